/*
 * Carries an Education across a Parcel as an int presence marker followed by school_type and then
 * school_name, both as strings. writeToParcel writes the marker and, for a non-null object, hands
 * off to the private writer. The Parcel constructor reads the marker and, unless it is -1, uses
 * the private reader to fill a new Education in the same order. The nested creator, exposed as
 * CREATOR, is the entry the platform uses, and getParcel gives the object back to Parceler.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a Education. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class Education$$Parcelable
        implements Parcelable, ParcelWrapper<Education>
{

    private Education education;
    /**
     * Its name, static modifier and type are how the platform finds the creator, so they must stay
     * as they are.
     */
    public static final Education$$Parcelable.EducationParcelCreator CREATOR = new Education$$Parcelable.EducationParcelCreator();

    public Education$$Parcelable(Parcel parcel)
    {
        // A -1 marker yields null without reading further; anything else reads the two strings.
        Education value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Education(parcel);
        education = value;
    }

    public Education$$Parcelable(Education education)
    {
        this.education = education;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(education == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_Education(education, parcel, flags);
        }
    }

    private Education readcom_once_android_datamodel_match_Education(Parcel parcel)
    {
        Education education = new Education();
        // The type is read before the name to mirror the writer; changing the order on one side
        // only would swap the two values.
        education.school_type = parcel.readString();
        education.school_name = parcel.readString();
        return education;
    }

    private void writecom_once_android_datamodel_match_Education(Education education, Parcel parcel, int flags)
    {
        parcel.writeString(education.school_type);
        parcel.writeString(education.school_name);
    }

    public int describeContents()
    {
        return 0;
    }

    public Education getParcel()
    {
        return education;
    }

    static final class EducationParcelCreator
            implements android.os.Parcelable.Creator<Education$$Parcelable>
    {

        private EducationParcelCreator()
        {
        }

        public Education$$Parcelable createFromParcel(Parcel parcel)
        {
            return createEducation(parcel);
        }

        public Education$$Parcelable[] newArray(int size)
        {
            return createEducationArray(size);
        }

        public Education$$Parcelable createEducation(Parcel parcel)
        {
            return new Education$$Parcelable(parcel);
        }

        public Education$$Parcelable[] createEducationArray(int size)
        {
            return new Education$$Parcelable[size];
        }

    }

}
