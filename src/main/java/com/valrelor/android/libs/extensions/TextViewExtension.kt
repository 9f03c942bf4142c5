/*
 * Styles TextView text with the app's gold or dark blue colours. The gold style uses a vertical
 * gradient shader on API 23 and above, and a single flat gold colour on older versions.
 */
package com.valrelor.android.libs.extensions

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valrelor.android.R

/**
 * The gradient runs from the top of the text to the view's height as read at call time, going from
 * the ultra-light gold to the dark gold. MIRROR tiling reverses the colours past that height.
 */
fun TextView.setGoldenGradient(context: Context) {
  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    paint.shader = LinearGradient(
        0f,
        0f,
        0f,
        height.toFloat(),
        intArrayOf(
            ContextCompat.getColor(context, R.color.com_valrelor_color_gold_ultra_light),
            ContextCompat.getColor(context, R.color.com_valrelor_color_gold_dark)
        ),
        floatArrayOf(0f, 1f),
        Shader.TileMode.MIRROR
    )
  } else {
    // Older versions get only the middle gold tone as a plain text colour, with no shader.
    setTextColor(ContextCompat.getColor(context, R.color.com_valrelor_color_gold_center))
  }
}

fun TextView.setDefaultColor(context: Context) {
  setTextColor(ContextCompat.getColor(context, R.color.com_valrelor_color_dark_blue))
}
