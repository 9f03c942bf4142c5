/*
 * Converts CustomerSupportEnvelope to and from JSON with Moshi's streaming reader and writer.
 * Three delegate adapters are built once in the constructor: a non-null string adapter, one for
 * the nested user fields object, and a nullable string adapter for the two optional properties.
 * fromJson collects each value into a local and builds the object only after the whole JSON object
 * is consumed, so keys may come in any order. toJson writes all thirteen keys in one fixed order.
 */
package com.valrelor.android.network.webservices.jsonmodels.customersupport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class CustomerSupportEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerSupportEnvelope>() {

    /**
     * A key's position in this list is the number selectName returns and the branch fromJson
     * takes. For example, "user_email" is at index 2, so branch 2 fills userEmail. Reordering the
     * list means renumbering every branch to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_name",
        "user_id",
        "user_email",
        "user_fields",
        "user_locale",
        "user_picture",
        "ticket_subject",
        "ticket_body",
        "source",
        "reason",
        "app_version",
        "phone_model",
        "additional_info"
    )

    /**
     * A single instance serves every required string field, so the property name passed here is
     * only a label for the lookup, not a binding to userName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userName"
    )

    /**
     * Parsing and writing the nested user_fields object is left entirely to this delegate, so its
     * layout is defined by that type's adapter.
     */
    private val customerSupportUserInfoEnvelopeAdapter: JsonAdapter<CustomerSupportUserInfoEnvelope> =
        moshi.adapter(
            CustomerSupportUserInfoEnvelope::class.java,
            emptySet(),
            "userFields"
        )

    /**
     * Unlike stringAdapter, this returns null for a JSON null instead of failing; it is used only
     * for user_picture and additional_info.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userPicture"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CustomerSupportEnvelope {
        // Null here means the key has not been seen yet. If a key appears twice, the later value
        // overwrites the earlier one.
        var userName: String? = null
        var userId: String? = null
        var userEmail: String? = null
        var userFields: CustomerSupportUserInfoEnvelope? = null
        var userLocale: String? = null
        var userPicture: String? = null
        var ticketSubject: String? = null
        var ticketBody: String? = null
        var source: String? = null
        var reason: String? = null
        var appVersion: String? = null
        var phoneModel: String? = null
        var additionalInfo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName matches no key it does not consume the name, so both the
                    // name and its value are skipped before the loop goes on. Unknown keys are
                    // therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null in a required field fails at once, naming both the Kotlin
                    // property and the JSON key, instead of waiting for the missing-property check
                    // after the loop.
                    userName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userName",
                            "user_name",
                            reader
                        )
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "user_id",
                        reader
                    )
                }
                2 -> {
                    userEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userEmail",
                        "user_email",
                        reader
                    )
                }
                3 -> {
                    userFields = customerSupportUserInfoEnvelopeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userFields",
                            "user_fields",
                            reader
                        )
                }
                4 -> {
                    userLocale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userLocale",
                        "user_locale",
                        reader
                    )
                }
                5 -> {
                    // An explicit null and an absent key both leave userPicture null, so the
                    // result cannot tell these two cases apart.
                    userPicture = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    ticketSubject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ticketSubject",
                        "ticket_subject",
                        reader
                    )
                }
                7 -> {
                    ticketBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ticketBody",
                        "ticket_body",
                        reader
                    )
                }
                8 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "source",
                        "source",
                        reader
                    )
                }
                9 -> {
                    reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reason",
                        "reason",
                        reader
                    )
                }
                10 -> {
                    appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appVersion",
                        "app_version",
                        reader
                    )
                }
                11 -> {
                    phoneModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneModel",
                        "phone_model",
                        reader
                    )
                }
                12 -> {
                    additionalInfo = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Required keys are checked only after the object is closed, in the order of the
        // constructor arguments. For example, input lacking both user_id and reason fails with a
        // missing-property error for userId, because that argument is evaluated first.
        reader.endObject()
        return CustomerSupportEnvelope(
            userName = userName ?: throw Util.missingProperty("userName", "user_name", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            userEmail = userEmail ?: throw Util.missingProperty("userEmail", "user_email", reader),
            userFields = userFields ?: throw Util.missingProperty(
                "userFields",
                "user_fields",
                reader
            ),
            userLocale = userLocale ?: throw Util.missingProperty(
                "userLocale",
                "user_locale",
                reader
            ),
            userPicture = userPicture,
            ticketSubject = ticketSubject ?: throw Util.missingProperty(
                "ticketSubject",
                "ticket_subject",
                reader
            ),
            ticketBody = ticketBody ?: throw Util.missingProperty(
                "ticketBody",
                "ticket_body",
                reader
            ),
            source = source ?: throw Util.missingProperty("source", "source", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            appVersion = appVersion ?: throw Util.missingProperty(
                "appVersion",
                "app_version",
                reader
            ),
            phoneModel = phoneModel ?: throw Util.missingProperty(
                "phoneModel",
                "phone_model",
                reader
            ),
            additionalInfo = additionalInfo
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CustomerSupportEnvelope?) {
        // This adapter does not handle null itself; wrapping it with nullSafe handles null before
        // this method is ever reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in declaration order, not input order. The two nullable properties may
        // be written as null or dropped with their names, depending on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("user_name")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("user_email")
        stringAdapter.toJson(writer, value_.userEmail)
        writer.name("user_fields")
        customerSupportUserInfoEnvelopeAdapter.toJson(writer, value_.userFields)
        writer.name("user_locale")
        stringAdapter.toJson(writer, value_.userLocale)
        writer.name("user_picture")
        nullableStringAdapter.toJson(writer, value_.userPicture)
        writer.name("ticket_subject")
        stringAdapter.toJson(writer, value_.ticketSubject)
        writer.name("ticket_body")
        stringAdapter.toJson(writer, value_.ticketBody)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("app_version")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("phone_model")
        stringAdapter.toJson(writer, value_.phoneModel)
        writer.name("additional_info")
        nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // The builder is sized to the exact length of the text it will hold, so appending never
        // grows it. The result is always "GeneratedJsonAdapter(CustomerSupportEnvelope)".
        return "GeneratedJsonAdapter(CustomerSupportEnvelope)".length.let {
            StringBuilder(
                it
            )
        }.run {
            append("GeneratedJsonAdapter(").append("CustomerSupportEnvelope").append(')')
            toString()
        }
    }
}
