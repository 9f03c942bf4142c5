/*
 * Converts RateProfileEnvelope to and from a JSON object whose only known key is quality_ratio,
 * read as a nullable Float. fromJson skips other keys and uses a one-bit mask to record whether
 * quality_ratio appeared; toJson always writes that key.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RateProfileEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RateProfileEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quality_ratio")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "qualityRatio")

  /**
   * Filled by the first object that lacks quality_ratio and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<RateProfileEnvelope>? = null

  /**
   * Capacity 41 is the exact length: 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RateProfileEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): RateProfileEnvelope {
    var qualityRatio: Float? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          qualityRatio = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when quality_ratio was read, even as JSON null; an input
    // like {} keeps -1 and goes through the defaults constructor.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are provided.
      RateProfileEnvelope(
        qualityRatio = qualityRatio
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<RateProfileEnvelope> = this.constructorRef ?:
          RateProfileEnvelope::class.java.getDeclaredConstructor(Float::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
      qualityRatio,
      mask0,
      null
      )
      
    }
  }

  override fun toJson(writer: JsonWriter, value_: RateProfileEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quality_ratio")
    // Whether a null value appears in the output follows the writer's serializeNulls setting.
    nullableFloatAdapter.toJson(writer, value_.qualityRatio)
    writer.endObject()
  }
}
