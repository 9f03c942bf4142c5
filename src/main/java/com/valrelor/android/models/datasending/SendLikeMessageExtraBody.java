/*
 * Holds a message string and a map of string keys to integer extras. The JSON mapper fills it
 * through the setters, and the parcel class through the package-private fields.
 */
package com.valrelor.android.models.datasending;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.util.HashMap;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class SendLikeMessageExtraBody implements Parceled<SendLikeMessageExtraBody> {
    String message;
    /**
     * Declared as HashMap, the type that setExtras and the parcel read path both assign. It is
     * package-private so the parcel class in this package can set it directly.
     */
    HashMap<String, Integer> extras;

    /**
     * Both read in the parcel class and parse in the JSON mapper call this no-argument
     * constructor, so it must stay if another constructor is added.
     */
    public SendLikeMessageExtraBody() {
    }

    public static SendLikeMessageExtraBody fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public String toString() {
        return "SendLikeMessageExtraBody{message='" + message + "', extras=" + extras + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SendLikeMessageExtraBody that = (SendLikeMessageExtraBody) o;

        if (message != null ? !message.equals(that.message) : that.message != null)
            return false;
        // HashMap.equals compares entries regardless of order, so maps built in different orders
        // are equal, and hashCode agrees by using the map's own hashCode.
        return extras != null ? extras.equals(that.extras) : that.extras == null;

    }

    @Override
    public int hashCode() {
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        return result;
    }

    // Accessors as Lombok's @Getter/@Setter generated them (no Lombok processor runs in this build).
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public HashMap<String, Integer> getExtras() {
        return extras;
    }

    public void setExtras(HashMap<String, Integer> extras) {
        this.extras = extras;
    }
}
