/*
 * Static factories, callable from Java, that create a fresh API error operator on each call, for
 * use with Observable.lift.
 */
package com.valrelor.android.libs.rx.operators

import com.squareup.moshi.Moshi

import kotlin.jvm.JvmStatic

object Operators {
    @JvmStatic
    fun <T : Any> apiErrorOldSchool(moshi: Moshi): ApiErrorOldSchoolOperator<T> {
        return ApiErrorOldSchoolOperator(moshi)
    }

    @JvmStatic
    fun <T : Any> apiError(moshi: Moshi): ApiErrorOperator<T> {
        return ApiErrorOperator(moshi)
    }
}
