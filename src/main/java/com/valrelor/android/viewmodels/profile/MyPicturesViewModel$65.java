package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityResult;

import kotlin.c.b.k;
import kotlin.c.b.m;
import kotlin.e.d;
import kotlin.e.g;

final class MyPicturesViewModel$65 extends k {
    public static final g INSTANCE = new MyPicturesViewModel$65();

    @Override
    public final Object get(Object obj) {
        return ((ActivityResult) obj).getIntent();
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
