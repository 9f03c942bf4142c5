package com.valrelor.android.viewmodels.profile;

import android.os.Bundle;

import io.reactivex.c.k;

import kotlin.c.b.h;

/**
 * Keeps only extras bundles that contain the key KEY_BUTTON_TEXT, so reading that key afterwards
 * finds an entry.
 */
final class MyPicturesViewModel$6<T>
implements k<Bundle> {
    public static final MyPicturesViewModel$6 INSTANCE = new MyPicturesViewModel$6<Bundle>();

    MyPicturesViewModel$6() {
    }

    @Override
    public final boolean test(Bundle bundle) {
        h.b(bundle, "extras");
        return bundle.containsKey("KEY_BUTTON_TEXT");
    }
}
