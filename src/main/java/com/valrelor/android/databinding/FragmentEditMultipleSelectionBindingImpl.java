/*
 * Concrete binding that ties the update button's loading display to the EditUserViewModel's state
 * LiveData. Both setViewModel and a new state value set a bit in mDirtyFlags and lead to a rebind.
 * executeBindings then snapshots and clears the mask under the lock, re-reads
 * viewModel.getState(), re-registers that LiveData in local slot 0 and passes its current value to
 * BindingsAdapterKt.setLoading. onFieldChange is the callback route by which a state change sets
 * flag 0x1.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public class FragmentEditMultipleSelectionBindingImpl extends FragmentEditMultipleSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio group is found by id, in slot 2. The button sits in slot 1 through its
        // binding tag and the root in slot 0, so mapBindings is sized 3.
        sViewsWithIds.put(R.id.radioGroup, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditMultipleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditMultipleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single slot later used by updateLiveDataRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button's tag is cleared here because the button is bound through code in
        // executeBindings.
        this.updateSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag. Any nonzero mask passes the 0x7 test in
                // executeBindings, so this forces a full pass.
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
            // Flag 0x2 marks the view model as replaced. notifyPropertyChanged(1) then tells
            // property listeners that variable id 1 changed before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered source, the state LiveData. Other slot ids report no
        // change.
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
        // Any field id other than 0 leaves the mask untouched and returns false, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock. A change that arrives during the
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> viewModelState = null;
        com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe> viewModelStateValue = null;

        // 0x7 covers all three flags. A state change (0x1), a new view model (0x2) or a full
        // invalidation (0x4) all re-read the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // This runs even when viewModelState is null. Passing null drops a LiveData
                // observed earlier, for example after setViewModel(null), so an old state no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelStateValue is null when the view model, its state or the state's current
            // value is null, and setLoading receives that null.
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
