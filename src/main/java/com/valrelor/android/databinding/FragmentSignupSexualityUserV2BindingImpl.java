/*
 * Binds SignupSexualityViewModel to the next button of the sexuality signup layout. The button's
 * enabled flag follows the formValid LiveData, its loading display follows the state LiveData, and
 * a click calls submit. setViewModel, invalidateAll and the LiveData change handlers record
 * changes as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits and refreshes only the outputs they affect, re-registering LiveData slot 0 for state and
 * slot 1 for formValid whenever it re-reads them.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.BR;
import com.valrelor.android.R;

public class FragmentSignupSexualityUserV2BindingImpl extends FragmentSignupSexualityUserV2Binding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their index in the array built by mapBindings. Index 0 (the root) and
        // index 1 (the next button) have no entry here, so they are found by their tags, which the
        // constructor clears once mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.globalLinearLayout, 2);
        sViewsWithIds.put(R.id.textView15, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.menSexuality, 5);
        sViewsWithIds.put(R.id.womenSexuality, 6);
        sViewsWithIds.put(R.id.bothSexuality, 7);
        sViewsWithIds.put(R.id.imageView20, 8);
        sViewsWithIds.put(R.id.textView28, 9);
    }
    /**
     * Bits: 0x1 state emitted, 0x2 formValid emitted, 0x4 viewModel replaced, 0x8 everything; the
     * initial -1 marks all bits, but the constructor's invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSignupSexualityUserV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignupSexualityUserV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData slots handled in onFieldChange;
        // mapBindings above sized the array for view indexes 0 to 9.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The lookup tags on the root and the button are cleared now that both are held in fields;
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.nextbutton.setTag(null);
        setRootTag(root);
        // One listener object is built here and reused; source id 1 comes back as sourceId in
        // _internalCallbackOnClick, which has no other source to tell apart.
        mCallback4 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.valrelor.android.BR.viewModel == variableId) {
            setViewModel((com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so the next pass re-reads and re-observes
            // both LiveData of the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.valrelor.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; localFieldId is the slot given to
        // updateLiveDataRegistration, and returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>>) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> ViewModelState, int fieldId) {
        // Only BR._all marks the bit; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.base.State viewModelStateGetValue = null;
        com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFormValidGetValue = null;
        boolean viewModelFormValidGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormValid = null;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> viewModelState = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8, so state is re-read when it emitted, when the view model
                // changed, or on full invalidation; a formValid emission alone (0x2) skips this
                // block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // Runs even when viewModel is null; passing null stops observation of the
                        // previous state LiveData.
                        updateLiveDataRegistration(0, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateGetValue = viewModelState.getValue();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8, the formValid counterpart of the mask above. For
                // example, a formValid emission sets 0x2, and 0x2 & 0xd is 0, so only this block
                // and the setEnabled call run.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formValid
                            viewModelFormValid = viewModel.getFormValid();
                        }
                        updateLiveDataRegistration(1, viewModelFormValid);


                        // If formValid or its value is null, the Boolean stays null and safeUnbox
                        // turns it into false, which is what setEnabled receives.
                        if (viewModelFormValid != null) {
                            // read viewModel.formValid.getValue()
                            viewModelFormValidGetValue = viewModelFormValid.getValue();
                        }


                        // read safeUnbox(viewModel.formValid.getValue())
                        viewModelFormValidGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue);
                }
        }
        // The listener never changes, so it is attached only on a full invalidation, which the
        // constructor performs once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.nextbutton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.valrelor.android.v3.ui.BindingsAdapterKt.setEnabled(this.nextbutton, viewModelFormValidGetValueBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the raw State value, or null when there is no view model, no state LiveData
            // or no value yet.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.nextbutton, viewModelStateGetValue);
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so a view model set after the listener was attached is
        // still used; with none set, the click does nothing.
        com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
}
