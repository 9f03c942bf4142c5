/*
 * Binds a match photo card. The image comes from the URL, and a floating button's visibility,
 * click action, background and icon come from the item, with showLike applied first and the mode
 * able to hide the button afterwards.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ItemMatchCardBinding
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.match.ui.matchv3.MatchMode

class MatchImageAdapter : ViewBindingDelegateAdapter<MatchImageItem, ItemMatchCardBinding>(
    ItemMatchCardBinding::inflate
) {

    override fun isForViewType(
        item: Any
    ): Boolean = item is MatchImageItem

    /**
     * The URL is the id, so cards sharing a URL count as one item.
     */
    override fun MatchImageItem.getItemId(): Any = url

    override fun ItemMatchCardBinding.onBind(
        item: MatchImageItem
    ) {
        matchImg.setImageURI(item.url)
        if (item.showLike) {
            likeMatch.visible()
        } else {
            likeMatch.gone()
        }
        // The listener is replaced on each bind, so a recycled card calls the onClick of the item
        // it now shows.
        likeMatch.setOnClickListener {
            item.onClick.invoke()
        }
        when(item.mode) {
            MatchMode.LIKE,
            MatchMode.DAILY_MATCH -> {
                likeMatch.setFABBackground(R.drawable.circle_bg_red_gradient_no_border)
                likeMatch.setIcon(R.drawable.ic_like)
            }
            MatchMode.CHARM -> {
                likeMatch.setFABBackground(R.drawable.circle_bg_purple_gradient_no_border)
                likeMatch.setIcon(R.drawable.ic_crown2)
            }
            MatchMode.MESSAGE -> {
                likeMatch.setFABBackground(R.drawable.circle_bg_red_gradient_no_border)
                likeMatch.setIcon(R.drawable.ic_chat_request)
            }
            // CURRATED picks the chat request icon when GenderPredicate.isAMan holds for the
            // current user, else the like icon.
            MatchMode.CURRATED -> {
                likeMatch.setFABBackground(R.drawable.circle_bg_red_gradient_no_border)
                if (GenderPredicate.isAMan(item.currentUser)) {
                    likeMatch.setIcon(R.drawable.ic_chat_request)
                } else {
                    likeMatch.setIcon(R.drawable.ic_like)
                }
            }
            MatchMode.WHO_LIKE_ME -> {
                likeMatch.setFABBackground(R.drawable.circle_bg_red_gradient_no_border)
                likeMatch.setIcon(R.drawable.ic_like)
            }
            // VOID and MATCH hide the button whatever showLike says; modes reaching else keep the
            // showLike visibility and the view's previous background and icon.
            MatchMode.VOID, MatchMode.MATCH -> {
                likeMatch.gone()
            } else -> {

            }
        }
    }
}
