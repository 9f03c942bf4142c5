/*
 * Carries one review as a Parcelable so it can pass between Android components. writeToParcel and
 * createFromParcel must keep the nine fields in one order and type, because a Parcel stores values
 * without names.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

data class ReviewGiven(
    val id: String = "",
    val reviewerId: String = "",
    val reviewedId: String = "",
    val commentVisible: Boolean = false,
    val matchId: String = "",
    val likedConversation: Boolean = false,
    val lookRating: String = "",
    val dateRating: Int = 0,
    val comment: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ReviewGiven> {
        override fun createFromParcel(parcel: Parcel): ReviewGiven {
            // Reads in write order; each non-null string field uses !!, so a null in one of those
            // slots throws instead of building the object.
            return ReviewGiven(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReviewGiven?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.reviewerId)
        dest.writeString(this.reviewedId)
        // Booleans travel as ints: true writes 1 and false writes 0, and reading treats any
        // nonzero value as true.
        dest.writeInt(if (this.commentVisible) 1 else 0)
        dest.writeString(this.matchId)
        dest.writeInt(if (this.likedConversation) 1 else 0)
        dest.writeString(this.lookRating)
        dest.writeInt(this.dateRating)
        // Only comment may be null; readString hands that null back.
        dest.writeString(this.comment)
    }

    override fun describeContents(): Int {
        return 0
    }
}
