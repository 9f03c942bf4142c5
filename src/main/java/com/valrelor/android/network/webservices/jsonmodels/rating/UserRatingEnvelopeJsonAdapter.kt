/*
 * Converts the rating envelope between JSON and UserRatingEnvelope. fromJson walks the object key
 * by key and matches each name against options. It passes each value to a child adapter for its
 * type and clears one bit of mask0 for each key it finds. After the object closes, the mask
 * decides how the object is built: the plain constructor if all ten keys were seen, otherwise a
 * reflective call to the defaults-aware constructor cached in constructorRef. toJson writes the
 * ten keys in a fixed order through the same child adapters. The options order, the when branch
 * indices and the mask bit positions must stay aligned.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.valrelor.android.models.chemistry.TestPersonality
import com.valrelor.android.network.webservices.jsonmodels.commons.UserPictureEnvelope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("WrongWhen")
class UserRatingEnvelopeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserRatingEnvelope>() {

    /**
     * selectName returns the position of the matched name in this list, so index 0 is id and index
     * 9 is personality. Reordering or inserting a name here shifts every branch and mask bit in
     * fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id",
                    "first_name",
                    "age",
                    "gender",
                    "distance_estimate",
                    "distance_in_km",
                    "pictures",
                    "chat_request",
                    "chat_request_price",
                    "personality")

    /**
     * Shared by id, first_name, gender and distance_estimate; a JSON null is accepted and yields
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Int type lets a JSON null become null; shared by age, distance_in_km and
     * chat_request_price.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "age")
    /**
     * A JSON null read through this adapter is rejected in fromJson with Util.unexpectedNull,
     * unlike the nullable adapters above.
     */
    private val listOfUserPictureEnvelopeAdapter:
            JsonAdapter<List<UserPictureEnvelope>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    UserPictureEnvelope::class.java), emptySet(), "pictures")

    /**
     * Same rule as pictures: an explicit null for chat_request throws, while a missing key falls
     * back to the constructor default.
     */
    private val userRatingChatRequestEnvelopeAdapter:
            JsonAdapter<UserRatingChatRequestEnvelope> =
            moshi.adapter(UserRatingChatRequestEnvelope::class.java, emptySet(), "chatRequest")

    private val nullableTestPersonalityAdapter:
            JsonAdapter<TestPersonality?> =
            moshi.adapter(TestPersonality::class.java, emptySet(), "personality")

    @Volatile
    private var constructorRef: Constructor<UserRatingEnvelope>? = null

    override fun toString(): String {
        // Capacity 40 is the exact length: 21 characters for the prefix, 18 for the type name and
        // 1 for the closing parenthesis.
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("UserRatingEnvelope").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): UserRatingEnvelope? {
        // Starts with every bit set; bit n is cleared when the key at options index n is read, so
        // the low bits still set afterwards mark parameters that should take their default.
        var mask0 = -1
        var id: String? = null
        var firstName: String? = null
        var age: Int? = null
        var gender: String? = null
        var distanceEstimate: String? = null
        var distanceInKm: Int? = null
        var pictures: List<UserPictureEnvelope>? = null
        var chatRequest: UserRatingChatRequestEnvelope? = null
        var chatRequestPrice: Int? = null
        var personality: TestPersonality? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated known key overwrites the earlier value; its bit is simply cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    age = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    distanceEstimate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    distanceInKm = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // A pictures value that is present but null fails here, naming both the Kotlin
                    // and JSON property. A missing key only leaves bit 6 set.
                    pictures = listOfUserPictureEnvelopeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "pictures",
                                    "pictures",
                                    reader
                            )
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    chatRequest = userRatingChatRequestEnvelopeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "chatRequest",
                                    "chat_request",
                                    reader
                            )
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    chatRequestPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    personality = nullableTestPersonalityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue discards its whole value,
                    // nested structures included, so unknown fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, meaning all ten keys were read. The
        // casts below hold because pictures and chatRequest can only have been assigned non-null
        // values.
        return if (mask0 == 0xfffffc00.toInt()) {
            // All parameters are present.
            UserRatingEnvelope(
                    id = id,
                    firstName = firstName,
                    age = age,
                    gender = gender,
                    distanceEstimate = distanceEstimate,
                    distanceInKm = distanceInKm,
                    pictures = pictures as List<UserPictureEnvelope>,
                    chatRequest = chatRequest as UserRatingChatRequestEnvelope,
                    chatRequestPrice = chatRequestPrice,
                    personality = personality)
        } else {
            // Otherwise the mask goes to the defaults-aware constructor, whose extra Int and
            // marker parameters follow the ten properties. For example, a body lacking only age
            // leaves mask0 at 0xfffffc04, so only bit 2 asks for age's default and the other nine
            // values are used as read.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<UserRatingEnvelope> = this.constructorRef
                    ?: UserRatingEnvelope::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    UserRatingChatRequestEnvelope::class.java,
                    Int::class.javaObjectType,
                    TestPersonality::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only serves to give this
            // constructor a distinct signature.
            localConstructor
                    .newInstance(id, firstName, age, gender, distanceEstimate, distanceInKm, pictures,
                            chatRequest, chatRequestPrice, personality ,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserRatingEnvelope?) {
        // A null input is rejected rather than written; nullSafe() wraps the adapter so that it
        // emits JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, even when its value is null. Whether null-valued
        // names appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("distance_estimate")
        nullableStringAdapter.toJson(writer, value_.distanceEstimate)
        writer.name("distance_in_km")
        nullableIntAdapter.toJson(writer, value_.distanceInKm)
        writer.name("pictures")
        listOfUserPictureEnvelopeAdapter.toJson(writer, value_.pictures)
        writer.name("chat_request")
        userRatingChatRequestEnvelopeAdapter.toJson(writer, value_.chatRequest)
        writer.name("chat_request_price")
        nullableIntAdapter.toJson(writer, value_.chatRequestPrice)
        writer.name("personality")
        nullableTestPersonalityAdapter.toJson(writer, value_.personality)
        writer.endObject()
    }
}
