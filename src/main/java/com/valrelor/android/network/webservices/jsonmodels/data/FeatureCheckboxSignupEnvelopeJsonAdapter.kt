/*
 * Reads and writes FeatureCheckboxSignupEnvelope with Moshi's streaming reader and writer.
 * fromJson records in a bit mask whether the defaulted field arrived, then builds the object
 * either through the plain constructor or through the Kotlin defaults constructor, which is looked
 * up once by reflection and cached. toJson writes the "enabled" name and hands the value to the
 * same boolean adapter used for reading.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureCheckboxSignupEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureCheckboxSignupEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  @Volatile
  private var constructorRef: Constructor<FeatureCheckboxSignupEnvelope>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FeatureCheckboxSignupEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureCheckboxSignupEnvelope {
    var enabled: Boolean? = null
    // All 32 bits start set, and clearing bit 0 marks that "enabled" was read; with the key seen
    // the mask becomes 0xfffffffe (-2), and without it the mask stays -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here leaves enabled null but still clears the bit, so an explicit null and
          // a missing key take different constructor paths.
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // The mask matches only when every defaulted parameter was read, so the ordinary constructor
    // can be called without reflection.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeatureCheckboxSignupEnvelope(
          enabled = enabled
      )
    }
    // Otherwise the defaults constructor takes the value, the mask and a marker argument, and each
    // set bit makes it use that parameter's default; the volatile cache means racing callers may
    // each look it up, but they store the same constructor.
    val localConstructor: Constructor<FeatureCheckboxSignupEnvelope> =
        this.constructorRef ?:
        FeatureCheckboxSignupEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        enabled,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeatureCheckboxSignupEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
