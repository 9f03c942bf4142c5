/*
 * Shows a list footer with one button, and forwards each tap on it to the delegate's close-list
 * callback; the footer displays none of the bound data.
 */
package com.valrelor.android.ui.viewholders.match

import android.view.View

import com.valrelor.android.R
import com.valrelor.android.libs.extensions.bind
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton

class CuratedUsersFooterViewHolder(
    val view: View,
    val delegate: CuratedUserViewHolder.Delegate?
) : OnceViewHolder(view) {
    private val mCloseCuratedListButton: OnceLoaderButton by bind(R.id.mCloseCuratedListButton)

    override fun bindData(data: Any?) {}

    override fun onBind() {
        super.onBind()
        mCloseCuratedListButton.setOnClickListener {
            // With a null delegate the ?. call is skipped, so a tap does nothing.
            delegate?.onCloseCuratedUsersListClicked()
        }
    }
}
