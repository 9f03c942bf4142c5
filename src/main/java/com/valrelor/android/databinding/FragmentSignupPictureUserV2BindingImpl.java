/*
 * Connects the picture-upload signup layout to a SignupPicturesViewModel: a click on the next
 * button calls uploads(), formValid enables or disables that button, and state drives its loading
 * look. Pending work is tracked as bits in mDirtyFlags under a lock on this object: 0x1 for state,
 * 0x2 for formValid, 0x4 for the model and 0x8 for a full refresh. Setters request a rebind and
 * LiveData changes set bits through onFieldChange. executeBindings then reruns each part whose
 * mask the bits hit, so a change in one LiveData leaves the other part untouched.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

public class FragmentSignupPictureUserV2BindingImpl extends FragmentSignupPictureUserV2Binding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots for views found only by id. Slot 0 is the root CoordinatorLayout and slot 1 the
        // next button, both read directly in the constructor.
        sViewsWithIds.put(R.id.textView14, 2);
        sViewsWithIds.put(R.id.pictures_recycler, 3);
        sViewsWithIds.put(R.id.imageView7, 4);
        sViewsWithIds.put(R.id.textView18, 5);
        sViewsWithIds.put(R.id.imageView8, 6);
        sViewsWithIds.put(R.id.textView19, 7);
        sViewsWithIds.put(R.id.imageView9, 8);
        sViewsWithIds.put(R.id.textView20, 9);
        sViewsWithIds.put(R.id.imageView19, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;

    public FragmentSignupPictureUserV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: one more than the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignupPictureUserV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are state at slot 0 and formValid at slot 1, matching the
        // updateLiveDataRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextOnceTextCenteredButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0xf, 0xd, 0xe, 0x8), so a full
                // pass follows.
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
            setViewModel((com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel ViewModel) {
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
        // localFieldId is the slot given to updateLiveDataRegistration, so these case numbers must
        // match those slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>>) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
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
        // fieldId 0 means the LiveData value changed; only then is 0x2 set and a rebind asked for.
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
        // Bits are taken and cleared in one locked step, so changes during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> viewModelState = null;
        com.valrelor.android.v3.base.State<kotlin.Unit> viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormValid = null;
        boolean viewModelFormValidGetValue = false;
        java.lang.Boolean viewModelFormValidGetValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers state, the model and a full refresh. Example: a formValid change sets
            // only 0x2. 0x2 & 0xd is 0, so state is neither reread nor reapplied, while 0x2 & 0xe
            // is 0x2, so only the enabled state is updated.
            if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // This runs even for null, moving or removing the slot-0 observer so that later
                // state changes reach onFieldChange.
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
        // The listener object never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.nextOnceTextCenteredButton.setOnClickListener(mCallback19);
        }
        // safeUnbox turned a missing Boolean into false, so setEnabled gets false while there is
        // no model, no LiveData or no value yet.
        if ((dirtyFlags & 0xeL) != 0) {

            com.valrelor.android.v3.ui.BindingsAdapterKt.setEnabled(this.nextOnceTextCenteredButton, viewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setLoading receives null when the model, the LiveData or its value is missing.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.nextOnceTextCenteredButton, viewModelStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local, so the check and the uploads() call see the same
        // object; with no model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.uploads();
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
