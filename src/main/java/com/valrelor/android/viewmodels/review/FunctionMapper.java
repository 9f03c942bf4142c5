package com.valrelor.android.viewmodels.review;

import io.reactivex.c.f;

/**
 * Lets a Kotlin function act as an Rx mapping step, returning its result as it is.
 */
final class FunctionMapper implements f {
    private final kotlin.c.a.b_2 function;

    FunctionMapper(kotlin.c.a.b_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
