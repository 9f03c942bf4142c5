/*
 * Java-serializable data holder whose defaults leave it inactive, with price 1 and every nullable
 * text field null.
 */
package com.valrelor.android.models.appconfig

import java.io.Serializable

data class MessageExtra(
        val id: String? = null,
        val isActive: Boolean = false,
        val name: String? = null,
        val price: Int = 1,
        val pictureUrl: String? = null,
        val increaseYourChance: Int = 0
) : Serializable
