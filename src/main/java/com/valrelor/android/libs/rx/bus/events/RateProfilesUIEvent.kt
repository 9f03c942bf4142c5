/*
 * Another data-less remote bottom-nav event, told apart from others by class.
 */
package com.valrelor.android.libs.rx.bus.events

class RateProfilesUIEvent : RemoteBottomNavUIEvent
