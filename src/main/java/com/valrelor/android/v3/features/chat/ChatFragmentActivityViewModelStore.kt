/*
 * Lazily returns the host activity's ViewModelStore, so a fragment's lookups share the activity's
 * view models.
 */
package com.valrelor.android.v3.features.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChatFragmentActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
