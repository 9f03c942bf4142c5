/*
 * Immutable row data for a chat request: its connection, blur flag and level, image and click
 * callback.
 */
package com.valrelor.android.v3.features.main.match.adapter

import com.valrelor.android.models.match.Connection

data class ChatRequestItem (val connection: Connection,
                            val blurred: Boolean,
                            val blurLvl: Int,
                            val img: String,
                            val onClick: () -> Unit
)
