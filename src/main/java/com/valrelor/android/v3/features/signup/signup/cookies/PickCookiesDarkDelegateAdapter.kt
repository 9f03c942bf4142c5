/*
 * Binds CookieAnswerDark items to the dark row layout in the composite adapter. It shows the
 * question text and passes the whole key/text pair to click on a tap.
 */
package com.valrelor.android.v3.features.signup.signup.cookies

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.WidgetPickCookiesDarkBinding

class PickCookiesDarkDelegateAdapter(
    val click: (Pair<String, String>) -> Unit
) :
    ViewBindingDelegateAdapter<CookieAnswerDark, WidgetPickCookiesDarkBinding>(
        WidgetPickCookiesDarkBinding::inflate
    ) {

    override fun isForViewType(item: Any): Boolean {
        return item is CookieAnswerDark
    }

    /**
     * The prompt key serves as the row's id for diffing.
     */
    override fun CookieAnswerDark.getItemId(): Any {
        return data.first
    }

    override fun WidgetPickCookiesDarkBinding.onBind(item: CookieAnswerDark) {
        root.setOnClickListener { click.invoke(item.data) }
        cookieQuestion.text = item.data.second
    }

}
