/*
 * Builds the item_user_like_card binding by mapping the inflated tree into six slots and passing
 * them to the parent constructor in field order. Unlike the other item bindings here, the root is
 * itself a field, card, so no separate root view is kept. A single dirty flag, guarded by this,
 * records a requested rebind, and executeBindings only clears it because no variables feed the
 * views.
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
public class ItemUserLikeCardBindingImpl extends ItemUserLikeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userPhoto, 1);
        sViewsWithIds.put(R.id.txtLine1, 2);
        sViewsWithIds.put(R.id.txtLine2, 3);
        sViewsWithIds.put(R.id.greenDot, 4);
        // Slots 1 to 5 go to the id'd views; slot 0 is the root card, which needs no entry here.
        sViewsWithIds.put(R.id.reaction, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserLikeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 equals the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserLikeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: card is bindings[0], userPhoto bindings[1], txtLine1 bindings[2],
        // txtLine2 bindings[3], greenDot bindings[4], reaction bindings[5].
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // card is already assigned by the parent constructor, so the root's tag is reset through
        // that field.
        this.card.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
}
