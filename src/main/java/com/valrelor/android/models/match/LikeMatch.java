/*
 * Holds a connected flag, a received-message string and a long sparkUntil, with plain getters and
 * setters. The JSON mapper reaches the fields through the setters and getters. The Parcelable
 * wrapper reads and writes the package-private fields directly. toParcel and fromParcel wrap and
 * unwrap an instance through Parceler, and equals and hashCode cover all three fields.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class LikeMatch implements Serializable, Parceled<Stalking> {
    boolean connected;
    String messageReceived;
    long sparkUntil;

    public static LikeMatch fromParcel(Parcelable parcelable) {
        // Returns the object held by a Parcelable from toParcel. The target type comes from this
        // method's return type.
        return Parcels.unwrap(parcelable);
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public long getSparkUntil() {
        return sparkUntil;
    }

    public void setSparkUntil(long sparkUntil) {
        this.sparkUntil = sparkUntil;
    }

    public String getMessageReceived() {
        return messageReceived;
    }

    public void setMessageReceived(String messageReceived) {
        this.messageReceived = messageReceived;
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public String toString() {
        return "LikeMatch{" +
                "connected=" + connected +
                ", sparkUntil=" + sparkUntil +
                ", messageReceived='" + messageReceived + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // LikeMatch.
        if (o == null || getClass() != o.getClass()) return false;

        LikeMatch likeMatch = (LikeMatch) o;

        if (connected != likeMatch.connected) return false;
        if (sparkUntil != likeMatch.sparkUntil) return false;
        return messageReceived != null ? messageReceived.equals(likeMatch.messageReceived) : likeMatch.messageReceived == null;

    }

    @Override
    public int hashCode() {
        int result = (connected ? 1 : 0);
        // Folds the 64-bit value into 32 bits by XOR-ing its two halves. For sparkUntil = 1L << 32
        // this gives 1, so connected true with a null message hashes to 31 * (31 * 1 + 1) = 992.
        result = 31 * result + (int) (sparkUntil ^ (sparkUntil >>> 32));
        result = 31 * result + (messageReceived != null ? messageReceived.hashCode() : 0);
        return result;
    }
}
