/*
 * In-app payment event that hands a Match to bus observers.
 */
package com.valrelor.android.libs.rx.bus.events

import com.valrelor.android.models.match.Match

class GetAnotherMatchNowSuccessUIEvent(val match: Match) : InAppPaymentUIEvent
