package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityResult;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only activity results whose request code is 3, separating this flow from others sharing
 * the result stream.
 */
final class MyPicturesViewModel$21<T>
implements Predicate<ActivityResult> {
    public static final MyPicturesViewModel$21 INSTANCE = new MyPicturesViewModel$21<ActivityResult>();

    MyPicturesViewModel$21() {
    }

    @Override
    public final boolean test(ActivityResult activityResult) {
        Intrinsics.checkParameterIsNotNull(activityResult, "activityResult");
        return activityResult.getRequestCode() == 3;
    }
}
