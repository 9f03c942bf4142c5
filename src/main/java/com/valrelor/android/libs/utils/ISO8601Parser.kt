/*
 * Converts three-character ISO 8601 durations such as "P3W" into approximate days or months, using
 * 7, 30 and 365 days per week, month and year. Null, other lengths and unknown unit letters give
 * 0.
 */
package com.valrelor.android.libs.utils

object ISO8601Parser {
    @JvmStatic
    fun getDurationInDays(value: String?): Int {
        var duration = 0

        if (value?.length == 3) {
            // The unit is the last character. For example, "P2M" gives 2 × 30 = 60 days, and 2
            // months from getDurationInMonth.
            duration = when (value.last().toString()) {
                "D" -> getDigit(value)
                "W" -> getDigit(value) * 7
                "M" -> getDigit(value) * 30
                "Y" -> getDigit(value) * 365
                else -> 0
            }
        }
        return duration
    }

    @JvmStatic
    fun getDurationInMonth(value: String?): Int {
        var duration = 0

        if (value?.length == 3) {
            duration = when (value.last().toString()) {
                "M" -> getDigit(value)
                "Y" -> getDigit(value) * 12
                else -> 0
            }
        }
        return duration
    }

    /**
     * Only the middle character is read, so "P10D" never gets here because of the length check,
     * and "PXD" throws NumberFormatException.
     */
    private fun getDigit(value: String) = value.subSequence(1, 2).toString().toInt()
}
