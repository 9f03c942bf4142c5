/*
 * Reads and writes FeatureNewHistoryEnvelope as a JSON object with three boolean keys. fromJson
 * matches each key through options and clears one mask bit per key it reads. The mask then picks
 * between the plain constructor and Kotlin's default-argument constructor, which is looked up by
 * reflection once and cached in constructorRef. toJson writes all three keys in the same order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureNewHistoryEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureNewHistoryEnvelope>() {

  /**
   * Index order here is the branch number in fromJson: 0 enabled, 1 instant_match_enabled, 2
   * who_rated_me_enabled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled",
      "instant_match_enabled", "who_rated_me_enabled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  /**
   * This adapter is non-null, so a JSON null for either flag makes fromJson throw instead of
   * storing null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "instantMatchEnabled")

  @Volatile
  private var constructorRef: Constructor<FeatureNewHistoryEnvelope>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FeatureNewHistoryEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureNewHistoryEnvelope {
    var enabled: Boolean? = null
    var instantMatchEnabled: Boolean? = false
    var whoRatedMeEnabled: Boolean? = false
    // Starts with all bits set, and each key read clears its bit (bit 0 enabled, 1
    // instant_match_enabled, 2 who_rated_me_enabled); a bit left set means that parameter takes
    // its constructor default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }

        1 -> {
          instantMatchEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("instantMatchEnabled", "instant_match_enabled", reader)

          mask = mask and 0x00000002.inv()
        }

        2 -> {
          whoRatedMeEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("whoRatedMeEnabled", "who_rated_me_enabled", reader)

          mask = mask and 0x00000004.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff8 only when all three keys appeared; for example, a body with just
    // enabled leaves 0xfffffffe and takes the reflective path.
    if (mask == 0xfffffff8.toInt()) {
      return FeatureNewHistoryEnvelope(
          enabled = enabled,
          instantMatchEnabled = instantMatchEnabled!!,
          whoRatedMeEnabled = whoRatedMeEnabled!!
      )
    } else {
      val localConstructor: Constructor<FeatureNewHistoryEnvelope> =
          this.constructorRef ?: FeatureNewHistoryEnvelope::class.java.getDeclaredConstructor(java.lang.Boolean::class.javaObjectType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask marks which parameters get their defaults, and the false placeholders for those
      // parameters are ignored; null fills the marker slot.
      return localConstructor.newInstance(enabled, instantMatchEnabled, whoRatedMeEnabled, mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeatureNewHistoryEnvelope?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)

    writer.name("instant_match_enabled")
    booleanAdapter.toJson(writer, value_.instantMatchEnabled)

    writer.name("who_rated_me_enabled")
    booleanAdapter.toJson(writer, value_.whoRatedMeEnabled)

    writer.endObject()
  }
}
