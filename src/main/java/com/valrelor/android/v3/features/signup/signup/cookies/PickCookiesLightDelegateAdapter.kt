/*
 * Binds CookieAnswerLight items to the light row layout in the composite adapter. It shows the
 * question text and hands the whole key/text pair to click on a tap.
 */
package com.valrelor.android.v3.features.signup.signup.cookies

import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.WidgetPickCookiesBinding

class PickCookiesLightDelegateAdapter(
    val click: (Pair<String, String>) -> Unit
) :
    ViewBindingDelegateAdapter<CookieAnswerLight, WidgetPickCookiesBinding>(
        WidgetPickCookiesBinding::inflate
    ) {

    override fun isForViewType(item: Any): Boolean {
        return item is CookieAnswerLight
    }

    /**
     * The prompt key serves as the row's id for diffing.
     */
    override fun CookieAnswerLight.getItemId(): Any {
        return data.first
    }

    override fun WidgetPickCookiesBinding.onBind(item: CookieAnswerLight) {
        root.setOnClickListener { click.invoke(item.data) }
        cookieQuestion.text = item.data.second
    }

}
