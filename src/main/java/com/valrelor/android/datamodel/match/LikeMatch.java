/*
 * Serializable data object that extends PremiumResult with a connected flag, a spark_until long
 * and a message_received string, each with a getter and setter. toParcel and fromParcel go through
 * Parceler, and LikeMatch$$Parcelable also writes and reads the inherited next_available_date.
 * toString lists only the three fields declared here, not the inherited ones.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.premium.PremiumResult;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class LikeMatch extends PremiumResult implements Parceled<Stalking>, Serializable {

    private static final long serialVersionUID = -1280620928639011135L;

    /**
     * Package-private so LikeMatch$$Parcelable can assign these directly while reading.
     */
    boolean connected;
    long spark_until;
    String message_received;

    /**
     * LikeMatch$$Parcelable creates each instance with this no-arg constructor before filling its
     * fields.
     */
    public LikeMatch() {
    }

    /**
     * The result is cast to LikeMatch, so a Parcelable wrapping another type throws
     * ClassCastException.
     */
    public static LikeMatch fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public long getSpark_until() {
        return spark_until;
    }

    public void setSpark_until(long spark_until) {
        this.spark_until = spark_until;
    }

    public String getMessage_received() {
        return message_received;
    }

    public void setMessage_received(String message_received) {
        this.message_received = message_received;
    }

    @Override
    public String toString() {
        return "LikeMatch{" +
                "connected=" + connected +
                ", spark_until=" + spark_until +
                ", message_received='" + message_received + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
