/*
 * Converts TemporaryOptionEnvelope to and from JSON for Moshi. fromJson reads keys into locals and
 * clears one mask bit per key seen. It then calls the primary constructor if all four keys were
 * seen, or otherwise the cached default-arguments constructor, so unseen fields take their
 * declared defaults. toJson writes all four keys in a fixed order through one shared nullable
 * string adapter.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemporaryOptionEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemporaryOptionEnvelope>() {
  /**
   * Key order here fixes the indices selectName returns in fromJson, and those indices fix the
   * mask bit each key clears (id is bit 0, picture_url is bit 3).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "text",
      "picture_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<TemporaryOptionEnvelope>? = null

  /**
   * Capacity 45 is the exact length: 21 characters of prefix, 23 for the type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TemporaryOptionEnvelope").append(')') }

  override fun fromJson(reader: JsonReader): TemporaryOptionEnvelope? {
    var id: String? = null
    var name: String? = null
    var text: String? = null
    var pictureUrl: String? = null
    // All bits start set, and a low bit that is still set means that parameter was absent from the
    // JSON and should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // text
          text = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // picture_url
          pictureUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only id and text leaves mask at 0xfffffffa, with bits 1 and 3 still set,
    // so the reflective path runs and name and pictureUrl default to null. An explicit JSON null
    // still clears its bit.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TemporaryOptionEnvelope(
          id = id,
          name = name,
          text = text,
          pictureUrl = pictureUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TemporaryOptionEnvelope> = this.constructorRef ?:
          TemporaryOptionEnvelope::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          name,
          text,
          pictureUrl,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TemporaryOptionEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("picture_url")
    nullableStringAdapter.toJson(writer, value_.pictureUrl)
    writer.endObject()
  }
}
