/*
 * Delegate adapter that draws each LiketItem as a like-history row, showing the user's first name
 * and the item's image, and handing row taps back to the item.
 */
package com.valrelor.android.v3.features.main.match.adapter

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ItemLikeHistoryBinding
import com.valrelor.android.libs.utils.FrescoUtils

class LikeHistoryAdapter() : ViewBindingDelegateAdapter<LiketItem, ItemLikeHistoryBinding>(ItemLikeHistoryBinding::inflate) {

  override fun isForViewType(item: Any): Boolean {
    return item is LiketItem
  }

  /**
   * Row identity is the connection id, so two items with the same connection count as the same
   * row.
   */
  override fun LiketItem.getItemId(): Any {
    return connection.id
  }

  override fun ItemLikeHistoryBinding.onBind(item: LiketItem) {
    likeName.text = item.connection.user.firstName
    FrescoUtils.stream(item.img, likeImg)
    root.setOnClickListener {
      item.onClick()
    }
  }


}
