/*
 * Refreshes the CurrentUserType given at construction with every UserMe passed in. invoke(Object)
 * casts to UserMe and delegates to the typed invoke, which null-checks and calls refresh. getName,
 * getOwner and getSignature report refresh(UserMe) on CurrentUserType as constants and are not
 * read by either invoke.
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
 * Function object that passes each emitted user to the captured CurrentUserType's refresh, used as
 * a method reference in a stream subscription.
 */
final class RefreshCurrentUserOnOrderReference
extends FunctionReference
implements Function1 {
    RefreshCurrentUserOnOrderReference(CurrentUserType currentUserType) {
        // Arity 1 and the bound receiver, which the typed invoke casts back to CurrentUserType on
        // every call.
        super(1, currentUserType);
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
        return "refresh(Lcom/valrelor/android/models/UserMe;)V";
    }

    @Override
    public final Object invoke(Object object) {
        // A non-UserMe argument throws ClassCastException here; null passes the cast and is
        // stopped by the check in the typed invoke.
        this.invoke((UserMe) object);
        return Unit.INSTANCE;
    }

    /**
     * A null user fails the check before refresh is called, so refresh never sees null.
     */
    public final void invoke(UserMe p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((CurrentUserType)this.receiver).refresh(p1);
    }
}
