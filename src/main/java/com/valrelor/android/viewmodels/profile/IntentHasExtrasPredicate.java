/*
 * Stateless RxJava filter over intents, shared through INSTANCE, that decides on the extras bundle
 * alone.
 */
package com.valrelor.android.viewmodels.profile;

import android.content.Intent;

import com.valrelor.android.libs.utils.ObjectUtils;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stream filter that keeps only intents that carry an extras bundle.
 */
final class IntentHasExtrasPredicate<T>
implements Predicate<Intent> {
    public static final IntentHasExtrasPredicate INSTANCE = new IntentHasExtrasPredicate<Intent>();

    IntentHasExtrasPredicate() {
    }

    @Override
    public final boolean test(Intent intent) {
        // A null intent throws here instead of being dropped, so the upstream stream must never
        // emit null.
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Intents with no extras are dropped here, so later steps may read the bundle without a
        // null check.
        return ObjectUtils.isNotNull(intent.getExtras());
    }
}
