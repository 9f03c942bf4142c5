/*
 * Stateless RxJava filter on activity results, shared through INSTANCE, that passes a result only
 * when ObjectUtils.isNotNull accepts its intent.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityResult;
import com.valrelor.android.libs.utils.ObjectUtils;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only activity results that carry an intent, so the following getIntent step never yields
 * null.
 */
final class GalleryResultHasIntentPredicate<T>
implements Predicate<ActivityResult> {
    public static final GalleryResultHasIntentPredicate INSTANCE = new GalleryResultHasIntentPredicate<ActivityResult>();

    GalleryResultHasIntentPredicate() {
    }

    @Override
    public final boolean test(ActivityResult activityResult) {
        // A null result throws here rather than being filtered out, so upstream must never emit
        // null.
        Intrinsics.checkParameterIsNotNull(activityResult, "activityResult");
        return ObjectUtils.isNotNull(activityResult.getIntent());
    }
}
