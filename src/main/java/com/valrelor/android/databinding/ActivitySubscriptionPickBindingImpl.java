/*
 * Concrete binding for the subscription pick layout. mapBindings fills a 12-slot array, putting
 * the root ConstraintLayout in slot 0 and the views from the static id table in slots 1 to 11. The
 * private constructor casts the slots into the parent's fields, then clears the root's tag,
 * registers itself on root and calls invalidateAll. setVariable sends id 1 to setViewModel, which
 * only keeps the reference. The dirty-flag field is read and written under this object's lock;
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public class ActivitySubscriptionPickBindingImpl extends ActivitySubscriptionPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.subViewPager maps to 4, and slot 4 is cast to ViewPager for
        // subViewPager. An index changed here must also change in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subViewPagerIndicator, 1);
        sViewsWithIds.put(R.id.sky, 2);
        sViewsWithIds.put(R.id.title_vip, 3);
        sViewsWithIds.put(R.id.subViewPager, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.sub_container, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.terms, 8);
        sViewsWithIds.put(R.id.choose_sub_button, 9);
        sViewsWithIds.put(R.id.inset_trick_paywall, 10);
        sViewsWithIds.put(R.id.close_button, 11);
    }

    public ActivitySubscriptionPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.valrelor.android.ui.kit.viewpagerindicator.CirclePageIndicator) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );

        // Clears the root's tag after mapping; setRootTag then stores this binding on root for
        // later lookups.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Non-zero, so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 1 is the view model variable id
        if (1 == variableId) {
            // A non-null object of another type throws ClassCastException here.
            setViewModel((com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel ViewModel) {
        // No dirty bit and no rebind follow this assignment.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding reads as pending until the constructor's invalidateAll
     * writes 0x2 and executeBindings writes 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
