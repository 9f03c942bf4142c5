/*
 * Binds the email editing screen to EditUserViewModel. The email is shown in the text field and
 * edits are written back; the button is enabled from formEmailValid and shows loading from state.
 * Each of the three observed LiveData has its own dirty bit, and further bits mark a new view
 * model and a full rebind. executeBindings masks these bits to redo only the affected views. Only
 * the enabled and loading state of the button are bound here; no click listener is set.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.valrelor.android.R;

public class FragmentEditUserEmailBindingImpl extends FragmentEditUserEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            String emailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // viewModel
            com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
            // viewModel.email.value
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();

                boolean viewModelEmailJavaLangObjectNull = false;
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.setValue(((java.lang.String) (emailValue)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 email, 0x2 state, 0x4 formEmailValid, 0x8 view model replaced, 0x10 full rebind.
     * The starting -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditUserEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditUserEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: 0 email, 1 state, 2 formEmailValid.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks (0x19, 0x1a, 0x1c), so a full rebind re-reads every
                // LiveData and also installs the text watcher.
                mDirtyFlags = 0x10L;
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
        // Only id 1 maps to setViewModel; other ids report false.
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
            // 0x8 lies in all three masks, so swapping the view model re-fetches all three
            // LiveData and observes them again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the ones given to updateLiveDataRegistration in
        // executeBindings, or the wrong views would be marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>>) object, fieldId);
            case 2 :
                return onChangeViewModelFormEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only fieldId 0 counts as a change; anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes that arrive during the pass set bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormEmailValid = null;
        java.lang.Boolean viewModelFormEmailValidValue = null;
        boolean updateDescriptionAndroidBooleanViewModelFormEmailValidJavaLangObjectNullUpdateDescriptionSetEnabledViewModelFormEmailValid = false;
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> viewModelState = null;
        com.valrelor.android.v3.base.State viewModelStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1|0x8|0x10, so the email is re-read on its own change, a new view model or
            // a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGet = viewModelEmail.getValue();
                    }
            }
            // 0x1a is 0x2|0x8|0x10; a state change alone does not re-read the email or its
            // validity.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGet = viewModelState.getValue();
                    }
            }
            // 0x1c is 0x4|0x8|0x10. For example, when formEmailValid goes from false to true only
            // 0x4 is set, so just this block and the setEnabled call run, while the text and
            // loading views are left alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formEmailValid
                        viewModelFormEmailValid = viewModel.getFormEmailValid();
                    }
                    updateLiveDataRegistration(2, viewModelFormEmailValid);


                    // safeUnbox turns a null Boolean into false, so a missing view model, LiveData
                    // or value leaves the button disabled.
                    if (viewModelFormEmailValid != null) {
                        // read viewModel.formEmailValid.getValue()
                        viewModelFormEmailValidValue = viewModelFormEmailValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formEmailValid.getValue())
                    updateDescriptionAndroidBooleanViewModelFormEmailValidJavaLangObjectNullUpdateDescriptionSetEnabledViewModelFormEmailValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormEmailValidValue);
            }
        }
        // Unchanged text leaves the field alone, so the echo from the inverse listener does not
        // disturb editing.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        // The watcher is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.valrelor.android.v3.ui.BindingsAdapterKt.setEnabled(this.updateDescription, updateDescriptionAndroidBooleanViewModelFormEmailValidJavaLangObjectNullUpdateDescriptionSetEnabledViewModelFormEmailValid);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The loading look follows state; it gets null when no view model or state is present.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.updateDescription, viewModelStateGet);
        }
    }

}
