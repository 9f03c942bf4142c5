/*
 * Stateless RxJava filter over activity results, shared through INSTANCE. test reads only the
 * request code, and a null result fails the Kotlin parameter check before that read.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityResult;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only activity results whose request code is 69, separating this flow from others sharing
 * the result stream.
 */
final class CropRequestPredicate<T>
implements Predicate<ActivityResult> {
    public static final CropRequestPredicate INSTANCE = new CropRequestPredicate<ActivityResult>();

    CropRequestPredicate() {
    }

    @Override
    public final boolean test(ActivityResult activityResult) {
        Intrinsics.checkParameterIsNotNull(activityResult, "activityResult");
        return activityResult.getRequestCode() == 69;
    }
}
