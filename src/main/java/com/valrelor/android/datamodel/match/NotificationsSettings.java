/*
 * Serializable, parcelable group of four AppMailNotificationSettings (message, connection, match
 * and typing), each with a getter and setter. NotificationsSettings$$Parcelable copies these
 * fields to and from an Android Parcel in its own fixed order, and
 * NotificationsSettings$$PackageHelper exposes them to other packages. toParcel and fromParcel go
 * through Parceler's Parcels helper.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class NotificationsSettings implements Parceled<NotificationsSettings>, Serializable {

    private static final long serialVersionUID = 4496567617039098825L;

    /**
     * Package-private because NotificationsSettings$$Parcelable and the package helper access
     * these fields directly. Any of them may be null, which the Parcel writer records as a -1
     * marker.
     */
    AppMailNotificationSettings message;
    AppMailNotificationSettings connection;
    AppMailNotificationSettings match;

    /**
     * The result is cast to NotificationsSettings, so a Parcelable wrapping another type throws
     * ClassCastException.
     */
    public static NotificationsSettings fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }

    /**
     * Declared after fromParcel but handled like the other three; in the Parcel layout its slot
     * comes second, after match.
     */
    AppMailNotificationSettings typing;

    /**
     * NotificationsSettings$$Parcelable creates instances with this constructor, leaving all four
     * fields null until read.
     */
    public NotificationsSettings() {

    }

    public AppMailNotificationSettings getMessage() {
        return message;
    }

    public void setMessage(AppMailNotificationSettings message) {
        this.message = message;
    }

    public AppMailNotificationSettings getConnection() {
        return connection;
    }

    public void setConnection(AppMailNotificationSettings connection) {
        this.connection = connection;
    }

    public AppMailNotificationSettings getMatch() {
        return match;
    }

    public void setMatch(AppMailNotificationSettings match) {
        this.match = match;
    }

    public AppMailNotificationSettings getTyping() {
        return typing;
    }

    public void setTyping(AppMailNotificationSettings typing) {
        this.typing = typing;
    }

    @Override
    public String toString() {
        return "NotificationsSettings{" +
                "message=" + message +
                ", connection=" + connection +
                ", match=" + match +
                ", typing=" + typing +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
