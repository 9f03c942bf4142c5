package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.models.UserMe;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.e.d;
import kotlin.m;

/**
 * Function object that forwards one UserMe to refresh on the bound CurrentUserType receiver, used
 * after saving a location.
 */
final class PickLocationDialogViewModel$14 extends g implements b_2 {
    @Override
    public final Object invoke(Object o) {
        this.invoke((UserMe)o);
        return m.a;
    }

    public final void invoke(UserMe p1) {
        // A null user is rejected before refresh is called.
        h.b(p1, "p1");
        ((CurrentUserType)this.receiver).refresh(p1);
    }

    /**
     * Arity 1: one argument, and the receiver is the current user.
     */
    PickLocationDialogViewModel$14(CurrentUserType currentUser) {
        super(1, currentUser);
    }

    @Override
    public final String getName() {
        return "refresh";
    }

    @Override
    public final d getOwner() {
        return kotlin.c.b.m.a(CurrentUserType.class);
    }

    @Override
    public final String getSignature() {
        return "refresh(Lcom/valrelor/android/models/UserMe;)V";
    }
}
