/*
 * Converts between a JSON object with the keys enabled, call_to_actions_men and
 * call_to_actions_women and a FeatureDailyMatchCallToActionEnvelope. One shared adapter reads both
 * lists. fromJson records in a bit mask which keys appeared. When all three appeared it calls the
 * constructor directly; otherwise it uses the Kotlin defaults constructor, which it finds by
 * reflection once and caches in constructorRef.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.valrelor.android.network.webservices.jsonmodels.DailyMatchCallToActionEnvelope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FeatureDailyMatchCallToActionEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureDailyMatchCallToActionEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled",
      "call_to_actions_men",
      "call_to_actions_women")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  private val listOfDailyMatchCallToActionEnvelopeAdapter:
      JsonAdapter<List<DailyMatchCallToActionEnvelope>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DailyMatchCallToActionEnvelope::class.java), emptySet(), "callToActionsMen")

  @Volatile
  private var constructorRef: Constructor<FeatureDailyMatchCallToActionEnvelope>? = null

  /**
   * Capacity 59 is the exact length: 21 for the prefix, 37 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("FeatureDailyMatchCallToActionEnvelope").append(')')
      }

  override fun fromJson(reader: JsonReader): FeatureDailyMatchCallToActionEnvelope {
    var enabled: Boolean? = null
    var callToActionsMen: List<DailyMatchCallToActionEnvelope>? = null
    var callToActionsWomen: List<DailyMatchCallToActionEnvelope>? = null
    // Starts with every bit set. Bit 0, 1 or 2 is cleared when enabled, the men list or the women
    // list is read, and a bit still set tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unmatched name, hence skipName before
      // skipValue; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for either list throws, while a null enabled is kept and still
          // clears its bit.
          callToActionsMen = listOfDailyMatchCallToActionEnvelopeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("callToActionsMen", "call_to_actions_men", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          callToActionsWomen = listOfDailyMatchCallToActionEnvelopeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("callToActionsWomen", "call_to_actions_women", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when the three low bits are all cleared does mask0 equal 0xfffffff8, so both lists were
    // assigned non-null and the casts hold. Example: with only enabled present, mask0 is
    // 0xfffffffe and the reflective branch runs with bits 1 and 2 set.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FeatureDailyMatchCallToActionEnvelope(
          enabled = enabled,
          callToActionsMen = callToActionsMen as List<DailyMatchCallToActionEnvelope>,
          callToActionsWomen = callToActionsWomen as List<DailyMatchCallToActionEnvelope>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      val localConstructor: Constructor<FeatureDailyMatchCallToActionEnvelope> =
          this.constructorRef ?: FeatureDailyMatchCallToActionEnvelope::class.java.getDeclaredConstructor(java.lang.Boolean::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 fills the int slot that selects defaults, and the trailing null fills the
      // DefaultConstructorMarker slot.
      localConstructor.newInstance(
          enabled,
          callToActionsMen,
          callToActionsWomen,
          mask0,
          null
      )
    }
  }

  /**
   * All three keys are written in fixed order, whatever keys the input had.
   */
  override fun toJson(writer: JsonWriter, value_: FeatureDailyMatchCallToActionEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("call_to_actions_men")
    listOfDailyMatchCallToActionEnvelopeAdapter.toJson(writer, value_.callToActionsMen)
    writer.name("call_to_actions_women")
    listOfDailyMatchCallToActionEnvelopeAdapter.toJson(writer, value_.callToActionsWomen)
    writer.endObject()
  }
}
