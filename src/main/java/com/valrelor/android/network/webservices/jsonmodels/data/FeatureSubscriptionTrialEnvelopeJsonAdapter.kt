/*
 * Converts between JSON objects and FeatureSubscriptionTrialEnvelope using Moshi. fromJson reads
 * the values through shared nullable adapters and records in a bitmask which keys were present.
 * When any key is missing, the Kotlin default-arguments constructor is found by reflection and
 * cached for later calls. toJson writes all three keys in a fixed order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class FeatureSubscriptionTrialEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureSubscriptionTrialEnvelope>() {
  /**
   * The position of each name sets its selectName result (0 to 2), so reordering these names means
   * reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "interval_display",
      "show_end_of_signup")

  /**
   * One instance serves both enabled and show_end_of_signup.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "intervalDisplay")

  @Volatile
  private var constructorRef: Constructor<FeatureSubscriptionTrialEnvelope>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FeatureSubscriptionTrialEnvelope").append(')')
    }

  override fun fromJson(reader: JsonReader): FeatureSubscriptionTrialEnvelope {
    var result0: Boolean? = null
    var result1: Int? = null
    var result2: Boolean? = null
    // All bits start set, and each key read clears its own bit (bit 0 enabled, bit 1
    // interval_display, bit 2 show_end_of_signup); a bit still set tells the defaults constructor
    // to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // enabled
          result0 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // interval_display
          result1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // show_end_of_signup
          result2 = nullableBooleanAdapter.fromJson(reader)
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
    // With all three keys present the mask is 0xfffffff8, even when a key's value is JSON null.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FeatureSubscriptionTrialEnvelope(
          result0,
          result1,
          result2
      )
    } else {
      // Look up the synthetic defaults constructor once and cache it.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeatureSubscriptionTrialEnvelope> =
          this.constructorRef ?: FeatureSubscriptionTrialEnvelope::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Two threads may both do the lookup before either stores the result; the race only
            // repeats the reflection work.
            this.constructorRef = it
          }
      // The trailing null fills the marker parameter; for example, if only interval_display is
      // missing, bit 1 stays set and intervalDisplay takes its default.
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeatureSubscriptionTrialEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, so the output keeps the same key order as
    // the options table.
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("interval_display")
    nullableIntAdapter.toJson(writer, value_.intervalDisplay)
    writer.name("show_end_of_signup")
    nullableBooleanAdapter.toJson(writer, value_.showEndOfSignup)
    writer.endObject()
  }
}
