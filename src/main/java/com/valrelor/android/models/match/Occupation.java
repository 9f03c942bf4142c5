/*
 * Value object for a user's job. Occupation$$JsonObjectMapper fills it through its setters, and
 * User keeps it as a Java-serialized blob both in the database and in parcels; toParcel and
 * fromParcel wrap and unwrap it with Parceler when it is passed on its own.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;

/**
 * A user's job: employer and position.
 */
@Parcel
public class Occupation implements Parceled<Occupation>, Serializable {

    /**
     * Fixed so occupations serialized into stored User rows stay readable after compatible class
     * changes.
     */
    private static final long serialVersionUID = 1L;

    String employer;
    String position;

    public Occupation() {
    }


    /**
     * The caller must pass a Parcelable that wraps an Occupation; any other wrapped type fails
     * with a cast error where the result is assigned.
     */
    public static Occupation fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public String getEmployer() {
        return employer;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }


    @Override
    public String toString() {
        return "Occupation{employer=" + employer +
                ", position=" + position +
                '}';
    }
}
