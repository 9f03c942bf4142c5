/*
 * Bundles a url, message, subject and a GivenBy as a value object that travels as JSON, as a
 * Parcelable, or by Java serialization. Equality and hashing cover all four fields, each of which
 * may be null.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Give carries the Parceler annotation, so toParcel and fromParcel use the generated Parcelable
 * for the class.
 */
@Parcel
public class Give implements Parceled<Give>, java.io.Serializable {

    private static final long serialVersionUID = -409753439268248424L;

    /**
     * Package-private like given_by, so code in this package can reach them without the setters.
     */
    String url, message, subject;

    GivenBy given_by;

    /**
     * Reverses toParcel, unwrapping a Parcelable back into the Give it wraps.
     */
    public static Give fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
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

    public GivenBy getGiven_by() {
        return given_by;
    }

    public void setGiven_by(GivenBy given_by) {
        this.given_by = given_by;
    }

    @Override
    public String toString() {
        return "Give{" +
                "url='" + url + '\'' +
                ", message='" + message + '\'' +
                ", subject='" + subject + '\'' +
                ", given_by=" + given_by +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a subclass instance never equals a Give.
        if (o == null || getClass() != o.getClass()) return false;

        Give give = (Give) o;

        if (getUrl() != null ? !getUrl().equals(give.getUrl()) : give.getUrl() != null)
            return false;
        if (getMessage() != null ? !getMessage().equals(give.getMessage()) : give.getMessage() != null)
            return false;
        if (getSubject() != null ? !getSubject().equals(give.getSubject()) : give.getSubject() != null)
            return false;
        // Relies on GivenBy.equals, which compares its to and by strings.
        return getGiven_by() != null ? getGiven_by().equals(give.getGiven_by()) : give.getGiven_by() == null;

    }

    @Override
    public int hashCode() {
        // Folds the four fields in order with multiplier 31, nulls counting as 0; for example a
        // url hash of 1 with every other field null gives ((1 * 31 + 0) * 31 + 0) * 31 + 0 =
        // 29791.
        int result = getUrl() != null ? getUrl().hashCode() : 0;
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        result = 31 * result + (getSubject() != null ? getSubject().hashCode() : 0);
        result = 31 * result + (getGiven_by() != null ? getGiven_by().hashCode() : 0);
        return result;
    }
}
