/*
 * Builds the binding for the quiz layout by walking the inflated tree once, in the constructor,
 * and passing each view it finds to the abstract parent. The static sViewsWithIds table tells
 * mapBindings which array slot each id goes into, and the private constructor reads those slots
 * back by the same numbers. A single dirty flag drives the rebind cycle: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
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
public class FragmentCalculateQuizzBindingImpl extends FragmentCalculateQuizzBinding {

    /**
     * Null because mapBindings has no included layouts to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so the eight ids take slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resContainer, 1);
        sViewsWithIds.put(R.id.resIc, 2);
        sViewsWithIds.put(R.id.archetype, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.shareIg, 5);
        sViewsWithIds.put(R.id.shareFb, 6);
        sViewsWithIds.put(R.id.shareTiktok, 7);
        sViewsWithIds.put(R.id.sendTest, 8);
    }
    /**
     * The root LinearLayout, held privately because the parent has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at the start, so the binding counts as dirty before invalidateAll narrows
     * the flag to the one bit this layout uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCalculateQuizzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCalculateQuizzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the parent constructor's parameters, not the slot
        // order, so each view is read by its own slot number; for example, archetype comes from
        // bindings[3] because R.id.archetype maps to 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping relied on, now that the root has been found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Makes the first pass of executeBindings pending, even though that pass writes nothing.
        invalidateAll();
    }

    /**
     * The flag is written under this object's lock, the same lock that hasPendingBindings and
     * executeBindings take.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable exists to receive the value, so the id is ignored and the method always returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false; with a local field count of 0 no observable is registered, and the
     * empty switch matches nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the dirty flag to 0, which turns hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
