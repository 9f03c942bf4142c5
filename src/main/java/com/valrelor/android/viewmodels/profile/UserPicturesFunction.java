/*
 * Feeds lists into the PublishSubject passed to the constructor through a Kotlin Function1. The
 * untyped invoke casts to List and calls the typed invoke. That method rejects null and calls
 * onNext on the stored receiver. getName, getOwner and getSignature return constants describing
 * PublishSubject.onNext for reflection.
 */
package com.valrelor.android.viewmodels.profile;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

/**
 * Function object that forwards each emitted list to the captured subject's onNext, so a stream
 * can feed that subject through a method reference.
 */
final class UserPicturesFunction
extends FunctionReference
implements Function1 {
    UserPicturesFunction(io.reactivex.subjects.PublishSubject subject) {
        // Arity 1 plus the subject, which is stored as receiver and is the object's only state.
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
        // Object is in the descriptor because onNext is generic; lists are enforced only by the
        // casts here.
        return "onNext(Ljava/lang/Object;)V";
    }

    @Override
    public final Object invoke(Object object) {
        // A non-List argument throws ClassCastException; a null one passes the cast and fails the
        // typed invoke's check.
        this.invoke((List) object);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null list before forwarding; the subject never receives null.
     */
    public final void invoke(List<? extends Object> p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((io.reactivex.subjects.PublishSubject)this.receiver).onNext(p1);
    }
}
