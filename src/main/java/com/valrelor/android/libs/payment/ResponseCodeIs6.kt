package com.valrelor.android.libs.payment

import io.reactivex.c.k

/**
 * Passes only response code 6; every other code is filtered out.
 */
internal object ResponseCodeIs6 : k<Int> {
    // 6: billing response ERROR
    override fun test(result: Int) = result == 6
}
