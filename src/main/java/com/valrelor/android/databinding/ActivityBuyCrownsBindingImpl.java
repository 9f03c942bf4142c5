/*
 * Concrete binding for activity_buy_crowns. Here the root is the ConstraintLayout kept in the base
 * class as rootView, so this class has no separate root field. The one variable, the view model,
 * is stored, but no expression reads it, so executeBindings only clears the dirty flags.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public class ActivityBuyCrownsBindingImpl extends ActivityBuyCrownsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot in the bindings array. Slot 0 is the root, so these nine ids
        // take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sky, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.promo_container, 3);
        sViewsWithIds.put(R.id.you_need, 4);
        sViewsWithIds.put(R.id.sub_container, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.choose_sub_button, 7);
        sViewsWithIds.put(R.id.inset_trick_paywall, 8);
        sViewsWithIds.put(R.id.close_button, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBuyCrownsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBuyCrownsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameters, not slot order. bindings[6]
        // (bottom_layout) comes first, and bindings[0], the root, fills rootView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag through rootView, because here the root is a base-class
        // field.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets the flags to zero.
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
        // Only variable id 1 is recognized. Any other id stores nothing and returns false, which
        // tells the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.valrelor.android.v3.features.crown.BuyCrownsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrelor.android.v3.features.crown.BuyCrownsViewModel ViewModel) {
        // Stores the reference that getViewModel returns. No dirty flag is set and no rebind is
        // requested, since no binding expression reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
