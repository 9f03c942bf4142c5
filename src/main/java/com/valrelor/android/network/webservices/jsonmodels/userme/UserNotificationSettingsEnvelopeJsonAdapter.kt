/*
 * Converts UserNotificationSettingsEnvelope to and from a JSON object with the keys message,
 * connection, match and typing, each handled by its own nested-object adapter. fromJson records
 * the keys it reads in the low four bits of a mask. It then builds the result directly if all four
 * keys were seen. Otherwise it uses the reflective defaults constructor, which fills absent
 * sections with the default envelopes declared in the data class. toJson writes the four sections
 * back in the same key order.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserNotificationSettingsEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserNotificationSettingsEnvelope>() {
    /**
     * Indexes 0 to 3 here must match the branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "connection", "match", "typing"
    )

    private val notificationMessageEnvelopeAdapter: JsonAdapter<NotificationMessageEnvelope> =
        moshi.adapter(
            NotificationMessageEnvelope::class.java,
            emptySet(), "message"
        )

    private val notificationConnectionEnvelopeAdapter:
            JsonAdapter<NotificationConnectionEnvelope> =
        moshi.adapter(
            NotificationConnectionEnvelope::class.java, emptySet(),
            "connection"
        )

    private val notificationMatchEnvelopeAdapter: JsonAdapter<NotificationMatchEnvelope> =
        moshi.adapter(
            NotificationMatchEnvelope::class.java, emptySet(),
            "match"
        )

    private val notificationTypingEnvelopeAdapter: JsonAdapter<NotificationTypingEnvelope> =
        moshi.adapter(
            NotificationTypingEnvelope::class.java, emptySet(),
            "typing"
        )

    @Volatile
    private var constructorRef: Constructor<UserNotificationSettingsEnvelope>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UserNotificationSettingsEnvelope").append(')')
    }

    /**
     * Each branch rejects an explicit JSON null for its section with the error from
     * Util.unexpectedNull. A section that is simply absent is left to the class default. Repeated
     * keys overwrite the earlier value.
     */
    override fun fromJson(reader: JsonReader): UserNotificationSettingsEnvelope {
        var message: NotificationMessageEnvelope? = null
        var connection: NotificationConnectionEnvelope? = null
        var match: NotificationMatchEnvelope? = null
        var typing: NotificationTypingEnvelope? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = notificationMessageEnvelopeAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    connection = notificationConnectionEnvelopeAdapter.fromJson(reader)
                    if (connection == null) {
                        throw Util.unexpectedNull("connection", "connection", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    match = notificationMatchEnvelopeAdapter.fromJson(reader)
                    if (match == null) {
                        throw Util.unexpectedNull("match", "match", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    typing = notificationTypingEnvelopeAdapter.fromJson(reader)
                    if (typing == null) {
                        throw Util.unexpectedNull("typing", "typing", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value of an unknown key, including nested objects, so it
                    // cannot be mistaken for a section.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four bits were cleared. For example, a body holding only "match"
        // leaves 0xfffffffb, so message, connection and typing take their defaults.
        return if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UserNotificationSettingsEnvelope(
                message = message as NotificationMessageEnvelope,
                connection = connection as NotificationConnectionEnvelope,
                match = match as NotificationMatchEnvelope,
                typing = typing as NotificationTypingEnvelope
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The argument list mirrors the four properties in declaration order, followed by
                // the int mask and the marker type. It must change whenever the data class's
                // properties do.
                localConstructor =
                    UserNotificationSettingsEnvelope::class.java.getDeclaredConstructor(
                        NotificationMessageEnvelope::class.java,
                        NotificationConnectionEnvelope::class.java,
                        NotificationMatchEnvelope::class.java,
                        NotificationTypingEnvelope::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            }
            // Passes null for each unread section. The constructor substitutes the default
            // wherever the matching mask bit is still set.
            localConstructor.newInstance(
                message,
                connection,
                match,
                typing,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null. The sections themselves are never null,
     * since fromJson and the data class both prevent it.
     */
    override fun toJson(writer: JsonWriter, value_: UserNotificationSettingsEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        notificationMessageEnvelopeAdapter.toJson(writer, value_.message)
        writer.name("connection")
        notificationConnectionEnvelopeAdapter.toJson(writer, value_.connection)
        writer.name("match")
        notificationMatchEnvelopeAdapter.toJson(writer, value_.match)
        writer.name("typing")
        notificationTypingEnvelopeAdapter.toJson(writer, value_.typing)
        writer.endObject()
    }
}
