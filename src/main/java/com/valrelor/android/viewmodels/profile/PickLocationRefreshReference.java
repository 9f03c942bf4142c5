/*
 * Bound Kotlin reference to CurrentUserType.refresh, so a stream step can pass each UserMe to the
 * current user given to the constructor. The Object-typed invoke casts to UserMe, calls the typed
 * overload and returns Unit because Function1 must return an object, while the metadata methods
 * name refresh on CurrentUserType for Kotlin reflection.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.models.UserMe;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

/**
 * Function object that forwards one UserMe to refresh on the bound CurrentUserType receiver, used
 * after saving a location.
 */
final class PickLocationRefreshReference extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // A non-UserMe argument throws ClassCastException before refresh is reached.
        this.invoke((UserMe)o);
        return Unit.INSTANCE;
    }

    public final void invoke(UserMe p1) {
        // A null user is rejected before refresh is called.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((CurrentUserType)this.receiver).refresh(p1);
    }

    /**
     * Arity 1: one argument, and the receiver is the current user.
     */
    PickLocationRefreshReference(CurrentUserType currentUser) {
        super(1, currentUser);
    }

    @Override
    public final String getName() {
        return "refresh";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CurrentUserType.class);
    }

    @Override
    public final String getSignature() {
        // Descriptor of refresh, which takes one UserMe and returns void.
        return "refresh(Lcom/valrelor/android/models/UserMe;)V";
    }
}
