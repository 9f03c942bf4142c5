/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so a map step can call it.
 */
package com.valrelor.android.viewmodels.profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class MyPicturesFunctionAdapter implements Function {
    private final Function1 function;

    /**
     * Stored unchanged and called once per item.
     */
    MyPicturesFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Returns whatever the wrapped function yields, without casting it.
        return this.function.invoke(obj);
    }
}
