package com.valrelor.android.viewmodels.review;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.e.d;
import kotlin.h;
import kotlin.m;

/**
 * Passes a share pair, url first and message second, to the subject it wraps by calling onNext.
 */
final class ShareParamsOnNext extends g implements b_2 {
    ShareParamsOnNext(io.reactivex.h.b_2 subject) {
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
        invoke((h) o);
        return m.a;
    }

    public final void invoke(h<String, String> hVar) {
        // Fails on a null pair before the subject is called.
        kotlin.c.b.h.b(hVar, "p1");
        ((io.reactivex.h.b_2) this.receiver).onNext(hVar);
    }
}
