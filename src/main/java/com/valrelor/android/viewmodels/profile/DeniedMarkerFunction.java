/*
 * Wraps the onNext of the subject passed in as a Function1 that takes a LatLng. The view model
 * uses it to push the locale fallback position onto its first-marker subject after location
 * permission is denied.
 */
package com.valrelor.android.viewmodels.profile;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DeniedMarkerFunction extends FunctionReference implements Function1 {
    public final void invoke(LatLng p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((PublishSubject)receiver).onNext(p1);
    }

    /**
     * The parameter is typed as Observable, but invoke casts the receiver to PublishSubject, so
     * only a PublishSubject may be passed here.
     */
    DeniedMarkerFunction(Observable marker) {
        super(1, marker);
    }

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
