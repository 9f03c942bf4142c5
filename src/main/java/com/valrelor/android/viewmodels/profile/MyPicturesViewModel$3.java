package com.valrelor.android.viewmodels.profile;

import android.content.Intent;
import android.os.Bundle;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.c.b.m;
import kotlin.e.d;

/**
 * Shared function that maps an intent to its extras bundle; it should follow the extras-present
 * filter so the bundle is non-null.
 */
final class MyPicturesViewModel$3
extends g
implements b_2<Intent, Bundle> {
    public static final MyPicturesViewModel$3 INSTANCE;
    static {
        MyPicturesViewModel$3 myPicturesViewModel$3;
        INSTANCE = myPicturesViewModel$3 = new MyPicturesViewModel$3();
    }

    MyPicturesViewModel$3() {
        super(1);
    }

    @Override
    public final String getName() {
        return "getExtras";
    }

    @Override
    public final d getOwner() {
        return m.a(Intent.class);
    }

    @Override
    public final String getSignature() {
        return "getExtras()Landroid/os/Bundle;";
    }

    @Override
    public final Bundle invoke(Intent p1) {
        // A null intent fails the check before getExtras is called.
        h.b(p1, "p1");
        return p1.getExtras();
    }
}
