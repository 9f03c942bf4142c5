/*
 * Converts FeatureSubscriptionEnvelope to and from a JSON object with eight keys. fromJson reads
 * keys in any order and skips unknown ones. It stores each known value in a local and clears that
 * key's bit in an eight-bit mask. The mask then decides between the plain constructor and the
 * Kotlin default-argument constructor, which is looked up by reflection once and kept in
 * constructorRef. toJson writes all eight keys in declaration order.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.valrelor.android.models.appconfig.features.DesignColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FeatureSubscriptionEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureSubscriptionEnvelope>() {
    /**
     * A key's position in this list is both its selectName index and its mask bit: index 5,
     * "subscription_first_location", clears bit 5 (0x20).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "discover_in_vip",
        "show_subs_in_wallet",
        "show_subs_in_profile",
        "new_design",
        "subscription_first", "subscription_first_location", "refreshed_design",
        "refreshed_design_color")

    /**
     * One Boolean adapter serves all six Boolean keys, since they share the same type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "discoverInVip")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "subscriptionFirstLocation")

    private val nullableDesignColorAdapter: JsonAdapter<DesignColor?> =
        moshi.adapter(DesignColor::class.java, emptySet(), "refreshedDesignColor")

    /**
     * Filled on the first object that lacks at least one key, then reused; volatile so other
     * threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FeatureSubscriptionEnvelope>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"FeatureSubscriptionEnvelope"})"

    override fun fromJson(reader: JsonReader): FeatureSubscriptionEnvelope {
        reader.beginObject()
        // Bit i stays set while key i is unread, and reading a key clears its bit even when its
        // value is JSON null.
        var mask = 0xFFFFFFFF.toInt()
        var discoverInVip: Boolean? = null
        var showSubsInWallet: Boolean? = null
        var showSubsInProfile: Boolean? = null
        var newDesign: Boolean? = null
        var subscriptionFirst: Boolean? = null
        var subscriptionFirstLocation: List<String>? = null
        var refreshedDesign: Boolean? = null
        var refreshedDesignColor: DesignColor? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    discoverInVip = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    showSubsInWallet = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    showSubsInProfile = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    newDesign = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    subscriptionFirst = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    subscriptionFirstLocation = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    refreshedDesign = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    refreshedDesignColor = nullableDesignColorAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF00 means all eight low bits were cleared, so every key appeared. For an object
        // holding only "new_design" and "refreshed_design_color", bits 3 and 7 are cleared, giving
        // 0xFFFFFF77, so the default-argument branch runs.
        return if (mask == 0xFFFFFF00.toInt()) {
            FeatureSubscriptionEnvelope(
                discoverInVip = discoverInVip,
                showSubsInWallet = showSubsInWallet,
                showSubsInProfile = showSubsInProfile,
                newDesign = newDesign,
                subscriptionFirst = subscriptionFirst,
                subscriptionFirstLocation = subscriptionFirstLocation,
                refreshedDesign = refreshedDesign,
                refreshedDesignColor = refreshedDesignColor,
            )
        } else {
            // The parameter types must follow the data class's property order, then the Int mask,
            // then the marker type. Any change to the properties needs the same change here, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorRef ?: FeatureSubscriptionEnvelope::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                Boolean::class.javaObjectType,
                DesignColor::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Passing the mask makes every parameter whose bit is still set take its default,
            // which is null for each property here; the trailing null fills the marker slot.
            localConstructor.newInstance(
                discoverInVip,
                showSubsInWallet,
                showSubsInProfile,
                newDesign,
                subscriptionFirst,
                subscriptionFirstLocation,
                refreshedDesign,
                refreshedDesignColor,
                mask,
                null,
            )
        }
    }

    /**
     * A null value is refused here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FeatureSubscriptionEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, null or not; Moshi's writer drops a name paired with a null value
        // unless serializeNulls is on.
        writer.beginObject()
        writer.name("discover_in_vip")
        nullableBooleanAdapter.toJson(writer, value_.discoverInVip)
        writer.name("show_subs_in_wallet")
        nullableBooleanAdapter.toJson(writer, value_.showSubsInWallet)
        writer.name("show_subs_in_profile")
        nullableBooleanAdapter.toJson(writer, value_.showSubsInProfile)
        writer.name("new_design")
        nullableBooleanAdapter.toJson(writer, value_.newDesign)
        writer.name("subscription_first")
        nullableBooleanAdapter.toJson(writer, value_.subscriptionFirst)
        writer.name("subscription_first_location")
        nullableListOfStringAdapter.toJson(writer, value_.subscriptionFirstLocation)
        writer.name("refreshed_design")
        nullableBooleanAdapter.toJson(writer, value_.refreshedDesign)
        writer.name("refreshed_design_color")
        nullableDesignColorAdapter.toJson(writer, value_.refreshedDesignColor)
        writer.endObject()
    }
}
