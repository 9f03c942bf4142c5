/*
 * Wraps the onNext of the given subject as a Function1 that takes a LatLng. The view model uses it
 * to emit a forced-location user's stored coordinates as the first map marker.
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

import org.jetbrains.annotations.NotNull;

final class InitFirstMarkerFunction extends FunctionReference implements Function1 {
    public final void invoke(@NotNull LatLng p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((PublishSubject) receiver).onNext(p1);
    }

    /**
     * Takes an Observable, but invoke casts it to PublishSubject, so the caller must pass one. The
     * view model passes the subject behind initFirstGoogleMapMarker().
     */
    InitFirstMarkerFunction(Observable marker) {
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
