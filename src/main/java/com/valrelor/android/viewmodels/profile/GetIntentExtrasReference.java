/*
 * Unbound Kotlin function reference to Intent.getExtras, kept as a single INSTANCE set in the
 * static initializer. The Object-typed invoke casts its argument and delegates to the typed
 * overload, and the metadata methods describe Intent.getExtras for Kotlin reflection.
 */
package com.valrelor.android.viewmodels.profile;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Shared function that maps an intent to its extras bundle; it should follow the extras-present
 * filter so the bundle is non-null.
 */
final class GetIntentExtrasReference
extends FunctionReference
implements Function1 {
    public static final GetIntentExtrasReference INSTANCE;
    static {
        GetIntentExtrasReference getIntentExtrasReference;
        INSTANCE = getIntentExtrasReference = new GetIntentExtrasReference();
    }

    GetIntentExtrasReference() {
        // Arity 1 with no bound receiver, because the intent is supplied as the argument.
        super(1);
    }

    @Override
    public final String getName() {
        return "getExtras";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Intent.class);
    }

    @Override
    public final String getSignature() {
        return "getExtras()Landroid/os/Bundle;";
    }

    public final Bundle invoke(Intent p1) {
        // A null intent fails the check before getExtras is called.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // Returns null when the intent carries no extras, so callers needing a bundle must filter
        // first.
        return p1.getExtras();
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Intent argument throws ClassCastException here.
        return invoke((Intent) p1);
    }
}
