/*
 * Mutable flags saying whether age, photo and email are present.
 */
package com.valrelor.android.v3.features.signup.state

data class FacebookInfos (
    var hasAge: Boolean = false,
    var hasPhoto: Boolean = false,
    var hasEmail: Boolean = false
)
