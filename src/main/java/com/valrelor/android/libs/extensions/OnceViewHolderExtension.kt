/*
 * Forwards view lookup and drawable loading from an OnceViewHolder to its itemView, so holders
 * reuse the View extensions, including their lazy, one-time view lookup.
 */
package com.valrelor.android.libs.extensions

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

import com.valrelor.android.libs.ui.OnceViewHolder

fun <T : View> OnceViewHolder.bind(@IdRes res: Int) = itemView.bind<T>(res)

fun OnceViewHolder.getCompatDrawable(@DrawableRes res: Int) = itemView.getCompatDrawable(res)
