/*
 * Reads and writes UserOccupationEnvelope as a JSON object with two optional string keys through
 * Moshi. fromJson walks the object once and records in a bit mask which keys appeared. It then
 * builds the instance with the primary constructor when both keys appeared. Otherwise it uses the
 * reflective defaults constructor, which is looked up once and cached in constructorRef. toJson
 * writes both keys in a fixed order.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserOccupationEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<UserOccupationEnvelope>() {
    /**
     * The index of each name is its selectName result: 0 is employer and 1 is position, matching
     * the branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employer", "position")

    /**
     * This one adapter serves both string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "employer"
    )

    /**
     * Volatile so a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<UserOccupationEnvelope>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserOccupationEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): UserOccupationEnvelope {
        // All bits start set, and each key that is read clears its own bit. A bit still set after
        // the loop marks a property that should take its default.
        var mask0 = -1
        reader.beginObject()

        var employer: String? = null
        var position: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    employer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Names missing from options give -1. Both the name and its value are
                    // discarded, so unknown keys never stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All fields present: call the primary constructor, otherwise use the defaults constructor
        return if (mask0 == 0xfffffffc.toInt()) {
            // Reached only when both low bits are cleared, since -1 and not 1 and not 2 gives
            // 0xfffffffc.
            UserOccupationEnvelope(
                employer = employer,
                position = position
            )
        } else {
            // With only employer present, mask0 ends as 0xfffffffe. Bit 1 is still set, so the
            // defaults constructor fills in position's default. The parameter types must follow
            // the property order, then the mask int, then the marker.
            val localConstructor: Constructor<UserOccupationEnvelope> = this.constructorRef
                ?: UserOccupationEnvelope::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                employer,
                position,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserOccupationEnvelope?) {
        // Accepts only non-null values; callers that need null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("employer")
        nullableStringAdapter.toJson(writer, value.employer)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
