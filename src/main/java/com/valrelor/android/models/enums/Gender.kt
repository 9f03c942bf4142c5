/*
 * Maps genders to one-letter tags and back; fromTag returns MAN for any unrecognized tag.
 */
package com.valrelor.android.models.enums

enum class Gender(val tag: String) {

    WOMAN("w"),
    MAN("m"),
    BOTH("b");

    companion object {
        @JvmStatic
        fun fromTag(tag: String) = when (tag) {
            WOMAN.tag -> WOMAN
            BOTH.tag -> BOTH
            else -> MAN
        }
    }
}
