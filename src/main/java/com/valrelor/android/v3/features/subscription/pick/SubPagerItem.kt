package com.valrelor.android.v3.features.subscription.pick

import android.graphics.drawable.Drawable

/**
 * One pager page: a caption and an image for SubViewPagerAdapter.
 */
data class SubPagerItem(val text: String, val img: Drawable)
