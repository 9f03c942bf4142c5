/*
 * Keeps the next button of this screen in step with the view model's state LiveData, passing each
 * State value to setLoading. setViewModel and the LiveData callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes the bits, fetches and registers the state LiveData
 * again, and pushes its value to the button. Every bit falls inside the single mask 0x7, so any
 * change leads to the same full reread.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

public class FragmentUserEditTravelHobbiesBindingImpl extends FragmentUserEditTravelHobbiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are reached by id. Slot 0 is the root and slot 1 is nextButton, the only
        // bound child.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.chip_loader, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.chips_container, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserEditTravelHobbiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserEditTravelHobbiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one LiveData slot, number 0, used for viewModel.state.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. It lies inside mask 0x7, so it forces the
                // state read.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the only variable; other ids return false and change nothing.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.valrelor.android.v3.features.profile.edit.EditUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrelor.android.v3.features.profile.edit.EditUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is within 0x7, so swapping or clearing the view model registers slot 0 again
            // on the new state LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> ViewModelState, int fieldId) {
        // Only field id 0 counts as a change of the observed value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any change that lands during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.base.State viewModelStateGetValue = null;
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> viewModelState = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Uses the same mask as the outer test, so this branch runs whenever the outer one
            // does.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Called even with null, so a cleared view model leaves slot 0 without an old
                    // state LiveData behind it.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null when there is no view model or no state LiveData.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.nextButton, viewModelStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
