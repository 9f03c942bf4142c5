package com.valrelor.android.viewmodels.profile;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.e.d;
import kotlin.m;

/**
 * Forwards each emitted number to the captured subject's onNext as an int.
 */
final class MyPicturesViewModel$55
extends g
implements b_2 {
    MyPicturesViewModel$55(io.reactivex.h.b_2 subject) {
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
    public final Object invoke(Object object) {
        // A non-Number value throws ClassCastException, and a null one throws
        // NullPointerException, before anything is forwarded.
        this.invoke(((Number) object).intValue());
        return m.a;
    }

    public final void invoke(int p1) {
        ((io.reactivex.h.b_2)this.receiver).onNext(p1);
    }
}
