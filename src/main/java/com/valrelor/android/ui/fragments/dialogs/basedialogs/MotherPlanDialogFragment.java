/*
 * Abstract base for dialogs that slide in and out from the bottom and hold a child
 * PickPlanFragment. The reference is written to the saved-state bundle through the child fragment
 * manager, and read back from it when the dialog is recreated.
 */
package com.valrelor.android.ui.fragments.dialogs.basedialogs;

import android.os.Bundle;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.misc.PickPlanFragment;

public abstract class MotherPlanDialogFragment extends AnimationDialogFragment {

    public static final String PICK_PLAN_FRAGMENT_STATE = "PICK_PLAN_FRAGMENT_STATE";

    public PickPlanFragment mPickPlanFragment;

    public MotherPlanDialogFragment() {
        mAnimationInResource = R.anim.enter_bottom;
        mAnimationOutResource = R.anim.leave_bottom;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the bundle is null and the field keeps whatever setPickPlanFragment
        // stored; after recreation the child manager returns the re-attached fragment saved under
        // this key.
        if(savedInstanceState != null && savedInstanceState.containsKey(PICK_PLAN_FRAGMENT_STATE)) {
            this.mPickPlanFragment = (PickPlanFragment) getChildFragmentManager().getFragment(savedInstanceState, PICK_PLAN_FRAGMENT_STATE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The fragment is stored only while it is added to the child manager, which putFragment
        // relies on; otherwise no key is written and onCreate leaves the field unset.
        if(this.mPickPlanFragment != null && this.mPickPlanFragment.isAdded()) {
            getChildFragmentManager().putFragment(outState, PICK_PLAN_FRAGMENT_STATE, mPickPlanFragment);
        }
    }

    public void setPickPlanFragment(PickPlanFragment pickPlanFragment) {
        this.mPickPlanFragment = pickPlanFragment;
    }

    public PickPlanFragment getPickPlanFragment() {
        return this.mPickPlanFragment;
    }

    @Override
    public abstract int getLayoutResourceId();

    @Override
    public abstract void initDialog();
}
