package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.UserMe;

import kotlin.c.b.k;
import kotlin.c.b.m;
import kotlin.e.d;
import kotlin.e.g;

/**
 * Property reference for UserMe.getHasInstagram. The "Z" in the signature marks a primitive
 * boolean getter, so get returns it boxed.
 */
final class MyPicturesViewModel$72 extends k {
    public static final g INSTANCE = new MyPicturesViewModel$72();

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
