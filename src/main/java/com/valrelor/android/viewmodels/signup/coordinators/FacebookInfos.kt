/*
 * Three mutable flags, each false unless set, record which profile details exist.
 */
package com.valrelor.android.viewmodels.signup.coordinators

data class FacebookInfos(var hasAge: Boolean = false,
                         var hasPhoto: Boolean = false,
                         var hasEmail: Boolean = false) {
}
