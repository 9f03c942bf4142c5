/*
 * Converts FeatureWhoLikedMeEnvelope to and from a JSON object through Moshi, with one nullable
 * Boolean adapter shared by all three keys. fromJson matches each key by its index in options,
 * stores the value in a local, records in a bit mask which keys appeared and skips any other key.
 * When all three keys appear, it calls the constructor directly. Otherwise it calls the Kotlin
 * defaults constructor through reflection and caches that constructor in constructorRef. toJson
 * names all three keys in a fixed order and rejects a null envelope.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter definition for the FeatureWhoLikedMeEnvelope model.
 */
class FeatureWhoLikedMeEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureWhoLikedMeEnvelope>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is enabled, 1 is
     * free_access_for_women and 2 is hide_names, while selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
            "free_access_for_women",
            "hide_names")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<FeatureWhoLikedMeEnvelope>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FeatureWhoLikedMeEnvelope)"

    override fun fromJson(reader: JsonReader): FeatureWhoLikedMeEnvelope {
        var enabled: Boolean? = null
        var freeAccessForWoman: Boolean? = null
        var hideNames: Boolean? = null
        // All bits start set, and bit i is cleared once key i is read, so reading only enabled and
        // hide_names leaves the mask at 0xfffffffa.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 0).inv())
                }

                1 -> {
                    freeAccessForWoman = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 1).inv())
                }

                2 -> {
                    hideNames = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 2).inv())
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unmatched value, including a nested object or
                    // array, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, which means every key was present and no default is
        // needed.
        return if (mask0 == 0xfffffff8.toInt()) {
            FeatureWhoLikedMeEnvelope(enabled, freeAccessForWoman, hideNames)
        } else {
            // The defaults constructor takes the three values, an Int mask and a marker. It is
            // looked up once without a lock and kept in the volatile field, so concurrent first
            // calls at most repeat the lookup.
            val localConstructor: Constructor<FeatureWhoLikedMeEnvelope> = this.constructorRef ?:
                    FeatureWhoLikedMeEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
            // Each set bit tells the constructor to use that parameter's declared default, and the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                    enabled,
                    freeAccessForWoman,
                    hideNames,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureWhoLikedMeEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("free_access_for_women")
        nullableBooleanAdapter.toJson(writer, value_.freeAccessForWoman)
        writer.name("hide_names")
        nullableBooleanAdapter.toJson(writer, value_.hideNames)
        writer.endObject()
    }
}
