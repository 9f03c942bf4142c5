/*
 * Converts FeatureRateProfilesSetupEnvelope to and from a JSON object with the keys
 * min_rating_for_cr and design_full_screen_enable. fromJson uses a bit mask to record which keys
 * were present. When both keys were seen, it builds the object directly. When either is missing,
 * it uses the Kotlin defaults constructor, which is looked up once by reflection and then cached.
 * Both values go through nullable adapters, so an explicit JSON null stays null rather than being
 * replaced by a default.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureRateProfilesSetupEnvelopeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeatureRateProfilesSetupEnvelope>() {

    /**
     * The order of these names matters: selectName returns an index into this list, and the cases
     * in fromJson match on that index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("min_rating_for_cr", "design_full_screen_enable")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "minRatingForCr"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(),
        "designFullScreenEnable"
    )

    /**
     * Cached synthetic constructor. Concurrent first calls may each look it up, and later calls
     * reuse whichever one was stored last.
     */
    @Volatile
    private var constructorRef: Constructor<FeatureRateProfilesSetupEnvelope>? = null

    override fun toString(): String {
        // 54 is the exact length of the result: 21 for the prefix, 32 for the class name and 1 for
        // the closing parenthesis.
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("FeatureRateProfilesSetupEnvelope").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FeatureRateProfilesSetupEnvelope {
        var minRatingForCr: Int? = null
        var designFullScreenEnable: Boolean? = null
        // A set low bit marks a parameter that has not been seen yet. Bit 0 is minRatingForCr and
        // bit 1 is designFullScreenEnable.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    minRatingForCr = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    designFullScreenEnable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has both low bits cleared. If only min_rating_for_cr arrived, mask0 is
        // 0xfffffffe and bit 1 stays set, so the reflective path lets the constructor apply the
        // declared default for designFullScreenEnable.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set
            FeatureRateProfilesSetupEnvelope(
                minRatingForCr = minRatingForCr,
                designFullScreenEnable = designFullScreenEnable
            )
        } else {
            // Reflection with Kotlin default values

            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: FeatureRateProfilesSetupEnvelope::class.java
                .getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to ignore in favour of their defaults,
            // and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                minRatingForCr,
                designFullScreenEnable, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureRateProfilesSetupEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_rating_for_cr")
        nullableIntAdapter.toJson(writer, value_.minRatingForCr)
        writer.name("design_full_screen_enable")
        nullableBooleanAdapter.toJson(writer, value_.designFullScreenEnable)
        writer.endObject()
    }
}
