/*
 * Converts EducationEnvelope to and from JSON under the keys school_type and school_name, sharing
 * one nullable String adapter between both. fromJson records which keys appeared in a bit mask. It
 * uses the direct constructor when both appeared, or otherwise a reflectively found defaults
 * constructor that is cached after first use. toJson writes both keys every time.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducationEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<EducationEnvelope>() {
  /**
   * Index 0 maps to mask bit 0 and schoolType; index 1 maps to bit 1 and schoolName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("school_type",
      "school_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "schoolType")

  @Volatile
  private var constructorRef: Constructor<EducationEnvelope>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EducationEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): EducationEnvelope {
    var schoolType: String? = null
    var schoolName: String? = null
    // Bit n is cleared once key n is read. Explicit JSON null still counts as read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          schoolType = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 0)).toInt()
        }
        1 -> {
          schoolName = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 1)).toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. For example, {"school_name":"X"} leaves 0xfffffffd,
    // so schoolType falls to its declared default, null.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EducationEnvelope(schoolType, schoolName)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<EducationEnvelope> = this.constructorRef ?:
          EducationEnvelope::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The mask marks the absent arguments; null fills the marker slot.
      return localConstructor.newInstance(schoolType, schoolName, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EducationEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("school_type")
    nullableStringAdapter.toJson(writer, value_.schoolType)
    writer.name("school_name")
    nullableStringAdapter.toJson(writer, value_.schoolName)
    writer.endObject()
  }
}
