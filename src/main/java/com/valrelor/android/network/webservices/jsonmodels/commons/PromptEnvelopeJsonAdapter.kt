/*
 * Converts PromptEnvelope to and from JSON under the keys id and response, reading both with one
 * nullable String adapter. While parsing, fromJson tracks seen keys in a bit mask. When both keys
 * were seen it calls the constructor directly; otherwise it uses a reflective defaults
 * constructor, looked up once and kept in a volatile field. toJson emits both keys in a fixed
 * order.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromptEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<PromptEnvelope>() {
  /**
   * Position in this list is the branch number and mask bit used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "response")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<PromptEnvelope>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PromptEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): PromptEnvelope {
    var id: String? = null
    var response: String? = null
    // -1 has every bit set; reading id clears bit 0 and reading response clears bit 1.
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
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 0)).toInt()
        }
        1 -> {
          response = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 1)).toInt()
        }
      }
    }
    reader.endObject()
    // For example, {} leaves the mask at -1 and {"id":"a"} leaves 0xfffffffd; neither equals
    // 0xfffffffc, so both go through the defaults constructor.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PromptEnvelope(id, response)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<PromptEnvelope> = this.constructorRef ?:
          PromptEnvelope::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Missing properties take their declared null defaults.
      return localConstructor.newInstance(id, response, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromptEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("response")
    nullableStringAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
