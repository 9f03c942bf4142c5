/*
 * Creates the curated binding from an inflated view tree. mapBindings fills a twelve-slot array:
 * slot 0 is the root LinearLayout and slots 1 to 11 are the views listed in sViewsWithIds. The
 * private constructor passes those slots to the superclass in its parameter order. Binding work is
 * only flag bookkeeping: invalidateAll marks one pending flag and requests a rebind, and
 * executeBindings clears it.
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
public class FragmentCuratedBindingImpl extends FragmentCuratedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the superclass parameter order. For example,
        // loveXpContainerNoTest is slot 1 here but the fifth view argument below, so the
        // constructor must pick each slot by index.
        sViewsWithIds.put(R.id.loveXpContainerNoTest, 1);
        // The ID take_quizz reaches the takeQuizz field through slot 2, which is the last
        // constructor argument.
        sViewsWithIds.put(R.id.take_quizz, 2);
        sViewsWithIds.put(R.id.loveXpContainer, 3);
        sViewsWithIds.put(R.id.goToChemical, 4);
        sViewsWithIds.put(R.id.goToMagnetic, 5);
        sViewsWithIds.put(R.id.goToExplosive, 6);
        sViewsWithIds.put(R.id.mVipCuratedLinearLayout, 7);
        sViewsWithIds.put(R.id.mCloseCuratedCardView, 8);
        sViewsWithIds.put(R.id.mSeriousCuratedCardView, 9);
        sViewsWithIds.put(R.id.mAttractiveCuratedCardView, 10);
        sViewsWithIds.put(R.id.mChatCuratedCardView, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCuratedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCuratedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout; a mismatch throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.valrelor.android.ui.kit.other.CardViewTextAndIcon) bindings[4]
            , (com.valrelor.android.ui.kit.other.CardViewTextAndIcon) bindings[6]
            , (com.valrelor.android.ui.kit.other.CardViewTextAndIcon) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.valrelor.android.ui.customview.OnceCuratedCardview) bindings[10]
            , (com.valrelor.android.ui.customview.OnceCuratedCardview) bindings[11]
            , (com.valrelor.android.ui.customview.OnceCuratedCardview) bindings[8]
            , (com.valrelor.android.ui.customview.OnceCuratedCardview) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to recognise the root. setRootTag then records this
        // binding on the root, so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so hasPendingBindings stays true until
                // executeBindings next runs.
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
