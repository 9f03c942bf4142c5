package com.valrelor.android.viewmodels.profile;

import io.reactivex.c.e;

import kotlin.c.a.b_2;
import kotlin.c.b.h;

final class MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0 implements e {
    private final b_2 function;

    MyPicturesViewModel$sam$io_reactivex_functions_Consumer$0(b_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The result of invoke is passed to h.a and then discarded, because accept returns
        // nothing.
        h.a(this.function.invoke(obj), "invoke(...)");
    }
}
