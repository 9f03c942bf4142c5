/*
 * Bound reference to PublishSubject.onNext that lets a one-argument Kotlin function push booleans
 * into the subject given to the constructor. The generic invoke unboxes its argument and hands it
 * to the typed overload, which boxes it again for onNext, while getName, getOwner and getSignature
 * describe that member for Kotlin reflection.
 */
package com.valrelor.android.viewmodels.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

final class EnableInstagramButtonFunction extends FunctionReference implements Function1 {
    EnableInstagramButtonFunction(io.reactivex.subjects.PublishSubject subject) {
        // Arity 1, with the subject stored as the bound receiver that the typed invoke reads back.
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
    public final Object invoke(Object obj) {
        // Unboxes before forwarding. A null argument throws NullPointerException here, and a
        // non-Boolean argument throws ClassCastException.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Autoboxes z back to Boolean because onNext takes an Object.
     */
    public final void invoke(boolean z) {
        ((io.reactivex.subjects.PublishSubject) this.receiver).onNext(z);
    }
}
