/*
 * Plain status record of two strings with getters and setters. toParcel and fromParcel send it
 * through Parceler's wrap and unwrap, which use AnotherMatchStatus$$Parcelable to copy match_id
 * and state field by field.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds AnotherMatchStatus$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class AnotherMatchStatus implements Parceled<AnotherMatchStatus> {

    String match_id;
    String state;

    /**
     * The parcel reader creates the object through this no-argument constructor before assigning
     * fields, so removing it breaks reading.
     */
    public AnotherMatchStatus() {
    }

    public static AnotherMatchStatus fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Both values are quoted, so a null field prints as 'null' inside the quotes.
        return "AnotherMatchStatus{" +
                "match_id='" + match_id + '\'' +
                ", state='" + state + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
