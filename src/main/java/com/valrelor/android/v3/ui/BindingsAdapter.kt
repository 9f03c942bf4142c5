/*
 * Data-binding adapters for layout XML. The "enabled" and "loading" attributes drive a
 * OnceLoaderButton, with "loading" turning a State into the button's loading flag. A Boolean
 * android:visibility switches a view between VISIBLE and GONE.
 */
package com.valrelor.android.v3.ui

import android.view.View
import androidx.databinding.BindingAdapter
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.v3.base.State

@BindingAdapter("enabled")
fun setEnabled(view: OnceLoaderButton, enabled: Boolean) {
    view.setIsEnabled(enabled)
}

@BindingAdapter("loading")
fun setLoading(view: OnceLoaderButton, state: State<Any>?) {
    // A null state leaves the button as it is. Success and Error both stop loading.
    state?.let {
        when (it) {
            is State.Loading -> view.loading(true)
            is State.Success -> view.loading(false)
            is State.Error -> view.loading(false)
        }
    }
}

@BindingAdapter("android:visibility")
fun setVisibility(view: View, value: Boolean) {
    // False gives GONE rather than INVISIBLE, so the view stops taking layout space.
    view.visibility = if (value) View.VISIBLE else View.GONE
}
