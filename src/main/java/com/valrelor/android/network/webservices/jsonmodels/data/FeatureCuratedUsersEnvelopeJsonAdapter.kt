/*
 * Converts FeatureCuratedUsersEnvelope to and from JSON through Moshi's streaming API. fromJson
 * walks the object once, matches each key against the options table by index, stores the value in
 * a local and clears one mask bit per key seen, skipping unknown keys. After the object closes,
 * the mask chooses between the regular constructor, used when all five keys appeared, and the
 * reflective defaults constructor, which is cached in constructorRef across calls. toJson writes
 * the five keys in a fixed order through the same two delegate adapters.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.valrelor.android.network.webservices.jsonmodels.DailyMatchCallToActionEnvelope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureCuratedUsersEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureCuratedUsersEnvelope>() {
  /**
   * The order of names sets the index that selectName returns, from 0 for enabled to 4 for
   * free_for_women, and both the when branches and the mask bits follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "tab_enabled",
      "schedule", "show_history", "free_for_women")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  /**
   * This is the delegate for the schedule list, and the adapter for its elements comes from the
   * Moshi instance passed in.
   */
  private val listOfDailyMatchCallToActionEnvelopeAdapter:
      JsonAdapter<List<DailyMatchCallToActionEnvelope>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DailyMatchCallToActionEnvelope::class.java), emptySet(), "schedule")

  @Volatile
  private var constructorRef: Constructor<FeatureCuratedUsersEnvelope>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FeatureCuratedUsersEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureCuratedUsersEnvelope {
    var enabled: Boolean? = null
    var tabEnabled: Boolean? = null
    var schedule: List<DailyMatchCallToActionEnvelope>? = null
    var showHistory: Boolean? = null
    var freeForWomen: Boolean? = null
    // A cleared bit i means option i was read. With all five keys read, the mask is -1 with its
    // low five bits cleared, 0xffffffe0, and if only schedule is missing, bit 2 stays set, giving
    // 0xffffffe4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          tabEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // A JSON null for schedule throws an exception because the property is a non-null list,
          // while a missing key gets the empty default instead.
          schedule = listOfDailyMatchCallToActionEnvelopeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("schedule", "schedule", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          showHistory = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          freeForWomen = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // On this path schedule was read and checked non-null, so the cast holds.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FeatureCuratedUsersEnvelope(
          enabled = enabled,
          tabEnabled = tabEnabled,
          schedule = schedule as List<DailyMatchCallToActionEnvelope>,
          showHistory = showHistory,
          freeForWomen = freeForWomen
      )
    }
    // The defaults constructor takes the five values, the mask and a marker, and any parameter
    // whose bit is still set gets its default, so a null schedule placeholder becomes the empty
    // list.
    val localConstructor: Constructor<FeatureCuratedUsersEnvelope> =
        this.constructorRef ?:
        FeatureCuratedUsersEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        enabled,
        tabEnabled,
        schedule,
        showHistory,
        freeForWomen,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeatureCuratedUsersEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("tab_enabled")
    nullableBooleanAdapter.toJson(writer, value_.tabEnabled)
    writer.name("schedule")
    listOfDailyMatchCallToActionEnvelopeAdapter.toJson(writer, value_.schedule)
    writer.name("show_history")
    nullableBooleanAdapter.toJson(writer, value_.showHistory)
    writer.name("free_for_women")
    nullableBooleanAdapter.toJson(writer, value_.freeForWomen)
    writer.endObject()
  }
}
