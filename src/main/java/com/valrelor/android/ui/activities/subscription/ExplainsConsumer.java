/*
 * Feeds each value an Rx stream emits into a one-argument Kotlin function. accept calls the held
 * function and requires its result to be non-null, then discards it.
 */
package com.valrelor.android.ui.activities.subscription;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
final class ExplainsConsumer implements Consumer {

    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
    }

    ExplainsConsumer(Function1 function) {
        this.function = function;
    }

    private final Function1 function;
}
