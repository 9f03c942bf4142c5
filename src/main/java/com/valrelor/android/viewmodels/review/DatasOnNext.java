package com.valrelor.android.viewmodels.review;

import java.util.List;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.e.d;
import kotlin.m;

/**
 * Adapts a subject's onNext to a one-argument function, so a list can be pushed into the subject
 * from FunctionConsumer.
 */
final class DatasOnNext extends g implements b_2 {
    DatasOnNext(io.reactivex.h.b_2 subject) {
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
    public final Object invoke(Object o) {
        invoke((List) o);
        return m.a;
    }

    public final void invoke(List<? extends Object> list) {
        // Fails on a null list before anything is pushed.
        h.b(list, "p1");
        ((io.reactivex.h.b_2) this.receiver).onNext(list);
    }
}
