package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.models.UserMe;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.e.d;
import kotlin.m;

/**
 * Binds refresh to the CurrentUserType instance given to the constructor, so every UserMe passed
 * to invoke refreshes that same instance.
 */
final class MyPicturesViewModel$deletePicture$1 extends g implements b_2 {
    MyPicturesViewModel$deletePicture$1(CurrentUserType currentUserType) {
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
    public final Object invoke(Object obj) {
        invoke((UserMe) obj);
        return m.a;
    }

    /**
     * The argument is handed to h.b under the name "p1" before refresh is called.
     */
    public final void invoke(UserMe userMe) {
        h.b(userMe, "p1");
        ((CurrentUserType) this.receiver).refresh(userMe);
    }
}
