/*
 * Serializes NotificationMatchEnvelope as a JSON object holding two booleans, "email" and "app",
 * through one shared Boolean adapter. While reading, a bit mask notes which keys were seen. If
 * both were seen the constructor is called directly. Otherwise the reflective default-arguments
 * constructor fills in true for each missing key, and that lookup is cached in constructorRef
 * after first use.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationMatchEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationMatchEnvelope>() {
  /**
   * Index 0 is "email" and index 1 is "app"; the when branches and mask bits depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "app")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<NotificationMatchEnvelope>? = null

  override fun fromJson(reader: JsonReader): NotificationMatchEnvelope {
    // The false starting values are overridden by the default true whenever the matching key never
    // appears.
    var email: Boolean? = false
    var app: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Null for either key raises an error instead of using the default.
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
    // Reached with both keys read, because mask0 is then -1 with its two lowest bits cleared.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters have defaults, call the constructor with all arguments.
      return NotificationMatchEnvelope(
        email!!,
         
        app!!
      )
    }
    // Example: an empty object {} leaves mask0 at -1, so both fields take their default true.
    val localConstructor: Constructor<NotificationMatchEnvelope> = this.constructorRef ?:
        NotificationMatchEnvelope::class.java.getDeclaredConstructor(Boolean::class.java,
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
   * Always writes email then app, defaults included; null input fails in requireNotNull.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationMatchEnvelope?) {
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

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NotificationMatchEnvelope").append(')') }
}
