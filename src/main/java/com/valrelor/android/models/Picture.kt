/*
 * Describes one picture with an id, six string variants and a pending-validation flag, defaulting
 * to empty strings and false. writeToParcel and createFromParcel walk the fields in the same
 * order, so moving one line on either side would shift every later value into the wrong field.
 */
package com.valrelor.android.models

import android.os.Parcel
import android.os.Parcelable

data class Picture(val id: String = "",
                   val thumb: String = "",
                   val small: String = "",
                   val medium: String = "",
                   val large: String = "",
                   val isPendingValidation: Boolean = false,
                   val original: String = "",
                   val cropped: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(thumb)
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(large)
        // The flag is stored as an int between large and original, so the reader takes it as the
        // sixth value.
        parcel.writeInt(if (isPendingValidation) 1 else 0)
        parcel.writeString(original)
        parcel.writeString(cropped)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Picture> = object : Parcelable.Creator<Picture> {
            override fun createFromParcel(parcel: Parcel): Picture {
                // The !! checks cannot fail on data from writeToParcel, because every string field
                // is non-null, so null is never written. A parcel built in a different order or
                // from other data would throw here instead.
                return Picture(parcel.readString()!!,
                               parcel.readString()!!,
                               parcel.readString()!!,
                               parcel.readString()!!,
                               parcel.readString()!!,
                               parcel.readInt() != 0,
                               parcel.readString()!!,
                               parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Picture?> {
                return arrayOfNulls(size)
            }
        }
    }
}
