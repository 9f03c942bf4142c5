package com.valrelor.android.viewmodels.profile;

import android.os.Bundle;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only extras bundles that contain the key KEY_BUTTON_TEXT, so reading that key afterwards
 * finds an entry.
 */
final class MyPicturesViewModel$6<T>
implements Predicate<Bundle> {
    public static final MyPicturesViewModel$6 INSTANCE = new MyPicturesViewModel$6<Bundle>();

    MyPicturesViewModel$6() {
    }

    @Override
    public final boolean test(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "extras");
        return bundle.containsKey("KEY_BUTTON_TEXT");
    }
}
