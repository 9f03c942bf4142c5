/*
 * Adapts a Kotlin lambda to RxJava's Function, returning its result unchanged.
 */
package com.valrelor.android.libs.payment

import io.reactivex.functions.Function

internal class FunctionWrapper(private val function: (Any) -> Any) : Function<Any, Any> {
    override fun apply(it: Any) = function(it)
}
