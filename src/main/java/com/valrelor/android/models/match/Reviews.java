/*
 * Model for a review summary: a look rating string, date and average ratings, two percentages, a
 * total, share text and URL, and lists of received and given reviews. @JsonField sets the JSON
 * names, and the mapper uses the package-private fields and accessors. The Parcel wrapper reads
 * and writes the same fields directly. toParcel and fromParcel wrap and unwrap through Parcels.
 * equals and hashCode cover all ten fields.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.valrelor.android.models.Parceled;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class Reviews implements Parceled<Reviews>, Serializable {

    /**
     * These are candidate values for lookRating, but nothing in this class limits the field to
     * them.
     */
    public static final String LOOK_BETTER = "better";
    public static final String LOOK_SAME = "same";
    public static final String LOOK_WORSE = "worse";

    @JsonField(name = "look_rating")
    String lookRating;

    /**
     * A primitive, unlike averageRating, so a null JSON value reads as 0.
     */
    @JsonField(name = "date_rating")
    float dateRating;

    @JsonField(name = "liked_conversation_percent")
    int likedConversationPercent;

    @JsonField(name = "total")
    int total;

    /**
     * Null when the JSON value is absent, null or not an array. Entries can be null when an
     * element was not an object.
     */
    @JsonField(name = "list")
    List<UserReview> list;

    @JsonField(name = "given_ratings_completion_percent")
    int givenRatingsCompletionPercent;

    /**
     * Boxed so that a missing rating survives JSON and parcel round trips as null rather than 0.
     */
    @JsonField(name = "average_rating")
    Float averageRating;

    @JsonField(name = "reviews_share_url")
    String reviewsShareUrl;

    @JsonField(name = "reviews_share_message")
    String reviewsShareMessage;

    @JsonField(name = "given_reviews")
    List<UserGivenReview> givenReviews;

    public String getLookRating() {
        return lookRating;
    }

    public void setLookRating(String lookRating) {
        this.lookRating = lookRating;
    }

    public float getDateRating() {
        return dateRating;
    }

    public void setDateRating(float dateRating) {
        this.dateRating = dateRating;
    }

    public int getLikedConversationPercent() {
        return likedConversationPercent;
    }

    public void setLikedConversationPercent(int likedConversationPercent) {
        this.likedConversationPercent = likedConversationPercent;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<UserReview> getList() {
        return list;
    }

    public void setList(List<UserReview> list) {
        this.list = list;
    }

    public int getGivenRatingsCompletionPercent() {
        return givenRatingsCompletionPercent;
    }

    public void setGivenRatingsCompletionPercent(int givenRatingsCompletionPercent) {
        this.givenRatingsCompletionPercent = givenRatingsCompletionPercent;
    }

    public Float getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(Float averageRating) {
        this.averageRating = averageRating;
    }

    /**
     * String.valueOf on a Float uses Float.toString; for example, 4.5f gives "4.5" and 4f gives
     * "4.0".
     */
    public String getAverageRatingToDisplay() {
        if (averageRating != null)
            return String.valueOf(averageRating);
        else
            return "??";
    }

    public String getReviewsShareUrl() {
        return reviewsShareUrl;
    }

    public void setReviewsShareUrl(String reviewsShareUrl) {
        this.reviewsShareUrl = reviewsShareUrl;
    }

    public String getReviewsShareMessage() {
        return reviewsShareMessage;
    }

    public void setReviewsShareMessage(String reviewsShareMessage) {
        this.reviewsShareMessage = reviewsShareMessage;
    }

    public List<UserGivenReview> getGivenReviews() {
        return givenReviews;
    }

    public void setGivenReviews(List<UserGivenReview> givenReviews) {
        this.givenReviews = givenReviews;
    }


    /**
     * Expects a Parcelable made by toParcel. Unwrapping any other wrapped type fails the cast with
     * a ClassCastException.
     */
    public static Reviews fromParcel(Parcelable parcelable) {
        return (Reviews) Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        // Returns a Parcelable wrapper around this instance, for use in bundles or intents.
        return Parcels.wrap(this);
    }

    @Override
    public String toString() {
        return "Reviews{" +
                "lookRating='" + lookRating + '\'' +
                ", dateRating=" + dateRating +
                ", likedConversationPercent=" + likedConversationPercent +
                ", total=" + total +
                ", list=" + list +
                ", givenRatingsCompletionPercent=" + givenRatingsCompletionPercent +
                ", averageRating=" + averageRating +
                ", reviewsShareUrl='" + reviewsShareUrl + '\'' +
                ", reviewsShareMessage='" + reviewsShareMessage + '\'' +
                ", givenReviews=" + givenReviews +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Reviews reviews = (Reviews) o;

        // Float.compare counts NaN as equal to NaN and -0.0 as different from +0.0.
        if (Float.compare(reviews.dateRating, dateRating) != 0) return false;
        if (likedConversationPercent != reviews.likedConversationPercent) return false;
        if (total != reviews.total) return false;
        if (givenRatingsCompletionPercent != reviews.givenRatingsCompletionPercent) return false;
        // Each reference field is compared in a null-safe way; two nulls count as equal.
        if (lookRating != null ? !lookRating.equals(reviews.lookRating) : reviews.lookRating != null)
            return false;
        if (list != null ? !list.equals(reviews.list) : reviews.list != null) return false;
        if (averageRating != null ? !averageRating.equals(reviews.averageRating) : reviews.averageRating != null)
            return false;
        if (reviewsShareUrl != null ? !reviewsShareUrl.equals(reviews.reviewsShareUrl) : reviews.reviewsShareUrl != null)
            return false;
        if (reviewsShareMessage != null ? !reviewsShareMessage.equals(reviews.reviewsShareMessage) : reviews.reviewsShareMessage != null)
            return false;
        // List.equals compares element by element, so the same reviews in a different order make
        // the objects unequal.
        return givenReviews != null ? givenReviews.equals(reviews.givenReviews) : reviews.givenReviews == null;

    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 31, starting from the look rating; null fields add
        // 0.
        int result = lookRating != null ? lookRating.hashCode() : 0;
        // The != test is false for both float zeros, so either one adds 0; any other value adds
        // its raw bits.
        result = 31 * result + (dateRating != +0.0f ? Float.floatToIntBits(dateRating) : 0);
        result = 31 * result + likedConversationPercent;
        result = 31 * result + total;
        result = 31 * result + (list != null ? list.hashCode() : 0);
        result = 31 * result + givenRatingsCompletionPercent;
        // Float.hashCode equals floatToIntBits, so a boxed 4.5f adds 0x40900000, just as a
        // primitive one would.
        result = 31 * result + (averageRating != null ? averageRating.hashCode() : 0);
        result = 31 * result + (reviewsShareUrl != null ? reviewsShareUrl.hashCode() : 0);
        result = 31 * result + (reviewsShareMessage != null ? reviewsShareMessage.hashCode() : 0);
        result = 31 * result + (givenReviews != null ? givenReviews.hashCode() : 0);
        return result;
    }
}
