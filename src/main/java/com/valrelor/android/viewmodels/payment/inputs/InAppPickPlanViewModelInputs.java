/*
 * Adds no members, so its inputs are exactly the callbacks of InAppPickPlanFragment.Delegate.
 */
package com.valrelor.android.viewmodels.payment.inputs;

import com.valrelor.android.ui.fragments.payment.InAppPickPlanFragment;

public interface InAppPickPlanViewModelInputs extends InAppPickPlanFragment.Delegate {
}
