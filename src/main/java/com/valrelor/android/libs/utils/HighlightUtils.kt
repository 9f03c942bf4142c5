package com.valrelor.android.libs.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object HighlightUtils {
    @JvmStatic
    fun apply(str: String, searches: List<String>, color: Int): Spannable {
        val messageSpan = SpannableString(str)
        // Each search string is matched as plain text, so characters such as '.' or '(' stand for
        // themselves; an empty one highlights nothing.
        searches.filter { it.isNotEmpty() }.forEach { search ->
            val pattern = Pattern.compile(search, Pattern.LITERAL)
            val matcher = pattern.matcher(messageSpan)

            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // Overlapping matches from different searches each add their own span.
                messageSpan.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return messageSpan
    }
}
