/*
 * Holds a degree and school name, both defaulting to empty strings, and makes them Parcelable so
 * Android can flatten and rebuild the pair through CREATOR.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

data class Education (
    val degree: String="",
    val schoolName: String="",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(degree)
        parcel.writeString(schoolName)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<Education>  {
        /**
         * readString returns a nullable String, so !! throws NullPointerException if a null was
         * stored; writeToParcel always writes the two non-null fields in this order.
         */
        override fun createFromParcel(parcel: Parcel): Education {
            return Education(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<Education?> {
            return arrayOfNulls(size)
        }
    }

}
