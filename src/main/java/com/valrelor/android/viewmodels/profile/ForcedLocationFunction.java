/*
 * The metadata methods name onNext on PublishSubject for Kotlin reflection, and both invoke
 * overloads go through the typed one, so the value is unboxed once and boxed again for onNext.
 */
package com.valrelor.android.viewmodels.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

/**
 * Function object that pushes a boolean into the bound subject, feeding the forced-location flag.
 */
final class ForcedLocationFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // Unboxes the argument, so a null Boolean fails here rather than reaching the subject.
        this.invoke(((Boolean)o).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Autoboxes p1 back to Boolean because onNext takes an Object.
     */
    public final void invoke(boolean p1) {
        ((io.reactivex.subjects.PublishSubject)this.receiver).onNext(p1);
    }

    ForcedLocationFunction(io.reactivex.subjects.PublishSubject subject) {
        // Stores the subject as the bound receiver, which invoke reads back through this.receiver,
        // so a null subject would fail at the first invoke.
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
}
