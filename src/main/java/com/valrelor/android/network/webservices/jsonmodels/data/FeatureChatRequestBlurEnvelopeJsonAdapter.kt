/*
 * Converts JSON objects with the keys "enabled" and "blur_level" to and from
 * FeatureChatRequestBlurEnvelope. fromJson reads each key by its index in options and clears a bit
 * in mask0 for it. When the object closes, the mask decides between the plain constructor and a
 * cached reflective call to the Kotlin defaults constructor. toJson writes both keys in a fixed
 * order through the same two nullable delegate adapters.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureChatRequestBlurEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureChatRequestBlurEnvelope>() {
    /**
     * The order of keys here sets the indexes selectName returns in fromJson: 0 for "enabled", 1
     * for "blur_level".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "blur_level")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "enabled")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "blurLevel")

    /**
     * The first decode that needs it fills this, and later decodes reuse it. With no lock, two
     * racing first calls may each do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<FeatureChatRequestBlurEnvelope>? = null

    /**
     * The capacity is the exact length: a 21-character prefix, a 30-character type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("FeatureChatRequestBlurEnvelope").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): FeatureChatRequestBlurEnvelope {
        // Starts with all bits set. Reading a key clears its bit even if the value is JSON null,
        // so an explicit null counts as present while a missing key does not.
        var mask0 = -1
        var enabled: Boolean? = null
        var blurLevel: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    blurLevel = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // This equals -4 only when both keys were seen. If only "enabled" arrives, the mask is -2
        // and bit 1 stays set, so the defaults constructor supplies blurLevel's declared default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FeatureChatRequestBlurEnvelope(
                enabled = enabled,
                blurLevel = blurLevel
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<FeatureChatRequestBlurEnvelope> =
            this.constructorRef ?:
        FeatureChatRequestBlurEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Float::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(enabled, blurLevel, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FeatureChatRequestBlurEnvelope?
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("enabled")
        // The writer's serializeNulls setting decides whether a null field is written as JSON null
        // or dropped.
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("blur_level")
        nullableFloatAdapter.toJson(writer, value_.blurLevel)
        writer.endObject()
    }
}
