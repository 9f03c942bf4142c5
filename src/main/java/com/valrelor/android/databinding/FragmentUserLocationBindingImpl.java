/*
 * Ties the location screen's myLocationButton to an EditUserViewModel: the button shows the state
 * LiveData through setLoading, and a click calls myLocation. Setters and the LiveData callback
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes those bits, registers
 * and reads the state LiveData, and updates the button. The click listener is attached only on the
 * full-invalidation bit that the constructor sets through invalidateAll, and it reads mViewModel
 * at click time.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

public class FragmentUserLocationBindingImpl extends FragmentUserLocationBinding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are views found by id. Slot 0 is the root and slot 1 is myLocationButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fromMapButton, 2);
        sViewsWithIds.put(R.id.textView16, 3);
        sViewsWithIds.put(R.id.imageView27, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentUserLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one LiveData slot, number 0, for viewModel.state.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.myLocationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass reads state and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is handled; other ids return false.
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
            // Bit 0x2 falls inside mask 0x7, so a new or null view model forces state to be
            // fetched again. It is not in 0x4, so the click listener is not attached again.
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
        // Only field id 0 sets bit 0x1 and returns true.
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
            // The flags are copied and cleared together under the lock, so changes made during
            // binding survive for the next pass.
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.base.State viewModelStateGetValue = null;
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> viewModelState = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Runs even when viewModelState is null, so slot 0 always follows the current
                    // view model.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model or no state LiveData.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.myLocationButton, viewModelStateGetValue);
        }
        // Example: a later state change sets only 0x1, which passes 0x7 but not 0x4, so the
        // listener stays as it was first attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.myLocationButton.setOnClickListener(mCallback8);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback8 is the only callback. A click with no view
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.myLocation();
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
