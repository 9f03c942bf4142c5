/*
 * Hosts a plan-picking child fragment inside a dialog and reports on close whether a plan was
 * selected, together with the optional purchased product the dialog was opened with. newInstance
 * stores the product in the arguments only when it is non-null, and onCreate reads it back.
 * onActivityCreated attaches the inherited mPickPlanFragment as a child under a fixed tag, or logs
 * an error and cancels if that field is null. When the dialog disappears, the listener gets the
 * child's isPlanSelected result and the product.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.payment.PurchasedProduct;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.MotherPlanDialogFragment;
import com.valrelor.android.libs.OLog;

public class PickPlanDialogFragment extends MotherPlanDialogFragment {

    public static final String PICK_PLAN_FRAGMENT = "PICK_PLAN_FRAGMENT";

    private PickPlanDialogFragmentListener listener;
    private PurchasedProduct purchasedProduct;

    public static PickPlanDialogFragment newInstance(PurchasedProduct purchasedProduct) {
        PickPlanDialogFragment pickPlanDialogFragment = new PickPlanDialogFragment();
        Bundle arguments = new Bundle();
        if (purchasedProduct != null) {
            arguments.putParcelable("KEY_PURCHASED_PRODUCT", purchasedProduct.toParcel());
        }
        pickPlanDialogFragment.setArguments(arguments);
        return pickPlanDialogFragment;
    }

    // --------------------
    // INITIALISATION
    // --------------------

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_pick_plan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The containsKey check leaves purchasedProduct null when newInstance was given null.
        if (bundle != null && bundle.containsKey("KEY_PURCHASED_PRODUCT")) {
            purchasedProduct = PurchasedProduct.fromParcel(bundle.getParcelable("KEY_PURCHASED_PRODUCT"));
        }
    }

    /**
     * Nothing is set up here. The content comes from the child fragment attached in
     * onActivityCreated.
     */
    @Override
    public void initDialog() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mPickPlanFragment != null) {
            // The tag lookup keeps a second copy from being added when the child fragment manager
            // already holds one, for example after the dialog is recreated with its children
            // restored.
            if (getChildFragmentManager().findFragmentByTag(PICK_PLAN_FRAGMENT) == null) {
                getChildFragmentManager().beginTransaction()
                        .add(R.id.mPlansFragmentContainer, mPickPlanFragment, PICK_PLAN_FRAGMENT).commit();
            }
        } else {
            OLog.e("Pick plan fragment has not been added to dialog");
            cancel();
        }
    }

    @Override
    protected void onDialogDisappeared() {
        // planSelected is read from the child fragment at the moment the dialog disappears, not
        // when a plan is picked.
        if (listener != null) listener.onPickPlanDialogFragmentDisappeared(mPickPlanFragment.isPlanSelected(), purchasedProduct);
    }

    // --------------------
    // GETTERS/SETTERS
    // --------------------

    public void setPickPlanDialogFragmentListener(PickPlanDialogFragmentListener listener) {
        this.listener = listener;
    }

    public interface PickPlanDialogFragmentListener {
        public void onPickPlanDialogFragmentDisappeared(boolean planSelected, PurchasedProduct purchasedProduct);
    }
}
