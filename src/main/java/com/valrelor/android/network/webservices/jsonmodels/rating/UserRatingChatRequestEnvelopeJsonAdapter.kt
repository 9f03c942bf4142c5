/*
 * Converts UserRatingChatRequestEnvelope to and from a JSON object with the keys show_modale and
 * info. fromJson records in a bitmask which keys it decoded. It then builds the object with the
 * plain constructor when both keys appeared, or else with the default-argument constructor so
 * absent keys take their declared defaults. toJson writes both keys in a fixed order.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRatingChatRequestEnvelopeJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserRatingChatRequestEnvelope>() {
    /**
     * The index order here drives the when branches below: 0 is show_modale and 1 is info.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show_modale", "info")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "showModale")

    private val userRatingChatRequestInfoEnvelopeAdapter: JsonAdapter<UserRatingChatRequestInfoEnvelope>
            = moshi.adapter(UserRatingChatRequestInfoEnvelope::class.java, emptySet(), "info")

    override fun toString(): String = "GeneratedJsonAdapter(UserRatingChatRequestEnvelope)"

    override fun fromJson(reader: JsonReader): UserRatingChatRequestEnvelope {
        var showModale: Boolean? = null
        var info: UserRatingChatRequestInfoEnvelope? = null
        // Each set bit means "use the default for that parameter", so starting at -1 marks every
        // parameter as missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    showModale = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null and an absent
                    // key both yield null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    info = userRatingChatRequestInfoEnvelopeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("info", "info", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 clear, meaning both keys were read; JSON with only info leaves mask0
        // at -3 and takes the else branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            UserRatingChatRequestEnvelope (
                    showModale = showModale,
                    info = info as UserRatingChatRequestInfoEnvelope
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef =
                        UserRatingChatRequestEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        UserRatingChatRequestInfoEnvelope::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // info may still be null here, but its set bit makes the constructor substitute a new
            // empty info envelope; the trailing null fills the marker parameter.
            constructorRef!!.newInstance(showModale, info, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserRatingChatRequestEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("show_modale")
        nullableBooleanAdapter.toJson(writer, value_.showModale)
        writer.name("info")
        userRatingChatRequestInfoEnvelopeAdapter.toJson(writer, value_.info)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<UserRatingChatRequestEnvelope>? = null
}
