package com.valrelor.android.viewmodels.review;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.models.UserMe;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.e.d;
import kotlin.m;

/**
 * Calls refresh on the CurrentUserType it was given with each fetched UserMe, so the stored user
 * stays current.
 */
final class CurrentUserRefresh extends g implements b_2 {
    CurrentUserRefresh(CurrentUserType currentUserType) {
        super(1, currentUserType);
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

    @Override
    public final Object invoke(Object o) {
        invoke((UserMe) o);
        return m.a;
    }

    public final void invoke(UserMe userMe) {
        // Fails on a null user, so a null is never stored by refresh.
        h.b(userMe, "p1");
        ((CurrentUserType) this.receiver).refresh(userMe);
    }
}
