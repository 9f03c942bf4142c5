/*
 * A chat-request result, extending PremiumResult, that holds a show_modale flag, a ChatRequestInfo
 * and a timestamp. It can travel as a Java Serializable or as an Android Parcelable. The @Parcel
 * annotation places it under the Parceler library, and toParcel and fromParcel pass it through
 * Parcels.wrap and Parcels.unwrap.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class ChatRequest extends PremiumResult implements Parceled<ChatRequest>, Serializable {

    /**
     * With this value fixed, Java serialization accepts earlier serialized instances only while it
     * stays the same; changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 9169447105164070111L;
    boolean          show_modale;
    ChatRequestInfo  info;
    long             timestamp;


    /**** Parcelable impl ****/

    public static ChatRequest fromParcel(Parcelable parcelable) {
        // Expects a Parcelable made by toParcel, and returns whatever object that wrapper holds,
        // including null.
        return Parcels.unwrap(parcelable);
    }

    @Override public Parcelable toParcel() {
        return Parcels.wrap(this);
    }


    public boolean isShow_modale() {
        return show_modale;
    }

    public void setShow_modale(boolean show_modale) {
        this.show_modale = show_modale;
    }

    public ChatRequestInfo getInfo() {
        return info;
    }

    public void setInfo(ChatRequestInfo info) {
        this.info = info;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override public String toString() {
        return "ChatRequest{" +
                "show_modale=" + show_modale +
                ", info=" + info +
                ", timestamp=" + timestamp +
                '}';
    }
}
