/*
 * Tests a bare Int response code against 6, with no accompanying purchase.
 */
package com.valrelor.android.libs.payment

import io.reactivex.functions.Predicate

internal object ResponseCodeIs6 : Predicate<Int> {
    // 6: billing response ERROR
    override fun test(result: Int) = result == 6
}
