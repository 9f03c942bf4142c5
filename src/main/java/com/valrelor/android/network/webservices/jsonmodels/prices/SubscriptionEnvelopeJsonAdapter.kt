/*
 * Converts between JSON objects and SubscriptionEnvelope with Moshi, mapping eight snake_case keys
 * onto the class's properties. fromJson reads keys in any order through one shared Options table
 * and clears a bit in a mask for each key it reads. It then calls the primary constructor when all
 * eight keys were present, or otherwise a cached reflective defaults constructor, so absent keys
 * take the class's declared defaults. toJson writes all eight keys in a fixed order. Fields of the
 * same type share one of the three value adapters.
 */
package com.valrelor.android.network.webservices.jsonmodels.prices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionEnvelope>() {
  /**
   * The index of each name here is what selectName returns, so it must stay in step with the when
   * branches in fromJson and with the bit each branch clears; for example "crowns" is index 7 and
   * clears bit 7 (0x80).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "duration",
      "duration_trial", "display_name", "best_value", "most_popular", "target", "crowns")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "bestValue")

  /**
   * Caches the reflective defaults constructor after its first lookup; concurrent first calls may
   * each look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionEnvelope>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(SubscriptionEnvelope)"
  }

  override fun fromJson(reader: JsonReader): SubscriptionEnvelope {
    reader.beginObject()
    // Starts with all 32 bits set, and bit i is cleared once the key at options index i has been
    // read, so bits 8 and above always stay set.
    var bitField0 = -1
    var name: String? = null
    var duration: Int? = null
    var duration_trial: Int? = null
    var displayName: String? = null
    var bestValue: Boolean? = null
    var mostPopular: Boolean? = null
    var target: Boolean? = null
    var crowns: Int? = null
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. An explicit
      // JSON null still clears the bit, so the field gets null rather than its default.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          bitField0 = bitField0 and 0xfffffffe.toInt()
        }
        1 -> {
          duration = nullableIntAdapter.fromJson(reader)
          bitField0 = bitField0 and 0xfffffffd.toInt()
        }
        2 -> {
          duration_trial = nullableIntAdapter.fromJson(reader)
          bitField0 = bitField0 and 0xfffffffb.toInt()
        }
        3 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          bitField0 = bitField0 and 0xfffffff7.toInt()
        }
        4 -> {
          bestValue = nullableBooleanAdapter.fromJson(reader)
          bitField0 = bitField0 and 0xffffffef.toInt()
        }
        5 -> {
          mostPopular = nullableBooleanAdapter.fromJson(reader)
          bitField0 = bitField0 and 0xffffffdf.toInt()
        }
        6 -> {
          target = nullableBooleanAdapter.fromJson(reader)
          bitField0 = bitField0 and 0xffffffbf.toInt()
        }
        7 -> {
          crowns = nullableIntAdapter.fromJson(reader)
          bitField0 = bitField0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 to 7 are all cleared, so every key was present; for example, JSON
    // with only "name" and "crowns" gives 0xffffff7e, and the else branch runs.
    return if (bitField0 == 0xffffff00.toInt()) {
      SubscriptionEnvelope(
          name = name,
          duration = duration,
          duration_trial = duration_trial,
          displayName = displayName,
          bestValue = bestValue,
          mostPopular = mostPopular,
          target = target,
          crowns = crowns
      )
    } else {
      // Kotlin's defaults constructor takes the values, then the mask, then a marker; each set bit
      // makes that parameter use its declared default, and the value passed for it is ignored.
      val localConstructor: Constructor<SubscriptionEnvelope> = this.constructorRef ?:
          SubscriptionEnvelope::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          duration,
          duration_trial,
          displayName,
          bestValue,
          mostPopular,
          target,
          crowns,
          bitField0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionEnvelope?) {
    // A null value throws IllegalArgumentException instead of writing a JSON null.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("duration_trial")
    nullableIntAdapter.toJson(writer, value_.duration_trial)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("best_value")
    nullableBooleanAdapter.toJson(writer, value_.bestValue)
    writer.name("most_popular")
    nullableBooleanAdapter.toJson(writer, value_.mostPopular)
    writer.name("target")
    nullableBooleanAdapter.toJson(writer, value_.target)
    writer.name("crowns")
    nullableIntAdapter.toJson(writer, value_.crowns)
    writer.endObject()
  }
}
