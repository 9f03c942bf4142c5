/*
 * Reads and writes FavoriteProfilesEnvelope with Moshi, mapping "likes" to a list of
 * FavoriteUserEnvelope and "base_url" to a nullable string. fromJson records in a bit mask which
 * of the two keys it saw. It uses the primary constructor only when both keys were read; otherwise
 * it uses a cached reflective defaults constructor, so a missing key takes its declared default.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavoriteProfilesEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteProfilesEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("likes", "base_url")

  /**
   * The list adapter is resolved through Types so that Moshi knows the element type, and it
   * converts each element with FavoriteUserEnvelope's adapter.
   */
  private val listOfFavoriteUserEnvelopeAdapter: JsonAdapter<List<FavoriteUserEnvelope>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteUserEnvelope::class.java),
          emptySet(), "likes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseUrl")

  @Volatile
  private var constructorRef: Constructor<FavoriteProfilesEnvelope>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(FavoriteProfilesEnvelope)"
  }

  override fun fromJson(reader: JsonReader): FavoriteProfilesEnvelope {
    reader.beginObject()
    var bitField0 = -1
    var likes: List<FavoriteUserEnvelope>? = null
    var baseUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A missing "likes" key falls back to the empty-list default, but an explicit null
          // throws a JsonDataException that names the key and the reader's path.
          likes = listOfFavoriteUserEnvelopeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("likes", "likes", reader)
          bitField0 = bitField0 and 0xfffffffe.toInt()
        }
        1 -> {
          baseUrl = nullableStringAdapter.fromJson(reader)
          bitField0 = bitField0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both keys were read, and likes is then non-null
    // because a null value would already have thrown.
    return if (bitField0 == 0xfffffffc.toInt()) {
      FavoriteProfilesEnvelope(
          likes = likes!!,
          baseUrl = baseUrl
      )
    } else {
      // If only "base_url" is present, the mask is 0xfffffffe, so the set bit 0 tells the defaults
      // constructor to use emptyList() for likes.
      val localConstructor: Constructor<FavoriteProfilesEnvelope> = this.constructorRef ?:
          FavoriteProfilesEnvelope::class.java.getDeclaredConstructor(List::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
              }
      localConstructor.newInstance(
          likes,
          baseUrl,
          bitField0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FavoriteProfilesEnvelope?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("likes")
    listOfFavoriteUserEnvelopeAdapter.toJson(writer, value_.likes)
    writer.name("base_url")
    nullableStringAdapter.toJson(writer, value_.baseUrl)
    writer.endObject()
  }
}
