/*
 * Null-safe string checks: null or whitespace-only counts as empty, and isPresent and isNotEmpty
 * both negate that.
 */
package com.valrelor.android.libs.utils

import android.util.Patterns

object StringUtils {
    @JvmStatic
    fun isEmpty(str: String?): Boolean = str?.trim()?.isEmpty() ?: true

    @JvmStatic
    fun isPresent(str: String?) = !isEmpty(str)

    @JvmStatic
    fun isNotEmpty(str: String?) = isEmpty(str).not()

    @JvmStatic
    fun isEmail(str: String) =  Patterns.EMAIL_ADDRESS.matcher(str).matches()
}
