/*
 * Converts the envelope to and from a JSON object with four boolean keys. fromJson matches each
 * key by its position in options and reads it with one shared Boolean adapter. It clears one bit
 * of a mask for each key it finds. If all four keys were found, it calls the primary constructor.
 * Otherwise it calls a defaults-aware constructor through reflection, and that constructor fills
 * in the missing fields. toJson writes all four keys in a fixed order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureLoveExperimentEnvelopeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeatureLoveExperimentEnvelope>() {

  /**
   * The order of these names sets the indexes 0 to 3 that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("enabled", "visible_in_profile", "show_end_of_signup",
          "show_first_step")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "enabled")

  /**
   * Looked up on first need and then reused. Two threads racing here would each look up the same
   * constructor, so the race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FeatureLoveExperimentEnvelope>? = null

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("FeatureLoveExperimentEnvelope").append(')') }

  override fun fromJson(reader: JsonReader): FeatureLoveExperimentEnvelope {
    var enabled: Boolean? = false
    var visibleInProfile: Boolean? = false
    var showEndOfSignup: Boolean? = false
    // These starting values are placeholders. A field whose mask bit stays set is replaced by the
    // constructor default, so showFirstStep still ends up true.
    var showFirstStep: Boolean? = false
    // Each cleared bit marks a field present in the JSON; set bits fall back to constructor defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options, and that branch skips both the name and its
      // value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          visibleInProfile = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("visibleInProfile", "visible_in_profile", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          showEndOfSignup = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showEndOfSignup", "show_end_of_signup", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          showFirstStep = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showFirstStep", "show_first_step", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON holding only "enabled" leaves mask at 0xfffffffe, which is not equal to
    // 0xfffffff0. The reflective path is then taken, and the missing flags get their defaults.
    if (mask == 0xfffffff0.toInt()) {
      return FeatureLoveExperimentEnvelope(
        enabled = enabled!!,
        visibleInProfile = visibleInProfile!!,
        showEndOfSignup = showEndOfSignup!!,
        showFirstStep = showFirstStep!!
      )
    }
    // The constructor takes the four booleans, then the int mask, then a marker parameter.
    val localConstructor: Constructor<FeatureLoveExperimentEnvelope> = this.constructorRef ?:
        FeatureLoveExperimentEnvelope::class.java.getDeclaredConstructor(Boolean::class.java,
            Boolean::class.java, Boolean::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults. The trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        enabled,
        visibleInProfile,
        showEndOfSignup,
        showFirstStep,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeatureLoveExperimentEnvelope?) {
    // Null values are rejected, so callers needing null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("visible_in_profile")
    booleanAdapter.toJson(writer, value_.visibleInProfile)
    writer.name("show_end_of_signup")
    booleanAdapter.toJson(writer, value_.showEndOfSignup)
    writer.name("show_first_step")
    booleanAdapter.toJson(writer, value_.showFirstStep)
    writer.endObject()
  }
}
