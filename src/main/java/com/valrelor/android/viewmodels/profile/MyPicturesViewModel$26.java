package com.valrelor.android.viewmodels.profile;

import android.content.Intent;
import android.net.Uri;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.c.b.m;
import kotlin.e.d;

/**
 * Shared function that maps an intent to its data Uri; it should follow the data-present filter so
 * the emitted Uri is non-null.
 */
final class MyPicturesViewModel$26
extends g
implements b_2<Intent, Uri> {
    public static final MyPicturesViewModel$26 INSTANCE;
    static {
        MyPicturesViewModel$26 myPicturesViewModel$26;
        INSTANCE = myPicturesViewModel$26 = new MyPicturesViewModel$26();
    }

    MyPicturesViewModel$26() {
        super(1);
    }

    @Override
    public final String getName() {
        return "getData";
    }

    @Override
    public final d getOwner() {
        return m.a(Intent.class);
    }

    @Override
    public final String getSignature() {
        return "getData()Landroid/net/Uri;";
    }

    @Override
    public final Uri invoke(Intent p1) {
        // A null intent fails the check before getData is called.
        h.b(p1, "p1");
        return p1.getData();
    }
}
