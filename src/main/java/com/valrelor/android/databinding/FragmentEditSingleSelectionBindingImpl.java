/*
 * Concrete binding for the single-selection edit screen. It drives the update button's loading
 * appearance from the EditUserViewModel's state LiveData. Replacing the view model sets flag 0x2,
 * a new state value sets flag 0x1 via onFieldChange, and invalidateAll sets 0x4. Each is followed
 * by a rebind request. executeBindings clears the mask under the lock, re-resolves
 * viewModel.getState(), keeps local slot 0 pointed at that LiveData and hands its value to
 * BindingsAdapterKt.setLoading for the button.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public class FragmentEditSingleSelectionBindingImpl extends FragmentEditSingleSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The subtitle and radio group take slots 2 and 3 by id. The button is slot 1 through its
        // binding tag and the root is slot 0, hence 4 slots in mapBindings.
        sViewsWithIds.put(R.id.small_sub, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditSingleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditSingleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData slot. The casts must follow the slot
        // numbers: 3 for the FancyRadioGroup, 2 for the TextView and 1 for the button.
        super(bindingComponent, root, 1
            , (com.valrelor.android.v3.ui.FancyRadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button's tag is reset because the button is bound in executeBindings.
        this.updateSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all flag 0x4. That is enough for hasPendingBindings to
                // return true and for executeBindings to run its 0x7 branch.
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

    @Override
    public void setViewModel(@Nullable com.valrelor.android.v3.features.profile.edit.EditUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 records the new model so the next pass re-reads its state LiveData.
            // notifyPropertyChanged(1) reports variable id 1 to property listeners before the
            // rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state LiveData, is observed. Any other slot id is answered with false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> ViewModelState, int fieldId) {
        switch (fieldId) {
            // 0 means the whole value changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids do not mark anything dirty and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask atomically means a change during this pass raises new
            // bits for a further pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> viewModelState = null;
        com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe> viewModelStateValue = null;

        // The mask 0x7 joins the state, view model and catch-all flags, so any dirty bit causes
        // the chain to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // This runs with null too. That removes any LiveData observed earlier, so after
                // setViewModel(null) an old state stops causing rebinds.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null whenever the view model, its state LiveData or that LiveData's current
            // value is null.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.updateSelection, viewModelStateValue);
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
