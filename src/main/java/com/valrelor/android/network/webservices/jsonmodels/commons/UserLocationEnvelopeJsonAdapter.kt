/*
 * Converts UserLocationEnvelope to and from a JSON object with lon and lat keys, both read and
 * written by one shared nullable Double adapter. fromJson clears one mask bit per key it sees: bit
 * 0 for lon and bit 1 for lat. If both keys were present, it calls the constructor directly.
 * Otherwise it uses a cached default-arguments constructor, which fills in the missing
 * coordinate's default. toJson writes lon before lat.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserLocationEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserLocationEnvelope>() {
  /**
   * Index order matters: 0 is lon and 1 is lat, which must match the when branches and the mask
   * bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lon", "lat")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lon")

  @Volatile
  private var constructorRef: Constructor<UserLocationEnvelope>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserLocationEnvelope").append(')') }

  override fun fromJson(reader: JsonReader): UserLocationEnvelope {
    var lon0: Double? = null
    var lat0: Double? = null
    // A cleared bit marks a parameter present in the JSON; set bits fall back to defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the envelope adapters, a JSON null here is accepted and stored as null. It
          // still clears the bit, because the key was present.
          lon0 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lat0 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"lon":1.5,"lat":2.0} gives -1 & 0xfffffffe & 0xfffffffd = 0xfffffffc, the direct
    // path. With only lon present, the mask is 0xfffffffe, so the code falls through to the
    // reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      return UserLocationEnvelope(
        lon = lon0,
        lat = lat0
      )
    }
    val localConstructorRef = constructorRef
    val constructorToUse:
        Constructor<UserLocationEnvelope>
    if (localConstructorRef == null) {
      constructorToUse =
          UserLocationEnvelope::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorToUse
    } else {
      constructorToUse = localConstructorRef
    }
    // Arguments follow the constructor's order: lon, lat, the mask, then the marker. A set bit
    // makes that coordinate take its null default.
    return constructorToUse.newInstance(lon0, lat0, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: UserLocationEnvelope?) {
    // Only the envelope itself must be non-null; null coordinates are passed on to the Double
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lon")
    nullableDoubleAdapter.toJson(writer, value_.lon)
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }
}
