/*
 * Holds one rated user profile and copies it field by field into and out of a Parcel. The Parcel
 * constructor reads in exactly the order that writeToParcel writes, and CREATOR just calls that
 * constructor. The picture list is stored as a count followed by its elements. Each nullable
 * nested object is preceded by a 0 or 1 flag, so the reader knows whether an object follows.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable
import com.valrelor.android.models.chemistry.TestPersonality
import kotlinx.parcelize.parcelableCreator
import com.valrelor.android.models.enums.Gender

/**
 *user match model
 */

data class UserRating(
    val id: String = "",
    val firstName: String = "",
    val age: Int = 18,
    val gender: Gender = Gender.MAN,
    val distanceEstimate: String = "",
    val distanceInKilometers: Int = 0,
    val pictures: List<Picture> = emptyList(),
    val mainPicture: Picture = Picture(),
    val chatRequest: UserRatingChatRequest = UserRatingChatRequest(),
    val givenRating: Int = 0,
    val curatedType: String? = null,
    val user: UserMe? = null,
    val likedAt: Long = 0,
    val chemistry: Boolean = false,
    val personality: TestPersonality? = null,
) : Parcelable {
    /**
     * Each readString()!! expects a non-null string from the writer. Gender is restored from its
     * enum name, so a name Gender does not define makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        Gender.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<Picture>().apply {
            // The count comes from pictures.size in writeToParcel. With 2 pictures, the Parcel
            // holds 2 and then two Picture payloads; a count of 0 gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Picture.CREATOR.createFromParcel(parcel))
            }
        },
        Picture.CREATOR.createFromParcel(parcel),
        UserRatingChatRequest.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else UserMe.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcelableCreator<TestPersonality>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeInt(age)
        parcel.writeString(gender.name)
        parcel.writeString(distanceEstimate)
        parcel.writeInt(distanceInKilometers)
        parcel.writeInt(pictures.size)
        pictures.forEach { it.writeToParcel(parcel, flags) }
        mainPicture.writeToParcel(parcel, flags)
        chatRequest.writeToParcel(parcel, flags)
        parcel.writeInt(givenRating)
        // Parcel.writeString accepts null and readString gives it back, so the nullable
        // curatedType needs no separate flag.
        parcel.writeString(curatedType)
        // A 0 means no UserMe follows; the constructor checks this same int before calling
        // UserMe.CREATOR.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeLong(likedAt)
        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (chemistry) 1 else 0)
        if (personality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            personality.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRating> {
        override fun createFromParcel(parcel: Parcel): UserRating {
            return UserRating(parcel)
        }

        override fun newArray(size: Int): Array<UserRating?> {
            return arrayOfNulls(size)
        }
    }
}
