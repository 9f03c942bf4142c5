/*
 * Converts NotificationMessageEnvelope to and from a JSON object with boolean "email" and "app"
 * keys. fromJson matches keys against options, reads values through booleanAdapter and notes each
 * key seen in a bitmask. If any key was absent, it builds the object through a reflective
 * constructor cached in constructorRef. toJson writes both keys every time.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationMessageEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationMessageEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "app")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<NotificationMessageEnvelope>? = null

  /**
   * Capacity 49 is the exact length: 21 prefix characters, 27 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NotificationMessageEnvelope").append(')') }

  public override fun fromJson(reader: JsonReader): NotificationMessageEnvelope {
    var email: Boolean? = false
    var app: Boolean? = false
    // Every bit starts set; reading email clears bit 0 and reading app clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    // Only reading both keys gives ~3; JSON with just email leaves -2, so app keeps its default
    // through the constructor below.
    if (mask0 == 3.inv()) {
      return NotificationMessageEnvelope(
          email = email!!,
          app = app!!
      )
    } else {
      val localConstructor = this.constructorRef
      val _constructor = localConstructor
          ?: NotificationMessageEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
            this.constructorRef = it
          }
      // Set mask bits tell this constructor to use the declared defaults; null fills the marker
      // parameter.
      return _constructor.newInstance(
          email,
          app,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationMessageEnvelope?): Unit {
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
