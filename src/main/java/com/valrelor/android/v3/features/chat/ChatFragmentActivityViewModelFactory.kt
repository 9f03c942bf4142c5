/*
 * Lazily returns the host activity's default ViewModel factory, and throws if called before the
 * fragment is attached.
 */
package com.valrelor.android.v3.features.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChatFragmentActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
