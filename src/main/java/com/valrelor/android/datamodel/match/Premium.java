/*
 * Holds three StringsHashMap values, rematched, picked and messaged, behind plain getters and
 * setters. The object can move between components through Java serialization or through Parceler's
 * wrap and unwrap calls in toParcel and fromParcel.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.data.StringsHashMap;

import java.io.Serializable;

import org.parceler.Parcels;

public class Premium implements Parceled<Premium>, Serializable {
    private static final long serialVersionUID = 8741752917432091606L;

    /**
     * All three maps stay null until a setter runs or deserialization fills them, so callers must
     * handle null from the getters.
     */
    private StringsHashMap rematched;
    private StringsHashMap picked;
    private StringsHashMap messaged;

    public static Premium fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public StringsHashMap getRematched() {
        return rematched;
    }

    public void setRematched(StringsHashMap rematched) {
        this.rematched = rematched;
    }

    public StringsHashMap getPicked() {
        return picked;
    }

    public void setPicked(StringsHashMap picked) {
        this.picked = picked;
    }

    public StringsHashMap getMessaged() {
        return messaged;
    }

    public void setMessaged(StringsHashMap messaged) {
        this.messaged = messaged;
    }

    @Override
    public String toString() {
        return "Premium{" +
                "rematched=" + rematched +
                ", picked=" + picked +
                ", messaged=" + messaged +
                '}';
    }

    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
