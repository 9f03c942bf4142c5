/*
 * Wraps CurrentUserType.refresh, bound to the CurrentUserType passed in, as a one-argument Kotlin
 * function. This lets the review fetch pipeline call it through FunctionConsumer on each fetched
 * UserMe. The name, owner and signature members describe that bound method for Kotlin reflection.
 */
package com.valrelor.android.viewmodels.review;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.models.UserMe;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

final class CurrentUserRefresh extends FunctionReference implements Function1 {
    CurrentUserRefresh(CurrentUserType currentUserType) {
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
    public final Object invoke(Object o) {
        // Returning Unit rather than null is what lets FunctionConsumer's not-null check pass,
        // since refresh itself returns nothing.
        invoke((UserMe) o);
        return Unit.INSTANCE;
    }

    public final void invoke(UserMe userMe) {
        // A null UserMe throws here, so refresh is never reached with null.
        Intrinsics.checkParameterIsNotNull(userMe, "p1");
        ((CurrentUserType) this.receiver).refresh(userMe);
    }
}
