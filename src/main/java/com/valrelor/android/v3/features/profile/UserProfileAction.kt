/*
 * Sealed action type whose only variant, ShowUser, wraps a UserMe.
 */
package com.valrelor.android.v3.features.profile

import com.valrelor.android.models.UserMe

sealed class UserProfileAction {

    data class ShowUser(val userMe: UserMe) : UserProfileAction()

}
