/*
 * Marker type giving the remote bottom-nav bus its element type.
 */
package com.valrelor.android.libs.rx.bus.events

interface RemoteBottomNavUIEvent
