/*
 * Converts between FeatureFillProfileToLikeEnvelope and a JSON object with five optional keys,
 * each read by a nullable adapter, so JSON nulls are accepted everywhere. fromJson clears one mask
 * bit per key it sees and skips unknown keys. When all five keys appear it calls the constructor
 * directly. Otherwise it uses the Kotlin defaults constructor, found by reflection once and cached
 * in constructorRef, so absent keys take their declared defaults.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FeatureFillProfileToLikeEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureFillProfileToLikeEnvelope>() {
  /**
   * selectName returns these positions 0 to 4, which the when cases in fromJson must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "gender",
      "fill_profile", "fill_hobbies", "fill_travels")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gender")

  /**
   * One adapter instance reads and writes all three integer lists.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "fillProfile")

  @Volatile
  private var constructorRef: Constructor<FeatureFillProfileToLikeEnvelope>? = null

  /**
   * 54 is 21 for the prefix, 32 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FeatureFillProfileToLikeEnvelope").append(')') }

  override fun fromJson(reader: JsonReader): FeatureFillProfileToLikeEnvelope {
    var enabled: Boolean? = null
    var gender: String? = null
    var fillProfile: List<Int>? = null
    var fillHobbies: List<Int>? = null
    var fillTravels: List<Int>? = null
    // Bits 0 to 4 follow the order of the options, and each is cleared when its key is read, even
    // with a null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          gender = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fillProfile = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fillHobbies = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fillTravels = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This runs after skipName, because selectName leaves an unmatched name unconsumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the five low bits cleared, so every key was present. Example: with enabled
    // and gender only, mask0 is 0xfffffffc, and the reflective path passes bits 2, 3 and 4 as set
    // so the three lists take their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FeatureFillProfileToLikeEnvelope(
          enabled = enabled,
          gender = gender,
          fillProfile = fillProfile,
          fillHobbies = fillHobbies,
          fillTravels = fillTravels
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      val localConstructor: Constructor<FeatureFillProfileToLikeEnvelope> =
          this.constructorRef ?:
          FeatureFillProfileToLikeEnvelope::class.java.getDeclaredConstructor(java.lang.Boolean::class.java, String::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor's argument order matches the getDeclaredConstructor signature: the five
      // fields, then the mask, then null for the marker.
      localConstructor.newInstance(
          enabled,
          gender,
          fillProfile,
          fillHobbies,
          fillTravels,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written in the order it is declared, including keys whose value is null.
   */
  override fun toJson(writer: JsonWriter, value_: FeatureFillProfileToLikeEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("fill_profile")
    nullableListOfIntAdapter.toJson(writer, value_.fillProfile)
    writer.name("fill_hobbies")
    nullableListOfIntAdapter.toJson(writer, value_.fillHobbies)
    writer.name("fill_travels")
    nullableListOfIntAdapter.toJson(writer, value_.fillTravels)
    writer.endObject()
  }
}
