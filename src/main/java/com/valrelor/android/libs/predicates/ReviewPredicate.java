/*
 * Reports two review-feature switches from the app configuration; the my-reviews tab counts as on
 * only when the general review flag is on too.
 */
package com.valrelor.android.libs.predicates;

import com.valrelor.android.models.appconfig.Features;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewPredicate {

    public static final ReviewPredicate INSTANCE = new ReviewPredicate();

    private ReviewPredicate() {
    }

    public static final boolean isReviewsEnable(Features features) {
        Intrinsics.checkParameterIsNotNull(features, "features");
        return features.getFeatureReviews().isEnable();
    }

    public static final boolean isTabMyReviewsEnable(Features features) {
        Intrinsics.checkParameterIsNotNull(features, "features");
        // The && stops on the first false, so with reviews off the tab flag is never read.
        return features.getFeatureReviews().isEnable() && features.getFeatureReviews().isTabEnable();
    }
}
