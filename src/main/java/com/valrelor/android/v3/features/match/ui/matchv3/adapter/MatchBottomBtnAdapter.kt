/*
 * Binds a ButtonsItem to a row of pass and like buttons, wiring the item's callbacks and styling
 * the like button by MatchMode. DAILY_MATCH and WHO_LIKE_ME show the pass button, while LIKE,
 * CURRATED, CHARM and MESSAGE hide it. Every row gets the same fixed id.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ItemPassButtonBinding
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.match.ui.matchv3.MatchMode

class MatchBottomBtnAdapter :
    ViewBindingDelegateAdapter<ButtonsItem, ItemPassButtonBinding>(ItemPassButtonBinding::inflate) {

    override fun isForViewType(item: Any) = item is ButtonsItem

    override fun ItemPassButtonBinding.onBind(item: ButtonsItem) {
        passMatch.setOnClickListener { item.passClick() }
        likeMatch.setOnClickListener {
            item.likeClick()
        }
        // Each listed branch sets the like button's background and icon and the pass button's
        // visibility; any other mode leaves them as the recycled view last had them.
        when (item.mode) {
            MatchMode.DAILY_MATCH -> {
                likeMatch.setFABBackground(R.drawable.circle_bg_red_gradient_no_border)
                likeMatch.setIcon(R.drawable.ic_like)
                passMatch.visible()
            }
            MatchMode.LIKE -> {
                likeMatch.setFABBackground(R.drawable.circle_bg_red_gradient_no_border)
                likeMatch.setIcon(R.drawable.ic_like)
                passMatch.gone()
            }
            MatchMode.CURRATED -> {
                likeMatch.setFABBackground(R.drawable.circle_bg_red_gradient_no_border)
                // In CURRATED mode the icon depends on the current user: the chat-request icon
                // when GenderPredicate.isAMan is true, the like icon otherwise.
                if (GenderPredicate.isAMan(item.currentUser))
                    likeMatch.setIcon(R.drawable.ic_chat_request)
                else likeMatch.setIcon(R.drawable.ic_like)
                passMatch.gone()
            }
            // CHARM is the only mode here with the purple background and crown icon.
            MatchMode.CHARM -> {
                likeMatch.setFABBackground(R.drawable.circle_bg_purple_gradient_no_border)
                likeMatch.setIcon(R.drawable.ic_crown2)
                passMatch.gone()
            }
            // MESSAGE uses the chat-request icon whatever the current user's gender.
            MatchMode.MESSAGE -> {
                passMatch.gone()
                likeMatch.setFABBackground(R.drawable.circle_bg_red_gradient_no_border)
                likeMatch.setIcon(R.drawable.ic_chat_request)
            }
            MatchMode.WHO_LIKE_ME -> {
                likeMatch.setFABBackground(R.drawable.circle_bg_red_gradient_no_border)
                likeMatch.setIcon(R.drawable.ic_like)
                passMatch.visible()
            }
            else -> {}
        }
    }

    /**
     * A constant id makes any two ButtonsItem entries count as the same item wherever ids are
     * compared.
     */
    override fun ButtonsItem.getItemId() = "btn bottom"

}
