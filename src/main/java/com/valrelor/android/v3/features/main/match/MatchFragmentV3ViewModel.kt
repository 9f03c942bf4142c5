/*
 * Builds the match screen's list by reading chat requests, likes and recent conversations from
 * env.onceDB and wrapping each connection in an adapter item. All three sections are then
 * published together through connections. Each item carries a click lambda that posts a
 * MatchFragmentActions value on actions, so the fragment observes one stream for content and one
 * for navigation. Rows without an id are dropped in every section, and recent conversations are
 * reordered by read state and send time before they are wrapped.
 */
package com.valrelor.android.v3.features.main.match

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.libs.ui.BlurPicture
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.match.Connection
import com.valrelor.android.models.match.Connection.ConnectionType.CHAT_REQUEST
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.features.main.match.adapter.ChatItem
import com.valrelor.android.v3.features.main.match.adapter.ChatRequestItem
import com.valrelor.android.v3.features.main.match.adapter.LiketItem
import java.util.Collections
import javax.inject.Inject

class MatchFragmentV3ViewModel @Inject constructor(
    val env: Environment,
    val l: OnceLogger
) : BaseViewModel(l) {

    /**
     * Holds a mixed list of ChatRequestItem, LiketItem and ChatItem values, and each adapter
     * claims its rows by runtime type.
     */
    val connections = MutableLiveData<List<Any>>()
    /**
     * Carries one-off click actions for the fragment to handle.
     */
    val actions = LiveEvent<MatchFragmentActions>()

    /**
     * Sections appear in a fixed order: chat requests, then likes, then conversations. Assigning
     * value uses LiveData.setValue, so this must run on the main thread.
     */
    fun refreshConnectionsList() {
        val items = mutableListOf<Any>()
        items.addAll(getChatRequest())
        items.addAll(getLikes())
        items.addAll(getMessages())
        connections.value = items
    }

    fun getChatRequest(): List<ChatRequestItem> {
        val cr = env.onceDB.chatRequestConnections
        // Connections with a null id are skipped because the adapters use the id as the row key.
        val items = cr.filter { it.id != null }
        // The picture is blurred only for non-VIP users, and only when FeaturesPredicate accepts
        // the connection's price. The blur level comes from the app config.
        return items.map { connection ->
            ChatRequestItem(
                connection,
                !env.currentUser.isVIP && (FeaturesPredicate.isChatRequestBlurred(env, connection.price)),
                BlurPicture.getLevel(env.currentAppConfig) ,
                UserUtils.getSmallUserPictureUrl(env.currentAppConfig.pictureBaseUrl(), connection.user)
            ) {
                // The count is the size of the unfiltered list. With 5 stored chat requests, one
                // of them without an id, 4 rows are shown but "5" is tracked.
                env.analytics.track(Events.MATCH_TRACK_HISTORY_CHAT_REQUESTS_CLICKED, "count", "${cr.size}")
                actions.value = MatchFragmentActions.ChatRequestClicked(connection)
            }
        }
    }
    fun getLikes(): List<LiketItem> {
        val likes = env.onceDB.likeMessagesConnections
        val items = likes.filter { it.id != null }
        return items.map { connection ->
            LiketItem(
                connection,
                UserUtils.getSmallUserPictureUrl(env.currentAppConfig.pictureBaseUrl(), connection.user)
            ) {
                // As with chat requests, the tracked count includes connections with a null id.
                env.analytics.track(Events.MATCH_TRACK_HISTORY_CHARMS_CLICKED, "count", "${likes.size}")
                actions.value = MatchFragmentActions.LikeClicked(connection)
            }
        }
    }
    fun getMessages(): List<ChatItem> {
        // Only connections with an id are kept, and they are then sorted by sortConnectionsList.
        val items = env.onceDB.getLastConnections(30, 0).filter { it.id != null }
        val sortedList = sortConnectionsList(items)
        return sortedList.map { connection ->
            ChatItem(connection = connection,
                img = UserUtils.getSmallUserPictureUrl(env.currentAppConfig.pictureBaseUrl(), connection.user),
                currentUser = env.currentUser
            ) {
                actions.value = MatchFragmentActions.ChatClicked(connection)
            }
        }
    }

    /**
     * Sorts the given list in place and returns that same list. Only connections of the same type
     * are ordered against each other. Connections of different types compare as equal.
     */
    private fun sortConnectionsList(messages: List<Connection>): List<Connection> {
        Collections.sort(messages) { lhs: Connection, rhs: Connection ->
            if (lhs.type == rhs.type) {
                // delta is positive when rhs was sent later than lhs.
                val delta = rhs.message_sent_at - lhs.message_sent_at
                // Chat requests are ordered oldest first. For example, with lhs at 200 and rhs at
                // 100, delta is -100, so 1 places lhs after rhs.
                if (lhs.type == CHAT_REQUEST && rhs.type == CHAT_REQUEST) {
                    when {
                        delta < 0 -> return@sort 1
                        delta > 0 -> return@sort -1
                        else -> return@sort 0
                    }
                } else if (OnceAppUtils.isUserMeReceivedMessageRead(lhs, env.currentUser.user)
                    && !OnceAppUtils.isUserMeReceivedMessageRead(rhs, env.currentUser.user)) {
                    // Conversations the current user has read go after unread ones.
                    return@sort 1
                } else if (!OnceAppUtils.isUserMeReceivedMessageRead(lhs, env.currentUser.user)
                    && OnceAppUtils.isUserMeReceivedMessageRead(rhs, env.currentUser.user)) {
                    return@sort -1
                } else if (!OnceAppUtils.isUserMeReceivedMessageRead(lhs, env.currentUser.user)
                    && !OnceAppUtils.isUserMeReceivedMessageRead(rhs, env.currentUser.user)) {
                    // Two unread conversations are ordered newest first. With lhs at 200 and rhs
                    // at 100, delta is -100, so -1 places lhs first.
                    if (delta < 0) {
                        return@sort -1
                    } else if (delta > 0) {
                        return@sort 1
                    }
                } else if (OnceAppUtils.isUserMeReceivedMessageRead(lhs, env.currentUser.user)
                    && OnceAppUtils.isUserMeReceivedMessageRead(rhs, env.currentUser.user)) {
                    // Two read conversations are also ordered newest first.
                    if (delta < 0) {
                        return@sort -1
                    } else if (delta > 0) {
                        return@sort 1
                    }
                }
            }
            // Reached for different types, for equal send times, or when no branch returned.
            0
        }
        return messages
    }

}
