/*
 * Unbound Kotlin function reference to Intent.getData, kept as a single INSTANCE created in the
 * static initializer. Calls through the Object-typed invoke reach the typed overload after a cast,
 * and the metadata methods name Intent.getData for Kotlin reflection.
 */
package com.valrelor.android.viewmodels.profile;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Shared function that maps an intent to its data Uri; it should follow the data-present filter so
 * the emitted Uri is non-null.
 */
final class GetIntentDataReference
extends FunctionReference
implements Function1 {
    public static final GetIntentDataReference INSTANCE;
    static {
        GetIntentDataReference getIntentDataReference;
        INSTANCE = getIntentDataReference = new GetIntentDataReference();
    }

    GetIntentDataReference() {
        // Arity 1 with no bound receiver, because the intent comes in as the argument.
        super(1);
    }

    @Override
    public final String getName() {
        return "getData";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Intent.class);
    }

    @Override
    public final String getSignature() {
        return "getData()Landroid/net/Uri;";
    }

    public final Uri invoke(Intent p1) {
        // A null intent fails the check before getData is called.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // Returns null when the intent has no data, so callers that need a Uri must filter first.
        return p1.getData();
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Intent argument throws ClassCastException here.
        return invoke((Intent) p1);
    }
}
