/*
 * Moshi adapter for FeatureVouchersEnvelope with a single key. fromJson records in bit 0 of a mask
 * whether enabled appeared, then chooses the direct constructor or the cached reflective defaults
 * constructor; toJson writes enabled alone.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FeatureVouchersEnvelopeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeatureVouchersEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<FeatureVouchersEnvelope>? = null

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FeatureVouchersEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureVouchersEnvelope {
        var enabled: Boolean? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is ever cleared: -2 means enabled was present, even as an explicit null, and
        // -1 means the key was absent.
        if (mask == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return FeatureVouchersEnvelope(
                enabled = enabled
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FeatureVouchersEnvelope> =
                    this.constructorRef ?: FeatureVouchersEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the mask and a null marker; because bit 0 is still set, the constructor
            // applies the declared default of null for enabled.
            return localConstructor.newInstance(
                enabled,
                mask,
                null
            )
        }
    }

    /**
     * A null value_ throws NullPointerException, so null envelopes can be written only through
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FeatureVouchersEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
