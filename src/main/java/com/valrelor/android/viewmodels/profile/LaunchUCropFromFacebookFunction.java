/*
 * Bound Kotlin reference to PublishSubject.onNext that pushes Uri values into the subject given to
 * the constructor. The Object-typed invoke casts to Uri and delegates to the typed overload, which
 * rejects null and then forwards, while getName, getOwner and getSignature describe onNext for
 * Kotlin reflection.
 */
package com.valrelor.android.viewmodels.profile;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

/**
 * Function that forwards each Uri to onNext on the receiver given to the constructor. The arity
 * passed to super is 1 because invoke takes exactly one argument.
 */
final class LaunchUCropFromFacebookFunction extends FunctionReference implements Function1 {
    LaunchUCropFromFacebookFunction(io.reactivex.subjects.PublishSubject subject) {
        // The subject becomes the bound receiver, read back through this.receiver on every call.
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

    /**
     * Property reference for ActivityResult.getIntent. get casts its argument to ActivityResult,
     * so passing any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // A non-Uri argument throws ClassCastException before anything reaches the subject.
        invoke((Uri) obj);
        // The generic invoke must return an Object, so it returns Unit.INSTANCE once the typed
        // overload has run.
        return Unit.INSTANCE;
    }

    public final void invoke(Uri uri) {
        // A null Uri throws here, so the subject never sees null.
        Intrinsics.checkParameterIsNotNull(uri, "p1");
        ((io.reactivex.subjects.PublishSubject) this.receiver).onNext(uri);
    }
}
