/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each emitted item is passed to
 * the function.
 */
package com.valrelor.android.viewmodels.profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class MyPicturesConsumerAdapter implements Consumer {
    private final Function1 function;

    /**
     * The function is stored as given, so a null function fails on the first accept.
     */
    MyPicturesConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The result of invoke is passed to Intrinsics.checkExpressionValueIsNotNull and then
        // discarded, because accept returns nothing.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
