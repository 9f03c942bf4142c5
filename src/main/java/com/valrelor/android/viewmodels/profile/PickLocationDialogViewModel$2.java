package com.valrelor.android.viewmodels.profile;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.e.d;
import kotlin.m;

/**
 * Function object that pushes a boolean into the bound subject, feeding the forced-location flag.
 */
final class PickLocationDialogViewModel$2 extends g implements b_2 {
    @Override
    public final Object invoke(Object o) {
        // Unboxes the argument, so a null Boolean fails here rather than reaching the subject.
        this.invoke(((Boolean)o).booleanValue());
        return m.a;
    }

    public final void invoke(boolean p1) {
        ((io.reactivex.h.b_2)this.receiver).onNext(p1);
    }

    PickLocationDialogViewModel$2(io.reactivex.h.b_2 subject) {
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
}
