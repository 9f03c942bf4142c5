/*
 * Holds a latitude and longitude pair, both defaulting to 0.0, and lets Android pass it between
 * components by flattening it into a Parcel and rebuilding it through the CREATOR companion.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(
        val latitude:Double=0.0,
        val longitude:Double =0.0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<Coordinates> {
        /**
         * Reads must follow writeToParcel's order: the first double becomes latitude, the second
         * longitude.
         */
        override fun createFromParcel(parcel: Parcel): Coordinates {
            return Coordinates(
                    parcel.readDouble(),
                    parcel.readDouble())
        }
        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }
}
