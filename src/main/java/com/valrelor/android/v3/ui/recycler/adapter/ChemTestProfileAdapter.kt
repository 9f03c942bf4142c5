/*
 * A delegate adapter that renders the user's own chemistry-test profile card in a RecyclerView.
 * With no personality it shows a prompt to take the quiz. With a personality it shows its name,
 * its archetype icon and a retake label. The item's callbacks handle taps on the button and the
 * icon.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import androidx.core.content.ContextCompat
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ItemLoveExperimentProfileBinding
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.chemistry.Archetype
import com.valrelor.android.v3.ui.recycler.item.ChemTestProfileItem

class ChemTestProfileAdapter : ViewBindingDelegateAdapter<ChemTestProfileItem, ItemLoveExperimentProfileBinding>(
    ItemLoveExperimentProfileBinding::inflate
) {
    override fun isForViewType(item: Any): Boolean {
        return item is ChemTestProfileItem
    }

    /**
     * The id depends only on the user's id, so the card keeps a stable identity across updates.
     * For example, id 7 gives "742".
     */
    override fun ChemTestProfileItem.getItemId(): Any {
        return "${userMe.id}42"
    }

    override fun ItemLoveExperimentProfileBinding.onBind(
        item: ChemTestProfileItem
    ) {
        // The quiz button is wired in both states, so one callback serves both take and retake.
        takeQuizz.setOnClickListener { item.onClick() }

        // The null check lets the else branch read personality without a null assertion.
        if (item.userMe.personality == null) {
            txtTop.gone()
            txtMiddle.text = root.context.getString(R.string.com_valrelor_strings_new_profile_title_experiment)
            txtBottom.text = root.context.getString(R.string.com_valrelor_strings_new_profile_subtitle_experiment)
            txtBottom.visible()
            takeQuizz.setText(root.context.getString(R.string.com_valrelor_strings_new_profile_button_experiment_take))
            archetypeIc.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_glass_love))
        } else {
            txtTop.visible()
            txtMiddle.text = item.userMe.personality.name
            txtBottom.gone()
            takeQuizz.setText(root.context.getString(R.string.com_valrelor_strings_new_profile_button_experiment_retake))
            // An unknown code yields null, and the icon then keeps whatever drawable the view
            // already holds.
            Archetype.findIconeByCode(item.userMe.personality.code)?.let {
                archetypeIc.setImageDrawable(ContextCompat.getDrawable(root.context, it))
            }
            // The icon click is only attached once a personality exists.
            archetypeIc.setOnClickListener { item.iconClick() }
        }
    }
}
