/*
 * Concrete binding for the discover-your-match layout. The constructor maps the view tree into a
 * six-slot array, hands slots 1 to 5 to the parent's typed fields and keeps slot 0, the
 * NestedScrollView root, for itself. No observable fields are tracked and no expressions are
 * bound. So executeBindings only clears the dirty mask set by invalidateAll or by the initial
 * all-ones value. setViewModel stores the model without marking anything dirty or requesting a
 * rebind.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public class FragmentDiscoverYourMatchBindingImpl extends FragmentDiscoverYourMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
        // numbering starts at 1 and mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 1);
        sViewsWithIds.put(R.id.textView27, 2);
        sViewsWithIds.put(R.id.textView29, 3);
        sViewsWithIds.put(R.id.nextButton, 4);
        sViewsWithIds.put(R.id.inset_trick, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDiscoverYourMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverYourMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered. The casts must match
        // the slots in sViewsWithIds, for example slot 4 for the OnceLoaderButton and slot 5 for
        // the LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null in the table below. It makes hasPendingBindings
                // return true until the next executeBindings clears it.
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
        // Any id other than 1 returns false, telling the caller that the variable is not part of
        // this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads the view model, so a pass only resets the mask to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
