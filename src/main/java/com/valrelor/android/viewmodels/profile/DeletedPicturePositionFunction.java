/*
 * RxJava function that maps every emitted picture list to one fixed int, the first element of the
 * pair given at construction.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.Picture;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

/**
 * Holds the pair captured when the function was created. It never changes afterwards.
 */
final class DeletedPicturePositionFunction<T, R> implements Function<T, R> {
    final Pair $locationAndUserPicture;

    @Override
    public final Object apply(Object obj) {
        // Casts its argument to List, so a non-list throws ClassCastException, and boxes the int
        // result.
        return apply((List) obj);
    }

    // Ignores the list and yields the first value held by the pair.
    public final int apply(List<Picture> list) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "it");
        // Every emitted list maps to the same int. If that first value is not a Number, the cast
        // throws ClassCastException.
        return ((Number) this.$locationAndUserPicture.getFirst()).intValue();
    }

    /**
     * For a pair of (2, picture), every list passed to apply yields 2.
     */
    DeletedPicturePositionFunction(Pair locationAndUserPicture) {
        this.$locationAndUserPicture = locationAndUserPicture;
    }
}
