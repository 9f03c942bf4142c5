/*
 * Bound Kotlin reference to PublishSubject.onNext for int values. The Object-typed invoke narrows
 * any Number with intValue, and the typed overload boxes the result as an Integer for onNext. For
 * example, a Long of 5 is emitted as Integer 5, a Double of 2.9 becomes 2, and a Long beyond the
 * int range wraps around.
 */
package com.valrelor.android.viewmodels.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

/**
 * Forwards each emitted number to the captured subject's onNext as an int.
 */
final class LocalDeletePictureAtLocationFunction
extends FunctionReference
implements Function1 {
    LocalDeletePictureAtLocationFunction(io.reactivex.subjects.PublishSubject subject) {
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
        // A non-Number value throws ClassCastException, and a null one throws
        // NullPointerException, before anything is forwarded.
        this.invoke(((Number) object).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Autoboxes p1 to Integer because onNext takes an Object.
     */
    public final void invoke(int p1) {
        ((io.reactivex.subjects.PublishSubject)this.receiver).onNext(p1);
    }
}
