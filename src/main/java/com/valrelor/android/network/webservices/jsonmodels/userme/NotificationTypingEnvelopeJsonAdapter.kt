/*
 * Reads and writes NotificationTypingEnvelope as a JSON object whose "email" and "app" values are
 * booleans. fromJson tracks in mask0 which of the two keys arrived. It calls the primary
 * constructor when both did, and otherwise the synthetic defaults constructor, which is looked up
 * once and kept in constructorRef. Missing keys therefore end up true, the defaults declared on
 * the data class.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationTypingEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationTypingEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "app")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "email")

  /**
   * Volatile so a constructor stored by one thread is visible to others; until one is stored, each
   * call may look it up again.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationTypingEnvelope>? = null

  /**
   * 48 = 21 for the prefix + 26 for the class name + 1 for ')'.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationTypingEnvelope").append(')') }

  public override fun fromJson(reader: JsonReader): NotificationTypingEnvelope {
    var email: Boolean? = false
    var app: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the default; if the key repeats, the
          // last value wins.
          email = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          app = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 3.inv()) {
      return NotificationTypingEnvelope(
          email = email!!,
          app = app!!
      )
    } else {
      val localConstructor = this.constructorRef
      val _constructor = localConstructor
          ?: NotificationTypingEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
            this.constructorRef = it
          }
      return _constructor.newInstance(
          email,
          app,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationTypingEnvelope?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    booleanAdapter.toJson(writer, value_.email)
    writer.name("app")
    booleanAdapter.toJson(writer, value_.app)
    writer.endObject()
  }
}
