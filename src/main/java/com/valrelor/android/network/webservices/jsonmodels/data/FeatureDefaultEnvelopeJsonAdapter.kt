/*
 * Converts between FeatureDefaultEnvelope and a JSON object whose only known key is enabled, using
 * a nullable Boolean adapter. fromJson skips unknown keys and clears bit 0 of a mask when enabled
 * appears. If enabled appeared, fromJson calls the constructor directly; if not, it uses the
 * Kotlin defaults constructor, found by reflection on first need and then reused from
 * constructorRef.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FeatureDefaultEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureDefaultEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  @Volatile
  private var constructorRef: Constructor<FeatureDefaultEnvelope>? = null

  /**
   * 44 is 21 for the prefix, 22 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FeatureDefaultEnvelope").append(')') }

  override fun fromJson(reader: JsonReader): FeatureDefaultEnvelope {
    var enabled: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves mask0 at -1, so the reflective path runs and enabled takes its default;
    // {"enabled": null} gives 0xfffffffe and the direct call with null.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FeatureDefaultEnvelope(
          enabled = enabled
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      val localConstructor: Constructor<FeatureDefaultEnvelope> = this.constructorRef ?:
          FeatureDefaultEnvelope::class.java.getDeclaredConstructor(java.lang.Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the declared constructor order: the field, then the mask, then null for
      // the marker.
      localConstructor.newInstance(
          enabled,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FeatureDefaultEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
