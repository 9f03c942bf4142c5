package com.valrelor.android.viewmodels.profile;

import io.reactivex.c.k;

import kotlin.c.a.b_2;
import kotlin.c.b.h;

final class MyPicturesViewModel$sam$io_reactivex_functions_Predicate$0 implements k {
    private final b_2 function;

    MyPicturesViewModel$sam$io_reactivex_functions_Predicate$0(b_2 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        Object result = this.function.invoke(obj);
        h.a(result, "invoke(...)");
        // The cast and auto-unboxing throw ClassCastException for a non-Boolean result and
        // NullPointerException for null.
        return (Boolean) result;
    }
}
