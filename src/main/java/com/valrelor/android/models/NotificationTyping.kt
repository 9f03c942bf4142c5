/*
 * Holds email and push switches for typing notifications, both enabled unless passed otherwise.
 * Parcelling writes the two flags as ints and rebuilds them in that same order.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

data class NotificationTyping(val isEmailEnable: Boolean = true,
                              val isPushEnable: Boolean = true) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A true flag becomes 1 and a false flag becomes 0, so a round trip keeps each value.
        parcel.writeInt(if (isEmailEnable) 1 else 0)
        parcel.writeInt(if (isPushEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationTyping> = object : Parcelable.Creator<NotificationTyping> {
            override fun createFromParcel(parcel: Parcel): NotificationTyping {
                // The reads are positional, so swapping either of these lines would swap email and
                // push.
                return NotificationTyping(parcel.readInt() != 0,
                                          parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<NotificationTyping?> {
                return arrayOfNulls(size)
            }
        }
    }
}
