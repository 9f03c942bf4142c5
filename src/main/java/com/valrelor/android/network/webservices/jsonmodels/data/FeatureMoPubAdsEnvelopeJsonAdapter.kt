/*
 * Converts FeatureMoPubAdsEnvelope values to and from JSON objects with thirteen snake_case keys.
 * Reading matches each key against the options table and decodes its value with one of three
 * shared nullable adapters. It also clears that key's bit in a mask. When every key was seen, the
 * primary constructor is called. Otherwise a reflective constructor that takes the mask fills in
 * defaults for the missing keys, and that constructor is cached after its first lookup. Writing
 * emits all thirteen keys in the same order as the options table.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to obtain the three value adapters and is
 * not kept as a property.
 */
class FeatureMoPubAdsEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureMoPubAdsEnvelope>() {
    /**
     * The order here matters: selectName returns a key's position in this list, and the fromJson
     * branches 0 to 12 and their mask bits (1 shl index) depend on it, so reordering keys means
     * renumbering both; "visible_ads" at index 8 feeds the ads property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
            "min_days_after_signup", "max_ms_spent", "men", "women", "rewards_on_women",
            "min_age", "max_age", "visible_ads", "rating_period",
            "rewards_min_days_after_signup", "rewards_max_ms_spent", "rewards_needed_for_crown")

    /**
     * One boxed Boolean adapter is shared by the four Boolean fields (enabled, men, women,
     * rewardsOnWomen), so a JSON null decodes to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minDaysAfterSignup")

    /**
     * Types.newParameterizedType keeps the String element type, so visible_ads decodes as
     * List<String>.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ads")

    @Volatile
    private var constructorRef: Constructor<FeatureMoPubAdsEnvelope>? = null

    /**
     * The capacity 45 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 23
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FeatureMoPubAdsEnvelope")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureMoPubAdsEnvelope {
        var enabled: Boolean? = null
        var minDaysAfterSignup: Int? = null
        var maxMsSpent: Int? = null
        var men: Boolean? = null
        var women: Boolean? = null
        var rewardsOnWomen: Boolean? = null
        var minAge: Int? = null
        var maxAge: Int? = null
        var ads: List<String>? = null
        var ratingPeriod: Int? = null
        var rewardsMinDaysAfterSignup: Int? = null
        var rewardsMaxMsSpent: Int? = null
        var rewardsNeedForCrown: Int? = null
        // mask0 starts with all bits set, and reading key i clears bit (1 shl i), so the low 13
        // bits record which keys appeared. A key given as JSON null still clears its bit, so null
        // is kept instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for a name not in options; if a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                // 0 -> enabled
                0 ->  {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // 1 -> minDaysAfterSignup
                1 ->  {
                    minDaysAfterSignup = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // 2 -> maxMsSpent
                2 ->  {
                    maxMsSpent = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                // 3 -> men
                3 ->  {
                    men = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                // 4 -> women
                4 ->  {
                    women = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                // 5 -> rewardsOnWomen
                5 ->  {
                    rewardsOnWomen = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                // 6 -> minAge
                6 ->  {
                    minAge = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                // 7 -> maxAge
                7 ->  {
                    maxAge = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                // 8 ->  ads
                8 ->  {
                    ads = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                // 9 ->  ratingPeriod
                9 ->  {
                    ratingPeriod = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                // 10 ->  rewardsMinDaysAfterSignup
                10 ->  {
                    rewardsMinDaysAfterSignup = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                // 11 ->  rewardsMaxMsSpent
                11 ->  {
                    rewardsMaxMsSpent = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                // 12 ->  rewardsNeedForCrown
                12 ->  {
                    rewardsNeedForCrown = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unmatched key's whole value, including nested objects
                    // or arrays, so the next loop turn starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with the low 13 bits cleared, which happens only when all thirteen keys were
        // read. For example, {"enabled":true} alone leaves mask0 = -2 and goes to the else branch.
        if (mask0 == -8192) {
            return FeatureMoPubAdsEnvelope(
                    enabled = enabled,
                    minDaysAfterSignup = minDaysAfterSignup,
                    maxMsSpent = maxMsSpent,
                    men = men,
                    women = women,
                    rewardsOnWomen = rewardsOnWomen,
                    minAge = minAge,
                    maxAge = maxAge,
                    ads = ads,
                    ratingPeriod = ratingPeriod,
                    rewardsMinDaysAfterSignup = rewardsMinDaysAfterSignup,
                    rewardsMaxMsSpent = rewardsMaxMsSpent,
                    rewardsNeedForCrown = rewardsNeedForCrown
            )
        } else {
            // The parameter list matches the Kotlin defaults constructor: the thirteen property
            // types, then an int mask, then a DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: FeatureMoPubAdsEnvelope::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Bits still set in mask0 make those parameters take the class's declared defaults,
            // and the values passed for them are ignored. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                    enabled,
                    minDaysAfterSignup,
                    maxMsSpent,
                    men,
                    women,
                    rewardsOnWomen,
                    minAge,
                    maxAge,
                    ads,
                    ratingPeriod,
                    rewardsMinDaysAfterSignup,
                    rewardsMaxMsSpent,
                    rewardsNeedForCrown,
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureMoPubAdsEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on every call, including ones whose property is null; those nulls
        // are handed to the nullable adapters.
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)

        writer.name("min_days_after_signup")
        nullableIntAdapter.toJson(writer, value_.minDaysAfterSignup)

        writer.name("max_ms_spent")
        nullableIntAdapter.toJson(writer, value_.maxMsSpent)

        writer.name("men")
        nullableBooleanAdapter.toJson(writer, value_.men)

        writer.name("women")
        nullableBooleanAdapter.toJson(writer, value_.women)

        writer.name("rewards_on_women")
        nullableBooleanAdapter.toJson(writer, value_.rewardsOnWomen)

        writer.name("min_age")
        nullableIntAdapter.toJson(writer, value_.minAge)

        writer.name("max_age")
        nullableIntAdapter.toJson(writer, value_.maxAge)

        // ads is written back under visible_ads, the same key that index 8 of options reads, so
        // the output decodes back to the same property.
        writer.name("visible_ads")

        nullableListOfStringAdapter.toJson(writer, value_.ads)

        writer.name("rating_period")
        nullableIntAdapter.toJson(writer, value_.ratingPeriod)

        writer.name("rewards_min_days_after_signup")
        nullableIntAdapter.toJson(writer, value_.rewardsMinDaysAfterSignup)

        writer.name("rewards_max_ms_spent")
        nullableIntAdapter.toJson(writer, value_.rewardsMaxMsSpent)

        writer.name("rewards_needed_for_crown")
        nullableIntAdapter.toJson(writer, value_.rewardsNeedForCrown)

        writer.endObject()
    }
}
