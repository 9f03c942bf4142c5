/*
 * Reads and writes FeatureNewDailyMatchEnvelope as a JSON object with the single key "enabled".
 * fromJson skips unknown keys and records in a one-bit mask whether enabled was seen. If it was,
 * the primary constructor runs directly. If not, a cached reflective defaults constructor builds
 * the object so that enabled takes its declared default. toJson always writes the enabled key.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureNewDailyMatchEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureNewDailyMatchEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<FeatureNewDailyMatchEnvelope>? = null

    /**
     * The capacity 50 is the exact result length: 21 characters of prefix, 28 of the type name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FeatureNewDailyMatchEnvelope")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureNewDailyMatchEnvelope {
        var enabled: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning "enabled" was read, even as JSON null; an empty
        // object {} leaves -1 and takes the else branch.
        if (mask0 == -2) {
            return FeatureNewDailyMatchEnvelope(enabled = enabled)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: FeatureNewDailyMatchEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Because mask bit 0 is still set, enabled gets its declared default of null, and the
            // value passed here is ignored.
            return localConstructor.newInstance(
                    enabled,
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureNewDailyMatchEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
