/*
 * Maps notification settings in both directions, splitting them into four groups: message,
 * connection, match and typing. Each group goes through its own adapter, and fromJson and toJson
 * mirror each other group for group.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.UserNotificationSettings
import com.valrelor.android.network.webservices.jsonmodels.userme.UserNotificationSettingsEnvelope

/**
 * Holds no state; both methods build a new object from their argument.
 */
object UserNotificationSettingsAdapter {

    /**
     * Each nested group is converted independently, so a change to one group's adapter affects
     * only that field.
     */
    @JvmStatic
    fun fromJson(userNotificationSettingsEnvelope: UserNotificationSettingsEnvelope): UserNotificationSettings =
        UserNotificationSettings(
            message = NotificationMessageAdapter.fromJson(userNotificationSettingsEnvelope.message),
            connection = NotificationConnectionAdapter.fromJson(userNotificationSettingsEnvelope.connection),
            match = NotificationMatchAdapter.fromJson(userNotificationSettingsEnvelope.match),
            typing = NotificationTypingAdapter.fromJson(userNotificationSettingsEnvelope.typing)
        )

    /**
     * Used by UserMeAdapter.toJson to build the notifications part of the outgoing envelope.
     */
    @JvmStatic
    fun toJson(userNotificationSettings: UserNotificationSettings): UserNotificationSettingsEnvelope =
        UserNotificationSettingsEnvelope(
            message = NotificationMessageAdapter.toJson(userNotificationSettings.message),
            connection = NotificationConnectionAdapter.toJson(userNotificationSettings.connection),
            match = NotificationMatchAdapter.toJson(userNotificationSettings.match),
            typing = NotificationTypingAdapter.toJson(userNotificationSettings.typing)
        )
}
