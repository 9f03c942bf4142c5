/*
 * Enumerates seventeen profile sections; values() and ordinals follow this order, placing
 * PICTURE_6 before PICTURE_5.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

enum class MatchSections {
    NAME, CHARM, PICTURE_1, LOVE_XP, DESCRIPTION, PROFILE_ITEMS, PICTURE_2, COOKIE_1, HOBBIES, PICTURE_3, COOKIE_2, TRAVEL, PICTURE_4, COOKIE_3, PICTURE_6, LANGUAGE, PICTURE_5
}
