/*
 * Binds charm rows in the match list, writing one of four strings into a single text view
 * according to sentACharm and gender.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ItemMatchCharmBinding

class MatchCharmAdapter : ViewBindingDelegateAdapter<MatchCharmItem, ItemMatchCharmBinding>(
    ItemMatchCharmBinding::inflate
) {
    override fun isForViewType(
        item: Any
    ): Boolean = item is MatchCharmItem

    /**
     * All charm items share one id, so charm items are indistinguishable when the list is diffed.
     */
    override fun MatchCharmItem.getItemId(): Any = 42

    override fun ItemMatchCharmBinding.onBind(
        item: MatchCharmItem
    ) {
        // Only exactly "m" picks the male strings; any other gender, even empty or "M", picks the
        // female ones.
        if (item.sentACharm) {
            if (item.gender == "m") {
                charmTxt.setText(root.context.getString(R.string.com_valrelor_strings_label_match_you_sent_him_a_charm))
            } else {
                charmTxt.setText(root.context.getString(R.string.com_valrelor_strings_label_match_you_sent_her_a_charm))
            }
        } else {
            if (item.gender == "m") {
                charmTxt.setText(root.context.getString(R.string.com_valrelor_strings_label_connections_he_sent_you_a_charm))
            } else {
                charmTxt.setText(root.context.getString(R.string.com_valrelor_strings_label_connections_she_sent_you_a_charm))
            }
        }
    }
}
