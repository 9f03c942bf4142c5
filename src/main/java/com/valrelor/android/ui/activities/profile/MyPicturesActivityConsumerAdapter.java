/*
 * Lets a Kotlin Function1 stand in for an RxJava Consumer. accept passes each emitted value
 * straight to the wrapped function and drops the returned value once it has been checked.
 */
package com.valrelor.android.ui.activities.profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer forwarding the data to a function.
 */
final class MyPicturesActivityConsumerAdapter implements Consumer {

    /**
     * The function receives each emitted value; its result is checked to be non-null.
     */
    private final Function1 function;

    /**
     * Constructor
     * @param f function to call
     */
    MyPicturesActivityConsumerAdapter(Function1 f) {
        // Kept for the adapter's whole life; a null function makes every accept throw
        // NullPointerException.
        this.function = f;
    }

    /**
     * Call the function.
     * @param input value passed to the function
     */
    @Override
    public final void accept(Object input) {
        // The result of invoke is passed to Intrinsics.checkExpressionValueIsNotNull under the
        // label "invoke(...)".
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(input), "invoke(...)");
    }
}
