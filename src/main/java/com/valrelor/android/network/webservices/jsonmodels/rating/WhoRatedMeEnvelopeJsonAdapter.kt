/*
 * Converts WhoRatedMeEnvelope to and from JSON with the same scheme as the rating adapter. The
 * keys users and base_url map to options indices 0 and 1, and reading either one clears the
 * matching bit of mask0. A missing key sends construction through the cached defaults-aware
 * constructor so that the declared defaults apply. toJson always writes both keys in that order.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("WrongWhen")
class WhoRatedMeEnvelopeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WhoRatedMeEnvelope>() {

    private val options: JsonReader.Options = JsonReader.Options.of("users", "base_url")
    private val listOfWhoRatedMeUserEnvelopeAdapter:
            JsonAdapter<List<WhoRatedMeUserEnvelope>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    WhoRatedMeUserEnvelope::class.java), emptySet(), "users")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "baseUrl")

    /**
     * Filled the first time a body lacks a key and reused after that; concurrent first calls may
     * each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WhoRatedMeEnvelope>? = null

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("WhoRatedMeEnvelope").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): WhoRatedMeEnvelope? {
        var mask0 = -1
        var users: List<WhoRatedMeUserEnvelope>? = null
        var baseUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    users = listOfWhoRatedMeUserEnvelopeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("users", "users", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    baseUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear. If only base_url is present, mask0 stays
        // 0xfffffffd and the reflective path supplies the empty users list.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters are present.
            WhoRatedMeEnvelope(
                    users = users as List<WhoRatedMeUserEnvelope>,
                    baseUrl = baseUrl)
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<WhoRatedMeEnvelope> = this.constructorRef
                    ?: WhoRatedMeEnvelope::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask and the null marker follow the two property values, matching the parameter
            // list looked up above.
            localConstructor
                    .newInstance(users, baseUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WhoRatedMeEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        listOfWhoRatedMeUserEnvelopeAdapter.toJson(writer, value_.users)
        writer.name("base_url")
        nullableStringAdapter.toJson(writer, value_.baseUrl)
        writer.endObject()
    }
}
