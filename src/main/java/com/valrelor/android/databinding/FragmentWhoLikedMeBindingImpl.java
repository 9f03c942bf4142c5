/*
 * Implements the who-liked-me binding as a pure view holder. The layout declares no variables or
 * expressions, so executeBindings only clears the dirty flag. The constructor maps the view tree
 * into eight slots, hands them to the parent constructor and calls invalidateAll. One empty pass
 * then runs, after which hasPendingBindings turns false.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

public class FragmentWhoLikedMeBindingImpl extends FragmentWhoLikedMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the SwipeRefreshLayout root, found by its tag; the seven other views are
        // mapped from their ids to slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.whoLikedMeRecycler, 1);
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.imageView41, 3);
        sViewsWithIds.put(R.id.textView49, 4);
        sViewsWithIds.put(R.id.textView50, 5);
        sViewsWithIds.put(R.id.improveProfile, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }

    public FragmentWhoLikedMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWhoLikedMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is also the refresh field, so this clears the layout root's marker tag before
        // setRootTag links this binding to the root view.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 only makes hasPendingBindings report true until executeBindings runs.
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
        // Nothing is observed (zero local fields), so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
