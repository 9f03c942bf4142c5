/*
 * Converts NotificationConnectionEnvelope to and from a JSON object with boolean "email" and "app"
 * keys, and uses one Boolean adapter for both. fromJson tracks the keys it reads in a bit mask.
 * When both keys appear it calls the constructor directly; otherwise it calls Kotlin's
 * default-arguments constructor through reflection and caches the lookup in constructorRef.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationConnectionEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationConnectionEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "app")

  /**
   * Used for "app" as well, since both fields are Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<NotificationConnectionEnvelope>? = null

  override fun fromJson(reader: JsonReader): NotificationConnectionEnvelope {
    // These false placeholders never reach an absent field: its mask bit stays set, so the
    // constructor applies the true default instead.
    var email: Boolean? = false
    var app: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws rather than defaulting; a duplicate key keeps the last value.
          email = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          app = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 and 1 were both cleared, that is, when both keys were present.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters have defaults, call the constructor with all arguments.
      return NotificationConnectionEnvelope(
        email!!,
         
        app!!
      )
    }
    // Example: {"app":false} leaves mask0 at 0xfffffffe, so email gets its default true and app
    // stays false.
    val localConstructor: Constructor<NotificationConnectionEnvelope> = this.constructorRef ?:
        NotificationConnectionEnvelope::class.java.getDeclaredConstructor(Boolean::class.java,
        Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        email,
        app,
        mask0,
        null
    )
  }

  /**
   * Writes both keys on every call; a null input throws IllegalArgumentException.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationConnectionEnvelope?) {
    requireNotNull(value_) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("email")
    booleanAdapter.toJson(writer, value_.email)
    writer.name("app")
    booleanAdapter.toJson(writer, value_.app)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NotificationConnectionEnvelope").append(')') }
}
