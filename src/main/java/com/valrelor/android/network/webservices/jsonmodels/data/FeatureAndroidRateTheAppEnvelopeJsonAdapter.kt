/*
 * Reads and writes the rate-the-app settings object through Moshi, mapping six snake_case keys
 * onto the nullable properties of FeatureAndroidRateTheAppEnvelope. fromJson walks the object
 * once. It stores each recognised value and clears one bit of a mask for each key it sees. It then
 * builds the instance directly, or, when any key was absent, through the reflective Kotlin
 * defaults constructor, which is cached after the first lookup. toJson writes all six keys in a
 * fixed order and writes null values rather than leaving keys out.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureAndroidRateTheAppEnvelopeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FeatureAndroidRateTheAppEnvelope>() {
    /**
     * Key order matters: selectName returns the index into this list, and both the when branches
     * and the mask bits in fromJson depend on that same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "nb_rate_to_display",
            "wait_time_after_yes", "wait_time_after_no", "wait_time_after_maybe", "dialog_type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "nbRateToDisplay")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "dialogType")

    /**
     * Holds the constructor after the first reflective lookup. It is volatile so other threads see
     * it, and a racing second lookup only stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FeatureAndroidRateTheAppEnvelope>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("FeatureAndroidRateTheAppEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureAndroidRateTheAppEnvelope {
        var enabled: Boolean? = null
        var nbRateToDisplay: Int? = null
        var waitTimeAfterYes: Int? = null
        var waitTimeAfterNo: Int? = null
        var waitTimeAfterMaybe: Int? = null
        var dialogType: String? = null
        // All bits start set. Bit i is cleared when key i is read, even if its value is JSON null,
        // so a key sent as null is told apart from a missing key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    nbRateToDisplay = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    waitTimeAfterYes = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    waitTimeAfterNo = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    waitTimeAfterMaybe = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    dialogType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all six keys are read, bits 0 to 5 are cleared, giving 0xFFFFFFC0, and the primary
        // constructor is used. For example, a payload without dialog_type leaves bit 5 set and
        // takes the else branch.
        return if (mask == 0xFFFFFFC0.toInt()) {
            FeatureAndroidRateTheAppEnvelope(

                    enabled,

                    nbRateToDisplay,

                    waitTimeAfterYes,

                    waitTimeAfterNo,

                    waitTimeAfterMaybe,

                    dialogType
            )
        } else {
            // Finds the synthetic Kotlin constructor that takes the six values, an Int mask and a
            // marker. Each set bit in the mask makes it use that parameter's declared default
            // instead of the value passed.
            val localConstructor: Constructor<FeatureAndroidRateTheAppEnvelope> =
                    this.constructorRef ?:
                            FeatureAndroidRateTheAppEnvelope::class.java.getDeclaredConstructor(Boolean::
                            class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    enabled,
                    nbRateToDisplay,
                    waitTimeAfterYes,
                    waitTimeAfterNo,
                    waitTimeAfterMaybe,
                    dialogType,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureAndroidRateTheAppEnvelope?) {
        // Null input throws, so callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("nb_rate_to_display")
        nullableIntAdapter.toJson(writer, value_.nbRateToDisplay)
        writer.name("wait_time_after_yes")
        nullableIntAdapter.toJson(writer, value_.waitTimeAfterYes)
        writer.name("wait_time_after_no")
        nullableIntAdapter.toJson(writer, value_.waitTimeAfterNo)
        writer.name("wait_time_after_maybe")
        nullableIntAdapter.toJson(writer, value_.waitTimeAfterMaybe)
        writer.name("dialog_type")
        nullableStringAdapter.toJson(writer, value_.dialogType)
        writer.endObject()
    }
}
