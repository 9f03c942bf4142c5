/*
 * Push payload for a rating change: the new rating, the old rating and the number of ratings
 * received, on top of the PushInfo fields. The JSON mapper reads and writes these through the
 * fields and accessors. equals and hashCode extend the parent's versions with the three values.
 */
package com.valrelor.android.models.chat;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * This policy lets the mapper use the package-private fields together with the getter and setter
 * pairs.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class NewRatingPushInfo extends PushInfo implements Serializable {

    float new_rating;
    int ratings_received;
    float old_rating;

    public float getNew_rating() {
        return new_rating;
    }

    public void setNew_rating(float new_rating) {
        this.new_rating = new_rating;
    }

    public int getRatings_received() {
        return ratings_received;
    }

    public void setRatings_received(int ratings_received) {
        this.ratings_received = ratings_received;
    }

    public float getOld_rating() {
        return old_rating;
    }

    public void setOld_rating(float old_rating) {
        this.old_rating = old_rating;
    }

    @Override
    public String toString() {
        return "NewRatingPushInfo{" +
                "new_rating=" + new_rating +
                ", ratings_received=" + ratings_received +
                ", old_rating=" + old_rating +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Parent state must match as well, so two infos with the same ratings but different
        // PushInfo data are unequal.
        if (!super.equals(o)) return false;

        NewRatingPushInfo info = (NewRatingPushInfo) o;

        // Float.compare counts NaN as equal to NaN and -0.0 as different from +0.0, unlike ==.
        if (Float.compare(info.new_rating, new_rating) != 0) return false;
        if (ratings_received != info.ratings_received) return false;
        return Float.compare(info.old_rating, old_rating) == 0;

    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash and folds in each field with multiplier 31, in the same
        // three fields that equals checks.
        int result = super.hashCode();
        // The != test is false for both +0.0f and -0.0f, so either zero adds 0. Other values add
        // their raw bits; for example, 4.5f adds 0x40900000.
        result = 31 * result + (new_rating != +0.0f ? Float.floatToIntBits(new_rating) : 0);
        result = 31 * result + ratings_received;
        result = 31 * result + (old_rating != +0.0f ? Float.floatToIntBits(old_rating) : 0);
        return result;
    }
}
