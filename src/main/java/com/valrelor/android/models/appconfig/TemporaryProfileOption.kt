/*
 * Parcelable data holder that nests a list of TemporaryOption values. writeToParcel writes four
 * strings, then the list size, then each option through the option's own writeToParcel.
 * createFromParcel reads the same sequence back and uses the size to know how many options to
 * rebuild.
 */
package com.valrelor.android.models.appconfig

import android.os.Parcel
import android.os.Parcelable

data class TemporaryProfileOption(
        val id: String = "",
        val profileDetailsEntry: String = "",
        val profileDetailsEntryIcon: String = "",
        val matchSectionTitle: String? = null,
        val profileExtraInfoList: List<TemporaryOption> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(profileDetailsEntry)
        parcel.writeString(profileDetailsEntryIcon)
        // This is the only nullable string, so createFromParcel reads it back without !!.
        parcel.writeString(matchSectionTitle)
        // The size prefix tells the reader how many options follow; an empty list writes 0, and
        // the read loop then runs zero times.
        parcel.writeInt(profileExtraInfoList.size)
        profileExtraInfoList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemporaryProfileOption> {
        override fun createFromParcel(parcel: Parcel): TemporaryProfileOption {
            val id = parcel.readString()!!
            val profileDetailsEntry = parcel.readString()!!
            val profileDetailsEntryIcon = parcel.readString()!!
            val matchSectionTitle = parcel.readString()
            val size = parcel.readInt()
            val profileExtraInfoList = mutableListOf<TemporaryOption>()
            // Reads exactly size options, so size 2 consumes eight more strings; any change in
            // order on either side shifts every later read.
            for (i in 0 until size) {
                profileExtraInfoList.add(TemporaryOption.createFromParcel(parcel))
            }
            return TemporaryProfileOption(
                    id,
                    profileDetailsEntry,
                    profileDetailsEntryIcon,
                    matchSectionTitle,
                    profileExtraInfoList
            )
        }

        override fun newArray(size: Int): Array<TemporaryProfileOption?> {
            return arrayOfNulls(size)
        }
    }

}
