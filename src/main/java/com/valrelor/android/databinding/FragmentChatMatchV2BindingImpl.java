/*
 * Finds the chat layout's views in one walk of the tree, using the slot numbers in sViewsWithIds,
 * and passes them to the abstract parent in the parent's parameter order. There is no private root
 * field: slot 0 goes to mChatContainerLinearLayout, and that field is used to clear the root tag.
 * One dirty flag links invalidateAll, hasPendingBindings and executeBindings, and no pass writes
 * to a view.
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
public class FragmentChatMatchV2BindingImpl extends FragmentChatMatchV2Binding {

    /**
     * Null since nothing is included from another layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve ids take slots 1 to 12; slot 0 is left for the root.
        sViewsWithIds.put(R.id.mChatRecyclerView, 1);
        sViewsWithIds.put(R.id.mTypingTextView, 2);
        sViewsWithIds.put(R.id.mChatInAppNotificationLinearLayout, 3);
        sViewsWithIds.put(R.id.mCallInAppNotifImageView, 4);
        sViewsWithIds.put(R.id.mCallInAppNotifTextView, 5);
        sViewsWithIds.put(R.id.mChatCallLinearLayout, 6);
        sViewsWithIds.put(R.id.mChatCallImageView, 7);
        sViewsWithIds.put(R.id.mChatCallTextView, 8);
        sViewsWithIds.put(R.id.mPickImageImageView, 9);
        sViewsWithIds.put(R.id.mCallImageView, 10);
        sViewsWithIds.put(R.id.mMessageToSendEditText, 11);
        sViewsWithIds.put(R.id.mSendMessageImageView, 12);
    }
    /**
     * Every bit is set until the constructor's call to invalidateAll changes the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatMatchV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots means the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChatMatchV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read by its own slot number; for example, mCallImageView comes from
        // bindings[10] and mTypingTextView from bindings[2], matching the entries in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.valrelor.android.ui.customview.OnceChatEditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Goes through the public field because the root has no private copy here; this clears the
        // tag that mapping used.
        this.mChatContainerLinearLayout.setTag(null);
        // Records this binding on the root view for later lookup from the view.
        setRootTag(root);
        // Leaves one empty rebind pending after construction.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock that executeBindings also takes, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, which means from construction or invalidateAll until
     * executeBindings runs.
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
     * There are no variables, so the value is dropped and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, because no field is observed when the local field count is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the flag is the entire pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
