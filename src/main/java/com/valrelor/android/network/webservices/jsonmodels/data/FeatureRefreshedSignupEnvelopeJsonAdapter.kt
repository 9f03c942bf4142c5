/*
 * Reads and writes FeatureRefreshedSignupEnvelope as a JSON object with six keys, none of which
 * may be null. fromJson matches each key through the options list, decodes it with a per-type
 * adapter, and clears one bit of mask0 for each key it sees. When all six keys were seen, it calls
 * the primary constructor. Otherwise it passes the mask to the cached Kotlin defaults constructor,
 * so each missing key takes the default declared on the data class. toJson always writes all six
 * keys in declaration order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureRefreshedSignupEnvelopeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeatureRefreshedSignupEnvelope>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled", "mandatory_steps", "nb_required_pictures",
        "paywall", "videos_on_first_screen", "paywall_enabled_for"
    )

    /**
     * Shared by enabled and videoOnFirstScreen.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType, emptySet(),
        "enabled"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(),
        "mandatoryStep"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType, emptySet(),
        "nbRequiredPictures"
    )

    /**
     * Shared by paywall and payWallEnabledFor.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "paywall"
    )

    @Volatile
    private var constructorRef: Constructor<FeatureRefreshedSignupEnvelope>? = null

    override fun toString(): String {
        // 52 is the exact length of the result: 21 for the prefix, 30 for the class name and 1 for
        // the closing parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("FeatureRefreshedSignupEnvelope").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FeatureRefreshedSignupEnvelope {
        // These starting values, and the nulls below, reach the constructor only while their mask
        // bit is still set. In that case the defaults constructor replaces them with the declared
        // defaults.
        var enabled: Boolean? = false
        var mandatoryStep: List<String>? = null
        var nbRequiredPictures: Int? = 0
        var paywall: String? = null
        var videoOnFirstScreen: Boolean? = false
        var payWallEnabledFor: String? = null
        // Bit n set means option n has not been read yet. Each case clears its own bit: -2, -3,
        // -5, -9, -17 and -33 are the complements of 1, 2, 4, 8, 16 and 32.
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
                    // A null result aborts the whole parse with an exception that names both the
                    // property and the JSON key.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enabled",
                        "enabled", reader
                    )
                    mask0 = mask0 and -2
                }

                1 -> {
                    mandatoryStep = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "mandatoryStep",
                            "mandatory_steps",
                            reader
                        )
                    mask0 = mask0 and -3
                }

                2 -> {
                    nbRequiredPictures = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "nbRequiredPictures",
                            "nb_required_pictures", reader
                        )
                    mask0 = mask0 and -5
                }

                3 -> {
                    paywall = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paywall",
                        "paywall", reader
                    )
                    mask0 = mask0 and -9
                }

                4 -> {
                    videoOnFirstScreen = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "videoOnFirstScreen",
                            "videos_on_first_screen", reader
                        )
                    mask0 = mask0 and -17
                }

                5 -> {
                    payWallEnabledFor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "payWallEnabledFor",
                            "paywall_enabled_for", reader
                        )
                    mask0 = mask0 and -33
                }
            }
        }
        reader.endObject()
        // -64 has exactly the six low bits cleared. For a body with only enabled and paywall,
        // mask0 is -1 and -2 and -9, which is -10. The reflective path then runs, giving
        // nbRequiredPictures 1, an empty mandatoryStep, videoOnFirstScreen false and
        // payWallEnabledFor "m".
        return if (mask0 == -64) {
            // All parameters with defaults are set
            FeatureRefreshedSignupEnvelope(
                enabled = enabled!!,
                mandatoryStep = mandatoryStep!!,
                nbRequiredPictures = nbRequiredPictures!!,
                paywall = paywall!!,
                videoOnFirstScreen = videoOnFirstScreen!!,
                payWallEnabledFor = payWallEnabledFor!!
            )
        } else {
            // Reflection with Kotlin default values

            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: FeatureRefreshedSignupEnvelope::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The argument order matches the signature looked up above: the six fields, then the
            // mask, then null for the marker parameter.
            localConstructor.newInstance(
                enabled,
                mandatoryStep,
                nbRequiredPictures, paywall,
                videoOnFirstScreen, payWallEnabledFor,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureRefreshedSignupEnvelope?) {
        // A null envelope is rejected here. Callers must wrap the adapter with nullSafe to write a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("mandatory_steps")
        listOfStringAdapter.toJson(writer, value_.mandatoryStep)
        writer.name("nb_required_pictures")
        intAdapter.toJson(writer, value_.nbRequiredPictures)
        writer.name("paywall")
        stringAdapter.toJson(writer, value_.paywall)
        writer.name("videos_on_first_screen")
        booleanAdapter.toJson(writer, value_.videoOnFirstScreen)
        writer.name("paywall_enabled_for")
        stringAdapter.toJson(writer, value_.payWallEnabledFor)
        writer.endObject()
    }
}
