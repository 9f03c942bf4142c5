/*
 * Keeps an optional employer and position and passes them through a Parcel as two strings in a
 * fixed order. Either may be null. Since this is a plain class, two instances with equal fields
 * are still unequal.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

class Occupation(val employer: String? = null,
                 val position: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null employer or position is written as is, and readString gives null back, so null
        // survives the round trip.
        parcel.writeString(employer)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Occupation> = object : Parcelable.Creator<Occupation> {
            override fun createFromParcel(parcel: Parcel): Occupation {
                return Occupation(parcel.readString(),
                                  parcel.readString())
            }

            override fun newArray(size: Int): Array<Occupation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
