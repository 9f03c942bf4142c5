package com.valrelor.android.viewmodels.profile;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class MyPicturesViewModel$sam$io_reactivex_functions_Predicate$0 implements Predicate {
    private final Function1 function;

    MyPicturesViewModel$sam$io_reactivex_functions_Predicate$0(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        Object result = this.function.invoke(obj);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        // The cast and auto-unboxing throw ClassCastException for a non-Boolean result and
        // NullPointerException for null.
        return (Boolean) result;
    }
}
