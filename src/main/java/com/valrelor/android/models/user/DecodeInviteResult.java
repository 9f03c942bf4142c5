/*
 * Holds two users, invited_by and match, which its LoganSquare mapper fills from JSON and Parceler
 * moves between components. equals and hashCode cover both fields and treat null as a value.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.match.User;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class DecodeInviteResult implements Parceled<DecodeInviteResult> {

    /**
     * Package-private, so the parcel wrapper reads and writes it directly.
     */
    User invited_by;
    User match;

    /**
     * Both Parceler's read and the JSON mapper build instances through this no-argument
     * constructor.
     */
    public DecodeInviteResult(){}

    public static DecodeInviteResult fromParcel(Parcelable p) {
        return Parcels.unwrap(p);
    }

    @Override public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public User getInvited_by() {
        return invited_by;
    }

    public void setInvited_by(User invited_by) {
        this.invited_by = invited_by;
    }

    public User getMatch() {
        return match;
    }

    public void setMatch(User match) {
        this.match = match;
    }

    @Override
    public String toString() {
        return "DecodeInviteResult{" +
                "invited_by=" + invited_by +
                ", match=" + match +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DecodeInviteResult that = (DecodeInviteResult) o;

        // A null invited_by equals only another null.
        if (invited_by != null ? !invited_by.equals(that.invited_by) : that.invited_by != null)
            return false;
        return match != null ? match.equals(that.match) : that.match == null;

    }

    @Override
    public int hashCode() {
        int result = invited_by != null ? invited_by.hashCode() : 0;
        // For example, with both fields null the hash is 31 * 0 + 0 = 0.
        result = 31 * result + (match != null ? match.hashCode() : 0);
        return result;
    }
}
