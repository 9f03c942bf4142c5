/*
 * Reduces a Kotlin pair of a position and a picture to its integer position, for use as an Rx map
 * step through the shared INSTANCE.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.models.Picture;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * Maps a position and picture pair to the position alone.
 */
final class PicturePositionFunction<T, R>
implements Function<T, R> {
    public static final PicturePositionFunction INSTANCE = new PicturePositionFunction<>();

    PicturePositionFunction() {
    }

    public final int apply(Pair<Integer, Picture> positionUserPicture) {
        // A null pair fails here with an exception naming "positionUserPicture"; a first value
        // that is not a Number throws ClassCastException on the next line.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(positionUserPicture, "positionUserPicture");
        // For a pair of 2 and a picture, this returns 2; the picture is dropped.
        return ((Number) positionUserPicture.getFirst()).intValue();
    }

    @Override
    public final Object apply(Object object) {
        // This is the entry point Rx calls; a non-Pair argument throws ClassCastException before
        // the typed apply runs.
        return this.apply((Pair)object);
    }
}
