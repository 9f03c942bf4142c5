package com.valrelor.android.viewmodels.profile;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.e.d;
import kotlin.m;

final class MyPicturesViewModel$75 extends g implements b_2 {
    MyPicturesViewModel$75(io.reactivex.h.b_2 subject) {
        super(1, subject);
    }

    @Override
    public final String getName() {
        return "onNext";
    }

    @Override
    public final d getOwner() {
        return kotlin.c.b.m.a(io.reactivex.h.b_2.class);
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes before forwarding. A null argument throws NullPointerException here, and a
        // non-Boolean argument throws ClassCastException.
        invoke(((Boolean) obj).booleanValue());
        return m.a;
    }

    public final void invoke(boolean z) {
        ((io.reactivex.h.b_2) this.receiver).onNext(z);
    }
}
