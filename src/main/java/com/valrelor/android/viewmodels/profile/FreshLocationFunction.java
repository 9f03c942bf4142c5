/*
 * Wraps a PublishSubject's onNext as a Function1 that takes a LatLng. The view model subscribes it
 * to the debounced stream of fresh positions, so each settled position is re-emitted as a marker
 * update.
 */
package com.valrelor.android.viewmodels.profile;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FreshLocationFunction extends FunctionReference implements Function1 {
    public final void invoke(LatLng p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((PublishSubject)receiver).onNext(p1);
    }

    FreshLocationFunction(PublishSubject subject) {
        super(1, subject);
    }

    /**
     * Casts the value to LatLng, so any other type fails here, and returns Unit to pass
     * ConsumerAdapter's null check.
     */
    public Object invoke(Object value) {
        this.invoke((LatLng)value);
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
