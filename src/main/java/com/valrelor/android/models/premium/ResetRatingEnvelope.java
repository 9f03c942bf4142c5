/*
 * Holds the state of a rating reset: a status string, start and expiry timestamps, how many
 * ratings have come in against a total, and the rating held before the reset. The JSON mapper
 * fills and reads it through the getters and setters. The Parcelable wrapper in this package reads
 * and writes the fields directly, so they must stay non-private for it to compile. toParcel and
 * fromParcel pass it through Parceler, and equals and hashCode compare all six fields by value.
 */
package com.valrelor.android.models.premium;

import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.valrelor.android.models.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
@Parcel
public class ResetRatingEnvelope implements Parceled<ResetRatingEnvelope> {
    /**
     * Named status values for callers to compare against. Neither the setter nor JSON parsing
     * restricts status to these strings.
     */
    public static final String STATUS_IDLE = "idle";
    public static final String STATUS_ONGOING = "ongoing";

    /* Current status of the rating reset */
    @JsonField(name = "status")
    String status;

    /* Timestamp of when the reset started */
    @JsonField(name = "started_at")
    long startedAt;

    /* Count of already received ratings since the start of the reset */
    @JsonField(name = "received_ratings")
    int receivedRatings;

    /* Total number of ratings to receive for this reset */
    @JsonField(name = "max_ratings")
    int maxRatings;

    /* Previous rating just before the reset started */
    @JsonField(name = "previous_rating")
    int previousRating;

    /* Timestamp of when the reset should finish */
    @JsonField(name = "expires_at")
    long expiresAt;

    @Override
    public Parcelable toParcel() {
        // Parceler returns the ResetRatingEnvelope$$Parcelable wrapper around this same instance.
        return Parcels.wrap(this);
    }

    public static ResetRatingEnvelope fromParcel(Parcelable parcelable) {
        // The cast throws ClassCastException if the Parcelable wraps some other type.
        return (ResetRatingEnvelope) Parcels.unwrap(parcelable);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public int getReceivedRatings() {
        return receivedRatings;
    }

    public void setReceivedRatings(int receivedRatings) {
        this.receivedRatings = receivedRatings;
    }

    public int getMaxRatings() {
        return maxRatings;
    }

    public void setMaxRatings(int maxRatings) {
        this.maxRatings = maxRatings;
    }

    public int getPreviousRating() {
        return previousRating;
    }

    public void setPreviousRating(int previousRating) {
        this.previousRating = previousRating;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    @Override public String toString() {
        return "ResetRatingEnvelope{" +
                "status='" + status + '\'' +
                ", startedAt=" + startedAt +
                ", receivedRatings=" + receivedRatings +
                ", maxRatings=" + maxRatings +
                ", previousRating=" + previousRating +
                ", expiresAt=" + expiresAt +
                '}';
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // envelope.
        if (o == null || getClass() != o.getClass()) return false;

        ResetRatingEnvelope that = (ResetRatingEnvelope) o;

        // The five numeric fields are compared first. status is compared last because it needs a
        // null check.
        if (startedAt != that.startedAt) return false;
        if (receivedRatings != that.receivedRatings) return false;
        if (maxRatings != that.maxRatings) return false;
        if (previousRating != that.previousRating) return false;
        if (expiresAt != that.expiresAt) return false;
        // Two null statuses count as equal. A null and a non-null status do not.
        return status != null ? status.equals(that.status) : that.status == null;

    }

    @Override public int hashCode() {
        // Starts from the hash of status, or 0 when status is null. Each remaining field is then
        // mixed in with factor 31, covering the same fields equals checks, so equal envelopes
        // always get equal hashes.
        int result = status != null ? status.hashCode() : 0;
        // Folds the 64-bit timestamp into 32 bits by XORing its two halves. For example, startedAt
        // = 0x100000005 gives 0x100000005 ^ 1 = 0x100000004, which casts to 4.
        result = 31 * result + (int) (startedAt ^ (startedAt >>> 32));
        result = 31 * result + receivedRatings;
        result = 31 * result + maxRatings;
        result = 31 * result + previousRating;
        result = 31 * result + (int) (expiresAt ^ (expiresAt >>> 32));
        return result;
    }
}
