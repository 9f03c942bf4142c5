/*
 * Adds Environment extensions that turn profile ids into display labels through the current app
 * config's lookup maps and format a height in centimetres for the user's locale.
 */
package com.valrelor.android.v3.libs

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.predicates.MetricsSystemPredicate

/**
 * A null or unknown id finds no entry, so the result is null.
 */
fun Environment.getReligionFromId(id: String?): String? {
    return currentAppConfig.religions()[id]
}

fun Environment.getKidFromId(id: String?): String? {
    return currentAppConfig.kids()[id]
}

fun Environment.getSmokeFromId(id: String?): String? {
    return currentAppConfig.smoking()[id]
}

fun Environment.getDrinkFromId(id: String?): String? {
    return currentAppConfig.drinking()[id]
}

fun Environment.getPoliticFromId(id: String?): String? {
    return currentAppConfig.politics()[id]
}

fun Environment.getHeightBySystemMetric(height: Int): String? {
    // Zero or negative heights give null, not a formatted string.
    return if (height > 0) {
        if (MetricsSystemPredicate.isImperial(locale)) {
            // Centimetres become whole inches, truncated: 180 gives 70.866, then 70, which is
            // shown as 5' 10".
            val heightAssistant = (height.toDouble() * 0.3937).toInt()
            val inchs = (heightAssistant % 12).toString()
            heightAssistant.div(12).toString() + "' ${inchs}\""
        } else {
            // Centimetres are divided by 100 and shown with two decimals, so 175 gives "1.75 m",
            // with the decimal separator taken from the locale.
            String.format(locale, "%.02f", (height.toFloat()).div(100)) + " m"
        }
    } else {
        null
    }
}
