/*
 * Binds the height editing screen to EditUserViewModel. heightString fills the text field, state
 * drives the button's loading look, and a click calls updateHeight. No text watcher is attached,
 * so this binding does not copy typed text back into the view model. Dirty bits set by the two
 * LiveData observers, setViewModel and invalidateAll decide which views executeBindings refreshes.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

public class FragmentEditUserHeightBindingImpl extends FragmentEditUserHeightBinding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 3 holds hightLayout, which is found by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hightLayout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click callback with id 1, routed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Bits: 0x1 state, 0x2 heightString, 0x4 view model replaced, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditUserHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditUserHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: 0 state, 1 heightString.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[2]
            );
        // Clears the binding tags left for mapBindings.
        this.height.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateHeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        // The first full pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so every value is re-read and the listener is
                // reattached.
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
        // Only id 1 sets the view model; other ids report false.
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
            // 0x4 lies in both masks, so both LiveData are fetched from the new view model and
            // observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 state, 1 heightString.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>>) object, fieldId);
            case 1 :
                return onChangeViewModelHeightString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> ViewModelState, int fieldId) {
        // Only fieldId 0 marks a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightString(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeightString, int fieldId) {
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
            // Snapshot and clear under the lock, so later changes wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeightStringGet = null;
        com.valrelor.android.v3.base.State viewModelStateGet = null;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeightString = null;
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8.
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
            // 0xe is 0x2|0x4|0x8. For example, when heightString gets a new value only 0x2 is set,
            // so the text is refreshed and state is not read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightString
                        viewModelHeightString = viewModel.getHeightString();
                    }
                    updateLiveDataRegistration(1, viewModelHeightString);


                    if (viewModelHeightString != null) {
                        // read viewModel.heightString.getValue()
                        viewModelHeightStringGet = viewModelHeightString.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The String from heightString goes to the field unchanged, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, viewModelHeightStringGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is attached only on a full rebind.
            this.updateHeight.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.updateHeight, viewModelStateGet);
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


            viewModel.updateHeight();
        }
    }

}
