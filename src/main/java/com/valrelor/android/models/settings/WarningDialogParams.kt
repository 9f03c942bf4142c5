/*
 * Mutable warning dialog settings, all optional, defaulting to null and false.
 */
package com.valrelor.android.models.settings

data class WarningDialogParams(
        var title: String? = null,
        var reason: String? = null,
        var buttonText: String? = null,
        var isAWoman: Boolean = false
)
