/*
 * Converts TemporaryProfileOptionEnvelope to and from JSON for Moshi, giving the four string
 * fields to a nullable string adapter and the extra info list to a List adapter whose elements are
 * handled by Moshi's adapter for TemporaryOptionEnvelope. fromJson records which keys it saw in a
 * five-bit mask, then picks either the primary constructor or the cached default-arguments
 * constructor. toJson writes all five keys in a fixed order.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemporaryProfileOptionEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemporaryProfileOptionEnvelope>() {
  /**
   * Index order must match the when branches in fromJson; profile_extra_info_list at index 4
   * clears mask bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profile_item_id",
      "profile_details_entry", "profile_details_entry_icon", "match_section_title",
      "profile_extra_info_list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profileItemId")

  /**
   * Built from a parameterized List type so Moshi can choose an element adapter; unlike the string
   * fields, its result must not be null.
   */
  private val listOfTemporaryOptionEnvelopeAdapter:
      JsonAdapter<List<TemporaryOptionEnvelope>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TemporaryOptionEnvelope::class.java),
      emptySet(), "profileExtraInfoList")

  @Volatile
  private var constructorRef: Constructor<TemporaryProfileOptionEnvelope>? = null

  /**
   * 52 is the exact length: 21 prefix characters, 30 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TemporaryProfileOptionEnvelope").append(')') }

  override fun fromJson(reader: JsonReader): TemporaryProfileOptionEnvelope? {
    var profileItemId: String? = null
    var profileDetailsEntry: String? = null
    var profileDetailsEntryIcon: String? = null
    var matchSectionTitle: String? = null
    var profileExtraInfoList: List<TemporaryOptionEnvelope>? = null
    // Bits 0 to 4 map to the five keys in options order, and a bit left set means that parameter
    // uses its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // profile_item_id
          profileItemId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // profile_details_entry
          profileDetailsEntry = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // profile_details_entry_icon
          profileDetailsEntryIcon = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // match_section_title
          matchSectionTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        // A JSON null for the list throws instead of being stored, so whenever bit 4 is cleared
        // the list is non-null, which the !! in the direct constructor call relies on.
        4 -> {
          // profile_extra_info_list
          profileExtraInfoList = listOfTemporaryOptionEnvelopeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("profileExtraInfoList", "profile_extra_info_list",
              reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only profile_item_id and profile_extra_info_list present, the mask is
    // 0xffffffee with bits 1 to 3 set, so the reflective path defaults those three strings to
    // null. If the list key is absent, bit 4 stays set and the null list passed below is replaced
    // by the empty default.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TemporaryProfileOptionEnvelope(
          profileItemId = profileItemId,
          profileDetailsEntry = profileDetailsEntry,
          profileDetailsEntryIcon = profileDetailsEntryIcon,
          matchSectionTitle = matchSectionTitle,
          profileExtraInfoList = profileExtraInfoList!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TemporaryProfileOptionEnvelope> = this.constructorRef ?:
          TemporaryProfileOptionEnvelope::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
          profileItemId,
          profileDetailsEntry,
          profileDetailsEntryIcon,
          matchSectionTitle,
          profileExtraInfoList,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TemporaryProfileOptionEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile_item_id")
    nullableStringAdapter.toJson(writer, value_.profileItemId)
    writer.name("profile_details_entry")
    nullableStringAdapter.toJson(writer, value_.profileDetailsEntry)
    writer.name("profile_details_entry_icon")
    nullableStringAdapter.toJson(writer, value_.profileDetailsEntryIcon)
    writer.name("match_section_title")
    nullableStringAdapter.toJson(writer, value_.matchSectionTitle)
    writer.name("profile_extra_info_list")
    listOfTemporaryOptionEnvelopeAdapter.toJson(writer, value_.profileExtraInfoList)
    writer.endObject()
  }
}
