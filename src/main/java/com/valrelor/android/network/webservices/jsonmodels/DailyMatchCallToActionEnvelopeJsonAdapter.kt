/*
 * Maps DailyMatchCallToActionEnvelope to and from a JSON object with five snake_case keys, handing
 * each value to a Moshi adapter resolved once when this adapter is built. fromJson accepts keys in
 * any order and stores them in locals, clearing one mask bit for each key it sees. It then calls
 * the plain constructor if all five keys were present, or otherwise a cached reflective
 * constructor that fills in defaults for the rest. toJson writes all five keys in a fixed order.
 */
package com.valrelor.android.network.webservices.jsonmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyMatchCallToActionEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<DailyMatchCallToActionEnvelope>() {
  /**
   * Each name's index here is both its when-branch in fromJson and the mask bit it clears, so this
   * order must match both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "manual_schedule",
      "auto_schedule_start_day", "auto_periodicity", "max_per_day")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Elements are read as boxed Integer to match the List<Int> property.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "manualSchedule")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "autoScheduleStartDay")

  /**
   * Found on the first object that lacks a key, then reused; volatile makes the stored reference
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<DailyMatchCallToActionEnvelope>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DailyMatchCallToActionEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): DailyMatchCallToActionEnvelope {
    var name: String? = null
    var manualSchedule: List<Int>? = null
    var autoScheduleStartDay: Int? = null
    var autoPeriodicity: Int? = null
    var maxPerDay: Int? = null
    // Starts with all bits set. If a key appears twice, only its local is overwritten and the mask
    // is unchanged, so the last value wins.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 0)).toInt()
        }
        1 -> {
          manualSchedule = listOfIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("manualSchedule", "manual_schedule", reader)
          mask = mask and (0xffffffff - (1 shl 1)).toInt()
        }
        2 -> {
          autoScheduleStartDay = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 2)).toInt()
        }
        3 -> {
          autoPeriodicity = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 3)).toInt()
        }
        4 -> {
          maxPerDay = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff - (1 shl 4)).toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was read. For example,
    // JSON with only name and manual_schedule leaves 0xfffffffc and takes the reflective branch.
    // The !! below holds because bit 1 is cleared only after a non-null list was read.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DailyMatchCallToActionEnvelope(name, manualSchedule!!, autoScheduleStartDay,
          autoPeriodicity, maxPerDay)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<DailyMatchCallToActionEnvelope> = this.constructorRef ?:
          DailyMatchCallToActionEnvelope::class.java.getDeclaredConstructor(String::class.java, 
          MutableList::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask tell this constructor which arguments to swap for declared defaults;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(name, manualSchedule, autoScheduleStartDay, autoPeriodicity,
          maxPerDay, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DailyMatchCallToActionEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("manual_schedule")
    listOfIntAdapter.toJson(writer, value_.manualSchedule)
    writer.name("auto_schedule_start_day")
    nullableIntAdapter.toJson(writer, value_.autoScheduleStartDay)
    writer.name("auto_periodicity")
    nullableIntAdapter.toJson(writer, value_.autoPeriodicity)
    writer.name("max_per_day")
    nullableIntAdapter.toJson(writer, value_.maxPerDay)
    writer.endObject()
  }
}
