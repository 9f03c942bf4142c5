package com.valrelor.android.viewmodels.profile;

import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.c.b.m;
import kotlin.e.d;

/**
 * Maps a result intent to the output Uri through UCrop.getOutput; the value returned may be null,
 * which the next consumer rejects.
 */
final class MyPicturesViewModel$33
extends g
implements b_2<Intent, Uri> {
    public static final MyPicturesViewModel$33 INSTANCE;
    static {
        MyPicturesViewModel$33 myPicturesViewModel$33;
        INSTANCE = myPicturesViewModel$33 = new MyPicturesViewModel$33();
    }

    MyPicturesViewModel$33() {
        super(1);
    }

    @Override
    public final String getName() {
        return "getOutput";
    }

    @Override
    public final d getOwner() {
        return m.a(UCrop.class);
    }

    @Override
    public final String getSignature() {
        return "getOutput(Landroid/content/Intent;)Landroid/net/Uri;";
    }

    @Override
    public final Uri invoke(Intent p1) {
        // A null intent fails the check before it is handed to UCrop.
        h.b(p1, "p1");
        return UCrop.getOutput(p1);
    }
}
