/*
 * Lets a Reviews instance travel in an Android Parcel. write puts the fields in a fixed sequence
 * and read takes them back in the same sequence. An IdentityCollection records the instances
 * already handled, so an object met again is written only as its id. Nested UserGivenReview and
 * UserReview entries go through their own read and write with the same collection. A null list or
 * a null average rating is marked by -1 in place of a length or flag.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Reviews$$Parcelable
        implements Parcelable, ParcelWrapper<Reviews> {
    /**
     * Each createFromParcel starts a new IdentityCollection.
     */
    public static final Parcelable.Creator<Reviews$$Parcelable> CREATOR = new Parcelable.Creator<Reviews$$Parcelable>() {
        public Reviews$$Parcelable createFromParcel(Parcel parcel) {
            return new Reviews$$Parcelable(Reviews$$Parcelable.read(parcel, new IdentityCollection()));
        }

        // The platform uses this to allocate arrays of the wrapper; the entries start out null.
        public Reviews$$Parcelable[] newArray(int size) {
            return new Reviews$$Parcelable[size];
        }
    };
    /**
     * The wrapped instance, handed back by getParcel and written by writeToParcel.
     */
    private Reviews reviews$$0;

    public Reviews$$Parcelable(Reviews reviews) {
        reviews$$0 = reviews;
    }

    public static Reviews read(Parcel parcel, IdentityCollection identityMap) {
        // The first int of every entry is an identity id; an id already in the map refers to an
        // instance read earlier.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An id that is only reserved belongs to an object still being built further up this
            // same read, so it is reported as an instance loop.
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Reviews) identityMap.get(identity);
        }
        // The new instance is stored under a fresh reservation before its fields are read. Once it
        // is complete, it is stored again under the parcel's id.
        int reservation = identityMap.reserve();
        Reviews reviews = new Reviews();
        identityMap.put(reservation, reviews);
        // This order must mirror write exactly: three ints, the URL, the look rating, the given
        // reviews, the average rating, the list, the date rating and the share message. Changing
        // one side alone shifts every later read.
        reviews.likedConversationPercent = parcel.readInt();
        reviews.total = parcel.readInt();
        reviews.givenRatingsCompletionPercent = parcel.readInt();
        reviews.reviewsShareUrl = parcel.readString();
        reviews.lookRating = parcel.readString();
        int givenReviewCount = parcel.readInt();
        ArrayList<UserGivenReview> givenReviewList;
        // A negative count stands for the -1 that write uses for a null list. A count of 0 gives
        // an empty list.
        if (givenReviewCount < 0)
            givenReviewList = null;
        else {
            givenReviewList = new ArrayList<>(givenReviewCount);
            for (int index = 0; index < givenReviewCount; index++)
                givenReviewList.add(UserGivenReview$$Parcelable.read(parcel, identityMap));

        }
        reviews.givenReviews = givenReviewList;
        java.lang.Float averageRating;
        // This flag is -1 for null; any other value means a float follows, and write uses 1.
        if (parcel.readInt() < 0) {
            averageRating = null;
        } else {
            averageRating = Float.valueOf(parcel.readFloat());
        }
        reviews.averageRating = averageRating;

        int reviewCount = parcel.readInt();
        ArrayList<UserReview> reviewList;
        if (reviewCount < 0) {
            reviewList = null;
        } else {
            reviewList = new ArrayList<>(reviewCount);
            for (int index = 0; index < reviewCount; index++)
                reviewList.add(UserReview$$Parcelable.read(parcel, identityMap));

        }
        reviews.list = reviewList;
        reviews.dateRating = parcel.readFloat();
        reviews.reviewsShareMessage = parcel.readString();
        // Registers the finished instance under its parcel id, so later entries carrying this id
        // resolve to the same object.
        identityMap.put(identity, reviews);
        return reviews;
    }

    public static void write(Reviews reviews, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written. For an instance already written, only
        // its id goes out, and read maps that id back to the same object.
        int identity = identityMap.getKey(reviews);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns a new id, which is written first to match the first readInt in read.
        parcel.writeInt(identityMap.put(reviews));
        parcel.writeInt(reviews.likedConversationPercent);
        parcel.writeInt(reviews.total);
        parcel.writeInt(reviews.givenRatingsCompletionPercent);
        parcel.writeString(reviews.reviewsShareUrl);
        parcel.writeString(reviews.lookRating);
        if (reviews.givenReviews == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(reviews.givenReviews.size());
            UserGivenReview usergivenreview;
            // The loop body fetches each element and the update clause writes it, so elements go
            // out in list order. They share identityMap, so an instance that appears in both lists
            // is written in full only once.
            for (Iterator<UserGivenReview> givenReviewIterator = reviews.givenReviews.iterator(); givenReviewIterator.hasNext(); UserGivenReview$$Parcelable.write(usergivenreview, parcel, flags, identityMap)) {
                usergivenreview = givenReviewIterator.next();
            }

        }
        if (reviews.averageRating == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(reviews.averageRating.floatValue());
        }
        if (reviews.list == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(reviews.list.size());
            UserReview userreview;
            // Same length-then-elements layout as the given reviews.
            for (Iterator<UserReview> reviewIterator = reviews.list.iterator(); reviewIterator.hasNext(); UserReview$$Parcelable.write(userreview, parcel, flags, identityMap)) {
                userreview = reviewIterator.next();
            }

        }
        parcel.writeFloat(reviews.dateRating);
        parcel.writeString(reviews.reviewsShareMessage);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public Reviews getParcel() {
        return reviews$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each call starts a new IdentityCollection, so repeated writes of this object do not share it.
        write(reviews$$0, parcel, flags, new IdentityCollection());
    }
}
