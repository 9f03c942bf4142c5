/*
 * Carries a FeaturesSettings across Android Parcel boundaries. writeToParcel puts a presence int
 * and then name, count, active and credits_valid_until. The Parcel constructor, reached through
 * CREATOR, reads them back in that order. getParcel returns the held settings to Parcels.unwrap.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a FeaturesSettings. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class FeaturesSettings$$Parcelable
        implements Parcelable, ParcelWrapper<FeaturesSettings>
{

    private FeaturesSettings featuresSettings;
    /**
     * Android looks this field up by name to rebuild the wrapper, so it must stay public, static
     * and called CREATOR.
     */
    public static final FeaturesSettings$$Parcelable.FeaturesSettingsParcelCreator CREATOR = new FeaturesSettings$$Parcelable.FeaturesSettingsParcelCreator();

    public FeaturesSettings$$Parcelable(Parcel parcel)
    {
        // A flag of -1 yields null settings and nothing more is read. Any other value, normally 1,
        // means the four fields follow.
        FeaturesSettings value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_premium_FeaturesSettings(parcel);
        featuresSettings = value;
    }

    /**
     * Keeps the reference passed in; a null here is written later as the -1 flag.
     */
    public FeaturesSettings$$Parcelable(FeaturesSettings featuresSettings)
    {
        this.featuresSettings = featuresSettings;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(featuresSettings == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_premium_FeaturesSettings(featuresSettings, parcel, flags);
        }
    }

    private FeaturesSettings readcom_once_android_datamodel_premium_FeaturesSettings(Parcel parcel)
    {
        FeaturesSettings featuresSettings = new FeaturesSettings();
        featuresSettings.name = parcel.readString();
        featuresSettings.count = parcel.readInt();
        // Only 1 reads back as true; the writer below sends 1 or 0.
        featuresSettings.active = parcel.readInt() == 1;
        featuresSettings.credits_valid_until = parcel.readLong();
        return featuresSettings;
    }

    private void writecom_once_android_datamodel_premium_FeaturesSettings(FeaturesSettings featuresSettings, Parcel parcel, int flags)
    {
        // Field order must match the reader exactly, because the parcel carries no field names.
        parcel.writeString(featuresSettings.name);
        parcel.writeInt(featuresSettings.count);
        parcel.writeInt(featuresSettings.active ? 1 : 0);
        parcel.writeLong(featuresSettings.credits_valid_until);
    }

    /**
     * 0: no file descriptors in the content.
     */
    public int describeContents()
    {
        return 0;
    }

    public FeaturesSettings getParcel()
    {
        return featuresSettings;
    }

    static final class FeaturesSettingsParcelCreator
            implements android.os.Parcelable.Creator<FeaturesSettings$$Parcelable>
    {

        private FeaturesSettingsParcelCreator()
        {
        }

        public FeaturesSettings$$Parcelable createFromParcel(Parcel parcel)
        {
            return createFeaturesSettings(parcel);
        }

        /**
         * Returns an array whose slots all start null.
         */
        public FeaturesSettings$$Parcelable[] newArray(int size)
        {
            return createFeaturesSettingsArray(size);
        }

        public FeaturesSettings$$Parcelable createFeaturesSettings(Parcel parcel)
        {
            return new FeaturesSettings$$Parcelable(parcel);
        }

        public FeaturesSettings$$Parcelable[] createFeaturesSettingsArray(int size)
        {
            return new FeaturesSettings$$Parcelable[size];
        }

    }

}
