/*
 * Data-less settings event; each instance is distinct, so check type, not equality.
 */
package com.valrelor.android.libs.rx.bus.events

class SettingsMaxDistanceUIEvent : SettingsUIEvent
