/*
 * Converts TemporaryProfileOptionsBody to and from a JSON object with one key,
 * temporary_profile_options, whose value is handled by a delegate envelope adapter from Moshi.
 * fromJson reads the object's keys and records in a bitmask whether the key was seen. It then
 * calls the primary constructor directly, or, when the key was absent, a cached reflective
 * constructor that applies the parameter's default. toJson always writes that single key.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TemporaryProfileOptionsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TemporaryProfileOptionsBody>() {
  /**
   * selectName matches against this table, returning 0 for temporary_profile_options and -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("temporary_profile_options")

  private val temporaryProfileOptionsEnvelopeAdapter: JsonAdapter<TemporaryProfileOptionsEnvelope>
      = moshi.adapter(TemporaryProfileOptionsEnvelope::class.java, emptySet(),
      "temporaryProfileOptionsEnvelope")

  /**
   * Filled in lazily by fromJson. If two threads race, both look up the same constructor, so the
   * only cost is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TemporaryProfileOptionsBody>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TemporaryProfileOptionsBody").append(')') }

  override fun fromJson(reader: JsonReader): TemporaryProfileOptionsBody {
    var temporaryProfileOptionsEnvelope0: TemporaryProfileOptionsEnvelope? = null
    // A cleared bit marks a parameter present in the JSON; set bits fall back to defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected with an exception naming both the property and the
          // JSON key. If the key appears twice, the later value overwrites the earlier one.
          temporaryProfileOptionsEnvelope0 = temporaryProfileOptionsEnvelopeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("temporaryProfileOptionsEnvelope",
              "temporary_profile_options", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when the key was read: -1 with bit 0 cleared is 0xfffffffe. In that case
    // the envelope is non-null and the cast succeeds.
    if (mask0 == 0xfffffffe.toInt()) {
      return TemporaryProfileOptionsBody(
        temporaryProfileOptionsEnvelope = temporaryProfileOptionsEnvelope0 as TemporaryProfileOptionsEnvelope
      )
    }
    val localConstructorRef = constructorRef
    val constructorToUse:
        Constructor<TemporaryProfileOptionsBody>
    if (localConstructorRef == null) {
      constructorToUse = TemporaryProfileOptionsBody::class.java.getDeclaredConstructor(
          TemporaryProfileOptionsEnvelope::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorToUse
    } else {
      constructorToUse = localConstructorRef
    }
    // Key absent: the mask stays -1, so bit 0 is set. Kotlin's default-arguments constructor then
    // ignores the null passed here and uses the declared default.
    return constructorToUse.newInstance(temporaryProfileOptionsEnvelope0, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: TemporaryProfileOptionsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("temporary_profile_options")
    temporaryProfileOptionsEnvelopeAdapter.toJson(writer, value_.temporaryProfileOptionsEnvelope)
    writer.endObject()
  }
}
