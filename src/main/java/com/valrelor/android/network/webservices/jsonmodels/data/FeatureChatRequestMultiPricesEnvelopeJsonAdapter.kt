/*
 * Converts JSON objects with one key, "enabled", to and from
 * FeatureChatRequestMultiPricesEnvelope. fromJson records in mask0 whether the key appeared. If it
 * did, fromJson calls the constructor directly; if not, it reflectively calls the cached Kotlin
 * defaults constructor so the declared default applies. toJson always writes the single key
 * through the nullable Boolean adapter, and constructorRef is the only mutable state.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureChatRequestMultiPricesEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureChatRequestMultiPricesEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<FeatureChatRequestMultiPricesEnvelope>? = null

    /**
     * 59 is the exact length: 21 characters of prefix, 37 of the type name and 1 parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("FeatureChatRequestMultiPricesEnvelope").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): FeatureChatRequestMultiPricesEnvelope {
        // Reading "enabled" clears bit 0, even when the value is JSON null. A repeated key just
        // overwrites enabled.
        var mask0 = -1
        var enabled: Boolean? = null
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
            }
        }
        reader.endObject()
        // -2 means the key was seen. If the key is missing, the mask stays -1 and reaches the
        // defaults constructor, which uses the declared default of null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FeatureChatRequestMultiPricesEnvelope(
                enabled = enabled
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<FeatureChatRequestMultiPricesEnvelope> =
            this.constructorRef ?:
        FeatureChatRequestMultiPricesEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter that sets the defaults constructor apart
        // from the plain one.
        return localConstructor.newInstance(enabled, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FeatureChatRequestMultiPricesEnvelope?
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
