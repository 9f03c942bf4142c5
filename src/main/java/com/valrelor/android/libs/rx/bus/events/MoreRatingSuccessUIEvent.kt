/*
 * Data-less in-app payment event; observers react to its type alone.
 */
package com.valrelor.android.libs.rx.bus.events

class MoreRatingSuccessUIEvent : InAppPaymentUIEvent
