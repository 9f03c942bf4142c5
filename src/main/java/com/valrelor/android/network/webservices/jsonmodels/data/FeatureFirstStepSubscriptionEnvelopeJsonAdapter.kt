/*
 * Converts FeatureFirstStepSubscriptionEnvelope to and from a JSON object with Moshi. fromJson
 * reads each known key through the shared nullable Boolean adapter and clears that key's bit in a
 * mask. It then calls the primary constructor if both keys were seen, or the reflected defaults
 * constructor cached in constructorRef if not. toJson writes both keys in a fixed order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureFirstStepSubscriptionEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFirstStepSubscriptionEnvelope>() {
    @Volatile
    private var constructorRef: Constructor<FeatureFirstStepSubscriptionEnvelope>? = null

    /**
     * The key order sets the indices selectName returns: 0 for enabled, 1 for display_tab.
     */
    private val jsonReaderOptions: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "display_tab"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    init {
        val types = emptySet<Annotation>()
        nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, types, "enabled")
    }

    /**
     * Capacity 58 is 21 for the prefix, plus 36 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("FeatureFirstStepSubscriptionEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureFirstStepSubscriptionEnvelope {
        var enabled: Boolean? = null
        var displayTab: Boolean? = null
        // Bits still set mark properties absent from the JSON, left to the constructor defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonReaderOptions)) {
                0 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null counts as present; a
                    // repeated key overwrites the earlier value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    displayTab = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Keys outside jsonReaderOptions are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this holds only when both keys appeared.
        if (mask0 == -4) {
            return FeatureFirstStepSubscriptionEnvelope(enabled = enabled, displayTab = displayTab)
        }
        val localConstructor = constructorRef
            ?: FeatureFirstStepSubscriptionEnvelope::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // If only enabled was present, mask0 is -2; bit 1 stays set, so displayTab takes its
        // default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(enabled, displayTab, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: FeatureFirstStepSubscriptionEnvelope?) {
        // Null input is rejected here, so nullable values need the nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("display_tab")
        nullableBooleanAdapter.toJson(writer, value_.displayTab)
        writer.endObject()
    }
}
