package com.valrelor.android.viewmodels.profile;

import java.util.List;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.e.d;
import kotlin.m;

/**
 * Function object that forwards each emitted list to the captured subject's onNext, so a stream
 * can feed that subject through a method reference.
 */
final class MyPicturesViewModel$12
extends g
implements b_2 {
    MyPicturesViewModel$12(io.reactivex.h.b_2 subject) {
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
        this.invoke((List) object);
        return m.a;
    }

    /**
     * Rejects a null list before forwarding; the subject never receives null.
     */
    public final void invoke(List<? extends Object> p1) {
        h.b(p1, "p1");
        ((io.reactivex.h.b_2)this.receiver).onNext(p1);
    }
}
