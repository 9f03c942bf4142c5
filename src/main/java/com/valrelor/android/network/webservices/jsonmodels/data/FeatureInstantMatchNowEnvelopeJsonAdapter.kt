/*
 * Serialises FeatureInstantMatchNowEnvelope with Moshi through one nullable Boolean adapter shared
 * by both properties. During fromJson, each matched key stores its value and clears its bit in
 * mask0. When both bits are cleared, the primary constructor builds the result. Otherwise the
 * Kotlin defaults constructor is found by reflection once, kept in constructorRef, and given the
 * mask. toJson writes show_animation, then standard_text_button.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureInstantMatchNowEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureInstantMatchNowEnvelope>() {
    @Volatile
    private var constructorRef: Constructor<FeatureInstantMatchNowEnvelope>? = null

    /**
     * Index 0 is show_animation and index 1 is standard_text_button, matching the when branches
     * below.
     */
    private val jsonReaderOptions: JsonReader.Options = JsonReader.Options.of(
        "show_animation",
        "standard_text_button"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    init {
        val types = emptySet<Annotation>()
        nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, types, "showAnimation")
    }

    /**
     * 21 prefix characters, plus 30 for the class name, plus 1 for the closing parenthesis gives
     * 52.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("FeatureInstantMatchNowEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureInstantMatchNowEnvelope {
        var showAnimation: Boolean? = null
        var standardTextButton: Boolean? = null
        // Bits still set mark properties absent from the JSON, left to the constructor defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonReaderOptions)) {
                0 -> {
                    showAnimation = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    standardTextButton = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null clears the bit too, so only a missing key leaves it
                    // set.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Names with no match are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present.
        if (mask0 == -4) {
            return FeatureInstantMatchNowEnvelope(showAnimation = showAnimation, standardTextButton = standardTextButton)
        }
        val localConstructor = constructorRef
            ?: FeatureInstantMatchNowEnvelope::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // With only standard_text_button present, mask0 is -2, and bit 0 tells the constructor to
        // default showAnimation. The final null is the marker argument.
        return localConstructor.newInstance(showAnimation, standardTextButton, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: FeatureInstantMatchNowEnvelope?) {
        // Nulls need the nullSafe wrapper because this method does not write them.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("show_animation")
        nullableBooleanAdapter.toJson(writer, value_.showAnimation)
        writer.name("standard_text_button")
        nullableBooleanAdapter.toJson(writer, value_.standardTextButton)
        writer.endObject()
    }
}
