/*
 * Describes how a chat request is shown: colour name, integer price and blur flag.
 */
package com.valrelor.android.models.appconfig

data class ChatRequestDisplayRule(val color: String = "orange", val price: Int = 2, val blurred: Boolean = true)
