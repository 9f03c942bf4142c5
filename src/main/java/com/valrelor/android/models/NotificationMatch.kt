/*
 * Stores whether email and push notifications are enabled for matches, both true by default, and
 * makes the pair Parcelable through CREATOR, keeping the email-then-push order.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

data class NotificationMatch(
    val isEmailEnable: Boolean=true,
    val isPushEnable: Boolean=true
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(isEmailEnable) 1 else 0)
        parcel.writeInt(if(isPushEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<NotificationMatch>  {
        /**
         * Any nonzero int reads back as true, so the stored ints 1 then 0 rebuild email enabled
         * and push disabled.
         */
        override fun createFromParcel(parcel: Parcel): NotificationMatch {
            return NotificationMatch(
                    parcel.readInt()!=0,
                    parcel.readInt()!=0
            )
        }
        override fun newArray(size: Int): Array<NotificationMatch?> {
            return arrayOfNulls(size)
        }
    }
}
