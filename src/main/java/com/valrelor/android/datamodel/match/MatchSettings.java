/*
 * Holds an int distance, two ints age_min and age_max, and two string arrays, ethnicity and
 * religion. Values go through plain accessors with no checks, so nothing keeps age_min at or below
 * age_max. It crosses Android components either through Parceler via toParcel and fromParcel or
 * through Java serialization.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds MatchSettings$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class MatchSettings implements Parceled<MatchSettings>, Serializable {

    /**
     * Changing this number stops earlier serialized MatchSettings from deserializing.
     */
    private static final long serialVersionUID = 1L;

    int distance;
    /**
     * The arrays are held by reference: getters return them and setters store them without
     * copying.
     */
    String[] ethnicity;
    int age_min;
    String[] religion;
    int age_max;

    public MatchSettings() {
    }

    public static MatchSettings fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String[] getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(String[] ethnicity) {
        this.ethnicity = ethnicity;
    }

    public int getAge_min() {
        return age_min;
    }

    public void setAge_min(int age_min) {
        this.age_min = age_min;
    }

    public String[] getReligion() {
        return religion;
    }

    public void setReligion(String[] religion) {
        this.religion = religion;
    }

    public int getAge_max() {
        return age_max;
    }

    public void setAge_max(int age_max) {
        this.age_max = age_max;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements, or null for a null array, rather than the array's
        // identity.
        return "MatchSettings{" +
                "distance=" + distance +
                ", ethnicity=" + java.util.Arrays.toString(ethnicity) +
                ", age_min=" + age_min +
                ", religion=" + java.util.Arrays.toString(religion) +
                ", age_max=" + age_max +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
