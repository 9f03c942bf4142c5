/*
 * Holds seven values: three long counters, an int checkout_time, a frequency string, an int
 * pickiness and a float charm_sensitivity, each with a getter and setter. It is Serializable and
 * annotated for Parceler, so toParcel wraps it in its parcel wrapper and fromParcel unwraps one
 * back.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class Stalking implements Parceled<Stalking>, Serializable {
    private static final long serialVersionUID = -767701814561113820L;

    /**
     * Package-private so Stalking$$Parcelable can read and assign these directly; renaming or
     * adding a field means changing that class's read and write order too.
     */
    long viewed_me;
    long liked_me;
    long passed_me;

    int checkout_time;

    String frequency;
    int pickiness;

    float charm_sensitivity;

    public static Stalking fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public long getViewed_me() {
        return viewed_me;
    }

    public void setViewed_me(long viewed_me) {
        this.viewed_me = viewed_me;
    }

    public long getLiked_me() {
        return liked_me;
    }

    public void setLiked_me(long liked_me) {
        this.liked_me = liked_me;
    }

    public long getPassed_me() {
        return passed_me;
    }

    public void setPassed_me(long passed_me) {
        this.passed_me = passed_me;
    }

    public int getCheckout_time() {
        return checkout_time;
    }

    public void setCheckout_time(int checkout_time) {
        this.checkout_time = checkout_time;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public int getPickiness() {
        return pickiness;
    }

    public void setPickiness(int pickiness) {
        this.pickiness = pickiness;
    }

    public float getCharm_sensitivity() {
        return charm_sensitivity;
    }

    public void setCharm_sensitivity(float charm_sensitivity) {
        this.charm_sensitivity = charm_sensitivity;
    }

    @Override
    public String toString() {
        // Only frequency is quoted in the output, and a null frequency prints as 'null'; the
        // numeric fields are printed bare.
        return "Stalking{" +
                "viewed_me=" + viewed_me +
                ", liked_me=" + liked_me +
                ", passed_me=" + passed_me +
                ", checkout_time=" + checkout_time +
                ", frequency='" + frequency + '\'' +
                ", pickiness=" + pickiness +
                ", charm_sensitivity=" + charm_sensitivity +
                '}';
    }

    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
