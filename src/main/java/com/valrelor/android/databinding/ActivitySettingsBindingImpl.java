/*
 * Concrete binding for activity_settings. At construction it walks the inflated tree once with
 * mapBindings, which places each view in a 20-slot array indexed by the numbers in sViewsWithIds,
 * with slot 0 holding the root ScrollView. It then hands the slots to the superclass constructor.
 * The layout binds no expressions, so dirty tracking uses a single bit: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it. No field is observed, so onFieldChange
 * always reports no change.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Each slot must be
        // unique and below the size 20 passed to mapBindings. For example, R.id.mAccountSubtitle
        // goes to slot 2, which the private constructor casts to TextView for mAccountSubtitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSettingsContentLinearLayout, 1);
        sViewsWithIds.put(R.id.mAccountSubtitle, 2);
        sViewsWithIds.put(R.id.mEmailSettingsItem, 3);
        sViewsWithIds.put(R.id.mSettingsEmailBadgeTextView, 4);
        sViewsWithIds.put(R.id.mNotificationsSubtitle, 5);
        sViewsWithIds.put(R.id.mMatchConnectionAppNotificationsSettingsItem, 6);
        sViewsWithIds.put(R.id.mMatchConnectionMailNotificationsSettingsItem, 7);
        sViewsWithIds.put(R.id.mMessageAppNotificationsSettingsItem, 8);
        sViewsWithIds.put(R.id.mInformationSubtitle, 9);
        sViewsWithIds.put(R.id.mUseVoucherSettingsItem, 10);
        sViewsWithIds.put(R.id.mFaqSettingsItem, 11);
        sViewsWithIds.put(R.id.mManifestoSettingsItem, 12);
        sViewsWithIds.put(R.id.mContactUsSettingsItem, 13);
        sViewsWithIds.put(R.id.mTermsOfServiceSettingsItem, 14);
        sViewsWithIds.put(R.id.mResetLocalVipSettingsItem, 15);
        sViewsWithIds.put(R.id.mDeleteAccountSettingsItem, 16);
        sViewsWithIds.put(R.id.mLogoutSettingsItem, 17);
        sViewsWithIds.put(R.id.mDisableAccountSettingsItem, 18);
        sViewsWithIds.put(R.id.mSettingAppVersionTextView, 19);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starting at -1L sets every bit, so hasPendingBindings is true even before the constructor
     * calls invalidateAll, which then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the root at slot 0 plus the nineteen id-mapped views at slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example, the second
        // view argument, mContactUsSettingsItem, comes from slot 13. The local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[13]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[16]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[18]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[3]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[17]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[12]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[6]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[7]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[14]
            , (com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to recognise the root ScrollView, which leaves the
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind on the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because a rebind may be requested on a different thread
        // from the one where executeBindings reads and clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings pass clears the bit.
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
        // The switch is empty because no local field was registered (the count passed up is 0).
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is updated, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
