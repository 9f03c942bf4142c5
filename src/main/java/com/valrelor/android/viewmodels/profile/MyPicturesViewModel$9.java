package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.UserMe;

import kotlin.c.b.k;
import kotlin.c.b.m;
import kotlin.e.d;
import kotlin.e.g;

/**
 * Property reference for UserMe.getPictures. The signature says the getter returns a
 * java.util.List.
 */
final class MyPicturesViewModel$9 extends k {
    public static final g INSTANCE = new MyPicturesViewModel$9();

    @Override
    public final Object get(Object obj) {
        return ((UserMe) obj).getPictures();
    }

    @Override
    public final String getName() {
        return "pictures";
    }

    @Override
    public final d getOwner() {
        return m.a(UserMe.class);
    }

    @Override
    public final String getSignature() {
        return "getPictures()Ljava/util/List;";
    }
}
