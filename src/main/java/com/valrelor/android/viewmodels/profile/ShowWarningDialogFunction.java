/*
 * Emits each WarningDialogParams on the PublishSubject held as receiver, so a stream step can feed
 * that subject through a Kotlin function. The typed invoke does the work. invoke(Object) only
 * adapts it to Function1 and returns Unit, while getName, getOwner and getSignature describe
 * onNext for reflection.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.settings.WarningDialogParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

/**
 * Forwards each WarningDialogParams to onNext on the receiver given to the constructor. The
 * argument is cast from Object, so other types throw ClassCastException.
 */
final class ShowWarningDialogFunction extends FunctionReference implements Function1 {
    ShowWarningDialogFunction(io.reactivex.subjects.PublishSubject subject) {
        // Arity 1; the subject becomes this.receiver, read and cast on every invoke.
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
        invoke((WarningDialogParams) obj);
        return Unit.INSTANCE;
    }

    /**
     * No other state is kept, so calls are independent and each one calls onNext once with the
     * given params.
     */
    public final void invoke(WarningDialogParams warningDialogParams) {
        // The argument is handed to Intrinsics.checkParameterIsNotNull under the name "p1" before
        // being forwarded.
        Intrinsics.checkParameterIsNotNull(warningDialogParams, "p1");
        ((io.reactivex.subjects.PublishSubject) this.receiver).onNext(warningDialogParams);
    }
}
