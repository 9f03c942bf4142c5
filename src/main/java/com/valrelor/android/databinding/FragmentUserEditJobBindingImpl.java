/*
 * Binds the job-editing form to an EditUserViewModel. Two text fields mirror the view model's job
 * and employer LiveData in both directions, and a button shows the state LiveData through
 * setLoading and calls updateOccupation when clicked. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits, rereads
 * only the values whose bits are set and pushes them to the views. Typing in a field runs the
 * matching inverse listener, which writes the text back into the LiveData, and that write sets a
 * bit for the next pass. Listeners are wired only on the full-invalidation bit, which the
 * constructor sets through invalidateAll.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

public class FragmentUserEditJobBindingImpl extends FragmentUserEditJobBinding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 to 7 are views reached only by id,
        // while slots 0 to 3 are the root and the bound views that the constructor casts and
        // un-tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView39, 4);
        sViewsWithIds.put(R.id.textInputLayout3, 5);
        sViewsWithIds.put(R.id.textView40, 6);
        sViewsWithIds.put(R.id.textInputLayout4, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentUserEditJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, three bound views and four id-only views; the private
        // constructor then hands them to the base class in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserEditJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots shared by onFieldChange and
        // updateLiveDataRegistration: 0 is job, 1 is state and 2 is employer.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[3]
            );
        // Clears the tags that located these views during mapping.
        this.employer.setTag(null);
        this.job.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateJob.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones and created the two inverse
        // listeners. This call replaces the flags with just 0x10 and asks for the first binding
        // pass, which is the pass that attaches the watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x10 is in every mask executeBindings
                // tests, so on its own it forces every value to be reread and every listener to be
                // attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or a LiveData change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known here. Any other id leaves the binding unchanged and returns
        // false, while a non-null value of another type fails on the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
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
            // Bit 0x8 is in all three read masks, so a new or null view model makes every LiveData
            // be fetched and registered again.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(1) reports the change to observers of this binding, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. An unknown slot
        // returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>>) object, fieldId);
            case 2 :
                return onChangeViewModelEmployer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJob(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelJob, int fieldId) {
        // Only field id 0 marks the job bit and returns true; any other id is ignored.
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
    private boolean onChangeViewModelEmployer(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmployer, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelJobGetValue = null;
        java.lang.String viewModelEmployerGetValue = null;
        com.valrelor.android.v3.base.State viewModelStateGetValue = null;
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> viewModelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmployer = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJob = null;

        // 0x1f covers every bit, so a pass with no bits set touches nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is job, view model and full invalidation. For example, a change to employer
            // alone (0x4) skips this block and leaves the job field untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.job
                        viewModelJob = viewModel.getJob();
                    }
                    // Registration runs even when viewModelJob is null, so slot 0 follows whatever
                    // the current view model offers rather than an older LiveData.
                    updateLiveDataRegistration(0, viewModelJob);


                    if (viewModelJob != null) {
                        // read viewModel.job.getValue()
                        viewModelJobGetValue = viewModelJob.getValue();
                    }
            }
            // 0x1a covers state, view model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            // 0x1c covers employer, view model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employer
                        viewModelEmployer = viewModel.getEmployer();
                    }
                    updateLiveDataRegistration(2, viewModelEmployer);


                    if (viewModelEmployer != null) {
                        // read viewModel.employer.getValue()
                        viewModelEmployerGetValue = viewModelEmployer.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so viewModelEmployerGetValue is pushed only when
        // it was just read. It is null when the view model or the LiveData is missing.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employer, viewModelEmployerGetValue);
        }
        // Only a full invalidation attaches the watchers and the click listener. The inverse
        // listeners and the click handler read mViewModel when they fire, so swapping the view
        // model needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, employerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.job, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, jobandroidTextAttrChanged);
            this.updateJob.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.job, viewModelJobGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the raw State value, or null when the view model or its state LiveData is
            // missing.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.updateJob, viewModelStateGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback10 is the only callback. With no view model the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.updateOccupation();
        }
    }
    /**
     * This is the two-way path for employer. The watcher attached in executeBindings calls
     * onChange after a text change, and the text is written into the employer LiveData. That write
     * sets bit 0x4 through onFieldChange, so the next pass hands the same text back to
     * TextViewBindingAdapter.setText, which leaves unchanged text alone.
     */
    private androidx.databinding.InverseBindingListener employerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employer.getValue()
            //         is viewModel.employer.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employer);
            // viewModel.employer
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmployer = null;
            // viewModel.employer != null
            boolean viewModelEmployerJavaLangObjectNull = false;
            // viewModel
            com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model or no employer LiveData, the typed text is dropped and stored
            // nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmployer = viewModel.getEmployer();

                viewModelEmployerJavaLangObjectNull = (viewModelEmployer) != (null);
                if (viewModelEmployerJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // text watchers run.
                    viewModelEmployer.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as employerandroidTextAttrChanged, but for the job field, LiveData slot 0
     * and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener jobandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.job.getValue()
            //         is viewModel.job.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(job);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.job
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJob = null;
            // viewModel
            com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
            // viewModel.job != null
            boolean viewModelJobJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelJob = viewModel.getJob();

                viewModelJobJavaLangObjectNull = (viewModelJob) != (null);
                if (viewModelJobJavaLangObjectNull) {




                    viewModelJob.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.job
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.employer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
