/*
 * In-app payment event that passes a UserRating to bus observers.
 */
package com.valrelor.android.libs.rx.bus.events

import com.valrelor.android.models.UserRating

class SendChatRequestSuccessUIEvent(
    val userRating: UserRating
) : InAppPaymentUIEvent
