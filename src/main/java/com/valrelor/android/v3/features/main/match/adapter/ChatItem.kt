/*
 * Row model for one conversation, holding its picture URL, the current user for read checks, and a
 * click lambda.
 */
package com.valrelor.android.v3.features.main.match.adapter

import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.models.match.Connection

data class ChatItem(
    val connection: Connection,
    val img: String,
    val currentUser: CurrentUserType,
    val onClick: () -> Unit
)
