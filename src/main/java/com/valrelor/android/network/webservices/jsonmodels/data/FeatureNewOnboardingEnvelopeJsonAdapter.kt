/*
 * Converts FeatureNewOnboardingEnvelope to and from a JSON object with keys enabled,
 * count_who_rated_me, gender and message. fromJson clears one mask bit per key it reads. When all
 * four keys were read, it calls the constructor directly; otherwise it passes the mask to Kotlin's
 * default-argument constructor, which is fetched by reflection once and kept in constructorRef.
 * toJson writes all four keys in that order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureNewOnboardingEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureNewOnboardingEnvelope>() {

  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "count_who_rated_me",
      "gender", "message")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "countWhoRatedMe")

  /**
   * Shared by gender and message; it is non-null, so a JSON null for either key throws.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gender")

  /**
   * Filled lazily; concurrent first calls may each look it up, and every such lookup yields the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FeatureNewOnboardingEnvelope>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FeatureNewOnboardingEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureNewOnboardingEnvelope {
    var enabled: Boolean? = null
    // These are placeholders only: unless the key is read, the mask makes the constructor replace
    // them with the declared defaults.
    var countWhoRatedMe: Int? = 0
    var gender: String? = null
    var message: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is kept as null and still clears bit 0, so it overrides the default
          // instead of using it.
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }

        1 -> {
          countWhoRatedMe = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "countWhoRatedMe", "count_who_rated_me", reader)
          mask = mask and 0x00000002.inv()
        }

        2 -> {
          gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
              reader)
          mask = mask and 0x00000004.inv()
        }

        3 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
          mask = mask and 0x00000008.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 3 cleared means every key arrived, and each non-null key was checked on read, so
    // the casts below cannot meet a null.
    if (mask == 0xfffffff0.toInt()) {
      return FeatureNewOnboardingEnvelope(
          enabled = enabled,
          countWhoRatedMe = countWhoRatedMe!!,
          gender = gender as String,
          message = message as String
      )
    } else {
      val localConstructor: Constructor<FeatureNewOnboardingEnvelope> =
          this.constructorRef ?: FeatureNewOnboardingEnvelope::class.java.getDeclaredConstructor(java.lang.Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, {"gender":"m"} leaves mask 0xfffffffb, so enabled gets null, countWhoRatedMe
      // 20 and message "stars" from the declared defaults, while gender stays "m".
      return localConstructor.newInstance(enabled, countWhoRatedMe, gender, message, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeatureNewOnboardingEnvelope?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)

    writer.name("count_who_rated_me")
    intAdapter.toJson(writer, value_.countWhoRatedMe)

    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)

    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    writer.endObject()
  }
}
