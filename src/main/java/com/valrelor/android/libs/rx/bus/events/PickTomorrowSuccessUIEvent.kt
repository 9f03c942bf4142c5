/*
 * In-app payment event carrying an id string and a UserMinInfo.
 */
package com.valrelor.android.libs.rx.bus.events

import com.valrelor.android.models.user.UserMinInfo

class PickTomorrowSuccessUIEvent(
    val oncePremiumId: String,
    val userMinInfo: UserMinInfo
) : InAppPaymentUIEvent
