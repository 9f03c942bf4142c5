/*
 * Two boolean switches, app and email, with getters, setters and a toString that prints both.
 * Parceler's wrap and unwrap move it through AppMailNotificationSettings$$Parcelable. It also
 * implements Serializable, so it can travel by Java serialization as well.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds AppMailNotificationSettings$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class AppMailNotificationSettings implements Parceled<AppMailNotificationSettings>, Serializable {

    /**
     * Pinned so serialized data stays loadable while the fields remain compatible; changing the
     * value makes data serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    boolean app;
    boolean email;

    public AppMailNotificationSettings() {
    }

    public static AppMailNotificationSettings fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public boolean isApp() {
        return app;
    }

    public void setApp(boolean app) {
        this.app = app;
    }

    public boolean isEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return "AppMailNotificationSettings{" +
                "app=" + app +
                ", email=" + email +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
