/*
 * Helpers for views and activities: inflating children, setting a top margin, reading system bar
 * insets, and switching the window between edge-to-edge with transparent bars and fitted modes
 * with colored bars. The visibility shortcuts come in single-view and vararg forms.
 */
package com.valrelor.android.ui.kit.helper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.valrelor.android.ui.kit.R

fun <R : View> ViewGroup.inflate(ctxt: Context = context, res: Int): R {
    // The view is not attached, but the parent still supplies its layout params; the cast to R is
    // unchecked.
    return LayoutInflater.from(ctxt).inflate(res, this, false) as R
}

fun View.setMarginTop(marginTop: Int) {
    // Throws if the params are not MarginLayoutParams, and sets the left, right and bottom margins
    // to zero.
    val menuLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    menuLayoutParams.setMargins(0, marginTop, 0, 0)
    this.layoutParams = menuLayoutParams
}

/**
 * Returns the combined system bar insets, covering both the status and navigation bars.
 */
fun statusBarInsets(insets: WindowInsets): Insets = WindowInsetsCompat.toWindowInsetsCompat(insets)
    .getInsets(WindowInsetsCompat.Type.systemBars())

fun Activity.newFullScreen(){
    window.navigationBarColor = Color.TRANSPARENT
    window.statusBarColor = Color.TRANSPARENT
    // Content draws behind the transparent bars; the false appearance flags give light bar icons
    // for dark content.
    WindowCompat.setDecorFitsSystemWindows(window, false)


    val wic = WindowInsetsControllerCompat(window, window.peekDecorView())
    wic.isAppearanceLightNavigationBars = false
    wic.isAppearanceLightStatusBars = false
}

fun Activity.newDeactivateFullScreen(){
    WindowCompat.setDecorFitsSystemWindows(window, true)
    window.navigationBarColor = ContextCompat.getColor(this, R.color.black_clear_alpha)
    // This differs from whiteMode only in the navigation bar color.
    window.statusBarColor = ContextCompat.getColor(this, R.color.white)

    val wic = WindowInsetsControllerCompat(window, window.peekDecorView())
    wic.isAppearanceLightNavigationBars = true
    wic.isAppearanceLightStatusBars = true
}

fun Activity.whiteMode(){
    WindowCompat.setDecorFitsSystemWindows(window, true)
    window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
    window.statusBarColor = ContextCompat.getColor(this, R.color.white)

    val wic = WindowInsetsControllerCompat(window, window.peekDecorView())
    wic.isAppearanceLightNavigationBars = true
    wic.isAppearanceLightStatusBars = true
}

fun Activity.statusBarHeight():Int{
    // getIdentifier returns 0 when the name is missing, and looking up 0 throws
    // Resources.NotFoundException.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelOffset(resourceId)
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's layout space, whereas gone() removes it.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun visible(vararg views: View) {
    views.forEach { it.visible() }
}

fun gone(vararg views: View) {
    views.forEach { it.gone() }
}
