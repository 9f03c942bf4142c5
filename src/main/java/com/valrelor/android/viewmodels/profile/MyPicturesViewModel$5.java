package com.valrelor.android.viewmodels.profile;

import android.os.Bundle;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only extras bundles that contain the key KEY_TITLE, so reading that key afterwards finds
 * an entry.
 */
final class MyPicturesViewModel$5<T>
implements Predicate<Bundle> {
    public static final MyPicturesViewModel$5 INSTANCE = new MyPicturesViewModel$5<Bundle>();

    MyPicturesViewModel$5() {
    }

    @Override
    public final boolean test(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "extras");
        return bundle.containsKey("KEY_TITLE");
    }
}
