/*
 * Stores whether email and push notifications are enabled for connections, both true by default,
 * and makes the pair Parcelable through CREATOR, writing email first and push second.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

data class NotificationConnection(
    val isEmailEnable: Boolean=true,
    val isPushEnable: Boolean=true
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is written as an int, 1 for true and 0 for false; for example, true and false
        // are stored as 1 then 0.
        parcel.writeInt(if(isEmailEnable) 1 else 0)
        parcel.writeInt(if(isPushEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<NotificationConnection>  {
        override fun createFromParcel(parcel: Parcel): NotificationConnection {
            return NotificationConnection(
                    parcel.readInt()!=0,
                    parcel.readInt()!=0
            )
        }
        override fun newArray(size: Int): Array<NotificationConnection?> {
            return arrayOfNulls(size)
        }
    }
}
