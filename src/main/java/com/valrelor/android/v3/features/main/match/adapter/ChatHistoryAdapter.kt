/*
 * Binds ChatItem rows to ItemChatHistoryBinding views. It shows the first name and the streamed
 * picture, toggles an unread marker, and sends clicks to the item's lambda.
 */
package com.valrelor.android.v3.features.main.match.adapter

import android.view.View
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ItemChatHistoryBinding
import com.valrelor.android.libs.utils.FrescoUtils

class ChatHistoryAdapter : ViewBindingDelegateAdapter<ChatItem, ItemChatHistoryBinding>(ItemChatHistoryBinding::inflate) {

    override fun isForViewType(item: Any) = item is ChatItem

    override fun ChatItem.getItemId(): Any = connection.id

    override fun ItemChatHistoryBinding.onBind(item: ChatItem) {

        chatName.text = item.connection.user.firstName
        FrescoUtils.stream(item.img, chatImg)
        // The marker is visible only for unread connections where the current user is the receiver
        // or last_message_id is 0.
        with(mReadStatusView) {
            visibility = if (!item.connection.isRead && (item.connection.receiver_id == item.currentUser.user.id
                            || item.connection.last_message_id == 0L)) View.VISIBLE else View.GONE
        }
        // The listener is set again on every bind, so a recycled view calls the current item's
        // lambda.
        root.setOnClickListener {
            item.onClick()
        }
    }

}
