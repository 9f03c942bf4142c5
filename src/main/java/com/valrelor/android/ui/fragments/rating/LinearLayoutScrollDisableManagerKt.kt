/*
 * Default extra off-screen layout space for the scroll-disabled manager.
 */
package com.valrelor.android.ui.fragments.rating

internal const val DEFAULT_EXTRA_LAYOUT_SPACE = 600
