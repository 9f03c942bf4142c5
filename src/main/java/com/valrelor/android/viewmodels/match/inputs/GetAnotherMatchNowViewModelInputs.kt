/*
 * Input contract combining fetch, paging and explain-dialog calls with toolbar back,
 * PickMatchAdapter and UnlockFeatureDialogFragment delegate callbacks in one interface.
 */
package com.valrelor.android.viewmodels.match.inputs

import com.valrelor.android.libs.ui.toolbar.ToolbarView
import com.valrelor.android.ui.adapters.PickMatchAdapter
import com.valrelor.android.ui.fragments.dialogs.UnlockFeatureDialogFragment

interface GetAnotherMatchNowViewModelInputs : ToolbarView.BackDelegate,
    PickMatchAdapter.Delegate, UnlockFeatureDialogFragment.Delegate {
    fun fetchUsers()
    fun fetchNext()
    fun couldDisplayExplainDialog()
}
