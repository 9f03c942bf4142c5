/*
 * Binds a UserLikeViewItem into a like card. It shows name and age, loads the main picture
 * (blurred unless the viewer is VIP), toggles a green dot for recent activity and a chemistry
 * label, and, when names are hidden, swaps the name line for a recent-activity notice. Later
 * blocks in onBind override the visibility set by earlier ones, so their order decides what is
 * finally shown.
 */
package com.valrelor.android.v3.features.main.wholikeme

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import coil.load
import coil.transform.BlurTransformation
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ItemUserLikeCardBinding
import com.valrelor.android.libs.ui.UserActiveTime
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible

class UserLikeViewAdapter : ViewBindingDelegateAdapter<UserLikeViewItem, ItemUserLikeCardBinding>(ItemUserLikeCardBinding::inflate) {
    override fun isForViewType(item: Any): Boolean {
        return item is UserLikeViewItem
    }

    /**
     * Items are identified by the rating's id rather than by object identity.
     */
    override fun UserLikeViewItem.getItemId(): Any {
        return userRating.id
    }

    override fun ItemUserLikeCardBinding.onBind(item: UserLikeViewItem) {
        // The listener is replaced on each bind so that it always captures the currently bound
        // item.
        card.setOnClickListener { item.onClick(item.userRating) }

        // TODO: Find a way to avoid setOnClickListener from recurring each time onBind is called.

        txtLine1.text = item.userRating.firstName + ", " + item.userRating.age

        // Views are recycled, so the default visibility is reset before the checks below may
        // change it.
        visible(txtLine1)
        gone(txtLine2)
        gone(reaction)

        // Non-VIP users only get a blurred photo
        if (!item.isVip) {
            // Both branches load the same medium picture with the same options and differ only in
            // the blur transformation.
            userPhoto.load(item.userRating.mainPicture.medium) {
                allowHardware(false)
                crossfade(true)
                transformations(BlurTransformation(root.context))
            }
        } else {
            userPhoto.load(item.userRating.mainPicture.medium) {
                allowHardware(false)
                crossfade(true)
            }
        }

        // The !! throws a NullPointerException if the rating has no user.
        if (UserActiveTime.isNowActive(item.userRating.user!!.lastOnline, item.lastOnlineTreshold)) {
            visible(greenDot)
        }
        else {
            gone(greenDot)
        }

        if (item.userRating.chemistry) {
            visible(txtLine2)
            visible(reaction)
            txtLine2.text = root.context.getString(R.string.com_valrelor_strings_experiment_match_type_type_chem_name)
        } else {
            gone(txtLine2)
            gone(reaction)
        }

        if (item.hideName) {
            gone(txtLine1)
            gone(txtLine2)
            if (UserActiveTime.isNowActive(item.userRating.user!!.lastOnline, item.lastOnlineTreshold)) {
                txtLine1.text = root.context.getString(R.string.com_valrelor_strings_who_liked_me_recent_activity)
                visible(txtLine1)
                TextViewCompat.setTextAppearance(txtLine1, R.style.SmallPara)
                txtLine1.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            }
        }
    }
}
