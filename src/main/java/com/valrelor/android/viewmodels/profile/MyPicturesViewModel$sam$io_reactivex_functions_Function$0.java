package com.valrelor.android.viewmodels.profile;

import io.reactivex.c.f;

import kotlin.c.a.b_2;

final class MyPicturesViewModel$sam$io_reactivex_functions_Function$0 implements f {
    private final b_2 function;

    MyPicturesViewModel$sam$io_reactivex_functions_Function$0(b_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Returns whatever the wrapped function yields, without casting it.
        return this.function.invoke(obj);
    }
}
