/*
 * Converts FeatureStandaloneProfile to and from a JSON object with the keys "enabled" and
 * "profile_completion_to_reach". fromJson stores each known key's value and clears that key's bit
 * in a mask. It uses the plain constructor when both keys appeared. Otherwise it uses the Kotlin
 * default-argument constructor, which it finds once by reflection and caches. toJson writes both
 * keys in a fixed order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FeatureStandaloneProfileJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureStandaloneProfile>() {
    /**
     * selectName returns the index in this list, so 0 and 1 must stay matched to the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled", "profile_completion_to_reach")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "profileCompletionToReach")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; two racing
     * threads may both look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<FeatureStandaloneProfile>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"FeatureStandaloneProfile"})"

    override fun fromJson(reader: JsonReader): FeatureStandaloneProfile {
        reader.beginObject()
        var enabled: Boolean? = null
        var profileCompletionToReach: Int? = null
        // All bits start set, and a set bit means the key was absent. A key present with an
        // explicit null still clears its bit, so it yields null rather than the default.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    profileCompletionToReach = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so both keys were read. For {"enabled": true} the
        // mask is 0xfffffffe, so the reflective branch runs and profileCompletionToReach gets its
        // declared default.
        if (mask == 0xfffffffc.toInt()) {
            return FeatureStandaloneProfile(
                enabled = enabled,
                profileCompletionToReach = profileCompletionToReach
            )
        } else {
            val localConstructor: Constructor<FeatureStandaloneProfile> =
                this.constructorRef ?:
                    FeatureStandaloneProfile::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                enabled,
                profileCompletionToReach,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureStandaloneProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("profile_completion_to_reach")
        nullableIntAdapter.toJson(writer, value_.profileCompletionToReach)
        writer.endObject()
    }
}
