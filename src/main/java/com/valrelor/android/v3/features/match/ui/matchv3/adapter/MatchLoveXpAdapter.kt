/*
 * Binds a row showing an icon looked up from the personality code and the personality name as
 * text.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ItemMatchLovexpBinding
import com.valrelor.android.v3.features.chemistry.Archetype

class MatchLoveXpAdapter : ViewBindingDelegateAdapter<MatchLoveXpItem, ItemMatchLovexpBinding>(
    ItemMatchLovexpBinding::inflate
) {
    override fun isForViewType(
        item: Any
    ): Boolean = item is MatchLoveXpItem

    override fun MatchLoveXpItem.getItemId(): Any = personality.code

    override fun ItemMatchLovexpBinding.onBind(
        item: MatchLoveXpItem
    ) {
        // With no icon for the code, image and listener stay as the recycled row had them; the
        // name is still set.
        Archetype.findIconeByCode(item.personality.code)?.let {
            loveic.setImageResource(it)
            loveic.setOnClickListener { item.onClick.invoke() }
        }
        lovetxt.setText(item.personality.name)
    }
}
