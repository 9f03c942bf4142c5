/*
 * Connects the phone-number signup layout to a PhoneNumberSignupViewModel: the constructor maps
 * the inflated views into the base class's fields, a button click calls signup(), and the
 * sendPhoneState LiveData drives the button's loading state. Pending work is kept as bits in
 * mDirtyFlags under a lock on this object: 0x1 for sendPhoneState, 0x2 for the model and 0x4 for a
 * full refresh. setViewModel and invalidateAll set bits and request a rebind, and LiveData changes
 * set bits through onFieldChange. executeBindings later takes the bits and reapplies only the
 * parts they cover.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

public class FragmentSignupPhoneNumberV2BindingImpl extends FragmentSignupPhoneNumberV2Binding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots in the bindings array for views found by id. Slot 0 (the root) and slot 1 (the
        // button) are not listed here; the constructor reads them directly.
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.countryPrefixEditText, 4);
        sViewsWithIds.put(R.id.phoneNumberEditText, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.imageView22, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public FragmentSignupPhoneNumberV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is one more than the highest slot index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignupPhoneNumberV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the single LiveData that executeBindings
        // registers at slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneOnceTextCenteredButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full pass, since both masks in executeBindings (0x7 and 0x4)
                // include it. Assigning it also replaces the field's all-ones starting value.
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

    /**
     * Only id 1, viewModel, is accepted. Any other id returns false, and a value of the wrong type
     * fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread sendPhoneState from the new model; a null model makes
            // that pass drop the old registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendPhoneState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendPhoneState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> ViewModelSendPhoneState, int fieldId) {
        // fieldId 0 signals a change in the LiveData value; returning true asks for a rebind, and
        // any other id is ignored.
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
        // Reading and clearing in one locked step means a change during this pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> viewModelSendPhoneState = null;
        com.valrelor.android.v3.base.State<kotlin.Unit> viewModelSendPhoneStateGetValue = null;

        // Example: after setViewModel, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so this block
        // runs, while 0x2 & 0x4 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sendPhoneState
                    viewModelSendPhoneState = viewModel.getSendPhoneState();
                }
                // This runs even for null, moving or removing the slot-0 observer so that later
                // value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSendPhoneState);


                if (viewModelSendPhoneState != null) {
                    // read viewModel.sendPhoneState.getValue()
                    viewModelSendPhoneStateGetValue = viewModelSendPhoneState.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.phoneOnceTextCenteredButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setLoading gets a null State when there is no model, no LiveData or no value yet.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.phoneOnceTextCenteredButton, viewModelSendPhoneStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local first, so the check and the call see the same object;
        // with no model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.signup();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendPhoneState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
