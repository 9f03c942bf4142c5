/*
 * Converts FavoriteUserEnvelope to and from a JSON object with the keys user, given_rating,
 * match_allowed and chat_request_price. fromJson accepts the keys in any order, hands each value
 * to the adapter for its type and clears one bit of a mask for each key it reads. toJson writes
 * all four keys in a fixed order. When a key is missing, fromJson passes the mask to the class's
 * defaults constructor, which it looks up by reflection once and keeps in constructorRef.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavoriteUserEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteUserEnvelope>() {
  /**
   * Position in this list is the index that selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "given_rating",
      "match_allowed", "chat_request_price")

  private val userRatingEnvelopeAdapter: JsonAdapter<UserRatingEnvelope> =
      moshi.adapter(UserRatingEnvelope::class.java, emptySet(), "user")

  /**
   * One Int? adapter serves both given_rating and chat_request_price.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "givenRating")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "matchAllowed")

  /**
   * Holds the defaults constructor after its first lookup; it is volatile so other threads see the
   * stored value, and two concurrent first calls only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FavoriteUserEnvelope>? = null

  /**
   * Capacity 42 is the exact length of the result: 21 for the prefix, 20 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FavoriteUserEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): FavoriteUserEnvelope {
    var user: UserRatingEnvelope? = null
    var givenRating: Int? = null
    var matchAllowed: Boolean? = null
    var chatRequestPrice: Int? = null
    // Every bit starts set and each key read clears its own bit, so a key seen twice clears it
    // once and its last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = userRatingEnvelopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
              "user", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null still clears the bit, so the value is stored as null rather than replaced
          // by a default.
          givenRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          matchAllowed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          chatRequestPrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only all four keys present give 0xfffffff0; for example, user and given_rating alone leave
    // 0xfffffffc, so the set bits 2 and 3 send matchAllowed and chatRequestPrice to their
    // defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are provided.
      FavoriteUserEnvelope(
        user = user as UserRatingEnvelope,
        givenRating = givenRating,
        matchAllowed = matchAllowed,
        chatRequestPrice = chatRequestPrice
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<FavoriteUserEnvelope> =
          this.constructorRef ?: FavoriteUserEnvelope::class.java.getDeclaredConstructor(
          UserRatingEnvelope::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
      user,
      givenRating,
      matchAllowed,
      chatRequestPrice,
      mask0,
      null
      )
      
    }
  }

  override fun toJson(writer: JsonWriter, value_: FavoriteUserEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userRatingEnvelopeAdapter.toJson(writer, value_.user)
    writer.name("given_rating")
    nullableIntAdapter.toJson(writer, value_.givenRating)
    writer.name("match_allowed")
    nullableBooleanAdapter.toJson(writer, value_.matchAllowed)
    writer.name("chat_request_price")
    nullableIntAdapter.toJson(writer, value_.chatRequestPrice)
    writer.endObject()
  }
}
