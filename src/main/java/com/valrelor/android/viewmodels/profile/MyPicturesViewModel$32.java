package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityResult;

import kotlin.c.b.k;
import kotlin.c.b.m;
import kotlin.e.d;
import kotlin.e.g;

/**
 * Property reference to ActivityResult.getIntent, used to map a result to its intent after the
 * non-null intent filter has run.
 */
final class MyPicturesViewModel$32
extends k {
    public static final g INSTANCE = new MyPicturesViewModel$32();

    MyPicturesViewModel$32() {
    }

    @Override
    public final Object get(Object object) {
        return ((ActivityResult)object).getIntent();
    }

    @Override
    public final String getName() {
        return "intent";
    }

    @Override
    public final d getOwner() {
        return m.a(ActivityResult.class);
    }

    @Override
    public final String getSignature() {
        return "getIntent()Landroid/content/Intent;";
    }
}
