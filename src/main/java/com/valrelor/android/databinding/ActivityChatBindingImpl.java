/*
 * Concrete binding for activity_chat that resolves the views through mapBindings and hands them to
 * the parent constructor. Unlike the charm and chat-request bindings it keeps no separate root
 * field, because the root LinearLayout is itself exposed as mChatContainerLinearLayout. The rebind
 * state is one dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it, each under synchronized(this).
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * No included layouts to build nested bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array, starting at 1 because slot 0 holds the
     * root. For example R.id.mChatRecyclerView maps to 1, which the constructor casts to
     * RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mChatRecyclerView, 1);
        sViewsWithIds.put(R.id.mTypingTextView, 2);
        sViewsWithIds.put(R.id.mChatInAppNotificationLinearLayout, 3);
        sViewsWithIds.put(R.id.mCallInAppNotifImageView, 4);
        sViewsWithIds.put(R.id.mCallInAppNotifTextView, 5);
        sViewsWithIds.put(R.id.mChatCallLinearLayout, 6);
        sViewsWithIds.put(R.id.mChatCallImageView, 7);
        sViewsWithIds.put(R.id.mChatCallTextView, 8);
        sViewsWithIds.put(R.id.mSendLinearLayout, 9);
        sViewsWithIds.put(R.id.mPickImageImageView, 10);
        sViewsWithIds.put(R.id.mCallImageView, 11);
        sViewsWithIds.put(R.id.mMessageToSendEditText, 12);
        sViewsWithIds.put(R.id.mSendMessageImageView, 13);
    }

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 ids above, numbered 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the 0; the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.valrelor.android.ui.customview.OnceChatEditText) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // The root is reached through the parent field, and its binding tag is cleared so it does
        // not linger on the view.
        this.mChatContainerLinearLayout.setTag(null);
        // Registers this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        // Schedules the first rebind so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used; nothing else here can set a flag.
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
            // Every variableId is accepted without being stored, since nothing here holds a
            // binding variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever requires a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flag, since no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
