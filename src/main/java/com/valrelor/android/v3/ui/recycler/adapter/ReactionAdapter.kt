/*
 * Binds a ReactionItem into a chemistry reaction card. The header texts, icon and background come
 * straight from the item, and one or two matched personalities fill the archetype rows. Both the
 * card and its choose button trigger the item's onClick.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import androidx.core.content.ContextCompat
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ItemChemistryReactionBinding
import com.valrelor.android.models.chemistry.TestPersonality
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.chemistry.Archetype
import com.valrelor.android.v3.ui.recycler.item.ReactionItem

class ReactionAdapter :
    ViewBindingDelegateAdapter<ReactionItem, ItemChemistryReactionBinding>(
        ItemChemistryReactionBinding::inflate
    ) {
    override fun isForViewType(item: Any): Boolean {
        return item is ReactionItem
    }

    override fun ReactionItem.getItemId(): Any {
        return title
    }

    override fun ItemChemistryReactionBinding.onBind(item: ReactionItem) {
        mainTitle.text = item.titleTop
        reactionTitle.text = item.title
        reactionIcon.setImageDrawable(
            ContextCompat.getDrawable(
                root.context,
                item.icon
            )
        )
        reactionDesc.text = item.txt
        reactionContainer.background = ContextCompat.getDrawable(
            root.context,
            item.bgColor
        )
        reactionContainer.setOnClickListener {
            item.onClick.invoke()
        }
        chooseReaction.setBackground(item.bgColor)
        chooseReaction.setText(item.title)
        // Exactly one match hides the second archetype row. Any other count shows it, but only a
        // count above one fills it.
        if (item.matches.size == 1) arch2Container.gone() else arch2Container.visible()

        // The matches list must hold at least one TestPersonality, or the indexing or the cast
        // throws. The !! below throws when findIconeByCode returns null for the code.
        val arch1 = item.matches[0] as TestPersonality
        arch1Title.text = arch1.name
        arch1Icon.setImageDrawable(
            ContextCompat.getDrawable(
                root.context,
                Archetype.findIconeByCode(arch1.code)!!
            )
        )
        arch1Desc.text = arch1.description
        if (item.matches.size > 1) {
            val arch2 = item.matches[1] as TestPersonality
            arch2Title.text = arch2.name
            arch2Icon.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    Archetype.findIconeByCode(arch2.code)!!
                )
            )
            arch2Desc.text = arch2.description
        }

        // Wires the choose button to the same item.onClick as the container, so both run one
        // handler.
        chooseReaction.setOnClickListener {
            item.onClick.invoke()
        }
    }
}
