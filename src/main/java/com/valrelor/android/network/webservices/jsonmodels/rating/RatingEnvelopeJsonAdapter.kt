/*
 * Converts RatingEnvelope to and from JSON with the keys users, base_url, next_state,
 * chat_request_may_be_free and has_rated_today. fromJson matches keys by index, passes each value
 * to a list, String? or Boolean? adapter and clears one bit of mask0 for each key read. toJson
 * writes all five keys in that order. A missing key sends the collected values and the mask to the
 * defaults constructor, which is looked up by reflection once and cached in constructorRef.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RatingEnvelope>() {
  /**
   * selectName returns the indexes 0 to 4 in this order to match the when branches, and -1 for
   * unknown keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("users", "base_url",
      "next_state", "chat_request_may_be_free", "has_rated_today")

  /**
   * Reads and writes a JSON array whose elements go through the UserRatingEnvelope adapter that
   * Moshi supplies.
   */
  private val listOfUserRatingEnvelopeAdapter: JsonAdapter<List<UserRatingEnvelope>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserRatingEnvelope::class.java),
      emptySet(), "users")

  /**
   * Shared by base_url and next_state; the Boolean? adapter likewise serves both flags.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseUrl")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "chatRequestMayBeFree")

  @Volatile
  private var constructorRef: Constructor<RatingEnvelope>? = null

  /**
   * Capacity 36 is the exact length: 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RatingEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): RatingEnvelope {
    var users: List<UserRatingEnvelope>? = null
    var baseUrl: String? = null
    var nextState: String? = null
    var chatRequestMayBeFree: Boolean? = null
    var hasRatedToday: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // users may be absent but not JSON null: a null throws and names both the property and
          // the JSON key, while absence leaves bit 0 set so the default list is used.
          users = listOfUserRatingEnvelopeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("users", "users", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          baseUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nextState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          chatRequestMayBeFree = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          hasRatedToday = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five keys read give 0xffffffe0; for example, reading only users and has_rated_today
    // leaves 0xffffffee, so bits 1 to 3 pick the defaults for baseUrl, nextState and
    // chatRequestMayBeFree.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are provided.
      RatingEnvelope(
        users = users as List<UserRatingEnvelope>,
        baseUrl = baseUrl,
        nextState = nextState,
        chatRequestMayBeFree = chatRequestMayBeFree,
        hasRatedToday = hasRatedToday
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<RatingEnvelope> = this.constructorRef ?:
          RatingEnvelope::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Argument order must match the constructor types above: the five values, then the mask,
      // then null for the marker.
      localConstructor.newInstance(
      users,
      baseUrl,
      nextState,
      chatRequestMayBeFree,
      hasRatedToday,
      mask0,
      null
      )
      
    }
  }

  /**
   * A null envelope throws here, so callers that need null output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RatingEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    listOfUserRatingEnvelopeAdapter.toJson(writer, value_.users)
    writer.name("base_url")
    nullableStringAdapter.toJson(writer, value_.baseUrl)
    writer.name("next_state")
    nullableStringAdapter.toJson(writer, value_.nextState)
    writer.name("chat_request_may_be_free")
    nullableBooleanAdapter.toJson(writer, value_.chatRequestMayBeFree)
    writer.name("has_rated_today")
    nullableBooleanAdapter.toJson(writer, value_.hasRatedToday)
    writer.endObject()
  }
}
