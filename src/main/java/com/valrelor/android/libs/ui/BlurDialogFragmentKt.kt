/*
 * Duration in milliseconds for both blur fades.
 */
package com.valrelor.android.libs.ui

internal const val TRANSITION_DURATION = 300L
