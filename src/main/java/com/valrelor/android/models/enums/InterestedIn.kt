/*
 * Maps interest preferences to one-letter tags and back; fromTag returns BOTH for unrecognized
 * tags.
 */
package com.valrelor.android.models.enums

enum class InterestedIn(val tag: String) {
    WOMAN("w"),
    MAN("m"),
    BOTH("b");

    companion object {
        @JvmStatic
        fun fromTag(tag: String) = when (tag) {
            "w" -> WOMAN
            "m" -> MAN
            else -> BOTH
        }
    }
}
