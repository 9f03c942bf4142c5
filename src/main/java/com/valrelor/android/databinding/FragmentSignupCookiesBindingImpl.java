/*
 * Binds the signup cookies screen to SignupCookiesViewModel. The done button's enabled state
 * follows formValid, its loading look follows state, and a skip button click calls skipSelection.
 * setViewModel, invalidateAll and the LiveData change handlers reached through onFieldChange
 * record pending work as bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. LiveData
 * observers are registered or swapped inside executeBindings, so a new model's LiveData is watched
 * only after the next binding pass.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

public class FragmentSignupCookiesBindingImpl extends FragmentSignupCookiesBinding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots, 3 to 7, in the
        // bindings array. Slots 0 to 2 hold the root and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.textView24, 5);
        sViewsWithIds.put(R.id.promptsLinearLayout, 6);
        sViewsWithIds.put(R.id.imageView13, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentSignupCookiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSignupCookiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the LiveData slot count: slot 0 for viewModel.state and slot 1 for
        // viewModel.formValid, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imDonePromptsOnceTextCenteredButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first binding pass sets every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is inside every mask executeBindings tests
                // (0xf, 0xd, 0xe, 0x8), so it alone forces a full pass.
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
        // Only variable id 1 is accepted, as the view model; any other id returns false and leaves
        // the binding unchanged. A value of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both state and formValid from the new model and
            // move the LiveData observers to it.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true
        // marks the binding dirty, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>>) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> ViewModelState, int fieldId) {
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
            // Copies and clears the flags in one locked step. A change that arrives during the
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelFormValidGetValue = null;
        com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel viewModel = mViewModel;
        com.valrelor.android.v3.base.State<kotlin.Unit> viewModelStateGetValue = null;
        boolean viewModelFormValidGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormValid = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers state (0x1), viewModel (0x4) and invalidateAll (0x8). For example, after
            // only setViewModel, 0x4 & 0xd is nonzero, so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // With a null model this passes null, which drops the observer on the old
                    // state LiveData.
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


                    // read safeUnbox(viewModel.formValid.getValue())
                    viewModelFormValidGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            com.valrelor.android.v3.ui.BindingsAdapterKt.setEnabled(this.imDonePromptsOnceTextCenteredButton, viewModelFormValidGetValueBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no model or when state has no value yet.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.imDonePromptsOnceTextCenteredButton, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on invalidateAll passes. The listener reads mViewModel when clicked, so
            // swapping the model needs no new listener.
            this.skipButton.setOnClickListener(this.mCallback20);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any model is set, or after it is cleared, does nothing. sourceId is not
        // checked, since this binding has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.skipSelection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.formValid
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
