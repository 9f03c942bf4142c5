/*
 * Reads and writes MessageExtraEnvelope as a JSON object through Moshi, using String, Boolean and
 * Int adapters that are shared by fields of the same type. fromJson walks the object's keys,
 * stores each known value in a local, clears that key's bit in mask0 and skips unknown keys. A key
 * that is present with a JSON null fails with an unexpected-null error instead of falling back to
 * the default. After the loop, the mask decides between the direct constructor and a reflected
 * defaults constructor cached in constructorRef. toJson writes all six keys in declaration order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter definition for the MessageExtraEnvelope model.
 */
class MessageExtraEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<MessageExtraEnvelope>() {
    /**
     * Positions 0 to 5 select the when branches in fromJson, so picture_url at index 4 fills
     * pictureUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "active",
            "name",
            "price",
            "picture_url",
            "increase")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * The primitive types give adapters for non-null values. stringAdapter serves id, name and
     * picture_url, and intAdapter serves both price and increase.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "active")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<MessageExtraEnvelope>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MessageExtraEnvelope)"

    override fun fromJson(reader: JsonReader): MessageExtraEnvelope {
        // Bit i stays set until key i is read, and the six keys use bits 0 to 5.
        var mask0 = -1
        var id: String? = null
        var active: Boolean? = false
        var name: String? = null
        // These starting values only fill slots passed to the defaults constructor. For a key that
        // was never read, its set bit makes the constructor use the declared default, so a missing
        // price still becomes 1, not 0.
        var price: Int? = 0
        var pictureUrl: String? = null
        var increase: Int? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws instead of keeping the default empty string, and
                    // every field below follows the same rule.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and ((1 shl 0).inv())
                }

                1 -> {
                    active = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("active", "active", reader)
                    mask0 = mask0 and ((1 shl 1).inv())
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and ((1 shl 2).inv())
                }

                3 -> {
                    price = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and ((1 shl 3).inv())
                }

                4 -> {
                    pictureUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pictureUrl", "picture_url", reader)
                    mask0 = mask0 and ((1 shl 4).inv())
                }

                5 -> {
                    increase = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("increase", "increase", reader)
                    mask0 = mask0 and ((1 shl 5).inv())
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the low six bits clear, so every key appeared, each local holds a parsed
        // non-null value and the non-null assertions hold.
        return if (mask0 == 0xffffffc0.toInt()) {
            MessageExtraEnvelope(id!!, active!!, name!!, price!!, pictureUrl!!, increase!!)
        } else {
            // The lookup lists the six field types, then an Int mask and the marker class. The
            // stored result lets later objects with missing keys skip the reflective search.
            val localConstructor: Constructor<MessageExtraEnvelope> = this.constructorRef ?:
                    MessageExtraEnvelope::class.java.getDeclaredConstructor(String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
            // For example, JSON with only id and name leaves mask0 at 0xfffffffa, so active,
            // price, pictureUrl and increase become false, 1, an empty string and 0.
            localConstructor.newInstance(
                    id,
                    active,
                    name,
                    price,
                    pictureUrl,
                    increase,
                    mask0,
                    null)
        }
    }

    /**
     * Every field is non-null, so each key gets a real value, and only a null envelope is
     * rejected.
     */
    override fun toJson(writer: JsonWriter, value_: MessageExtraEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("picture_url")
        stringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("increase")
        intAdapter.toJson(writer, value_.increase)
        writer.endObject()
    }
}
