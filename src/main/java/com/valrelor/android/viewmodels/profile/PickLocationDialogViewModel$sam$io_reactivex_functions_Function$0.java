package com.valrelor.android.viewmodels.profile;

import io.reactivex.c.f;

import kotlin.c.a.b_2;

/**
 * Adapts a one-argument function to an RxJava function, returning its result unchanged.
 */
final class PickLocationDialogViewModel$sam$io_reactivex_functions_Function$0 implements f {
    private final b_2 function;

    PickLocationDialogViewModel$sam$io_reactivex_functions_Function$0(b_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        return this.function.invoke(o);
    }
}
