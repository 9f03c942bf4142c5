/*
 * Converts between JSON objects and FeatureUnlockFeaturesEnvelope using Moshi. fromJson matches
 * keys against a fixed name table, reads the Boolean and Int fields through two shared nullable
 * adapters, and clears one mask bit per key found. If every key was seen, it calls the primary
 * constructor directly. Otherwise it calls the Kotlin default-arguments constructor, which it
 * looks up once and keeps in a volatile field. toJson emits all four keys in the same order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class FeatureUnlockFeaturesEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureUnlockFeaturesEnvelope>() {
  /**
   * The selectName results 0 to 3 follow this order and drive the when branches below; the two
   * tables must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "automatic_unlock",
      "nb_items", "fill_your_profile")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  /**
   * Shared by automatic_unlock and nb_items, so both Int fields follow the same null and number
   * rules.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "automaticUnlock")

  @Volatile
  private var constructorRef: Constructor<FeatureUnlockFeaturesEnvelope>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FeatureUnlockFeaturesEnvelope").append(')')
    }

  override fun fromJson(reader: JsonReader): FeatureUnlockFeaturesEnvelope {
    var result0: Boolean? = null
    var result1: Int? = null
    var result2: Int? = null
    var result3: Boolean? = null
    // Bits 0 to 3 stand for enabled, automatic_unlock, nb_items and fill_your_profile; each starts
    // set and is cleared when its key is read.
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
          // automatic_unlock
          result1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // nb_items
          result2 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // fill_your_profile
          result3 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value lets payloads carry extra keys without failing to
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff0 only when all four low bits are cleared; for example, a payload
    // lacking nb_items leaves bit 2 set, giving 0xfffffff4, which takes the reflective path.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FeatureUnlockFeaturesEnvelope(
          result0,
          result1,
          result2,
          result3
      )
    } else {
      // Look up the synthetic defaults constructor once and cache it.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeatureUnlockFeaturesEnvelope> =
          this.constructorRef ?: FeatureUnlockFeaturesEnvelope::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // A concurrent first call may store an equal constructor too, so a lost write only
            // costs an extra lookup.
            this.constructorRef = it
          }
      // The arguments follow the Kotlin defaults constructor layout: the four fields, then the int
      // mask whose set bits select defaults, then null for the marker.
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeatureUnlockFeaturesEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null field values are still passed to the adapters, so absence is not distinguished from
    // null when writing.
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("automatic_unlock")
    nullableIntAdapter.toJson(writer, value_.automaticUnlock)
    writer.name("nb_items")
    nullableIntAdapter.toJson(writer, value_.nbItems)
    writer.name("fill_your_profile")
    nullableBooleanAdapter.toJson(writer, value_.fillYourProfile)
    writer.endObject()
  }
}
