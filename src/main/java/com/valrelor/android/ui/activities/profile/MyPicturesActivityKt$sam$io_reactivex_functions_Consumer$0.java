package com.valrelor.android.ui.activities.profile;

import io.reactivex.c.e;

import kotlin.c.a.b_2;
import kotlin.c.b.h;

/**
 * Consumer forwarding the data to a function.
 */
final class MyPicturesActivityKt$sam$io_reactivex_functions_Consumer$0 implements e {

    /**
     * The function receives each emitted value; its result is checked to be non-null.
     */
    private final b_2 function;

    /**
     * Constructor
     * @param f function to call
     */
    MyPicturesActivityKt$sam$io_reactivex_functions_Consumer$0(b_2 f) {
        this.function = f;
    }

    /**
     * Call the function.
     * @param input value passed to the function
     */
    @Override
    public final void accept(Object input) {
        // The result of invoke is passed to h.a under the label "invoke(...)".
        h.a(function.invoke(input), "invoke(...)");
    }
}
