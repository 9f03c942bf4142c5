/*
 * Binds the chemistry reaction item layout. One pass of mapBindings puts the root and the thirteen
 * id'd views into an array, and the private constructor passes them to the parent in field order.
 * A dirty bit guarded by the instance lock marks a pending pass: invalidateAll sets it and
 * executeBindings clears it. With no variables, a pass changes no view.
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
public class ItemChemistryReactionBindingImpl extends ItemChemistryReactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order. For example, R.id.arch1Desc goes to slot 8, and the
        // constructor reads bindings[8] for the first parameter, arch1Desc.
        sViewsWithIds.put(R.id.mainTitle, 1);
        sViewsWithIds.put(R.id.reactionContainer, 2);
        sViewsWithIds.put(R.id.reactionIcon, 3);
        sViewsWithIds.put(R.id.reactionTitle, 4);
        sViewsWithIds.put(R.id.reactionDesc, 5);
        sViewsWithIds.put(R.id.arch1Icon, 6);
        sViewsWithIds.put(R.id.arch1Title, 7);
        sViewsWithIds.put(R.id.arch1Desc, 8);
        sViewsWithIds.put(R.id.arch2Container, 9);
        sViewsWithIds.put(R.id.arch2Icon, 10);
        sViewsWithIds.put(R.id.arch2Title, 11);
        sViewsWithIds.put(R.id.arch2Desc, 12);
        sViewsWithIds.put(R.id.chooseReaction, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit starts set, until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChemistryReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the root slot 0 plus the thirteen ids at slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemChemistryReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in field order, so the indices jump around. mainTitle, the ninth
        // parameter, reads slot 1, and chooseReaction reads slot 13. If sViewsWithIds changes,
        // these indices must change with it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Casts the root to LinearLayout, so any other root type throws a ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // Reports any id as accepted while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the bit, because no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
}
