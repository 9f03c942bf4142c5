package com.valrelor.android.v3.ui.recycler.adapter

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ViewListSeparatorBinding
import com.valrelor.android.v3.ui.recycler.item.SeparatorItem
import kotlin.random.Random

/**
 * Classe qui adapte la vue pour un séparateur
 */
class SeparatorAdapter : ViewBindingDelegateAdapter<SeparatorItem, ViewListSeparatorBinding>(
        ViewListSeparatorBinding::inflate
    ) {

    /**
     * La vue sera utilisé pour un item de type SeparatorItem
     * @param item Any
     * @return Boolean
     */
    override fun isForViewType(item: Any): Boolean {
        return item is SeparatorItem
    }

    /**
     * Id aléatoire de la section
     * @receiver SeparatorItem
     * @return Any
     */
    override fun SeparatorItem.getItemId(): Any {
        // Returns a new random id on each call, so a separator is never matched with its earlier
        // self when the list is compared.
        return Random.nextInt()
    }

    /**
     * Methode d'adaption de la vue
     * @receiver ViewListSeparatorBinding
     * @param item SeparatorItem
     */
    override fun ViewListSeparatorBinding.onBind(item: SeparatorItem) {}
}
