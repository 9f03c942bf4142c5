/*
 * Tests a bare Int response code for 7; other codes fail.
 */
package com.valrelor.android.libs.payment

import io.reactivex.functions.Predicate

internal object ResponseCodeIs7 : Predicate<Int> {
    // 7: billing response ITEM_ALREADY_OWNED
    override fun test(it: Int) = it == 7
}
