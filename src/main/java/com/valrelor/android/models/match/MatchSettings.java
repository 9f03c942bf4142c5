/*
 * Holds a user's match search filters as a plain value object with no getters, so only code in
 * this package reads its fields. It is wrapped by Parceler when passed on its own and
 * Java-serialized when a User stores or parcels it as a blob.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;

/**
 * The search settings a user has set: distance, ethnicities, religions and age range.
 */
@Parcel
public class MatchSettings implements Parceled<MatchSettings>, Serializable {

    /**
     * Kept fixed so settings already serialized into stored User rows still deserialize after
     * compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    double distance;
    String[] ethnicity;
    String[] religion;
    int age_min;
    int age_max;

    public MatchSettings() {
    }


    public static MatchSettings fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }


    @Override
    public String toString() {
        return "MatchSettings{distance=" + distance +
                ", ethnicity=" + ethnicity +
                ", religion=" + religion +
                ", age_min=" + age_min +
                ", age_max=" + age_max +
                '}';
    }
}
