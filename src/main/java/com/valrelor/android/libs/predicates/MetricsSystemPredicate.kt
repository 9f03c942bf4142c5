/*
 * Returns true when the locale's country code, compared ignoring case, is one of five listed
 * codes; a locale with an empty country returns false.
 */
package com.valrelor.android.libs.predicates

import java.util.Locale
import kotlin.jvm.JvmStatic

@Suppress("unused")
object MetricsSystemPredicate {

    @JvmStatic
    @JvmName("isImperial")
    fun isImperial(locale: Locale): Boolean {
        return (locale.country.equals("us", true) ||
            locale.country.equals("uk", true) ||
            locale.country.equals("gb", true) ||
            locale.country.equals("lr", true) ||
            locale.country.equals("mm", true))
    }
}
