package com.valrelor.android.viewmodels.rating.inputs

import com.valrelor.android.libs.ui.toolbar.ToolbarView
import com.valrelor.android.ui.fragments.rating.WhoRateMeFragment

/**
 * An interface for inputs of the [WhoRateMeViewModel].
 */
interface WhoRateMeViewModelInputs : ToolbarView.BackDelegate, WhoRateMeFragment.Delegate
