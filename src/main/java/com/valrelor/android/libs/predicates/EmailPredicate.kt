/*
 * Judges an email address by a blocklist of two substrings, and isValidEmail is simply the
 * negation of isNotValidEmail.
 */
package com.valrelor.android.libs.predicates

import kotlin.jvm.JvmStatic

object EmailPredicate {
    @JvmStatic
    fun isValidEmail(email: String?) = !isNotValidEmail(email)

    @JvmStatic
    fun isNotValidEmail(email: String?): Boolean {
        return email == null ||
            email.contains("yopmail", ignoreCase = true) ||
            email.contains("oncemail", ignoreCase = true)
    }
}
