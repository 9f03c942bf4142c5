/*
 * Converts the single-key JSON object {"enabled": ...} to and from FeatureCharmEnvelop using
 * Moshi's nullable Boolean adapter. fromJson records in a bit mask whether "enabled" appeared,
 * then uses either the primary constructor or the cached reflective defaults constructor. toJson
 * always writes the key, null values included.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureCharmEnvelopJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FeatureCharmEnvelop>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<FeatureCharmEnvelop>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FeatureCharmEnvelop").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureCharmEnvelop {
        var enabled: Boolean? = null
        // Bit 0 is cleared when "enabled" is read. A mask of -1 means the key was absent, and -2
        // means it was present, possibly with a null value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            FeatureCharmEnvelop(enabled)
        } else {
            // When the key is missing, the mask -1 reaches the synthetic Kotlin constructor. Its
            // set bit 0 makes the constructor use the declared default for enabled. The lookup
            // result is cached in the volatile field.
            val localConstructor: Constructor<FeatureCharmEnvelop> =
                    this.constructorRef ?: FeatureCharmEnvelop::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(enabled, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureCharmEnvelop?) {
        // Writing null throws; wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
