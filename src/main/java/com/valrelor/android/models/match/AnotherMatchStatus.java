/*
 * Holds a status made of two strings, state and match_id, plus a long process_id, and can be
 * wrapped as a Parcelable through Parceler. Its JSON mapper and Parcelable wrapper in this package
 * read and write these fields either through the accessors or directly. equals and hashCode cover
 * all three fields.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class AnotherMatchStatus implements Parceled<AnotherMatchStatus>{

    String state;
    String match_id;
    /**
     * A primitive long, so an object that was never given a value holds 0 rather than null.
     */
    long process_id;

    /**
     * Expects a Parcelable made by toParcel for this type and returns the status held inside it.
     */
    public static AnotherMatchStatus fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public long getProcess_id() {
        return process_id;
    }

    public void setProcess_id(long process_id) {
        this.process_id = process_id;
    }



    @Override
    public String toString() {
        return "AnotherMatchStatus{" +
                "state='" + state + '\'' +
                ", match_id='" + match_id + '\'' +
                ", process_id=" + process_id +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnotherMatchStatus that = (AnotherMatchStatus) o;

        if (getProcess_id() != that.getProcess_id()) return false;
        // Null-aware comparison: two null states match, but a null state and a non-null state do
        // not.
        if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null)
            return false;
        return getMatch_id() != null ? getMatch_id().equals(that.getMatch_id()) : that.getMatch_id() == null;

    }

    @Override
    public int hashCode() {
        int result = getState() != null ? getState().hashCode() : 0;
        result = 31 * result + (getMatch_id() != null ? getMatch_id().hashCode() : 0);
        // Folds the 64-bit value into an int by XORing its upper and lower halves; for example,
        // 1L<<32 contributes 1.
        result = 31 * result + (int) (getProcess_id() ^ (getProcess_id() >>> 32));
        return result;
    }
}
