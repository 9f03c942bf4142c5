/*
 * Carries match filters, a distance, ethnicity and religion lists, and an age range, as a
 * Parcelable. Defaults are distance 2.0, empty lists and ages 0. writeToParcel and
 * createFromParcel must handle the five fields in the same order.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

data class MatchSettings (
        val distance:Double=2.0,
        val ethnicities: List<String> =listOf(),
        val religions: List<String> =listOf(),
        val ageMin:Int=0,
        val ageMax:Int=0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(distance)
        parcel.writeStringList(ethnicities)
        parcel.writeStringList(religions)
        parcel.writeInt(ageMin)
        parcel.writeInt(ageMax)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchSettings> {
        override fun createFromParcel(parcel: Parcel): MatchSettings {
            return MatchSettings(
                parcel.readDouble(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MatchSettings?> {
            return arrayOfNulls(size)
        }
    }
}
