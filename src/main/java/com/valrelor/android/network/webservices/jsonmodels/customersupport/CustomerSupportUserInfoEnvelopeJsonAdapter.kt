/*
 * Converts CustomerSupportUserInfoEnvelope to and from a JSON object, with one Boolean, one String
 * and one Double adapter each serving every field of its type. Reading matches each key against a
 * fixed name list and stores values in nullable locals. The envelope is built only after the
 * object closes, so all five keys must appear, and a repeated key keeps its last value. Writing
 * always emits all five keys in one fixed order.
 */
package com.valrelor.android.network.webservices.jsonmodels.customersupport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerSupportUserInfoEnvelopeJsonAdapter(moshi: Moshi) :
        JsonAdapter<CustomerSupportUserInfoEnvelope>() {

    /**
     * selectName returns an index into this list, so the when branches 0 to 4 in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscriber",
        "user_id",
        "platform",
        "paying_user",
        "total_spent"
    )

    /**
     * Shared by subscriber and payingUser.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "subscriber")

    /**
     * Shared by userId and platform.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "totalSpent")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CustomerSupportUserInfoEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerSupportUserInfoEnvelope {
        // Null here means the key has not been seen yet; the checks after endObject rely on that.
        var subscriber: Boolean? = null
        var userId: String? = null
        var platform: String? = null
        var payingUser: Boolean? = null
        var totalSpent: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through unexpectedNull, which is kept apart
                // from a missing key, reported later by missingProperty.
                0 -> subscriber = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriber",
                    "subscriber", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "user_id", reader)
                2 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                    "platform", reader)
                3 -> payingUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payingUser", "paying_user", reader)
                4 -> totalSpent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSpent", "total_spent", reader)
                -1 -> {
                    // Unknown keys return -1; both the name and its whole value must be skipped to
                    // keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are checked in argument order, so input holding only subscriber and user_id
        // fails with platform named as the missing property.
        return CustomerSupportUserInfoEnvelope(
                subscriber = subscriber ?: throw Util.missingProperty("subscriber", "subscriber",
                    reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
                payingUser = payingUser ?: throw Util.missingProperty("payingUser", "paying_user", reader),
                totalSpent = totalSpent ?: throw Util.missingProperty("totalSpent", "total_spent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerSupportUserInfoEnvelope?) {
        // Nulls are rejected; wrap the adapter with nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriber")
        booleanAdapter.toJson(writer, value_.subscriber)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("paying_user")
        booleanAdapter.toJson(writer, value_.payingUser)
        writer.name("total_spent")
        doubleAdapter.toJson(writer, value_.totalSpent)
        writer.endObject()
    }
}
