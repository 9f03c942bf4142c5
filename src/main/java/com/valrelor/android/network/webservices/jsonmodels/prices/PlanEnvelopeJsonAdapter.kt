/*
 * Converts PlanEnvelope to and from a JSON object with five keys. fromJson reads the keys in any
 * order and skips unknown names. It clears one mask bit per known key, then builds the object
 * directly if every key was seen, or otherwise through a cached reflective defaults constructor
 * that receives the mask. toJson writes all five keys in declaration order.
 */
package com.valrelor.android.network.webservices.jsonmodels.prices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlanEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanEnvelope>() {
  /**
   * selectName returns the position of a key in this list, so the indices 0 to 4 in fromJson
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "credit", "caption",
      "display_name", "duration")

  /**
   * Serves name, caption and display_name alike. The "name" argument passed here only labels the
   * adapter request.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "credit")

  @Volatile
  private var constructorRef: Constructor<PlanEnvelope>? = null

  /**
   * 34 is the exact length of the result: 21 characters for the prefix, 12 for the class name and
   * 1 for the closing bracket.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlanEnvelope").append(')') }

  override fun fromJson(reader: JsonReader): PlanEnvelope {
    var name: String? = null
    var credit: Int? = null
    var caption: String? = null
    var displayName: String? = null
    var duration: Int? = null
    // Bits 0 to 4 stand for name, credit, caption, display_name and duration. A key that is
    // present clears its bit even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // NAME
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // CREDIT
          credit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // CAPTION
          caption = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // DISPLAY_NAME
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // DURATION
          duration = nullableIntAdapter.fromJson(reader)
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
    // 0xffffffe0 means all five low bits are clear. For example, {"name":"x","duration":30} clears
    // bits 0 and 4, giving 0xffffffee. That value fails this test, so the reflective path runs,
    // and credit, caption and displayName take their defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlanEnvelope(
          name = name,
          credit = credit,
          caption = caption,
          displayName = displayName,
          duration = duration
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PlanEnvelope> = this.constructorRef ?:
          PlanEnvelope::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          credit,
          caption,
          displayName,
          duration,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlanEnvelope?) {
    // Callers must wrap this adapter with nullSafe() to write a null PlanEnvelope. Otherwise it
    // throws here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("credit")
    nullableIntAdapter.toJson(writer, value_.credit)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
