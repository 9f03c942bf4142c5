/*
 * Binds ChatRequestItem rows by showing the sender's first name and loading the picture pixelated
 * or plain depending on blurred. Clicks are forwarded to the item's lambda.
 */
package com.valrelor.android.v3.features.main.match.adapter

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ItemCrHistoryBinding
import com.valrelor.android.libs.utils.FrescoUtils

class ChatRequestHistoryAdapter : ViewBindingDelegateAdapter<ChatRequestItem, ItemCrHistoryBinding>(ItemCrHistoryBinding::inflate) {

    override fun isForViewType(item: Any) = item is ChatRequestItem

    override fun ChatRequestItem.getItemId(): Any = connection.id

    override fun ItemCrHistoryBinding.onBind(item: ChatRequestItem) {

        crName.text = item.connection.user.firstName
        // blurLvl is used only for pixelated rows. The view model fills it from
        // BlurPicture.getLevel.
        if (item.blurred) {
            FrescoUtils.streamPixelisationPostprocess(item.img, crImg, item.blurLvl)
        } else {
            FrescoUtils.stream(item.img, crImg)
        }
        root.setOnClickListener { item.onClick() }
    }


}
