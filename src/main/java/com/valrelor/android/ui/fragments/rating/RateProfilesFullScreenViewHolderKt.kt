/*
 * Cap on how many pictures one rating card pages through.
 */
package com.valrelor.android.ui.fragments.rating

internal const val MAX_PICTURES_COUNT = 3
