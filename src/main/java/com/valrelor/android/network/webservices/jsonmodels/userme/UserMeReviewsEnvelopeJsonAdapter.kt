/*
 * Converts UserMeReviewsEnvelope to and from a JSON object with ten snake_case keys, using Moshi.
 * fromJson matches keys in any order through the options table and hands each value to one of five
 * delegate adapters. For each key it reads, it clears one bit of a mask. The mask then picks
 * either the plain constructor or a reflective one that lets absent properties take their
 * defaults. toJson writes all ten keys in one fixed order, each through the same delegate that
 * fromJson uses.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserMeReviewsEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserMeReviewsEnvelope>() {
    /**
     * A key's position here is the index that selectName returns. It must stay in step with
     * branches 0 to 9 in fromJson and with the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "look_rating",
        "date_rating", "liked_conversation_percent", "total",
        "list",
        "given_reviews",
        "given_ratings_completion_percent",
        "average_rating",
        "reviews_share_url", "reviews_share_message"
    )

    /**
     * Shared by lookRating, reviewsShareUrl and reviewsShareMessage, even though only lookRating
     * is given as the name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lookRating")

    /**
     * Uses the boxed Float type, so a JSON null reads as null instead of failing. It is shared by
     * dateRating and averageRating.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "dateRating")

    /**
     * Shared by likedConversationPercent, total and givenRatingsCompletionPercent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "likedConversationPercent")

    /**
     * Built with Types.newParameterizedType so Moshi can find an adapter for the element type as
     * well as for the list.
     */
    private val listOfReviewReceivedEnvelopeAdapter:
            JsonAdapter<List<ReviewReceivedEnvelope>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReviewReceivedEnvelope::class.java
            ), emptySet(), "list"
        )

    private val listOfReviewGivenEnvelopeAdapter:
            JsonAdapter<List<ReviewGivenEnvelope>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReviewGivenEnvelope::class.java
            ), emptySet(), "givenReviews"
        )

    @Volatile
    private var constructorRef: Constructor<UserMeReviewsEnvelope>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserMeReviewsEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): UserMeReviewsEnvelope {
        var lookRating: String? = null
        var dateRating: Float? = null
        var likedConversationPercent: Int? = null
        var total: Int? = null
        var list: List<ReviewReceivedEnvelope>? = null
        var givenReviews: List<ReviewGivenEnvelope>? = null
        var givenRatingsCompletionPercent: Int? = null
        var averageRating: Float? = null
        var reviewsShareUrl: String? = null
        var reviewsShareMessage: String? = null
        // Starts with every bit set, and branch n clears bit n. Branch 4, for example, turns -1
        // into 0xffffffef. A bit still set afterwards means that key never appeared, and a
        // repeated key overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lookRating = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    dateRating = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    likedConversationPercent = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    list = listOfReviewReceivedEnvelopeAdapter.fromJson(reader)
                    // An explicit JSON null for "list" throws the error from Util.unexpectedNull,
                    // which names the property and the key. It does not fall back to a default;
                    // only an absent key does that.
                    if (list == null) {
                        throw Util.unexpectedNull("list", "list", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    givenReviews = listOfReviewGivenEnvelopeAdapter.fromJson(reader)
                    if (givenReviews == null) {
                        throw Util.unexpectedNull("givenReviews", "given_reviews", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    givenRatingsCompletionPercent = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    averageRating = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    reviewsShareUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    reviewsShareMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has all ten low bits cleared, one per key. For example, a body with only
        // "total" and "list" leaves 0xffffffe7, so the else branch runs. The casts hold because
        // this branch means both lists were read and null-checked.
        return if (mask == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            UserMeReviewsEnvelope(
                lookRating = lookRating,
                dateRating = dateRating,
                likedConversationPercent = likedConversationPercent,
                total = total,
                list = list as List<ReviewReceivedEnvelope>,
                givenReviews = givenReviews as List<ReviewGivenEnvelope>,
                givenRatingsCompletionPercent = givenRatingsCompletionPercent,
                averageRating = averageRating,
                reviewsShareUrl = reviewsShareUrl,
                reviewsShareMessage = reviewsShareMessage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // These parameter types must match the defaults constructor exactly: boxed Float
                // and Int for the nullable properties, then a primitive int for the mask and the
                // marker last.
                localConstructor = UserMeReviewsEnvelope::class.java.getDeclaredConstructor(
                    String::class.java, Float::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                    List::class.java, Int::class.javaObjectType, Float::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Kotlin's defaults constructor replaces every argument whose mask bit is still set
            // with its default, so the nulls passed for unread keys are ignored.
            localConstructor.newInstance(
                lookRating,
                dateRating,
                likedConversationPercent,
                total,
                list,
                givenReviews,
                givenRatingsCompletionPercent,
                averageRating,
                reviewsShareUrl,
                reviewsShareMessage,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null. Every key is written whether or
     * not its property is null.
     */
    override fun toJson(writer: JsonWriter, value_: UserMeReviewsEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("look_rating")
        nullableStringAdapter.toJson(writer, value_.lookRating)
        writer.name("date_rating")
        nullableFloatAdapter.toJson(writer, value_.dateRating)
        writer.name("liked_conversation_percent")
        nullableIntAdapter.toJson(writer, value_.likedConversationPercent)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("list")
        listOfReviewReceivedEnvelopeAdapter.toJson(writer, value_.list)
        writer.name("given_reviews")
        listOfReviewGivenEnvelopeAdapter.toJson(writer, value_.givenReviews)
        writer.name("given_ratings_completion_percent")
        nullableIntAdapter.toJson(writer, value_.givenRatingsCompletionPercent)
        writer.name("average_rating")
        nullableFloatAdapter.toJson(writer, value_.averageRating)
        writer.name("reviews_share_url")
        nullableStringAdapter.toJson(writer, value_.reviewsShareUrl)
        writer.name("reviews_share_message")
        nullableStringAdapter.toJson(writer, value_.reviewsShareMessage)
        writer.endObject()
    }
}
