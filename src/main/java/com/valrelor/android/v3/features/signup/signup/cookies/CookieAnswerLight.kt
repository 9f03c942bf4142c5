/*
 * Holds one prompt key and question-text pair, shown as a light row.
 */
package com.valrelor.android.v3.features.signup.signup.cookies

data class CookieAnswerLight(val data: Pair<String, String>)
