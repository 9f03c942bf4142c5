/*
 * Concrete binding for button_loader. The public constructor has mapBindings walk the inflated
 * tree and fill an array of seven views, each placed at the index sViewsWithIds gives its id, with
 * the root at 0. The private constructor then passes those slots to ButtonLoaderBinding in the
 * order of its parameters. invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings clears the flags.
 */
package com.valrelor.android.ui.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.ui.kit.R;

/**
 * The layout declares no variables, so binding never writes to any view.
 */
public class ButtonLoaderBindingImpl extends ButtonLoaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is kept for the root LinearLayout, so ids start at 1; the 7 given to mapBindings
        // is these six views plus the root.
        sViewsWithIds.put(R.id.leftIcLayout, 1);
        sViewsWithIds.put(R.id.icBegin, 2);
        sViewsWithIds.put(R.id.buttonText, 3);
        sViewsWithIds.put(R.id.buttonLoader, 4);
        sViewsWithIds.put(R.id.miniText, 5);
        sViewsWithIds.put(R.id.icEnd, 6);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ButtonLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ButtonLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared, then setRootTag puts this binding on the root view.
        this.onceLoaderButtonLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this binding.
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
        // With a local field count of 0, no observed field is registered, so this only ever
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flags is what makes
        // hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
