/*
 * Ties the login phone number layout to a PhoneNumberLoginViewModel. setViewModel stores the model
 * and marks flag 0x2, an observed change of sendPhoneState marks 0x1 through onFieldChange, and
 * invalidateAll marks 0x4. Each rebind takes and clears the flags under the lock. It then re-reads
 * sendPhoneState from the current model, registers it as observed slot 0, and passes its State
 * value to setLoading on the loader button.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Binds the layout's loader button to the view model: its loading state follows the observed
 * state live data. Its clicks are handled by the screen.
 */
public class FragmentLoginPhoneNumberV2BindingImpl extends FragmentLoginPhoneNumberV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this map. The loader button in slot 1 is located by its binding
        // tag rather than by ID.
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.countryPrefixEditText, 4);
        sViewsWithIds.put(R.id.phoneNumberEditText, 5);
        sViewsWithIds.put(R.id.imageView24, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginPhoneNumberV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneNumberV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that
        // updateLiveDataRegistration(0, ...) uses for sendPhoneState.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneOnceTextCenteredButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag. It lies inside the 0x7 mask in executeBindings,
                // so every value is re-read.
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
        // Only the viewModel id is accepted; any other id changes nothing and returns false.
        if (com.valrelor.android.BR.viewModel == variableId) {
            setViewModel((com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told about the new model before the rebind is requested.
        notifyPropertyChanged(com.valrelor.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendPhoneState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendPhoneState(androidx.lifecycle.MutableLiveData ViewModelSendPhoneState, int fieldId) {
        // Only BR._all counts as a change of the LiveData value; any other field id marks nothing
        // and returns false.
        if (fieldId == com.valrelor.android.BR._all) {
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
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData viewModelSendPhoneState = null;
        com.valrelor.android.v3.base.State viewModelSendPhoneStateGetValue = null;

        // The mask 0x7 covers all three flags, so this read runs after a new model, a new state
        // value or a full invalidate. For example, after setViewModel the flags are 0x2, and 0x2 &
        // 0x7 = 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendPhoneState
                    viewModelSendPhoneState = viewModel.getSendPhoneState();
                }
                // This runs even when the LiveData is null. Registering null drops the observer on
                // the previously registered LiveData, so a replaced or cleared model stops
                // updating the button. The LiveData is only observed once a lifecycle owner has
                // been set on the binding.
                updateLiveDataRegistration(0, viewModelSendPhoneState);

                if (viewModelSendPhoneState != null) {
                    // read viewModel.sendPhoneState.getValue()
                    viewModelSendPhoneStateGetValue = (com.valrelor.android.v3.base.State) viewModelSendPhoneState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its LiveData is null, the value stays null and setLoading receives
            // that null.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.phoneOnceTextCenteredButton, viewModelSendPhoneStateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sendPhoneState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
