/*
 * Enumerates nine match modes; ordinals follow this declaration order.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

enum class MatchMode {
    MATCH, DAILY_MATCH, LIKE, CURRATED, CHARM, MESSAGE, WHO_LIKE_ME, VOID, SIGNUP
}
