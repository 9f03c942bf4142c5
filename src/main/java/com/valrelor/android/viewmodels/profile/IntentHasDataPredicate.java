/*
 * Stateless RxJava filter over intents, shared through one INSTANCE, that passes an intent only
 * when ObjectUtils.isNotNull accepts its data Uri.
 */
package com.valrelor.android.viewmodels.profile;

import android.content.Intent;

import com.valrelor.android.libs.utils.ObjectUtils;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only intents that carry a data Uri, so a later getData step never yields null.
 */
final class IntentHasDataPredicate<T>
implements Predicate<Intent> {
    public static final IntentHasDataPredicate INSTANCE = new IntentHasDataPredicate<Intent>();

    IntentHasDataPredicate() {
    }

    @Override
    public final boolean test(Intent intent) {
        // A null intent throws here instead of being dropped.
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        return ObjectUtils.isNotNull(intent.getData());
    }
}
