/*
 * Reads and writes UserMatchSettingsEnvelope with Moshi. fromJson gathers each known key into a
 * local, tracks which keys appeared in a bit mask, and then builds the object. It calls the
 * primary constructor when all five keys appeared, and otherwise the reflective default-arguments
 * constructor. toJson writes the same five keys back through the same delegate adapters.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [UserMatchSettingsEnvelope]. Fields missing from the JSON
 * object fall back to the constructor defaults; an explicit `null` for
 * `ethnicity` or `religion` is rejected.
 */
@Suppress("DEPRECATION_ERROR", "unused", "KotlinDeprecation")
class UserMatchSettingsEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<UserMatchSettingsEnvelope>() {

    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "distance", "ethnicity", "religion", "age_min", "age_max"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "distance")

    /**
     * One delegate serves both ethnicity and religion, since both are List<String>.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "ethnicity"
        )

    private val nullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ageMin")

    @Volatile
    private var constructorRef: Constructor<UserMatchSettingsEnvelope>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"UserMatchSettingsEnvelope"})"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UserMatchSettingsEnvelope {
        var distance: Double? = null
        var ethnicity: List<String>? = null
        var religion: List<String>? = null
        var ageMin: Int? = null
        var ageMax: Int? = null
        // Every bit starts set; each key that is read clears its own bit (1, 2, 4, 8, 16), and a
        // set bit later means "use the default".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is accepted here and kept as null, unlike the list fields.
                0 -> { distance = nullableDoubleAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { ethnicity = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ethnicity", "ethnicity", reader
                ); mask = mask and 2.inv() }
                2 -> { religion = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "religion", "religion", reader
                ); mask = mask and 4.inv() }
                3 -> { ageMin = nullableIntegerAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { ageMax = nullableIntegerAdapter.fromJson(reader); mask = mask and 16.inv() }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning all five keys appeared. The list casts
        // then hold because both list branches reject null.
        if (mask == -32) {
            @Suppress("UNCHECKED_CAST")
            return UserMatchSettingsEnvelope(
                distance = distance,
                ethnicity = ethnicity as List<String>,
                religion = religion as List<String>,
                ageMin = ageMin,
                ageMax = ageMax
            )
        }
        // Some keys were absent, so the synthetic constructor takes the mask and applies Kotlin
        // defaults for set bits. Example: only distance and age_min present gives mask -1 & ~1 &
        // ~8 = -10, so ethnicity and religion become empty lists and ageMax becomes null.
        val ctor = constructorRef ?: UserMatchSettingsEnvelope::class.java.getDeclaredConstructor(
            Double::class.javaObjectType,
            List::class.java,
            List::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return ctor.newInstance(distance, ethnicity, religion, ageMin, ageMax, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UserMatchSettingsEnvelope?) {
        // The adapter itself never writes a top-level null; wrapping with nullSafe() handles that
        // case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null distance, ageMin or ageMax is written as a null value; whether its key stays in
        // the output depends on the writer's serializeNulls setting.
        writer.name("distance"); nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.name("ethnicity"); listOfStringAdapter.toJson(writer, value_.ethnicity)
        writer.name("religion"); listOfStringAdapter.toJson(writer, value_.religion)
        writer.name("age_min"); nullableIntegerAdapter.toJson(writer, value_.ageMin)
        writer.name("age_max"); nullableIntegerAdapter.toJson(writer, value_.ageMax)
        writer.endObject()
    }
}
