/*
 * Reads and writes the single km field of WhoRatedMeUserDistanceEnvelope. fromJson records in bit
 * 0 of mask0 whether km was seen. If it was, the plain constructor runs; otherwise the
 * defaults-aware constructor is looked up once, cached and given the mask. Unlike the other
 * adapters here, every value is nullable, so an explicit JSON null never throws.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WhoRatedMeUserDistanceEnvelopeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WhoRatedMeUserDistanceEnvelope>() {

    private val options: JsonReader.Options = JsonReader.Options.of("km")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "km")

    @Volatile
    private var constructorRef: Constructor<WhoRatedMeUserDistanceEnvelope>? = null

    override fun toString(): String {
        // 52 is the 21 prefix characters plus 30 for the type name plus the closing parenthesis.
        return StringBuilder(52).append("GeneratedJsonAdapter(").append("WhoRatedMeUserDistanceEnvelope").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): WhoRatedMeUserDistanceEnvelope? {
        var mask0 = -1
        var km: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    km = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, which happens once km is read, even as null.
        // An empty object {} leaves mask0 at -1 and takes the reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters are present.
            WhoRatedMeUserDistanceEnvelope(
                    km = km)
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<WhoRatedMeUserDistanceEnvelope> = this.constructorRef
                    ?: WhoRatedMeUserDistanceEnvelope::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor
                    .newInstance(km, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WhoRatedMeUserDistanceEnvelope?) {
        // A null envelope throws here; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("km")
        nullableIntAdapter.toJson(writer, value_.km)
        writer.endObject()
    }
}
