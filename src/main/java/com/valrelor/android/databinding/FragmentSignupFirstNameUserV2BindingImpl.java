/*
 * Binds a first-name signup screen to a SignupFirstNameViewModel. The text field mirrors
 * viewModel.firstname in both directions, the send button's enabled state follows
 * viewModel.formValid, its loading state follows viewModel.state, and a click calls sendFirstName.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and reapplies only the
 * views they cover. The three LiveData objects are observed in slots 0, 1 and 2, which
 * onFieldChange maps back to flag bits, and typed edits flow back through
 * firstNameandroidTextAttrChanged.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrelor.android.R;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel;

/**
 * Implements the Listener that mCallback21 is built with, and _internalCallbackOnClick is its
 * entry point for the send button.
 */
public class FragmentSignupFirstNameUserV2BindingImpl extends FragmentSignupFirstNameUserV2Binding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that only need locating to their indices in the bindings
        // array; index 0 is the root, and indices 1 (the field) and 2 (the button) are not listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.textInputLayout3, 4);
        sViewsWithIds.put(R.id.textView32, 5);
        sViewsWithIds.put(R.id.imageView15, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the field's text changes: it reads the current text and writes it into
        // viewModel.firstname, doing nothing when the view model or that LiveData is null. The
        // write sets flag 0x2 through the slot-1 observer, so the next pass calls setText with the
        // value just typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstname.value
            // is viewModel.firstname.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel != null, then viewModel.firstname != null
            boolean viewModelFirstnameJavaLangObjectNull = false;
            // viewModel.firstname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstname = null;
            // viewModel
            SignupFirstNameViewModel viewModel = mViewModel;
            // callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);


            // viewModel != null
            viewModelFirstnameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFirstnameJavaLangObjectNull) {


                viewModelFirstname = viewModel.getFirstname();

                viewModelFirstnameJavaLangObjectNull = (viewModelFirstname) != (null);
                if (viewModelFirstnameJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which is where text
                    // watcher callbacks arrive.
                    viewModelFirstname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10
     * alone.
     */
    private long mDirtyFlags = -1L;
    public FragmentSignupFirstNameUserV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: the root at 0, the field at 1, the button at 2, and the
        // four listed ids at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignupFirstNameUserV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots (state, firstname, formValid), and each cast
        // must match what mapBindings stored at that index.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.firstName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendFirstNameButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which attaches the text watcher and click listener and reads
        // every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone matches every mask in executeBindings, so
                // any pending bits it discards are still covered.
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
        // Id 1 is the viewModel variable, and any other id returns false so the caller knows it
        // was not taken; a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-runs all three LiveData blocks, so the observers move to the new model's
            // LiveData, or to none when it is null; the listeners are not re-attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so these cases must stay in step with those slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> ViewModelState, int fieldId) {
        // Only fieldId 0 marks state dirty; returning true lets the base class schedule a rebind,
        // and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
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
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.base.State viewModelStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormValid = null;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> viewModelState = null;
        java.lang.String viewModelFirstnameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstname = null;
        com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFormValidGetValue = null;

        // 0x1f covers every flag, and each inner mask is one LiveData bit plus 0x8 and 0x10.
        // Example: after setViewModel only 0x8 is set, so all three blocks run but the 0x10
        // listener block does not.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Moves the slot-0 observer to the current state LiveData; when the view model
                    // is null, null is passed and the slot is left unobserved.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstname
                        viewModelFirstname = viewModel.getFirstname();
                    }
                    updateLiveDataRegistration(1, viewModelFirstname);


                    if (viewModelFirstname != null) {
                        // read viewModel.firstname.getValue()
                        viewModelFirstnameGetValue = viewModelFirstname.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    updateLiveDataRegistration(2, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so the button stays disabled
                    // until formValid holds true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs ahead of setTextWatcher, so on the first pass the initial text is written
            // before the inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstnameGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on invalidate-all passes; the three null callbacks mean only the
            // inverse listener is told of changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            this.sendFirstNameButton.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.valrelor.android.v3.ui.BindingsAdapterKt.setEnabled(this.sendFirstNameButton, androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the view model or its state LiveData is missing, or when state
            // has no value yet.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.sendFirstNameButton, viewModelStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel viewModel = mViewModel;


        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the check and the call; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendFirstName();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.firstname
        flag 2 (0x4L): viewModel.formValid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
