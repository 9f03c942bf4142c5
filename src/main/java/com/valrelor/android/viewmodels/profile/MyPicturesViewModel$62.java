package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityResult;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.c.b.m;
import kotlin.e.d;

/**
 * Shared stateless predicate that calls isOk on an activity result, letting a stream keep only
 * successful results.
 */
final class MyPicturesViewModel$62
extends g
implements b_2 {
    public static final MyPicturesViewModel$62 INSTANCE = new MyPicturesViewModel$62();

    MyPicturesViewModel$62() {
        super(1);
    }

    @Override
    public final String getName() {
        return "isOk";
    }

    @Override
    public final d getOwner() {
        return m.a(ActivityResult.class);
    }

    @Override
    public final String getSignature() {
        return "isOk()Z";
    }

    @Override
    public final Object invoke(Object object) {
        return this.invoke((ActivityResult) object);
    }

    /**
     * A null result fails the check before isOk is called.
     */
    public final boolean invoke(ActivityResult p1) {
        h.b(p1, "p1");
        return p1.isOk();
    }
}
