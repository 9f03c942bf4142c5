/*
 * Concrete binding for widget_crown_select that resolves the layout's views once and afterwards
 * only tracks whether a rebind is pending. mapBindings walks the inflated tree and fills an array
 * whose slots come from sViewsWithIds, with the root in slot 0. The private constructor casts each
 * slot into the parent's fields. mDirtyFlags is the only mutable state: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * The layout declares no variables, so binding never writes to any view.
 */
public class WidgetCrownSelectBindingImpl extends WidgetCrownSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers drive the constructor: R.id.andd maps to 3, so bindings[3] is cast to
        // TextView and passed as andd.
        sViewsWithIds.put(R.id.imageView46, 1);
        sViewsWithIds.put(R.id.descLine1, 2);
        sViewsWithIds.put(R.id.andd, 3);
        sViewsWithIds.put(R.id.descLine2, 4);
        sViewsWithIds.put(R.id.prcieLine1, 5);
        sViewsWithIds.put(R.id.bestOffer, 6);
    }
    /**
     * Overwritten with 1 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetCrownSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array: slot 0 for the root plus slots 1 to 6 from sViewsWithIds; a view
        // given slot 7 would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetCrownSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // subRoot is bindings[0], the layout root; its tag is cleared once mapping no longer needs
        // it.
        this.subRoot.setTag(null);
        // Stores this binding on the root so later lookups of that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against concurrent reads in hasPendingBindings and
        // clears in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // No expressions exist, so clearing the flag is all a rebind does; hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
