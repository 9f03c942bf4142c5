package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.UserMe;

import kotlin.c.b.k;
import kotlin.c.b.m;
import kotlin.e.d;
import kotlin.e.g;

/**
 * Property reference to UserMe.getPictures, used to map a user to its picture list in a stream.
 */
final class MyPicturesViewModel$40
extends k {
    public static final g INSTANCE = new MyPicturesViewModel$40();

    MyPicturesViewModel$40() {
    }

    @Override
    public final Object get(Object object) {
        return ((UserMe)object).getPictures();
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
