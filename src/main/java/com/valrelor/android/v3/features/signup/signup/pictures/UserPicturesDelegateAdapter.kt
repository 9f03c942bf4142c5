/*
 * Binds a UserPictureWrapper into a square picture tile for a delegate-based RecyclerView adapter.
 * It loads the medium image, shows a pending-validation overlay, and shows an optional delete
 * cross that passes the picture to the constructor's callback.
 */
package com.valrelor.android.v3.features.signup.signup.pictures

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.WidgetSquaredMyPicture2Binding
import com.valrelor.android.libs.extensions.load
import com.valrelor.android.models.Picture
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.ui.recycler.item.UserPictureWrapper

class UserPicturesDelegateAdapter(
    private val clickListener: (Picture) -> Unit
) : ViewBindingDelegateAdapter<UserPictureWrapper, WidgetSquaredMyPicture2Binding>(
    WidgetSquaredMyPicture2Binding::inflate
) {
    /**
     * Each visibility is set on every bind because views are recycled. The delete icon is made
     * visible first, then hidden again when displayCross is false.
     */
    override fun WidgetSquaredMyPicture2Binding.onBind(item: UserPictureWrapper) {
        mMyPictureSimpleDraweeView.visible()
        mMyPictureDeleteImageView.visible()

        mMyPictureSimpleDraweeView.load(item.picture.medium)
        mMyPictureDeleteImageView.setOnClickListener { clickListener(item.picture) }
        if (item.picture.isPendingValidation) {
            pendingRelativeLayout.visible()
        } else {
            pendingRelativeLayout.gone()
        }

        if (item.displayCross) {
            mMyPictureDeleteImageView.visible()
        } else {
            mMyPictureDeleteImageView.gone()
        }
    }

    override fun isForViewType(item: Any): Boolean = item is UserPictureWrapper

    /**
     * The picture id is the item's identity.
     */
    override fun UserPictureWrapper.getItemId(): Any = picture.id
}
