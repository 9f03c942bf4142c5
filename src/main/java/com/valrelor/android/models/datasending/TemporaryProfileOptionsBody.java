/*
 * Holds one TemporaryProfileOptions value and can be passed between Android components as a
 * Parcelable. The @Parcel annotation lets Parceler wrap it, and toParcel and fromParcel go through
 * Parcels.wrap and Parcels.unwrap. Equality and hashing depend only on the nested options.
 */
package com.valrelor.android.models.datasending;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.data.TemporaryProfileOptions;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class TemporaryProfileOptionsBody implements Parceled<TemporaryProfileOptionsBody>{

    /**
     * Left package-private, because the Parcelable wrapper in this package reads and assigns it
     * directly.
     */
    TemporaryProfileOptions temporary_profile_options;

    /**
     * Expects a Parcelable made by toParcel for this type and returns the body held inside it.
     */
    public static TemporaryProfileOptionsBody fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public TemporaryProfileOptions getTemporary_profile_options() {
        return temporary_profile_options;
    }

    public void setTemporary_profile_options(TemporaryProfileOptions temporary_profile_options) {
        this.temporary_profile_options = temporary_profile_options;
    }

    @Override
    public String toString() {
        return "TemporaryProfileOptionsBody{" +
                "temporary_profile_options=" + temporary_profile_options +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemporaryProfileOptionsBody that = (TemporaryProfileOptionsBody) o;

        // Two bodies are equal when both options are null or when the two options are equal.
        return temporary_profile_options != null ? temporary_profile_options.equals(that.temporary_profile_options) : that.temporary_profile_options == null;

    }

    @Override
    public int hashCode() {
        return temporary_profile_options != null ? temporary_profile_options.hashCode() : 0;
    }
}
