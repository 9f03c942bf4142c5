package com.valrelor.android.ui.activities.subscription;

import io.reactivex.c.e;

import kotlin.c.a.b_2;
import kotlin.c.b.h;

// Adapts a Kotlin function to an Rx consumer.
final class ExplainsConsumer implements e {

    /**
     * The function's return value is only checked for null and then discarded.
     */
    public final void accept(Object value) {
        h.a(function.invoke(value), "invoke(...)");
    }

    ExplainsConsumer(b_2 function) {
        this.function = function;
    }

    private final b_2 function;
}
