/*
 * Holds a match-allowed flag and a price, stored in a Parcel as two ints in a fixed order.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

/**
 *user match chat request model
 */

data class UserRatingChatRequest(
    val isMatchAllowed: Boolean = false,
    val price: Int = 0,
) : Parcelable {
    /**
     * Reads the flag and then the price, matching writeToParcel; any non-zero flag value gives
     * true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0, parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isMatchAllowed) 1 else 0)
        parcel.writeInt(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRatingChatRequest> {
        override fun createFromParcel(parcel: Parcel): UserRatingChatRequest {
            return UserRatingChatRequest(parcel)
        }

        override fun newArray(size: Int): Array<UserRatingChatRequest?> {
            return arrayOfNulls(size)
        }
    }
}
