/*
 * Converts PricesEnvelope to and from a JSON object with Moshi's streaming reader and writer.
 * Delegate adapters come from the supplied Moshi once, at construction, and each is reused for
 * every property of its type. While decoding, values are kept in locals and a bitmask records
 * which keys appeared. The primary constructor is used when all keys are present, and a cached
 * default-argument constructor is used otherwise.
 */
package com.valrelor.android.network.webservices.jsonmodels.prices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PricesEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PricesEnvelope>() {
  /**
   * The position of each name here is the index selectName returns. It must stay in step with the
   * when branches in fromJson and with the mask bit each branch clears (index n clears bit 1 shl
   * n).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("credits", "plans",
      "subscriptions", "subscriptions_trials", "google_trials", "used_trial_plans",
      "discount_plans", "signup_trials")

  /**
   * Map values are requested as the boxed Integer type because a parameterized type argument
   * cannot be the primitive int.
   */
  private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "credits")

  private val nullableListOfPlanEnvelopeAdapter: JsonAdapter<List<PlanEnvelope>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlanEnvelope::class.java),
      emptySet(), "plans")

  /**
   * Shared by the four subscription-list properties.
   */
  private val nullableListOfSubscriptionEnvelopeAdapter: JsonAdapter<List<SubscriptionEnvelope>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionEnvelope::class.java),
      emptySet(), "subscriptions")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "usedTrialPlans")

  @Volatile
  private var constructorRef: Constructor<PricesEnvelope>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PricesEnvelope").append(')') }

  override fun fromJson(reader: JsonReader): PricesEnvelope {
    var credits0: Map<String, Int>? = null
    var plans1: List<PlanEnvelope>? = null
    var subscriptions2: List<SubscriptionEnvelope>? = null
    var subscriptionsTrials3: List<SubscriptionEnvelope>? = null
    var googleTrials4: List<SubscriptionEnvelope>? = null
    var usedTrialPlans5: List<String>? = null
    var discountPlans6: List<PlanEnvelope>? = null
    var signupTrials7: List<SubscriptionEnvelope>? = null
    // Each bit cleared marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys yield -1.
      when (reader.selectName(options)) {
        0 -> {
          credits0 = nullableMapOfStringIntAdapter.fromJson(reader)
          // A key holding JSON null still clears its bit, so that null counts as supplied rather
          // than defaulted.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          plans1 = nullableListOfPlanEnvelopeAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          subscriptions2 = nullableListOfSubscriptionEnvelopeAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          subscriptionsTrials3 = nullableListOfSubscriptionEnvelopeAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          googleTrials4 = nullableListOfSubscriptionEnvelopeAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          usedTrialPlans5 = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          discountPlans6 = nullableListOfPlanEnvelopeAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          signupTrials7 = nullableListOfSubscriptionEnvelopeAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the unknown key's value in the stream. skipValue discards
          // it, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 through 7 all cleared means every key appeared: -1 with those bits removed is
    // 0xFFFFFF00, which is -256 as a signed Int.
    if (mask0 == -256) {
      return PricesEnvelope(
          credits = credits0,
          plans = plans1,
          subscriptions = subscriptions2,
          subscriptionsTrials = subscriptionsTrials3,
          googleTrials = googleTrials4,
          usedTrialPlans = usedTrialPlans5,
          discountPlans = discountPlans6,
          signupTrials = signupTrials7
      )
    }
    // Some properties were absent: use the synthetic constructor that applies the defaults
    val localConstructor: Constructor<PricesEnvelope> = this.constructorRef
        ?: PricesEnvelope::class.java.getDeclaredConstructor(Map::class.java, List::class.java,
            List::class.java, List::class.java, List::class.java, List::class.java,
            List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set tell Kotlin's default-argument constructor which parameters take their
    // declared default. For example, a body with only "plans" leaves mask0 = -1 and 0x2.inv() =
    // -3, so every parameter except plans is defaulted. The trailing null fills the required
    // marker parameter.
    return localConstructor.newInstance(
        credits0,
        plans1,
        subscriptions2,
        subscriptionsTrials3,
        googleTrials4,
        usedTrialPlans5,
        discountPlans6,
        signupTrials7,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * All eight names are written in the same order as options, with null properties included.
   * Whether a name followed by null survives depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PricesEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credits")
    nullableMapOfStringIntAdapter.toJson(writer, value_.credits)
    writer.name("plans")
    nullableListOfPlanEnvelopeAdapter.toJson(writer, value_.plans)
    writer.name("subscriptions")
    nullableListOfSubscriptionEnvelopeAdapter.toJson(writer, value_.subscriptions)
    writer.name("subscriptions_trials")
    nullableListOfSubscriptionEnvelopeAdapter.toJson(writer, value_.subscriptionsTrials)
    writer.name("google_trials")
    nullableListOfSubscriptionEnvelopeAdapter.toJson(writer, value_.googleTrials)
    writer.name("used_trial_plans")
    nullableListOfStringAdapter.toJson(writer, value_.usedTrialPlans)
    writer.name("discount_plans")
    nullableListOfPlanEnvelopeAdapter.toJson(writer, value_.discountPlans)
    writer.name("signup_trials")
    nullableListOfSubscriptionEnvelopeAdapter.toJson(writer, value_.signupTrials)
    writer.endObject()
  }
}
