/*
 * Unbound Kotlin function reference to ActivityResult.isOk, exposed as one shared INSTANCE.
 * Function1 calls the Object-typed invoke, which casts and delegates to the typed overload, and
 * the primitive result is boxed back into a Boolean on the way out.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Shared stateless predicate that calls isOk on an activity result, letting a stream keep only
 * successful results.
 */
final class GalleryResultIsOkReference
extends FunctionReference
implements Function1 {
    public static final GalleryResultIsOkReference INSTANCE = new GalleryResultIsOkReference();

    GalleryResultIsOkReference() {
        // Arity 1 and no bound receiver, because the result being tested is passed in as the
        // argument.
        super(1);
    }

    @Override
    public final String getName() {
        return "isOk";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ActivityResult.class);
    }

    @Override
    public final String getSignature() {
        return "isOk()Z";
    }

    @Override
    public final Object invoke(Object object) {
        // A non-ActivityResult argument throws ClassCastException here.
        return this.invoke((ActivityResult) object);
    }

    /**
     * A null result fails the check before isOk is called.
     */
    public final boolean invoke(ActivityResult p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return p1.isOk();
    }
}
