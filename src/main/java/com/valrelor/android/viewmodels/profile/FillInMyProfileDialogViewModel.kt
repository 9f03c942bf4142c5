/*
 * Fragment view model for a profile dialog that keeps its Environment and lifecycle scope provider
 * but defines no streams or behaviour.
 */
package com.valrelor.android.viewmodels.profile

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.FragmentViewModel

class FillInMyProfileDialogViewModel(val environment: Environment,
                                     val scopeProvider: AndroidLifecycleScopeProvider) : FragmentViewModel() {

}
