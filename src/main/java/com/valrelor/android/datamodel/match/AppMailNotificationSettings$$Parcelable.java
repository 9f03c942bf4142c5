/*
 * Moves an AppMailNotificationSettings through a Parcel as an int presence marker followed by the
 * app flag and then the email flag, each encoded as an int. writeToParcel writes the marker and
 * calls the private writer only for a non-null object. The Parcel constructor reads the marker
 * and, unless it is -1, lets the private reader decode both flags into a new object. The platform
 * reaches this path through the nested creator in CREATOR, and Parceler gets the object back
 * through getParcel.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a AppMailNotificationSettings. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class AppMailNotificationSettings$$Parcelable
        implements Parcelable, ParcelWrapper<AppMailNotificationSettings>
{

    private AppMailNotificationSettings appMailNotificationSettings;
    /**
     * The platform looks up this public static CREATOR field by name, so it must keep that exact
     * name and type.
     */
    public static final AppMailNotificationSettings$$Parcelable.AppMailNotificationSettingsParcelCreator CREATOR = new AppMailNotificationSettings$$Parcelable.AppMailNotificationSettingsParcelCreator();

    public AppMailNotificationSettings$$Parcelable(Parcel parcel)
    {
        // Only -1 is read as absent; any other marker leads into reading the two flags.
        AppMailNotificationSettings value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_AppMailNotificationSettings(parcel);
        appMailNotificationSettings = value;
    }

    public AppMailNotificationSettings$$Parcelable(AppMailNotificationSettings appMailNotificationSettings)
    {
        this.appMailNotificationSettings = appMailNotificationSettings;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(appMailNotificationSettings == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_AppMailNotificationSettings(appMailNotificationSettings, parcel, flags);
        }
    }

    private AppMailNotificationSettings readcom_once_android_datamodel_match_AppMailNotificationSettings(Parcel parcel)
    {
        AppMailNotificationSettings appMailNotificationSettings = new AppMailNotificationSettings();
        // Only an exact 1 becomes true; any other int, including the 0 written for false, reads
        // back as false. Example: app true and email false are written as 1, 1, 0 counting the
        // marker, and read back as present, app true, email false.
        appMailNotificationSettings.app = parcel.readInt() == 1;
        appMailNotificationSettings.email = parcel.readInt() == 1;
        return appMailNotificationSettings;
    }

    private void writecom_once_android_datamodel_match_AppMailNotificationSettings(AppMailNotificationSettings appMailNotificationSettings, Parcel parcel, int flags)
    {
        // Flags go out as ints because the reader decodes them with readInt, one int per flag, app
        // first and then email.
        parcel.writeInt(appMailNotificationSettings.app ? 1 : 0);
        parcel.writeInt(appMailNotificationSettings.email ? 1 : 0);
    }

    public int describeContents()
    {
        return 0;
    }

    public AppMailNotificationSettings getParcel()
    {
        return appMailNotificationSettings;
    }

    static final class AppMailNotificationSettingsParcelCreator
            implements android.os.Parcelable.Creator<AppMailNotificationSettings$$Parcelable>
    {

        private AppMailNotificationSettingsParcelCreator()
        {
        }

        public AppMailNotificationSettings$$Parcelable createFromParcel(Parcel parcel)
        {
            return createAppMailNotificationSettings(parcel);
        }

        public AppMailNotificationSettings$$Parcelable[] newArray(int size)
        {
            return createAppMailNotificationSettingsArray(size);
        }

        public AppMailNotificationSettings$$Parcelable createAppMailNotificationSettings(Parcel parcel)
        {
            return new AppMailNotificationSettings$$Parcelable(parcel);
        }

        public AppMailNotificationSettings$$Parcelable[] createAppMailNotificationSettingsArray(int size)
        {
            return new AppMailNotificationSettings$$Parcelable[size];
        }

    }

}
