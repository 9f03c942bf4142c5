/*
 * Converts CrownRewardEnvelope to and from a JSON object with the keys nb_crowns, timestamp and
 * sign. fromJson accepts the keys in any order, skips unknown ones, and records in a bit mask
 * which known keys it saw. That mask chooses between the plain constructor and a cached reflective
 * defaults constructor. toJson writes the three keys in a fixed order through the same per-type
 * adapters.
 */
package com.valrelor.android.network.webservices.jsonmodels.prices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrownRewardEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CrownRewardEnvelope>() {
  /**
   * The key order here fixes the indices that selectName returns, so the when branches 0, 1 and 2
   * in fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nb_crowns", "timestamp", "sign")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "nbCrowns")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sign")

  /**
   * Caches the defaults constructor after its first reflective lookup. Volatile makes a stored
   * reference visible to other threads, and concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CrownRewardEnvelope>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CrownRewardEnvelope").append(')') }

  override fun fromJson(reader: JsonReader): CrownRewardEnvelope {
    var nbCrowns: Int? = null
    var timestamp: Long? = null
    var sign: String? = null
    // Starts with every bit set. Each known key clears its own bit (bit 0 nb_crowns, bit 1
    // timestamp, bit 2 sign), even when its value is JSON null, and a repeated key keeps its last
    // value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // NB_CROWNS
          nbCrowns = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // TIMESTAMP
          timestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // SIGN
          sign = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low three bits are clear, giving 0xfffffff8, only when all three keys were read. For
    // example, an object holding only sign yields 0xfffffffb, so the reflective branch runs with
    // bits 0 and 1 set, and those bits make the constructor use defaults for nbCrowns and
    // timestamp.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CrownRewardEnvelope(
          nbCrowns = nbCrowns,
          timestamp = timestamp,
          sign = sign
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CrownRewardEnvelope> = this.constructorRef ?:
          CrownRewardEnvelope::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          nbCrowns,
          timestamp,
          sign,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CrownRewardEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nb_crowns")
    nullableIntAdapter.toJson(writer, value_.nbCrowns)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.endObject()
  }
}
