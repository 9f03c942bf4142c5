/*
 * Marker type; only its implementors can be sent on the settings bus.
 */
package com.valrelor.android.libs.rx.bus.events

interface SettingsUIEvent
