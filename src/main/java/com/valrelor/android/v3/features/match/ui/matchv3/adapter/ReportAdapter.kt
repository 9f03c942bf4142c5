/*
 * Renders the report-user row and runs the item's callback when its button is tapped.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ItemReportUserBinding

class ReportAdapter: ViewBindingDelegateAdapter<ReportItem, ItemReportUserBinding>(ItemReportUserBinding::inflate) {

    override fun isForViewType(item: Any): Boolean = item is ReportItem

    override fun ItemReportUserBinding.onBind(item: ReportItem) {
        btnReport.setOnClickListener {
            item.onClick.invoke()
        }
    }

    /**
     * A fixed id, so the list treats every ReportItem as the same row.
     */
    override fun ReportItem.getItemId(): Any = "report"
}
