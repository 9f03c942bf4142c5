/*
 * Concrete binding for the free-trial paywall layout. The public constructor has mapBindings fill
 * a 16-slot array, putting the root in slot 0 and the views found through the static id table in
 * slots 1 to 15. The private constructor casts each slot into the parent's fields, clears the
 * root's tag, registers itself on root and calls invalidateAll. setVariable routes variable id 1
 * to setViewModel, which only stores the reference. executeBindings clears the dirty flags and
 * writes to no view.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public class ActivitySubscriptionFreeTrialV2BindingImpl extends ActivitySubscriptionFreeTrialV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. For example, R.id.bottom_layout maps to 11, and the
        // private constructor casts slot 11 to LinearLayout and passes it as bottomLayout.
        // Changing a slot here requires the same change in that constructor's argument list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crown_layout, 1);
        sViewsWithIds.put(R.id.crowns_month, 2);
        sViewsWithIds.put(R.id.linearLayout10, 3);
        sViewsWithIds.put(R.id.imageView43, 4);
        sViewsWithIds.put(R.id.textView53, 5);
        sViewsWithIds.put(R.id.linearLayout11, 6);
        sViewsWithIds.put(R.id.linesarLayout9, 7);
        sViewsWithIds.put(R.id.sky, 8);
        sViewsWithIds.put(R.id.recurring, 9);
        sViewsWithIds.put(R.id.title_vip, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.terms, 12);
        sViewsWithIds.put(R.id.choose_sub_button, 13);
        sViewsWithIds.put(R.id.inset_trick_paywall, 14);
        sViewsWithIds.put(R.id.close_button, 15);
    }

    public ActivitySubscriptionFreeTrialV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the 15 ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionFreeTrialV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );

        // Clears the root's tag once the views are mapped; setRootTag then stores this binding on
        // root so bind and DataBindingUtil.getBinding can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the view model variable id
        if (1 == variableId) {
            // A null variable passes the cast, but a non-null object of another type throws
            // ClassCastException here.
            setViewModel((com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel) variable);
        }
        else {
            // Other ids return false so the caller learns that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set (0xffffffffffffffff != 0), so the binding reads as pending until
     * the constructor's invalidateAll writes 0x2 and executeBindings writes 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
