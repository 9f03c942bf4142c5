/*
 * Carries a received review's rating, comment and first name as a Parcelable; the int and then the
 * two nullable strings are written and read in that same order.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

data class ReviewReceived(
    val rating: Int = 0,
    val comment: String? = null,
    val firstName: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ReviewReceived> {
        override fun createFromParcel(parcel: Parcel): ReviewReceived {
            // Argument order mirrors writeToParcel; both strings may come back null.
            return ReviewReceived(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ReviewReceived?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.rating)
        dest.writeString(this.comment)
        dest.writeString(this.firstName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
