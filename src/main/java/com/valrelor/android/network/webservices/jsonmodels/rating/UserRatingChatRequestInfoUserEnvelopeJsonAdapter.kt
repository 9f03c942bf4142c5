/*
 * Converts UserRatingChatRequestInfoUserEnvelope to and from JSON with Moshi, mapping seven
 * snake_case keys to the model's properties. Reading matches each key against a prebuilt options
 * table and hands its value to a shared string, int or picture-list adapter. Each key seen also
 * clears one bit in a mask. If every key appeared, the object is built with its regular
 * constructor; otherwise a reflected defaults constructor receives the mask, so unseen properties
 * take their declared defaults. Writing emits all seven keys in a fixed order through the same
 * delegate adapters.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.valrelor.android.network.webservices.jsonmodels.commons.UserPictureEnvelope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRatingChatRequestInfoUserEnvelopeJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserRatingChatRequestInfoUserEnvelope>() {
    /**
     * The order of names here fixes the indexes that selectName returns in fromJson, so adding or
     * reordering a key means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "first_name",
            "age", "gender", "distance_estimate", "distance_in_km", "pictures")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Shared by age and distance_in_km; the boxed Int type keeps JSON null representable.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "age")

    private val listOfUserPictureEnvelopeAdapter:
            JsonAdapter<List<UserPictureEnvelope>> = moshi.adapter(Types.newParameterizedType(List::
            class.java, UserPictureEnvelope::class.java), emptySet(), "pictures")

    /**
     * Cached after the first partial read; volatile so other threads see the stored value, and a
     * race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserRatingChatRequestInfoUserEnvelope>? = null

    override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("UserRatingChatRequestInfoUserEnvelope")
          .append(')') }

    override fun fromJson(reader: JsonReader): UserRatingChatRequestInfoUserEnvelope {
      var id: String? = null
      var firstName: String? = null
      var age: Int? = null
      var gender: String? = null
      var distanceEstimate: String? = null
      var distanceInKm: Int? = null
      var pictures: List<UserPictureEnvelope>? = null
      // All bits start set, and bit n is cleared once the key at options index n is read, even
      // when its value is null. Example: reading only id and age clears bits 0 and 2, giving -6.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              mask = mask and 1.inv()
              id = nullableStringAdapter.fromJson(reader)
         }
          1 -> {
              mask = mask and 2.inv()
              firstName = nullableStringAdapter.fromJson(reader)
         }
          2 -> {
              mask = mask and 4.inv()
              age = nullableIntAdapter.fromJson(reader)
         }
          3 -> {
              mask = mask and 8.inv()
              gender = nullableStringAdapter.fromJson(reader)
         }
          4 -> {
              mask = mask and 0x10.inv()
              distanceEstimate = nullableStringAdapter.fromJson(reader)
         }
          5 -> {
              mask = mask and 0x20.inv()
              distanceInKm = nullableIntAdapter.fromJson(reader)
         }
          6 -> {
              // Unlike the other keys, pictures is non-nullable, so an explicit JSON null fails
              // with an error carrying the reader path instead of falling back to the default.
              pictures = listOfUserPictureEnvelopeAdapter.fromJson(reader)
              if (pictures == null) {
                throw Util.unexpectedNull("pictures", "pictures", reader)
              }
              mask = mask and 0x40.inv()
         }
          -1 -> {
              // Unknown keys are consumed together with their values so the reader stays aligned
              // on the next name.
              reader.skipName()
              reader.skipValue()
         }
      } }
      reader.endObject()
      // All seven fields present: use the primary constructor directly
      if (mask == -128) {
        // pictures is non-null here because bit 6 is only cleared after the null check in branch
        // 6.
        @Suppress("UNCHECKED_CAST") return UserRatingChatRequestInfoUserEnvelope(
            id = id,
            firstName = firstName,
            age = age,
            gender = gender,
            distanceEstimate = distanceEstimate,
            distanceInKm = distanceInKm,
            pictures = pictures as List<UserPictureEnvelope>
        ) } else {
        // Uses the synthetic defaults constructor, whose extra Int parameter is the mask: each bit
        // still set makes it ignore the passed null and use that property's default; the marker
        // parameter is passed as null.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<UserRatingChatRequestInfoUserEnvelope> =
            this.constructorRef ?: UserRatingChatRequestInfoUserEnvelope::class.java.getDeclaredConstructor(
                    String::class.java, // id: String?
                    String::class.java, // firstName: String?
                    Int::class.javaObjectType, // age: Int?
                    String::class.java, // gender: String?
                    String::class.java, // distanceEstimate: String?
                    Int::class.javaObjectType, // distanceInKm: Int?
                    List::class.java, // pictures: List<UserPictureEnvelope>
                    Int::class.javaPrimitiveType, // constructorMask: Int
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(   
            id,  // 0
            firstName,  // 1
            age,  // 2
            gender,  // 3
            distanceEstimate,  // 4
            distanceInKm,  // 5
            pictures,  // 6
            mask,  // 7
            null
        )
      }
    }

    /**
     * Null values are rejected, so callers must wrap the adapter with nullSafe(); keys are written
     * in options order, each through its matching delegate.
     */
    override fun toJson(writer: JsonWriter, value_: UserRatingChatRequestInfoUserEnvelope?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in " +
            ".nullSafe() to write nullable values.")
      }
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
      nullableStringAdapter.toJson(writer,
          value_.distanceEstimate)
      writer.name("distance_in_km")
      nullableIntAdapter.toJson(writer, value_.distanceInKm)
      writer.name("pictures")
      listOfUserPictureEnvelopeAdapter.toJson(writer, value_.pictures)
      writer.endObject()
    }
}
