/*
 * Marker type giving the subscription bus its element type.
 */
package com.valrelor.android.libs.rx.bus.events

interface SubscriptionUIEvent
