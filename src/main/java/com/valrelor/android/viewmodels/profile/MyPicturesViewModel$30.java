package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityResult;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only activity results whose request code is 69, separating this flow from others sharing
 * the result stream.
 */
final class MyPicturesViewModel$30<T>
implements Predicate<ActivityResult> {
    public static final MyPicturesViewModel$30 INSTANCE = new MyPicturesViewModel$30<ActivityResult>();

    MyPicturesViewModel$30() {
    }

    @Override
    public final boolean test(ActivityResult activityResult) {
        Intrinsics.checkParameterIsNotNull(activityResult, "activityResult");
        return activityResult.getRequestCode() == 69;
    }
}
