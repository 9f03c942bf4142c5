/*
 * Kotlin function object that passes each UserMe to the held CurrentUserType's refresh and returns
 * Unit.
 */
package com.valrelor.android.libs.payment

import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.models.UserMe

internal class RefreshCurrentUser(private val type: CurrentUserType) : (UserMe) -> Unit {
    override fun invoke(user: UserMe) = type.refresh(user)
}
