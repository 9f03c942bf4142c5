/*
 * Wires R.layout.activity_main's views into ActivityMainBinding's fields and binds no data. The
 * public constructor has mapBindings collect six views from the root into an array. The private
 * constructor then passes them to the superclass and marks the binding dirty. The layout has no
 * variables or observed fields, so the dirty flag only records whether the single empty bind pass
 * has run: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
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
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these ids use 1 to 5, and the 6 passed to mapBindings must cover slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mMainToolbarView, 1);
        sViewsWithIds.put(R.id.mBottomNavigationView, 2);
        sViewsWithIds.put(R.id.mCaptionLinearLayout, 3);
        sViewsWithIds.put(R.id.mCaptionTextview, 4);
        sViewsWithIds.put(R.id.mContainerFragmentFrameLayout, 5);
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x1, the only flag
     * this class ever uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. The casts take array slots in the
        // superclass's parameter order, not slot order: slot 2, the bottom navigation view, is
        // passed first and slot 0, the root, fifth.
        super(bindingComponent, root, 0
            , (com.valrelor.android.libs.ui.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.valrelor.android.libs.ui.toolbar.ToolbarView) bindings[1]
            );
        // Clears the binding tag that mapBindings read on the root; setRootTag then ties the root
        // view to this binding instance.
        this.mMainContainerRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit so hasPendingBindings reports true until the scheduled
                // pass clears it.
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
        // Reports success for any id without storing the value, since this class has no variable
        // field to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observer is ever registered, so every id falls through to
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; clearing the flags is all a pass does, and it
            // makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
