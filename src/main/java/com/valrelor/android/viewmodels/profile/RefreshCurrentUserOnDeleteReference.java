/*
 * Wraps a CurrentUserType as a one-argument Kotlin function that refreshes it with each UserMe it
 * receives. The constructor stores the instance as the reference's receiver. invoke(Object) casts
 * its argument and forwards it to the typed invoke. The name, owner and signature methods describe
 * refresh(UserMe) for Kotlin reflection.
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
 * Binds refresh to the CurrentUserType instance given to the constructor, so every UserMe passed
 * to invoke refreshes that same instance.
 */
final class RefreshCurrentUserOnDeleteReference extends FunctionReference implements Function1 {
    RefreshCurrentUserOnDeleteReference(CurrentUserType currentUserType) {
        // Arity 1 plus the bound receiver; the typed invoke later reads this.receiver and casts it
        // back to CurrentUserType.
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
        // JVM descriptor: one UserMe parameter and a void return.
        return "refresh(Lcom/valrelor/android/models/UserMe;)V";
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((UserMe) obj);
        // Unit is returned because refresh yields nothing but Function1 must return a value.
        return Unit.INSTANCE;
    }

    /**
     * The argument is handed to Intrinsics.checkParameterIsNotNull under the name "p1" before
     * refresh is called.
     */
    public final void invoke(UserMe userMe) {
        Intrinsics.checkParameterIsNotNull(userMe, "p1");
        ((CurrentUserType) this.receiver).refresh(userMe);
    }
}
