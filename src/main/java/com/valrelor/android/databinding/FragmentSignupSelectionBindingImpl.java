/*
 * Connects the selection signup layout to a SelectionViewModel. The skip button calls
 * skipSelection() and the next button calls saveSelection(). formValid enables or disables the
 * next button, and saveSelectionState drives its loading look. Pending work lives as bits in
 * mDirtyFlags under a lock on this object: 0x1 for saveSelectionState, 0x2 for formValid, 0x4 for
 * the model and 0x8 for a full refresh. Setters request a rebind and LiveData changes set bits
 * through onFieldChange. executeBindings then reruns only the parts whose masks the bits hit.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

/**
 * Both buttons' clicks arrive through _internalCallbackOnClick, told apart by the source id each
 * callback was built with.
 */
public class FragmentSignupSelectionBindingImpl extends FragmentSignupSelectionBinding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots for views found only by id. Slot 0 (the root), slot 1 (skip button) and slot 2
        // (next button) are read directly in the constructor.
        sViewsWithIds.put(R.id.title2, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.chips_container, 5);
        sViewsWithIds.put(R.id.progressBarChips, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;

    public FragmentSignupSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: one more than the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignupSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are saveSelectionState at slot 0 and formValid at slot 1.
        // nextButton comes from bindings[2] and skipButton from bindings[1].
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        // mCallback14 carries source id 1 and is set on skipButton; mCallback15 carries id 2 and
        // is set on nextButton. These ids must match the cases in _internalCallbackOnClick.
        mCallback15 = new com.valrelor.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests, so this forces a full pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, viewModel, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.valrelor.android.v3.features.signup.signup.common.SelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.signup.common.SelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so both LiveData fields are reread from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slots passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveSelectionState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>>) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveSelectionState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> ViewModelSaveSelectionState, int fieldId) {
        // fieldId 0 reports a change in the LiveData value; only then is 0x1 set and a rebind
        // requested.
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
        // Bits are taken and cleared in one locked step, so a change during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.features.signup.signup.common.SelectionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> viewModelSaveSelectionState = null;
        com.valrelor.android.v3.base.State<kotlin.Unit> viewModelSaveSelectionStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormValid = null;
        boolean viewModelFormValidGetValue = false;
        java.lang.Boolean viewModelFormValidGetValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers saveSelectionState, the model and a full refresh. Example: a
            // saveSelectionState change sets 0x1. 0x1 & 0xd is 0x1, so this block runs, while 0x1
            // & 0xe is 0, so formValid is not reread and setEnabled is not called.
            if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveSelectionState
                    viewModelSaveSelectionState = viewModel.getSaveSelectionState();
                }
                // This runs even for null, moving or removing the slot-0 observer so that later
                // changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSaveSelectionState);


                if (viewModelSaveSelectionState != null) {
                    // read viewModel.saveSelectionState.getValue()
                    viewModelSaveSelectionStateGetValue = viewModelSaveSelectionState.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.formValid
                    viewModelFormValid = viewModel.getFormValid();
                }
                // The same applies to formValid at slot 1.
                updateLiveDataRegistration(1, viewModelFormValid);


                if (viewModelFormValid != null) {
                    // read viewModel.formValid.getValue()
                    viewModelFormValidGetValue1 = viewModelFormValid.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                viewModelFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue1);
            }
        }
        // The listeners never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.nextButton.setOnClickListener(mCallback15);
            this.skipButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turned a missing Boolean into false, so setEnabled gets false until
            // formValid holds true.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setEnabled(this.nextButton, viewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setLoading receives null when the model, the LiveData or its value is missing.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.nextButton, viewModelSaveSelectionStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull;
        com.valrelor.android.v3.features.signup.signup.common.SelectionViewModel viewModel;
        // Source id 2 is the next button and 1 is the skip button; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;



                // Each case copies mViewModel to a local first, so the check and the call see the
                // same object; with no model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.saveSelection();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.skipSelection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveSelectionState
        flag 1 (0x2L): viewModel.formValid
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
