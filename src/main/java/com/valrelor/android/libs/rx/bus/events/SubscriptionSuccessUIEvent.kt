/*
 * Data-less event sent on the subscription bus and recognised by type.
 */
package com.valrelor.android.libs.rx.bus.events

class SubscriptionSuccessUIEvent : SubscriptionUIEvent
