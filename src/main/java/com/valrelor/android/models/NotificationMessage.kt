/*
 * Holds two on/off switches for message notifications, one for email and one for push, both on by
 * default. They travel through a Parcel as two ints, written and read in the same order.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

data class NotificationMessage(val isEmailEnable: Boolean = true,
                               val isPushEnable: Boolean = true) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isEmailEnable) 1 else 0)
        parcel.writeInt(if (isPushEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationMessage> = object : Parcelable.Creator<NotificationMessage> {
            override fun createFromParcel(parcel: Parcel): NotificationMessage {
                // The order of reads must match writeToParcel: the first int becomes isEmailEnable
                // and the second becomes isPushEnable.
                return NotificationMessage(parcel.readInt() != 0,
                                           parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<NotificationMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
