/*
 * Maps FeatureGetAnotherMatchEnvelope to and from JSON with Moshi. The two Boolean properties
 * share one nullable adapter, and active_threshold uses a nullable Int adapter. fromJson clears
 * one mask bit per key it reads. A full object goes straight to the primary constructor. A partial
 * one goes through the reflected defaults constructor, which constructorRef caches once looked up.
 * toJson always emits all three keys in declaration order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureGetAnotherMatchEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureGetAnotherMatchEnvelope>() {
    @Volatile
    private var constructorRef: Constructor<FeatureGetAnotherMatchEnvelope>? = null

    /**
     * The key positions are the selectName results: enabled 0, display_active 1, active_threshold
     * 2.
     */
    private val jsonReaderOptions: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "display_active",
        "active_threshold"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableIntAdapter: JsonAdapter<Int?>

    init {
        val types = emptySet<Annotation>()
        nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, types, "enabled")
        // An Int value goes through the boxed Integer type, so the adapter can yield null for a
        // JSON null.
        nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, types, "activeThreshold")
    }

    /**
     * 52 is 21 prefix characters, plus 30 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("FeatureGetAnotherMatchEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureGetAnotherMatchEnvelope {
        var enabled: Boolean? = null
        var displayActive: Boolean? = null
        var activeThreshold: Int? = null
        // Bits still set mark properties absent from the JSON, left to the constructor defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonReaderOptions)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    displayActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    activeThreshold = nullableIntAdapter.fromJson(reader)
                    // Bit 2 belongs to active_threshold. Each branch clears its bit even when the
                    // value read is null.
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // An unrecognised name is skipped along with its value, so extra server fields
                    // do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 from -1 gives -8, which means all three keys were read.
        if (mask0 == -8) {
            return FeatureGetAnotherMatchEnvelope(enabled = enabled, displayActive = displayActive, activeThreshold = activeThreshold)
        }
        // The parameter types must match the properties in order: two boxed Booleans and a boxed
        // Integer, then the primitive int mask and the marker type.
        val localConstructor = constructorRef
            ?: FeatureGetAnotherMatchEnvelope::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // For example, JSON with only active_threshold leaves mask0 at -5. Bits 0 and 1 stay set,
        // so enabled and displayActive take their defaults.
        return localConstructor.newInstance(enabled, displayActive, activeThreshold, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: FeatureGetAnotherMatchEnvelope?) {
        // Top-level nulls are not accepted and need the nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("display_active")
        nullableBooleanAdapter.toJson(writer, value_.displayActive)
        writer.name("active_threshold")
        nullableIntAdapter.toJson(writer, value_.activeThreshold)
        writer.endObject()
    }
}
