package com.valrelor.android.viewmodels.profile;

import android.os.Bundle;

import io.reactivex.c.k;

import kotlin.c.b.h;

/**
 * Keeps only extras bundles that contain the key KEY_TITLE, so reading that key afterwards finds
 * an entry.
 */
final class MyPicturesViewModel$5<T>
implements k<Bundle> {
    public static final MyPicturesViewModel$5 INSTANCE = new MyPicturesViewModel$5<Bundle>();

    MyPicturesViewModel$5() {
    }

    @Override
    public final boolean test(Bundle bundle) {
        h.b(bundle, "extras");
        return bundle.containsKey("KEY_TITLE");
    }
}
