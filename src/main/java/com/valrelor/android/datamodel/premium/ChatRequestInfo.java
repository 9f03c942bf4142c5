/*
 * Holds a chat request's distance in kilometres and the requested User, and can be wrapped into a
 * Parcelable with Parceler or handled by Java serialization.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.match.User;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class ChatRequestInfo extends PremiumResult implements Parceled<ChatRequestInfo>, Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * class changes.
     */
    private static final long serialVersionUID = 7485662193234058281L;
    /**
     * These fields are package-private, so the wrapper in this package reads and writes them
     * directly.
     */
    int distance_in_km;
    User user;

    public static ChatRequestInfo fromParcel(Parcelable parcelable) {
        // Unwraps a Parcelable produced by toParcel and returns the ChatRequestInfo it carries.
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public int getDistance_in_km() {
        return distance_in_km;
    }

    public void setDistance_in_km(int distance_in_km) {
        this.distance_in_km = distance_in_km;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "ChatRequestInfo{" +
                "distance_in_km=" + distance_in_km +
                ", user=" + user +
                '}';
    }

}
