/*
 * Binds the gender signup screen's send button to a SignupGenderViewModel. Its enabled state
 * follows viewModel.formValid, its loading state follows viewModel.state, and a click calls
 * sendGender. Changes only set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits under the lock and updates only the parts they cover. LiveData slot 0 is state
 * and slot 1 is formValid, which onFieldChange turns back into flags 0x1 and 0x2.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

public class FragmentSignupGenderUserV2BindingImpl extends FragmentSignupGenderUserV2Binding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located only by id take indices 2 to 6; index 1, the send button, is not listed,
        // and index 0 is the NestedScrollView root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView12, 2);
        sViewsWithIds.put(R.id.genderRadioGroup, 3);
        sViewsWithIds.put(R.id.manRadioButton, 4);
        sViewsWithIds.put(R.id.womanRadioButton, 5);
        sViewsWithIds.put(R.id.imageView17, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    private long mDirtyFlags = -1L;
    public FragmentSignupGenderUserV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the button and the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignupGenderUserV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable slots, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sendGenderButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        // The first pass attaches the click listener and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings, so overwriting other pending
                // bits loses nothing.
                mDirtyFlags = 0x8L;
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
        // Only id 1 is accepted; other ids return false and leave the view model unchanged.
        if (1 == variableId) {
            setViewModel((com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads state and formValid from the new model and moves both observers.
            // The click listener is not re-attached because it reads mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots used in updateLiveDataRegistration and must stay in step
        // with them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>>) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> ViewModelState, int fieldId) {
        // Only fieldId 0 dirties the state flag, and returning true makes the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Reading and clearing in one locked step means a change that arrives mid-pass sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.base.State viewModelStateGetValue = null;
        com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue = false;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormValid = null;
        java.lang.Boolean viewModelFormValidGetValue = null;

        // 0xd is the state bit plus 0x4 and 0x8, and 0xe is the formValid bit plus the same two.
        // Example: a formValid change sets 0x2, so only the second block and setEnabled run, and
        // setLoading is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Moves the slot-0 observer to the current state LiveData; null leaves the
                    // slot unobserved.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    updateLiveDataRegistration(1, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }

                    // A null or missing formValid unboxes to false, which disables the button.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on invalidate-all passes; because each click reads the current view model,
            // a later setViewModel needs no new listener.
            this.sendGenderButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.valrelor.android.v3.ui.BindingsAdapterKt.setEnabled(this.sendGenderButton, androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model or its state LiveData is missing, or when state
            // has no value yet.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.sendGenderButton, viewModelStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel viewModel = mViewModel;


        // The view model is read once into a local, so it cannot change between the check and the
        // call; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendGender();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.formValid
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
