/*
 * Wraps a Kotlin Function1 as an RxJava Consumer: accept passes each item to the function and,
 * through Kotlin's Intrinsics check, throws when the function returns null.
 */
package com.valrelor.android.ui.activities.match;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an RxJava consumer
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(o), "invoke(...)");
    }
}
