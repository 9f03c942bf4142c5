package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.Picture;

import io.reactivex.c.f;

import java.util.List;

import kotlin.h;

/**
 * Holds the pair captured when the function was created. It never changes afterwards.
 */
final class MyPicturesViewModel$deletePicture$4<T, R> implements f<T, R> {
    final h $locationAndUserPicture;

    @Override
    public final Object apply(Object obj) {
        return apply((List) obj);
    }

    // Ignores the list and yields the first value held by the pair.
    public final int apply(List<Picture> list) {
        kotlin.c.b.h.b(list, "it");
        // Every emitted list maps to the same int. If that first value is not a Number, the cast
        // throws ClassCastException.
        return ((Number) this.$locationAndUserPicture.a()).intValue();
    }

    MyPicturesViewModel$deletePicture$4(h locationAndUserPicture) {
        this.$locationAndUserPicture = locationAndUserPicture;
    }
}
