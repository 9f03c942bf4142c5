/*
 * Converts TemporaryProfileOptionsEnvelope to and from a JSON object whose list_of_option_items
 * key holds an array. The array is handled by a list adapter that Moshi builds for the element
 * type. fromJson tracks with a one-bit mask whether the key appeared. If it did, fromJson builds
 * the object directly; if not, it builds it through a lazily cached default-arguments constructor,
 * which supplies the empty-list default. toJson writes the list under the same key.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TemporaryProfileOptionsEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TemporaryProfileOptionsEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list_of_option_items")

  /**
   * The parameterized List type lets Moshi handle each array element with the adapter it resolves
   * for TemporaryProfileOptionEnvelope.
   */
  private val listOfTemporaryProfileOptionEnvelopeAdapter:
      JsonAdapter<List<TemporaryProfileOptionEnvelope>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TemporaryProfileOptionEnvelope::
      class.java), emptySet(), "listOfOptionItems")

  /**
   * Shared across fromJson calls and set once on the first call that needs defaults. Any thread
   * that races it finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TemporaryProfileOptionsEnvelope>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TemporaryProfileOptionsEnvelope").append(')')
      }

  override fun fromJson(reader: JsonReader): TemporaryProfileOptionsEnvelope {
    var listOfOptionItems0: List<TemporaryProfileOptionEnvelope>? = null
    // A cleared bit marks a parameter present in the JSON; set bits fall back to defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the array throws instead of being stored, so the list is never null
          // once the key is seen. Unknown keys are skipped by the -1 branch.
          listOfOptionItems0 = listOfTemporaryProfileOptionEnvelopeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("listOfOptionItems", "list_of_option_items", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if the key was present, -1 and 0xfffffffe give 0xfffffffe, and the direct
    // constructor gets the parsed list.
    if (mask0 == 0xfffffffe.toInt()) {
      return TemporaryProfileOptionsEnvelope(
        listOfOptionItems = listOfOptionItems0 as List<TemporaryProfileOptionEnvelope>
      )
    }
    val localConstructorRef = constructorRef
    val constructorToUse:
        Constructor<TemporaryProfileOptionsEnvelope>
    if (localConstructorRef == null) {
      constructorToUse =
          TemporaryProfileOptionsEnvelope::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorToUse
    } else {
      constructorToUse = localConstructorRef
    }
    // The set bit 0 tells the default-arguments constructor to ignore the null list and use
    // emptyList().
    return constructorToUse.newInstance(listOfOptionItems0, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: TemporaryProfileOptionsEnvelope?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list_of_option_items")
    listOfTemporaryProfileOptionEnvelopeAdapter.toJson(writer, value_.listOfOptionItems)
    writer.endObject()
  }
}
