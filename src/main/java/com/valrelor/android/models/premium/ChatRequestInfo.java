/*
 * Data model for the distance and user attached to a chat request: a free-form estimated distance
 * string, a distance in kilometres and a User. The JSON mapper fills it through its setters, while
 * the Parcelable wrapper reads and writes its package-private fields directly. toParcel and
 * fromParcel wrap and unwrap it with Parceler, and equals, hashCode and toString each cover all
 * three fields.
 */
package com.valrelor.android.models.premium;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.match.User;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class ChatRequestInfo implements Parceled<ChatRequestInfo>, Serializable {

    /**
     * Public string constants named for distance bands. This class never checks estimatedDistance
     * against them, so its setter accepts any string.
     */
    public static final String DISTANCE_CLOSE = "close";
    public static final String DISTANCE_MID = "mid";
    public static final String DISTANCE_FAR = "far";

    /**
     * The fields are package-private so that the Parceler wrapper in this package can assign them
     * without going through the setters.
     */
    String estimatedDistance;

    int distanceInKm;

    User user;

    /**
     * Reverses toParcel, and expects a parcelable that wraps a ChatRequestInfo.
     */
    public static ChatRequestInfo fromParcel(final Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(String estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public int getDistanceInKm() {
        return distanceInKm;
    }

    public void setDistanceInKm(int distanceInKm) {
        this.distanceInKm = distanceInKm;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public String toString() {
        return "ChatRequestInfo{" +
                "estimatedDistance='" + estimatedDistance + '\'' +
                ", distanceInKm=" + distanceInKm +
                ", user=" + user +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ChatRequestInfo that = (ChatRequestInfo) o;

        // Compares the primitive first, then the nullable fields with null-safe checks, where null
        // matches only null.
        if (distanceInKm != that.distanceInKm) {
            return false;
        }
        if (estimatedDistance != null ? !estimatedDistance.equals(that.estimatedDistance) : that.estimatedDistance != null) {
            return false;
        }
        return user != null ? user.equals(that.user) : that.user == null;

    }

    @Override
    public int hashCode() {
        // Combines the fields with the factor 31. For example, a null estimated distance, a
        // distance of 5 and a null user give 0, then 0*31+5 = 5, then 5*31+0 = 155.
        int result = estimatedDistance != null ? estimatedDistance.hashCode() : 0;
        result = 31 * result + distanceInKm;
        result = 31 * result + (user != null ? user.hashCode() : 0);
        return result;
    }
}
