/*
 * Moshi adapter that converts JSON objects to and from FeatureVideoCallsEnvelope. fromJson reads
 * each known key into a local variable and clears one bit of a mask for each key it sees. When all
 * eight keys appeared it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor by reflection, so absent keys get the class defaults. That reflective constructor is
 * looked up once and cached in constructorRef, and toJson writes all eight keys in a fixed order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FeatureVideoCallsEnvelopeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeatureVideoCallsEnvelope>() {
    /**
     * The order of these keys must match the when branches in fromJson: the key at index i is
     * handled by branch i, which clears bit i of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "messages_to_activate", "large_button", "intro", "emojis_enabled", "questions_enabled",
        "discover_enabled", "emojis")

    /**
     * Uses the boxed type so a JSON null for enabled is read as null instead of failing; the other
     * Boolean fields share the primitive booleanAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "enabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "messagesToActivate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "largeButton")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "emojis")

    @Volatile
    private var constructorRef: Constructor<FeatureVideoCallsEnvelope>? = null

    /**
     * Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FeatureVideoCallsEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureVideoCallsEnvelope {
        var enabled: Boolean? = null
        // These start values are not used for a key that never appears: its mask bit stays set, so
        // the defaults constructor replaces them with the class defaults, such as 5 for
        // messagesToActivate.
        var messagesToActivate: Int? = 0
        var largeButton: Boolean? = false
        var intro: Boolean? = false
        var emojisEnabled: Boolean? = false
        var questionsEnabled: Boolean? = false
        var discoverEnabled: Boolean? = false
        var emojis: List<String>? = null
        // All bits start set, and each key read clears its own bit, so a bit still set means that
        // key was absent. A repeated key overwrites the earlier value and clears the same bit
        // again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value read is null, so an explicit null is
                    // passed through rather than replaced by the default, which is also null.
                    mask = mask and -2
                }
                1 -> {
                    // A null result for a non-nullable field stops parsing with the exception from
                    // Util.unexpectedNull, which names both the property and the JSON key.
                    messagesToActivate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messagesToActivate",
                        "messages_to_activate", reader)
                    mask = mask and -3
                }
                2 -> {
                    largeButton = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("largeButton",
                        "large_button", reader)
                    mask = mask and -5
                }
                3 -> {
                    intro = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intro", "intro", reader)
                    mask = mask and -9
                }
                4 -> {
                    emojisEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emojisEnabled",
                        "emojis_enabled", reader)
                    mask = mask and -17
                }
                5 -> {
                    questionsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionsEnabled",
                        "questions_enabled", reader)
                    mask = mask and -33
                }
                6 -> {
                    discoverEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discoverEnabled",
                        "discover_enabled", reader)
                    mask = mask and -65
                }
                7 -> {
                    emojis = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emojis", "emojis",
                        reader)
                    mask = mask and -129
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with its low eight bits cleared, which happens only when all eight keys were
        // read. For example, a body holding only enabled and emojis gives -1 and -2 and -129 =
        // -130, so the else branch runs.
        if (mask == -256) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return FeatureVideoCallsEnvelope(
                enabled = enabled,
                messagesToActivate = messagesToActivate as Int,
                largeButton = largeButton as Boolean,
                intro = intro as Boolean,
                emojisEnabled = emojisEnabled as Boolean,
                questionsEnabled = questionsEnabled as Boolean,
                discoverEnabled = discoverEnabled as Boolean,
                emojis = emojis as List<String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FeatureVideoCallsEnvelope> =
                    this.constructorRef ?: FeatureVideoCallsEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask fills the Int slot after the eight fields, and null fills the marker slot.
            // In the defaults constructor a set bit i makes parameter i take its declared default,
            // so with mask -130 messagesToActivate becomes 5 and bits 2 to 6 give false for the
            // Booleans.
            return localConstructor.newInstance(
                enabled,
                messagesToActivate,
                largeButton,
                intro,
                emojisEnabled,
                questionsEnabled,
                discoverEnabled,
                emojis,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property under its JSON key in constructor order. A null value_ throws, so
     * callers that need null support must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FeatureVideoCallsEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("messages_to_activate")
        intAdapter.toJson(writer, value_.messagesToActivate)
        writer.name("large_button")
        booleanAdapter.toJson(writer, value_.largeButton)
        writer.name("intro")
        booleanAdapter.toJson(writer, value_.intro)
        writer.name("emojis_enabled")
        booleanAdapter.toJson(writer, value_.emojisEnabled)
        writer.name("questions_enabled")
        booleanAdapter.toJson(writer, value_.questionsEnabled)
        writer.name("discover_enabled")
        booleanAdapter.toJson(writer, value_.discoverEnabled)
        writer.name("emojis")
        listOfStringAdapter.toJson(writer, value_.emojis)
        writer.endObject()
    }
}
