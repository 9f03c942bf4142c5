/*
 * Reads and writes CreateUserEnvelope as a JSON object with "user" and "token" keys, and hands
 * each value to an adapter taken from the Moshi instance. fromJson records in a bit mask which
 * keys appeared. When both appeared it calls the plain constructor. Otherwise it calls Kotlin's
 * default-arguments constructor through reflection and caches that lookup in constructorRef.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateUserEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateUserEnvelope>() {
    /**
     * The index order (user=0, token=1) must match the when branches in fromJson and the mask bits
     * those branches clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user",
            "token")

    private val userMeEnvelopeAdapter: JsonAdapter<UserMeEnvelope> =
            moshi.adapter<UserMeEnvelope>(UserMeEnvelope::class.java, emptySet(), "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<CreateUserEnvelope>? = null

    override fun fromJson(reader: JsonReader): CreateUserEnvelope {
        var user: UserMeEnvelope? = null
        var token: String? = null
        // A set bit means "use the default": reading user clears bit 0 and reading token clears
        // bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to the default; a repeated
                    // key overwrites the earlier value and leaves the bit cleared.
                    user = userMeEnvelopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                            "user", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when both bits 0 and 1 were cleared, meaning both keys were read, so
        // the non-null assertions below cannot fail.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters have defaults, call the constructor with all arguments.
            return CreateUserEnvelope(
                user!!,
                 
                token!!
            )
        }
        // Example: with only "token" present, mask0 is 0xfffffffd, so bit 0 stays set and the
        // constructor puts UserMeEnvelope() in place of the null user.
        val localConstructor: Constructor<CreateUserEnvelope> = this.constructorRef ?:
                CreateUserEnvelope::class.java.getDeclaredConstructor(UserMeEnvelope::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            user,
            token,
            mask0,
            null
        )
    }

    /**
     * Both keys are written every time, even when they hold default values; a null value throws
     * IllegalArgumentException from requireNotNull.
     */
    override fun toJson(writer: JsonWriter, value_: CreateUserEnvelope?) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("user")
        userMeEnvelopeAdapter.toJson(writer, value_.user)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * A capacity of 40 equals the length of the text built.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CreateUserEnvelope").append(')') }
}
