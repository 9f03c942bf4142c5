/*
 * Wraps a PublishSubject's onNext as a Kotlin Function1 that takes an ErrorEnvelope. Through
 * ConsumerAdapter, each error an RxJava stream delivers is re-emitted on that subject.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ApiErrorFunction extends FunctionReference implements Function1 {
    public final void invoke(ErrorEnvelope p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((PublishSubject)receiver).onNext(p1);
    }

    ApiErrorFunction(PublishSubject subject) {
        super(1, subject);
    }

    /**
     * Casts the untyped value to ErrorEnvelope, forwards it, and returns Unit. Returning Unit
     * gives callers that null-check the result a non-null value.
     */
    public Object invoke(Object value) {
        this.invoke((ErrorEnvelope)value);
        return Unit.INSTANCE;
    }

    public final String getName() {
        return "onNext";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PublishSubject.class);
    }

    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }
}
