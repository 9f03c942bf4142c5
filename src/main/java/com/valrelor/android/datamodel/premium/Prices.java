/*
 * Holds pricing data: a credits map, lists of paid and free Plans, and a FeaturesSettings entry.
 * It implements Serializable, and Parceler's @Parcel with the toParcel and fromParcel pair moves
 * it through Android Parcels via Prices$$Parcelable. That class reads and writes the
 * package-private fields directly, so changing a field's name or type affects it too.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.data.StringsIntegerHashMap;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class Prices implements Parceled<Prices>, Serializable {


    private static final long serialVersionUID = -6082294627711100047L;

    /**
     * Returns the Prices held by a wrapper made by toParcel, through Parcels.unwrap.
     */
    public static Prices fromParcel(Parcelable pricesParcelable) {
        return Parcels.unwrap(pricesParcelable);
    }


    StringsIntegerHashMap credits;

    /**
     * After a Parcel round trip this comes back as an ArrayList, whatever List type was set.
     */
    List<Plan> plans;

    List<Plan> plans_free;

    FeaturesSettings features_settings;

    public StringsIntegerHashMap getCredits() {
        return credits;
    }

    public void setCredits(StringsIntegerHashMap credits) {
        this.credits = credits;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public void setPlans(List<Plan> plans) {
        this.plans = plans;
    }

    public List<Plan> getPlans_free() {
        return plans_free;
    }

    public void setPlans_free(List<Plan> plans_free) {
        this.plans_free = plans_free;
    }

    public FeaturesSettings getFeatures_settings() {
        return features_settings;
    }

    public void setFeatures_settings(FeaturesSettings features_settings) {
        this.features_settings = features_settings;
    }

    @Override
    public String toString() {
        return "Prices{" +
                "credits=" + credits +
                ", plans=" + plans +
                ", plans_free=" + plans_free +
                ", features_settings=" + features_settings +
                '}';
    }

    /**
     * Wraps this instance with Parcels.wrap so it can be passed where a Parcelable is expected;
     * fromParcel reverses the step.
     */
    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
