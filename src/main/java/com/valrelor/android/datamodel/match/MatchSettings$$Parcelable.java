/*
 * Moves one MatchSettings across an Android Parcel. After the -1/1 presence flag come distance,
 * the ethnicity array, age_min, the religion array and age_max, in that order. Each array is a
 * length int (-1 for a null array) followed by that many strings. The reader rebuilds the object
 * field by field in the same order, so any change to one side must also be made to the other.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a MatchSettings. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class MatchSettings$$Parcelable
        implements Parcelable, ParcelWrapper<MatchSettings>
{

    private MatchSettings matchSettings;
    public static final MatchSettings$$Parcelable.MatchSettingsParcelCreator CREATOR = new MatchSettings$$Parcelable.MatchSettingsParcelCreator();

    public MatchSettings$$Parcelable(Parcel parcel)
    {
        // Only -1 means null; any other value leads to reading all five fields.
        MatchSettings value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_MatchSettings(parcel);
        matchSettings = value;
    }

    public MatchSettings$$Parcelable(MatchSettings matchSettings)
    {
        this.matchSettings = matchSettings;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(matchSettings == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_MatchSettings(matchSettings, parcel, flags);
        }
    }

    private MatchSettings readcom_once_android_datamodel_match_MatchSettings(Parcel parcel)
    {
        MatchSettings matchSettings = new MatchSettings();
        matchSettings.distance = parcel.readInt();
        // A negative count restores null while 0 gives an empty array, so null and empty stay
        // distinct across the parcel.
        int ethnicityCount = parcel.readInt();
        String[] ethnicityArray;
        if (ethnicityCount < 0) {
            ethnicityArray = null;
        } else {
            ethnicityArray = new String[ethnicityCount];
            for (int i = 0; i < ethnicityCount; i++) {
                ethnicityArray[i] = parcel.readString();
            }
        }
        matchSettings.ethnicity = ethnicityArray;
        // age_min sits between the two arrays, so it can only be read after all the ethnicity
        // strings are consumed.
        matchSettings.age_min = parcel.readInt();
        int religionCount = parcel.readInt();
        String[] religionArray;
        if (religionCount < 0) {
            religionArray = null;
        } else {
            religionArray = new String[religionCount];
            for (int i = 0; i < religionCount; i++) {
                religionArray[i] = parcel.readString();
            }
        }
        matchSettings.religion = religionArray;
        // For distance 10, ethnicity null, age_min 18, religion empty and age_max 30, the parcel
        // holds 1, 10, -1, 18, 0, 30.
        matchSettings.age_max = parcel.readInt();
        return matchSettings;
    }

    private void writecom_once_android_datamodel_match_MatchSettings(MatchSettings matchSettings, Parcel parcel, int flags)
    {
        parcel.writeInt(matchSettings.distance);
        // Ethnicity {"x","y"} writes 2, "x", "y"; a null ethnicity writes only -1 and no strings.
        if (matchSettings.ethnicity == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(matchSettings.ethnicity.length);
            // Null entries inside the array are written as null strings and read back as null.
            for (String value : matchSettings.ethnicity) {
                parcel.writeString(value);
            }
        }
        parcel.writeInt(matchSettings.age_min);
        if (matchSettings.religion == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(matchSettings.religion.length);
            for (String value : matchSettings.religion) {
                parcel.writeString(value);
            }
        }
        // age_max is last; the reader takes it only after the religion strings.
        parcel.writeInt(matchSettings.age_max);
    }

    public int describeContents()
    {
        return 0;
    }

    public MatchSettings getParcel()
    {
        return matchSettings;
    }

    static final class MatchSettingsParcelCreator
            implements android.os.Parcelable.Creator<MatchSettings$$Parcelable>
    {

        private MatchSettingsParcelCreator()
        {
        }

        public MatchSettings$$Parcelable createFromParcel(Parcel parcel)
        {
            return createMatchSettings(parcel);
        }

        /**
         * Allocates size empty slots for the framework.
         */
        public MatchSettings$$Parcelable[] newArray(int size)
        {
            return createMatchSettingsArray(size);
        }

        public MatchSettings$$Parcelable createMatchSettings(Parcel parcel)
        {
            return new MatchSettings$$Parcelable(parcel);
        }

        public MatchSettings$$Parcelable[] createMatchSettingsArray(int size)
        {
            return new MatchSettings$$Parcelable[size];
        }

    }

}
