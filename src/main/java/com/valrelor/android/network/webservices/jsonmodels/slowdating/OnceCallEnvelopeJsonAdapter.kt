/*
 * Reads and writes OnceCallEnvelope as a JSON object whose only known key is "call", and hands
 * that key's value to Moshi's OnceCall adapter. Reading skips unknown keys and requires "call" to
 * be present and non-null. Writing always emits exactly that one key.
 */
package com.valrelor.android.network.webservices.jsonmodels.slowdating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnceCallEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<OnceCallEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("call")

  private val onceCallAdapter: JsonAdapter<OnceCall> = moshi.adapter(OnceCall::class.java,
      emptySet(), "call")

  /**
   * Capacity 38 is the exact length of "GeneratedJsonAdapter(OnceCallEnvelope)": 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OnceCallEnvelope").append(')') }

  override fun fromJson(reader: JsonReader): OnceCallEnvelope {
    var call: OnceCall? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          call = onceCallAdapter.fromJson(reader)
          // A JSON null for "call" fails here; if the key repeats, the last value wins.
          if (call == null) {
            throw Util.unexpectedNull("call", "call", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null value here means the key never appeared, which fails with Util.missingProperty.
    return OnceCallEnvelope(
        call = call ?: throw Util.missingProperty("call", "call", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnceCallEnvelope?) {
    // A null envelope throws; callers that want null output must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("call")
    onceCallAdapter.toJson(writer, value_.call)
    writer.endObject()
  }
}
