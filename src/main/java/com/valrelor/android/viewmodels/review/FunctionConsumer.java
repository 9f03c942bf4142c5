package com.valrelor.android.viewmodels.review;

import io.reactivex.c.e;

/**
 * Lets a Kotlin function act as an Rx consumer. The value it returns is ignored.
 */
final class FunctionConsumer implements e {
    private final kotlin.c.a.b_2 function;

    FunctionConsumer(kotlin.c.a.b_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object it = this.function.invoke(value);
        kotlin.c.b.h.a(it, "invoke(...)");
    }
}
