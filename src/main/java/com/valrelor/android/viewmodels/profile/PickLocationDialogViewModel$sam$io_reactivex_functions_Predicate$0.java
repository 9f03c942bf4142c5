package com.valrelor.android.viewmodels.profile;

import io.reactivex.c.k;

import kotlin.c.a.b_2;
import kotlin.c.b.h;

/**
 * Adapts a one-argument function to an RxJava predicate.
 */
final class PickLocationDialogViewModel$sam$io_reactivex_functions_Predicate$0 implements k {
    private final b_2 function;

    PickLocationDialogViewModel$sam$io_reactivex_functions_Predicate$0(b_2 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object o) {
        Object result = this.function.invoke(o);
        // A null result is rejected here, before the Boolean unboxing below.
        h.a(result, "invoke(...)");
        // The function must return a Boolean, or this cast throws.
        return ((Boolean)result).booleanValue();
    }
}
