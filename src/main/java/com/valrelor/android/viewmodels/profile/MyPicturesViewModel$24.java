package com.valrelor.android.viewmodels.profile;

import android.content.Intent;

import com.valrelor.android.libs.utils.ObjectUtils;

import io.reactivex.c.k;

import kotlin.c.b.h;

/**
 * Keeps only intents that carry a data Uri, so a later getData step never yields null.
 */
final class MyPicturesViewModel$24<T>
implements k<Intent> {
    public static final MyPicturesViewModel$24 INSTANCE = new MyPicturesViewModel$24<Intent>();

    MyPicturesViewModel$24() {
    }

    @Override
    public final boolean test(Intent intent) {
        h.b(intent, "intent");
        return ObjectUtils.isNotNull(intent.getData());
    }
}
