/*
 * Shows an ImageItem as a single image. Items are matched by type and keyed by their drawable
 * resource, which onBind loads into imgItem.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import androidx.core.content.ContextCompat
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ItemImageBinding
import com.valrelor.android.v3.ui.recycler.item.ImageItem

class ImageAdater :
    ViewBindingDelegateAdapter<ImageItem, ItemImageBinding>(ItemImageBinding::inflate) {
    override fun isForViewType(item: Any): Boolean {
        return item is ImageItem
    }

    /**
     * The drawable resource is the id, so items with the same image count as the same item.
     */
    override fun ImageItem.getItemId(): Any {
        return img
    }

    override fun ItemImageBinding.onBind(item: ImageItem) {
        imgItem.setImageDrawable(
            ContextCompat.getDrawable(
                root.context,
                item.img
            )
        )
    }
}
