/*
 * Holds four strings that Android can pass in a Parcel; writeToParcel and createFromParcel must
 * handle the fields in the same order: id, name, text, pictureUrl.
 */
package com.valrelor.android.models.appconfig

import android.os.Parcel
import android.os.Parcelable

data class TemporaryOption(
        val id: String = "",
        val name: String = "",
        val text: String = "",
        val pictureUrl: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(text)
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TemporaryOption> {
        /**
         * Reads the strings back in the order they were written; each !! throws a
         * NullPointerException if a slot holds null.
         */
        override fun createFromParcel(parcel: Parcel) =
                TemporaryOption(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )

        override fun newArray(size: Int): Array<TemporaryOption?> {
            return arrayOfNulls(size)
        }
    }
}
