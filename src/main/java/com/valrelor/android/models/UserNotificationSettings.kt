/*
 * Groups four nested notification setting objects into one Parcelable. Writing delegates to each
 * group's own writeToParcel, and reading rebuilds each group through its CREATOR. No count or
 * marker separates the groups, so reading works only if it consumes them in the same order they
 * were written.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for User notification settings
 */
data class UserNotificationSettings(
        val message: NotificationMessage = NotificationMessage(),
        val connection: NotificationConnection = NotificationConnection(),
        val match: NotificationMatch = NotificationMatch(),
        val typing: NotificationTyping = NotificationTyping()
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order is message, connection, match, typing, and createFromParcel reads in that
     * same order; changing either side alone would misread every later group.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        message.writeToParcel(parcel, flags)
        connection.writeToParcel(parcel, flags)
        match.writeToParcel(parcel, flags)
        typing.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserNotificationSettings> {
        override fun createFromParcel(parcel: Parcel): UserNotificationSettings {
            return UserNotificationSettings(
                    NotificationMessage.CREATOR.createFromParcel(parcel),
                    NotificationConnection.CREATOR.createFromParcel(parcel),
                    NotificationMatch.CREATOR.createFromParcel(parcel),
                    NotificationTyping.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserNotificationSettings?> {
            return arrayOfNulls(size)
        }
    }
}
