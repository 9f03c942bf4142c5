/*
 * Abstract holder of two strings, screen_uri and notif_batch_id, that can be wrapped and unwrapped
 * through Parceler and is also Serializable. MessagesList$$Parcelable writes Message.info, which
 * is a PushInfo, using Java serialization, so the concrete subclass travels with it.
 */
package com.valrelor.android.datamodel.chat;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcels;

public abstract class PushInfo implements Parceled<PushInfo>, Serializable {

    /**
     * Fixes the version of the serialized form; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -5179878395173508554L;

    String screen_uri;
    String notif_batch_id;

    /**
     * Parcels.unwrap's result is cast to PushInfo, so a wrapper holding any other type fails with
     * a ClassCastException.
     */
    public static PushInfo fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }

    public String getScreen_uri() {
        return screen_uri;
    }

    public void setScreen_uri(String screen_uri) {
        this.screen_uri = screen_uri;
    }

    public String getNotif_batch_id() {
        return notif_batch_id;
    }

    public void setNotif_batch_id(String notif_batch_id) {
        this.notif_batch_id = notif_batch_id;
    }

    @Override
    public String toString() {
        return "PushInfo{" +
                "screen_uri='" + screen_uri + '\'' +
                ", notif_batch_id='" + notif_batch_id + '\'' +
                '}';
    }

    @Override public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
