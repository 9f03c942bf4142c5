/*
 * Defines the click actions a match screen can emit: chat request, like or chat, each carrying its
 * Connection.
 */
package com.valrelor.android.v3.features.main.match

import com.valrelor.android.models.match.Connection

sealed class MatchFragmentActions {
    data class ChatRequestClicked(val connection: Connection) : MatchFragmentActions()
    data class LikeClicked(val connection: Connection) : MatchFragmentActions()
    data class ChatClicked(val connection: Connection) : MatchFragmentActions()
}
