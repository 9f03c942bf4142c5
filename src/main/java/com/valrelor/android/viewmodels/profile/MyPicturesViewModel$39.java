package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.models.UserMe;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.e.d;
import kotlin.m;

/**
 * Function object that passes each emitted user to the captured CurrentUserType's refresh, used as
 * a method reference in a stream subscription.
 */
final class MyPicturesViewModel$39
extends g
implements b_2 {
    MyPicturesViewModel$39(CurrentUserType currentUserType) {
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
    public final Object invoke(Object object) {
        this.invoke((UserMe) object);
        return m.a;
    }

    /**
     * A null user fails the check before refresh is called, so refresh never sees null.
     */
    public final void invoke(UserMe p1) {
        h.b(p1, "p1");
        ((CurrentUserType)this.receiver).refresh(p1);
    }
}
