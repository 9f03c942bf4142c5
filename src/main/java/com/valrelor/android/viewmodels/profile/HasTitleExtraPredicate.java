/*
 * Stateless RxJava filter over extras bundles, shared through one INSTANCE, that checks a single
 * fixed key.
 */
package com.valrelor.android.viewmodels.profile;

import android.os.Bundle;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only extras bundles that contain the key KEY_TITLE, so reading that key afterwards finds
 * an entry.
 */
final class HasTitleExtraPredicate<T>
implements Predicate<Bundle> {
    public static final HasTitleExtraPredicate INSTANCE = new HasTitleExtraPredicate<Bundle>();

    HasTitleExtraPredicate() {
    }

    @Override
    public final boolean test(Bundle bundle) {
        // A null bundle throws here, reported under the name extras.
        Intrinsics.checkParameterIsNotNull(bundle, "extras");
        // Only presence is tested, so a key mapped to null still passes.
        return bundle.containsKey("KEY_TITLE");
    }
}
