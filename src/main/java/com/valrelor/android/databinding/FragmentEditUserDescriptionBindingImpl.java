/*
 * Connects a screen with a text field and a loader button to an EditUserViewModel. The view
 * model's description text is shown in the field, and edits are written back into that LiveData.
 * The button's loading look follows the view model's state, and a click calls updateDescription.
 * setViewModel, invalidateAll and the two LiveData observers each set a bit in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits to decide which views to
 * refresh. Edits and clicks do nothing until a view model is set.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.valrelor.android.R;

public class FragmentEditUserDescriptionBindingImpl extends FragmentEditUserDescriptionBinding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the input layout, which is found by its id rather than by a binding tag, into slot 3 of
     * the bindings array so it can be handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the button; its id 1 comes back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    @NonNull
    private InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.value
            String descriptionValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // viewModel
            com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
            // viewModel.description.value
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            if (viewModelJavaLangObjectNull) {
                viewModelDescription = viewModel.getDescription();

                boolean viewModelDescriptionJavaLangObjectNull = false;
                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {
                    viewModelDescription.setValue(((java.lang.String) (descriptionValue)));
                }
            }
        }
    };

    /**
     * Bits of pending work: 0x1 state changed, 0x2 description changed, 0x4 view model replaced,
     * 0x8 full rebind. The starting -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditUserDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 root, 1 text field, 2 button, 3 the input layout found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditUserDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for state and 1 for description, as used
        // in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which installs the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies in both the 0xd and 0xe masks, so this bit
                // alone makes executeBindings re-read everything and reattach the listeners.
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
        // Only variable id 1 is handled and is routed to setViewModel; any other id returns false.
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
            // 0x4 lies in both masks, so a new view model forces both LiveData to be fetched again
            // and observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for state, 1 for
        // description.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> ViewModelState, int fieldId) {
        // Only fieldId 0 marks a change; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        com.valrelor.android.v3.base.State viewModelStateGet = null;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> viewModelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. A description change alone (0x2) skips this block, so state is
            // not re-read when only the text changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGet = viewModelState.getValue();
                    }
            }
            // 0xe is 0x2|0x4|0x8. For example, after a typed edit only 0x2 is set, so this block
            // runs and the state block above is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGet = viewModelDescription.getValue();
                    }
            }
        }
        // TextViewBindingAdapter.setText leaves the field untouched when the text is unchanged, so
        // the echo from the inverse listener does not disturb typing.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGet);
        }
        // The watcher and click listener are attached only on a full rebind, not on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            this.updateDescription.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no state, null is passed to setLoading as is.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.updateDescription, viewModelStateGet);
        }
    }
    /**
     * sourceId is ignored because only one click callback exists. Without a view model the click
     * is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.updateDescription();
        }
    }

}
