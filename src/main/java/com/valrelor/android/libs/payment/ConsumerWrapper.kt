/*
 * Adapts a Kotlin lambda to RxJava's Consumer, forwarding each value to it.
 */
package com.valrelor.android.libs.payment

import io.reactivex.functions.Consumer

internal class ConsumerWrapper(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) = function(it)
}
