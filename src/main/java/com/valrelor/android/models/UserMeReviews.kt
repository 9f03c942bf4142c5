/*
 * Holds the current user's review summary, along with the lists of received and given reviews, as
 * a Parcelable so it can be passed between Android components. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so the two must always be changed
 * together.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

data class UserMeReviews(
    val lookRating: String? = null,
    val dateRating: Float = 0.toFloat(),
    val likedConversationPercent: Int = 0,
    val total: Int = 0,
    val reviewsReceived: List<ReviewReceived> = listOf(),
    val reviewsGiven: List<ReviewGiven> = listOf(),
    val givenRatingsCompletionPercent: Int = 0,
    val averageRating: Float? = null,
    val reviewsShareUrl: String = "",
    val reviewsShareMessage: String = ""
) : Parcelable {

    /**
     * Falls back to "??" when there is no average, so null displays as "??" and 4.5f displays as
     * "4.5".
     */
    val averageRatingToDisplay: String
        get() = averageRating?.toString() ?: "??"

    /**
     * Each list is read as a count followed by that many items; a count of 0 gives an empty list
     * because 1..0 is an empty range.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<ReviewReceived>().apply { (1..parcel.readInt()).forEach { add(ReviewReceived.createFromParcel(parcel)) } },
        mutableListOf<ReviewGiven>().apply { (1..parcel.readInt()).forEach { add(ReviewGiven.createFromParcel(parcel)) } },
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lookRating)
        parcel.writeFloat(dateRating)
        parcel.writeInt(likedConversationPercent)
        parcel.writeInt(total)
        parcel.writeInt(reviewsReceived.size)
        reviewsReceived.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(reviewsGiven.size)
        reviewsGiven.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(givenRatingsCompletionPercent)
        // The nullable average is written as a presence flag, either 1 followed by the float or 0
        // alone, to match the conditional read in the Parcel constructor.
        averageRating?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(reviewsShareUrl)
        parcel.writeString(reviewsShareMessage)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that Android finds it when rebuilding instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserMeReviews> {
        override fun createFromParcel(parcel: Parcel): UserMeReviews = UserMeReviews(parcel)
        override fun newArray(size: Int): Array<UserMeReviews?> = arrayOfNulls(size)
    }
}
