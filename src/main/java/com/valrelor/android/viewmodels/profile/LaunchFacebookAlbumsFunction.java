/*
 * Bound Kotlin reference to PublishSubject.onNext for AccessToken values, with the subject given
 * to the constructor as the receiver. The Object-typed invoke casts to AccessToken, calls the
 * typed overload and returns Unit because Function1 must return an object, while the metadata
 * methods identify onNext for Kotlin reflection.
 */
package com.valrelor.android.viewmodels.profile;

import com.facebook.AccessToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

/**
 * Forwards each emitted AccessToken to the captured subject's onNext through a method reference.
 */
final class LaunchFacebookAlbumsFunction
extends FunctionReference
implements Function1 {
    LaunchFacebookAlbumsFunction(io.reactivex.subjects.PublishSubject subject) {
        // Arity 1, with the subject stored as the bound receiver that invoke reads.
        super(1, subject);
    }

    @Override
    public final String getName() {
        return "onNext";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.reactivex.subjects.PublishSubject.class);
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }

    @Override
    public final Object invoke(Object object) {
        // A non-AccessToken argument throws ClassCastException here.
        this.invoke((AccessToken) object);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null token before forwarding; the subject never receives null.
     */
    public final void invoke(AccessToken p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((io.reactivex.subjects.PublishSubject)this.receiver).onNext(p1);
    }
}
