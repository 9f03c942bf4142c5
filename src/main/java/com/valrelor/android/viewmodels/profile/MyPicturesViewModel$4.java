package com.valrelor.android.viewmodels.profile;

import android.os.Bundle;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only extras bundles that contain the key KEY_REASON, so reading that key afterwards finds
 * an entry.
 */
final class MyPicturesViewModel$4<T>
implements Predicate<Bundle> {
    public static final MyPicturesViewModel$4 INSTANCE = new MyPicturesViewModel$4<Bundle>();

    MyPicturesViewModel$4() {
    }

    @Override
    public final boolean test(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "extras");
        return bundle.containsKey("KEY_REASON");
    }
}
