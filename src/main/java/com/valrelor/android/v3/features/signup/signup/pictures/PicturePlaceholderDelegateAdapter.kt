/*
 * Renders a clickable placeholder tile in a delegate-based list. Required items get the
 * red-bordered background and pink plus icon; all other items get the plain background and blue
 * plus icon. Every tile calls the same no-argument listener, so the callback cannot tell which
 * placeholder was tapped.
 */
package com.valrelor.android.v3.features.signup.signup.pictures

import androidx.core.content.ContextCompat
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.WidgetSquaredMyPicturePlaceholderBinding

class PicturePlaceholderDelegateAdapter(
    private val clickListener: () -> Unit
) : ViewBindingDelegateAdapter<PlaceholderData, WidgetSquaredMyPicturePlaceholderBinding>(
    WidgetSquaredMyPicturePlaceholderBinding::inflate
) {

    override fun WidgetSquaredMyPicturePlaceholderBinding.onBind(
        item: PlaceholderData
    ) {
        containerSquaredPictureRelativeLayout.setOnClickListener { clickListener() }
        // Both branches set the background and the icon, so a recycled view never keeps drawables
        // from the other state.
        if (item.isRequiered) {
            containerSquaredPictureRelativeLayout.background = ContextCompat.getDrawable(
                root.context,
                R.drawable.rounded_grey_background_edit_pictures_red
            )
            addPicture.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.ic_plus_pink
                )
            )
        } else {
            containerSquaredPictureRelativeLayout.background = ContextCompat.getDrawable(
                root.context,
                R.drawable.rounded_grey_background_edit_pictures
            )
            addPicture.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.ic_plus_blue
                )
            )
        }
    }

    override fun isForViewType(item: Any): Boolean = item is PlaceholderData

    /**
     * Placeholders are told apart only by their id field.
     */
    override fun PlaceholderData.getItemId(): Any = id

}
