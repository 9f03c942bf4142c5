/*
 * Reads and writes ChatRequestDisplayRuleEnvelope JSON, handing each property to a String, Int or
 * Boolean Moshi adapter. fromJson records in a bit mask which keys appeared. If all three appeared
 * it calls the primary constructor; otherwise it reflectively calls the defaults-applying
 * constructor cached in constructorRef and passes the mask, so absent properties take the class
 * defaults. toJson writes every key.
 */
package com.valrelor.android.network.webservices.jsonmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatRequestDisplayRuleEnvelopeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatRequestDisplayRuleEnvelope>() {
  /**
   * The name order fixes the indices selectName returns (0 color, 1 price, 2 blurred), and those
   * indices match the when branches and mask bits.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("color", "price", "blurred")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "color")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "price")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "blurred")

  // Synthetic constructor that applies the declared defaults, looked up once
  @Volatile
  private var constructorRef: Constructor<ChatRequestDisplayRuleEnvelope>? = null

  override fun toString(): String {
    return StringBuilder(52)
        .append("GeneratedJsonAdapter(")
        .append("ChatRequestDisplayRuleEnvelope")
        .append(')')
        .toString()
  }

  override fun fromJson(reader: JsonReader): ChatRequestDisplayRuleEnvelope {
    var color_: String? = null
    // These starting values are only placeholders, because a property whose mask bit stays set is
    // replaced by its declared default.
    var price: Int? = 0
    var blurred: Boolean? = false
    // Each cleared bit marks a property read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default, since only
          // an absent key leaves its bit set.
          color_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          blurred = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blurred", "blurred", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared, which means every key was present and no defaults apply.
    // A repeated key overwrites its value and clears the same bit again.
    if (mask0 == -8) {
      return ChatRequestDisplayRuleEnvelope(
          color_ as String, price!!, blurred!!
      )
    }
    // The parameters are the three properties, an int mask and the default-constructor marker.
    // Concurrent first calls may each look the constructor up and store it.
    val localConstructor: Constructor<ChatRequestDisplayRuleEnvelope> = this.constructorRef
        ?: ChatRequestDisplayRuleEnvelope::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON holding only price 5 leaves mask0 as -1 with bit 1 cleared, which is -3. Bits
    // 0 and 2 stay set, so color becomes orange, blurred becomes true, and price is 5.
    return localConstructor.newInstance(
        color_, price, blurred, mask0, null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatRequestDisplayRuleEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are never omitted, so a value equal to its default is still written.
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("blurred")
    booleanAdapter.toJson(writer, value_.blurred)
    writer.endObject()
  }
}
