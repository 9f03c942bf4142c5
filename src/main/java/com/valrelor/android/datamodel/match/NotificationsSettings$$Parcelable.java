/*
 * Moves a NotificationsSettings and its four nested AppMailNotificationSettings across an Android
 * Parcel. writeToParcel puts an outer presence marker, then for match, typing, connection and
 * message in turn a marker of its own and, if present, the app and email flags;
 * readNotificationsSettings reads that same sequence. The slot order is set by these two methods,
 * not by the field order in NotificationsSettings, so both must change together. CREATOR lets
 * Android rebuild the wrapper and getParcel returns the held object.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class NotificationsSettings$$Parcelable
        implements Parcelable, ParcelWrapper<NotificationsSettings>
{

    private NotificationsSettings notificationsSettings;
    /**
     * Android finds this static field by name to rebuild wrappers.
     */
    public static final NotificationsSettings$$Parcelable.NotificationsSettingsParcelCreator CREATOR = new NotificationsSettings$$Parcelable.NotificationsSettingsParcelCreator();

    public NotificationsSettings$$Parcelable(Parcel parcel)
    {
        // -1 means the writer held null; any other marker means the four slots follow.
        NotificationsSettings value = parcel.readInt() == -1 ? null : readNotificationsSettings(parcel);
        notificationsSettings = value;
    }

    public NotificationsSettings$$Parcelable(NotificationsSettings notificationsSettings)
    {
        this.notificationsSettings = notificationsSettings;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(notificationsSettings == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeNotificationsSettings(notificationsSettings, parcel, flags);
        }
    }

    private NotificationsSettings readNotificationsSettings(Parcel parcel)
    {
        NotificationsSettings settings = new NotificationsSettings();
        // Each slot reads its own marker first: -1 leaves that field null, otherwise two flag ints
        // follow. The order match, typing, connection, message must equal the write order, or
        // values land in the wrong field.
        settings.match = parcel.readInt() == -1 ? null : readAppMailNotificationSettings(parcel);
        settings.typing = parcel.readInt() == -1 ? null : readAppMailNotificationSettings(parcel);
        settings.connection = parcel.readInt() == -1 ? null : readAppMailNotificationSettings(parcel);
        settings.message = parcel.readInt() == -1 ? null : readAppMailNotificationSettings(parcel);
        return settings;
    }

    /**
     * Builds a fresh object per slot, so two fields that shared one instance before writing come
     * back as separate objects.
     */
    private AppMailNotificationSettings readAppMailNotificationSettings(Parcel parcel)
    {
        AppMailNotificationSettings appMailNotificationSettings = new AppMailNotificationSettings();
        // Only 1 reads as true, so app and email come back false for any other int.
        appMailNotificationSettings.app = parcel.readInt() == 1;
        appMailNotificationSettings.email = parcel.readInt() == 1;
        return appMailNotificationSettings;
    }

    private void writeNotificationsSettings(NotificationsSettings settings, Parcel parcel, int flags)
    {
        // Example: match with app true and email false, the other three null, gives after the
        // outer 1 the ints 1, 1, 0, -1, -1, -1.
        if(settings.match == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeAppMailNotificationSettings(settings.match, parcel, flags);
        }
        if(settings.typing == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeAppMailNotificationSettings(settings.typing, parcel, flags);
        }
        if(settings.connection == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeAppMailNotificationSettings(settings.connection, parcel, flags);
        }
        if(settings.message == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeAppMailNotificationSettings(settings.message, parcel, flags);
        }
    }

    /**
     * Writes two ints per present nested object, app then email, each 1 or 0; the caller has
     * already written the 1 marker.
     */
    private void writeAppMailNotificationSettings(AppMailNotificationSettings appMailNotificationSettings, Parcel parcel, int flags)
    {
        parcel.writeInt(appMailNotificationSettings.app?1:0);
        parcel.writeInt(appMailNotificationSettings.email?1:0);
    }

    public int describeContents()
    {
        // 0 means the written data holds no file descriptors.
        return 0;
    }

    public NotificationsSettings getParcel()
    {
        return notificationsSettings;
    }

    static final class NotificationsSettingsParcelCreator
            implements android.os.Parcelable.Creator<NotificationsSettings$$Parcelable>
    {

        /**
         * Only the outer CREATOR field constructs this class.
         */
        private NotificationsSettingsParcelCreator()
        {
        }

        public NotificationsSettings$$Parcelable createFromParcel(Parcel parcel)
        {
            return createNotificationsSettings(parcel);
        }

        public NotificationsSettings$$Parcelable[] newArray(int size)
        {
            return createNotificationsSettingsArray(size);
        }

        public NotificationsSettings$$Parcelable createNotificationsSettings(Parcel parcel)
        {
            return new NotificationsSettings$$Parcelable(parcel);
        }

        public NotificationsSettings$$Parcelable[] createNotificationsSettingsArray(int size)
        {
            return new NotificationsSettings$$Parcelable[size];
        }

    }

}
