package com.valrelor.android.viewmodels.profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0 implements Consumer {
    private final Function1 function;

    MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The result of invoke is passed to h.a and then discarded, because accept returns
        // nothing.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
