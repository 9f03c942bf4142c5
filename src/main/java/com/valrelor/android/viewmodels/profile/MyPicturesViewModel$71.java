package com.valrelor.android.viewmodels.profile;

import android.net.Uri;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.e.d;
import kotlin.m;

/**
 * Function that forwards each Uri to onNext on the receiver given to the constructor. The arity
 * passed to super is 1 because invoke takes exactly one argument.
 */
final class MyPicturesViewModel$71 extends g implements b_2 {
    MyPicturesViewModel$71(io.reactivex.h.b_2 subject) {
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

    /**
     * Property reference for ActivityResult.getIntent. get casts its argument to ActivityResult,
     * so passing any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((Uri) obj);
        // The generic invoke must return an Object, so it returns m.a once the typed overload has
        // run.
        return m.a;
    }

    public final void invoke(Uri uri) {
        h.b(uri, "p1");
        ((io.reactivex.h.b_2) this.receiver).onNext(uri);
    }
}
