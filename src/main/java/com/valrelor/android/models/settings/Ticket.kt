/*
 * Bundles user, email, reason, message, VIP flag and level into one ticket value.
 */
package com.valrelor.android.models.settings

import com.valrelor.android.models.UserMe

data class Ticket(
        val userMe: UserMe,
        val email: String,
        val reason: String,
        val message: String,
        val isVip: Boolean,
        val msLevel: Int
)
