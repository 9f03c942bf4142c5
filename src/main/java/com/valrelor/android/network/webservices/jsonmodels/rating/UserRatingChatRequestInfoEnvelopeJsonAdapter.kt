/*
 * Converts UserRatingChatRequestInfoEnvelope to and from a JSON object with a single user key.
 * fromJson uses a bitmask to track whether user was read. It then uses the plain constructor, or,
 * if user was absent, the cached default-argument constructor that supplies an empty user
 * envelope. toJson writes the user key unconditionally.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRatingChatRequestInfoEnvelopeJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserRatingChatRequestInfoEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val userRatingChatRequestInfoUserEnvelopeAdapter: JsonAdapter<UserRatingChatRequestInfoUserEnvelope>
            = moshi.adapter(UserRatingChatRequestInfoUserEnvelope::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(UserRatingChatRequestInfoEnvelope)"

    override fun fromJson(reader: JsonReader): UserRatingChatRequestInfoEnvelope {
        var user: UserRatingChatRequestInfoUserEnvelope? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for user throws rather than falling back to the default, because
                    // the property is non-null.
                    user = userRatingChatRequestInfoUserEnvelopeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("user", "user", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so user was present; an object without user keeps mask0 at
        // -1.
        return if (mask0 == 0xfffffffe.toInt()) {
            UserRatingChatRequestInfoEnvelope (
                    user = user as UserRatingChatRequestInfoUserEnvelope
            )
        } else {
            // The lookup happens once; concurrent first calls can each repeat it, but all of them
            // store the same constructor in the volatile field.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef =
                        UserRatingChatRequestInfoEnvelope::class.java.getDeclaredConstructor(UserRatingChatRequestInfoUserEnvelope::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The null argument fills the default-constructor marker slot, and mask0 tells the
            // constructor to build the default user.
            constructorRef!!.newInstance(user, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserRatingChatRequestInfoEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("user")
        userRatingChatRequestInfoUserEnvelopeAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<UserRatingChatRequestInfoEnvelope>? = null
}
