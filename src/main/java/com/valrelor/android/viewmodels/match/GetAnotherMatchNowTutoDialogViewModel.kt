/*
 * Fragment view model that only keeps the environment and lifecycle scope provider it is given,
 * with no behaviour of its own.
 */
package com.valrelor.android.viewmodels.match

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.FragmentViewModel

class GetAnotherMatchNowTutoDialogViewModel(
    val environment: Environment, val scopeProvider: AndroidLifecycleScopeProvider
) :
    FragmentViewModel()
