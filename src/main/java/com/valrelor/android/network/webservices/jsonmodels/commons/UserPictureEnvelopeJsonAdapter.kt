/*
 * Converts UserPictureEnvelope to and from JSON with Moshi for its eight optional keys: seven
 * strings and one boolean. fromJson reads the object in one pass and clears a bit in mask0 for
 * each key it sees. It uses the primary constructor only when all eight keys appeared. Otherwise
 * it uses the reflectively found defaults constructor, cached in constructorRef. toJson emits
 * every key in declaration order.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPictureEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<UserPictureEnvelope>() {

    /**
     * Each name's index is both its selectName result and its mask bit: index n clears bit 1 shl
     * n, so p600 at index 7 clears 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "cropped", "id", "tmp", "p60", "p120", "p300", "p600")

    /**
     * This one adapter is shared by all seven string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "original"
    )

    /**
     * Uses the object type so a JSON null maps to a null Boolean instead of needing a primitive
     * value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "tmp"
    )

    /**
     * Volatile so a constructor cached by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<UserPictureEnvelope>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserPictureEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): UserPictureEnvelope {
        // All bits start set. A bit still set after the loop marks a key that was absent.
        var mask0 = -1
        reader.beginObject()

        var original: String? = null
        var cropped: String? = null
        var id: String? = null
        var tmp: Boolean? = null
        var p60: String? = null
        var p120: String? = null
        var p300: String? = null
        var p600: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the key counts as present and
                    // null is passed on.
                    original = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cropped = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    tmp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    p60 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    p120 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    p300 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    p600 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown keys are consumed name and value together, keeping the reader
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All fields present: call the primary constructor, otherwise use the defaults constructor
        return when (mask0) {
            // The eight low bits being cleared means every key appeared.
            0xffffff00.toInt() -> {
                UserPictureEnvelope(
                    original = original,
                    cropped = cropped,
                    id = id,
                    tmp = tmp,
                    p60 = p60,
                    p120 = p120,
                    p300 = p300,
                    p600 = p600
                )
            }
            else -> {
                // For example, input with only id and p60 clears 0x4 and 0x10, leaving 0xffffffeb,
                // so the other six properties take their defaults. The type list must mirror the
                // property order, then the mask and the marker. Any change to the data class needs
                // matching edits here and in newInstance.
                val localConstructor = this.constructorRef ?: UserPictureEnvelope::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
                // The argument order follows the type list above, and the trailing null fills the
                // marker slot.
                localConstructor.newInstance(
                    original,
                    cropped,
                    id,
                    tmp,
                    p60,
                    p120,
                    p300,
                    p600,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: UserPictureEnvelope?) {
        // Accepts only non-null values; nullable use goes through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null property values go through the nullable adapters. Whether their names are written
        // is left to the writer's null serialization setting.
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("cropped")
        nullableStringAdapter.toJson(writer, value.cropped)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("tmp")
        nullableBooleanAdapter.toJson(writer, value.tmp)
        writer.name("p60")
        nullableStringAdapter.toJson(writer, value.p60)
        writer.name("p120")
        nullableStringAdapter.toJson(writer, value.p120)
        writer.name("p300")
        nullableStringAdapter.toJson(writer, value.p300)
        writer.name("p600")
        nullableStringAdapter.toJson(writer, value.p600)
        writer.endObject()
    }
}
