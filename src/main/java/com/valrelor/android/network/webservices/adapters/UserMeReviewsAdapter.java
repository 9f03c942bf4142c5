/*
 * Converts a parsed UserMeReviewsEnvelope into the UserMeReviews model and fills missing numbers
 * and strings with defaults. The received and given review lists are mapped one element at a time
 * through ReviewReceivedAdapter and ReviewGivenAdapter, and their order is kept.
 */
package com.valrelor.android.network.webservices.adapters;

import com.valrelor.android.models.UserMeReviews;
import com.valrelor.android.network.webservices.jsonmodels.userme.ReviewGivenEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.userme.ReviewReceivedEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.userme.UserMeReviewsEnvelope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserMeReviewsAdapter {
    /**
     * The constructor is private and fromJson is static, so callers either use this shared
     * instance or call fromJson directly.
     */
    public static final UserMeReviewsAdapter INSTANCE = new UserMeReviewsAdapter();

    private UserMeReviewsAdapter() {}

    public static final UserMeReviews fromJson(UserMeReviewsEnvelope userMeReviewsEnvelope) {
        Intrinsics.checkParameterIsNotNull(userMeReviewsEnvelope, "userMeReviewsEnvelope");
        String lookRating = userMeReviewsEnvelope.getLookRating();
        Float dateRating = userMeReviewsEnvelope.getDateRating();
        // Null numeric fields become zero: a missing date rating gives 0.0f and a missing total
        // gives 0. lookRating and averageRating pass through unchanged and may stay null.
        float dateRatingValue = dateRating != null ? dateRating.floatValue() : 0.0f;
        Integer likedConversationPercent = userMeReviewsEnvelope.getLikedConversationPercent();
        int likedConversationValue = likedConversationPercent != null ? likedConversationPercent.intValue() : 0;
        Integer total = userMeReviewsEnvelope.getTotal();
        int totalValue = total != null ? total.intValue() : 0;
        Iterable list = userMeReviewsEnvelope.getList();
        // The received list is iterated directly, so getList must not return null. The initial
        // capacity is the list's size when it is a Collection, and 10 otherwise.
        Collection receivedReviews = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object next : list) {
            receivedReviews.add(ReviewReceivedAdapter.fromJson((ReviewReceivedEnvelope) next));
        }
        List receivedReviewList = (List) receivedReviews;
        // Given reviews are mapped the same way through ReviewGivenAdapter, so getGivenReviews
        // must also be non-null.
        Iterable givenReviews = userMeReviewsEnvelope.getGivenReviews();
        Collection givenReviewItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(givenReviews, 10));
        Iterator it = givenReviews.iterator();
        while (it.hasNext()) {
            givenReviewItems.add(ReviewGivenAdapter.fromJson((ReviewGivenEnvelope) it.next()));
        }
        List givenReviewList = (List) givenReviewItems;
        Integer givenRatingsCompletionPercent = userMeReviewsEnvelope.getGivenRatingsCompletionPercent();
        int completionPercent = givenRatingsCompletionPercent != null ? givenRatingsCompletionPercent.intValue() : 0;
        Float averageRating = userMeReviewsEnvelope.getAverageRating();
        String reviewsShareUrl = userMeReviewsEnvelope.getReviewsShareUrl();
        // A null share URL or share message is replaced with an empty string before the model is
        // built.
        if (reviewsShareUrl == null) {
            reviewsShareUrl = "";
        }
        String reviewsShareMessage = userMeReviewsEnvelope.getReviewsShareMessage();
        return new UserMeReviews(lookRating, dateRatingValue, likedConversationValue, totalValue, receivedReviewList, givenReviewList, completionPercent, averageRating, reviewsShareUrl, reviewsShareMessage != null ? reviewsShareMessage : "");
    }
}
