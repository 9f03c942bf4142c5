/*
 * Reads and writes EmptyEnvelope as a JSON object with no fields. fromJson consumes whatever
 * object arrives, discards every member, and returns a new instance. toJson always emits {}.
 */
package com.valrelor.android.network.webservices.jsonmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyEnvelope>() {
  /**
   * With no names registered, selectName returns -1 for every key, so each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EmptyEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): EmptyEnvelope {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No state is read from the input, so any object, including {}, yields an equal result.
    return EmptyEnvelope()
  }

  override fun toJson(writer: JsonWriter, value_: EmptyEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
