/*
 * Kotlin extensions that underline a whole text in a TextView or try to open a URL in an external
 * activity, reporting whether one could be started.
 */
package com.valrelor.android.libs.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView

fun TextView.setUnderline(text: String) {
    val spannable = SpannableString(text)
    // The span covers 0 to text.length, so the whole string is underlined, and an empty string
    // gets a zero-length span.
    spannable.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(spannable)
}

fun Activity.openDeviceBrowser(url: String?): Boolean {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    // A null URL cannot be opened, so it returns false before Uri.parse.
    if (url == null) return false
    intent.setDataAndType(Uri.parse(url), "text/html")

    var openBrowser = true
    // The first attempt has no category. If startActivity throws, for example because no activity
    // handles text/html, the intent is retried with CATEGORY_BROWSABLE added, and false is
    // returned only when both attempts fail.
    try {
        startActivity(intent)
    } catch (e: Exception) {
        try {
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        } catch (e: Exception) {
            openBrowser = false
        }
    }

    return openBrowser
}
