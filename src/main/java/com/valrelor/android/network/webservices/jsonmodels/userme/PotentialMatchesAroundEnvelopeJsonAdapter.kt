/*
 * Converts PotentialMatchesAroundEnvelope to and from a JSON object holding the integer
 * "max_good_matches". fromJson clears bit 0 of mask0 when that key is read. A present key uses the
 * primary constructor, while an absent one uses the cached reflective defaults constructor, so
 * maxGoodMatches becomes 0. toJson always writes the key.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PotentialMatchesAroundEnvelopeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PotentialMatchesAroundEnvelope>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max_good_matches")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "maxGoodMatches")

  @Volatile
  private var constructorRef: Constructor<PotentialMatchesAroundEnvelope>? = null

  /**
   * 52 = 21 prefix characters + 30 for the class name + 1 for ')'.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PotentialMatchesAroundEnvelope").append(')') }

  public override fun fromJson(reader: JsonReader): PotentialMatchesAroundEnvelope {
    var maxGoodMatches: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If intAdapter returns null for a JSON null, an error is raised naming both the
          // property and the JSON key.
          maxGoodMatches = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maxGoodMatches", "max_good_matches", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~1 is -2: the key was read, so no field needs its default.
    if (mask0 == 1.inv()) {
      return PotentialMatchesAroundEnvelope(
          maxGoodMatches = maxGoodMatches!!
      )
    } else {
      val localConstructor = this.constructorRef
      val _constructor = localConstructor
          ?: PotentialMatchesAroundEnvelope::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
            this.constructorRef = it
          }
      return _constructor.newInstance(
          maxGoodMatches,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PotentialMatchesAroundEnvelope?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_good_matches")
    intAdapter.toJson(writer, value_.maxGoodMatches)
    writer.endObject()
  }
}
