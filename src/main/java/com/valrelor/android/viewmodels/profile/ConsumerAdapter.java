/*
 * Lets a Kotlin Function1 act as an RxJava Consumer. Each accepted value is passed to the
 * function, and the result is discarded after a non-null check, so the wrapped function must not
 * return null.
 */
package com.valrelor.android.viewmodels.profile;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
    }
}
