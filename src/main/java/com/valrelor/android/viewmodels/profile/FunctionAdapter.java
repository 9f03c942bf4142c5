/*
 * Lets a Kotlin Function1 serve as an RxJava Function, for map and flatMap. apply returns whatever
 * the wrapped function returns, unchanged.
 */
package com.valrelor.android.viewmodels.profile;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
