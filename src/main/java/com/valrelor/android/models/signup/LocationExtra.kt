/*
 * Passes a new-user flag and a flow string between Android components as a Parcelable, writing the
 * flag as one byte and then the string.
 */
package com.valrelor.android.models.signup

import android.os.Parcel
import android.os.Parcelable

data class LocationExtra(
        val isNewUser: Boolean,
        val flow: String
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes; a null string turns into the text "null"
     * through concatenation, so flow is never null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            "" + parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isNewUser) 1 else 0)
        parcel.writeString(flow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationExtra> = object : Parcelable.Creator<LocationExtra> {
            override fun createFromParcel(parcel: Parcel): LocationExtra {
                return LocationExtra(parcel)
            }

            override fun newArray(size: Int): Array<LocationExtra?> {
                return arrayOfNulls(size)
            }
        }
    }
}
