package com.valrelor.android.viewmodels.profile;

import io.reactivex.c.e;

import kotlin.c.a.b_2;
import kotlin.c.b.h;

/**
 * Adapts a one-argument function to an RxJava consumer; the function's result is thrown away.
 */
final class PickLocationDialogViewModel$sam$io_reactivex_functions_Consumer$0 implements e {
    private final b_2 function;

    PickLocationDialogViewModel$sam$io_reactivex_functions_Consumer$0(b_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        Object result = this.function.invoke(o);
        // The function must return a non-null value, even though the consumer ignores it.
        h.a(result, "invoke(...)");
    }
}
