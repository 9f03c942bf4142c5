/*
 * Concrete binding for activity_video_call that finds the layout's views and hands them to
 * ActivityVideoCallBinding. The public constructor has mapBindings walk the root once and fill a
 * ten-slot array, using sViewsWithIds to put each view with an id at a fixed index. The private
 * constructor then casts those slots into the superclass fields. Pending work is one flag word:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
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
public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // FrameLayout, so the nine ids take slots 1 through 9 and mapBindings is asked for 10
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSubscriberContainer, 1);
        sViewsWithIds.put(R.id.mPictureOtherUserSimpleDraweeView, 2);
        sViewsWithIds.put(R.id.mTranslucentView, 3);
        sViewsWithIds.put(R.id.mMiniPictureRelativeLayout, 4);
        sViewsWithIds.put(R.id.mPublisherContainer, 5);
        sViewsWithIds.put(R.id.mMeRevealView, 6);
        sViewsWithIds.put(R.id.mCycleCameraImageView, 7);
        sViewsWithIds.put(R.id.mHangupImageView, 8);
        sViewsWithIds.put(R.id.mPauseMicImageView, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1 before
     * construction finishes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.mCycleCameraImageView maps to 7, so bindings[7] is passed first, and
        // R.id.mSubscriberContainer maps to 1, so bindings[1] fills the eighth view parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings matched to place the root at slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which is where ViewDataBinding looks for an
        // existing binding.
        setRootTag(root);
        // Marks the binding dirty so that the first pending-bindings pass runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and never stores the value passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, because the superclass received a local field count
        // of 0, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, under the same lock invalidateAll takes. After this,
            // hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
