/*
 * Adds lazy view lookup and drawable loading to View, resolving both against the view and its
 * context.
 */
package com.valrelor.android.libs.extensions

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

/**
 * findViewById runs on the first access of the returned Lazy, and that result is reused
 * afterwards.
 */
fun <T : View> View.bind(@IdRes res: Int): Lazy<T> = unsafeLazy({ findViewById<T>(res) } )

fun View.getCompatDrawable(@DrawableRes res: Int) = ContextCompat.getDrawable(this.context, res)


/**
 * NONE mode drops synchronization, so each Lazy made here must only be read from one thread, such
 * as the UI thread.
 */
private fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
