/*
 * Row data for the like history: a connection, its image and tap callback.
 */
package com.valrelor.android.v3.features.main.match.adapter

import com.valrelor.android.models.match.Connection

data class LiketItem (val connection: Connection,
                      val img: String,
                      val onClick: () -> Unit
)
