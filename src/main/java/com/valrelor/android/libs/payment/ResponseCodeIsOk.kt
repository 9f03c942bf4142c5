/*
 * Passes an Int response code only when it is 0, billing OK.
 */
package com.valrelor.android.libs.payment

import io.reactivex.functions.Predicate

internal object ResponseCodeIsOk : Predicate<Int> {
    override fun test(it: Int) = it == 0
}
