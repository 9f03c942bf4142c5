package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityResult;
import com.valrelor.android.libs.utils.ObjectUtils;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only activity results that carry an intent, so the following getIntent step never yields
 * null.
 */
final class MyPicturesViewModel$22<T>
implements Predicate<ActivityResult> {
    public static final MyPicturesViewModel$22 INSTANCE = new MyPicturesViewModel$22<ActivityResult>();

    MyPicturesViewModel$22() {
    }

    @Override
    public final boolean test(ActivityResult activityResult) {
        Intrinsics.checkParameterIsNotNull(activityResult, "activityResult");
        return ObjectUtils.isNotNull(activityResult.getIntent());
    }
}
