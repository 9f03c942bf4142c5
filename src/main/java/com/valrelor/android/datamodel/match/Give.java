/*
 * Serializable, parcelable record of three strings, url, message and subject, plus a nested
 * GivenBy, each with a plain getter and setter. toString prints all four, and toParcel and
 * fromParcel convert to and from an Android Parcelable through Parceler's Parcels.wrap and unwrap.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class Give implements Parceled<Give>, Serializable {

    private static final long serialVersionUID = -409753439268248424L;

    String url;
    String message;
    String subject;

    /**
     * GivenBy is Serializable too, so Java serialization of a Give also carries this nested
     * object.
     */
    GivenBy givenBy;

    /**
     * The result is cast to Give, so a Parcelable wrapping another type throws ClassCastException.
     */
    public static Give fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Accessors use the given_by spelling, as toString does, while the field itself is givenBy.
     */
    public GivenBy getGiven_by() {
        return givenBy;
    }

    public void setGiven_by(GivenBy givenBy) {
        this.givenBy = givenBy;
    }

    @Override
    public String toString() {
        return "Give{" +
                "url='" + url + '\'' +
                ", message='" + message + '\'' +
                ", subject='" + subject + '\'' +
                ", given_by=" + givenBy +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
