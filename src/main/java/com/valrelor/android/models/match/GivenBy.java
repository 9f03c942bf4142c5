/*
 * Holds a to and a by string as a value object that can travel as JSON, through Parcels, or by
 * Java serialization; equality and hashing use both strings, with null allowed for each.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import org.parceler.Parcels;

public class GivenBy implements Parceled<Give>, java.io.Serializable {

    private static final long serialVersionUID = -6669378342723144612L;

    String to, by;

    /**
     * Unwraps a Parcelable made by toParcel back into the GivenBy it carries.
     */
    public static GivenBy fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getBy() {
        return by;
    }

    public void setBy(String by) {
        this.by = by;
    }

    @Override
    public String toString() {
        return "GivenBy{" +
                "to='" + to + '\'' +
                ", by='" + by + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison keeps subclass instances from ever equalling a GivenBy.
        if (o == null || getClass() != o.getClass()) return false;

        GivenBy givenBy = (GivenBy) o;

        if (getTo() != null ? !getTo().equals(givenBy.getTo()) : givenBy.getTo() != null)
            return false;
        return getBy() != null ? getBy().equals(givenBy.getBy()) : givenBy.getBy() == null;

    }

    @Override
    public int hashCode() {
        // Null fields count as 0; for example to and by both null gives 31 * 0 + 0 = 0.
        int result = getTo() != null ? getTo().hashCode() : 0;
        result = 31 * result + (getBy() != null ? getBy().hashCode() : 0);
        return result;
    }
}
