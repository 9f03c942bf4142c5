package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.UserMe;

import kotlin.c.b.k;
import kotlin.c.b.m;
import kotlin.e.d;
import kotlin.e.g;

/**
 * Second reference to the same getter as $72. Both are independent singletons, each held in its
 * own INSTANCE.
 */
final class MyPicturesViewModel$74 extends k {
    public static final g INSTANCE = new MyPicturesViewModel$74();

    @Override
    public final Object get(Object obj) {
        return ((UserMe) obj).getHasInstagram();
    }

    @Override
    public final String getName() {
        return "hasInstagram";
    }

    @Override
    public final d getOwner() {
        return m.a(UserMe.class);
    }

    @Override
    public final String getSignature() {
        return "getHasInstagram()Z";
    }
}
