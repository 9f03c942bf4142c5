package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.UserMe;

import kotlin.c.b.k;
import kotlin.c.b.m;
import kotlin.e.d;
import kotlin.e.g;

/**
 * Reference to the same getter as $9. It is kept as a separate singleton for the deletion flow.
 */
final class MyPicturesViewModel$deletePicture$2 extends k {
    public static final g INSTANCE = new MyPicturesViewModel$deletePicture$2();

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
