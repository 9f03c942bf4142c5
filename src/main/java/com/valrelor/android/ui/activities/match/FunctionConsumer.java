package com.valrelor.android.ui.activities.match;

import io.reactivex.c.e;

import kotlin.c.a.b_2;
import kotlin.c.b.h;

// Adapts a Kotlin function to an RxJava consumer
final class FunctionConsumer implements e {
    private final b_2 function;

    FunctionConsumer(b_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // The function's result is checked non-null and then discarded; a consumer returns
        // nothing.
        h.a(this.function.invoke(o), "invoke(...)");
    }
}
