/*
 * Binds the profile-location map layout to an EditUserViewModel through one loader button. The
 * button's loading display follows the model's state live data, and a click calls
 * updateLocationManual. Dirty bit 0x1 marks a new state value, 0x2 a new model and 0x4 a full
 * invalidate. executeBindings takes those bits under the lock, observes the current state live
 * data and writes only what the bits require.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Binds the layout's loader button to the view model: its loading state follows the observed
 * state live data, and its clicks call the view model.
 */
public class ActivityMapPickerProfileLocationBindingImpl extends ActivityMapPickerProfileLocationBinding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the views without expressions; the root and the button take slots 0 and 1
        // from their layout tags, so the 4 given to mapBindings covers slots 0 to 3.
        sViewsWithIds.put(R.id.mapFragment, 2);
        sViewsWithIds.put(R.id.address, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.valrelor.android.ui.kit.button.plain.OnceLoaderButton mboundView1;
    /**
     * One listener for the button's lifetime, attached during a full invalidate and unaffected by
     * model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits start set until the constructor's invalidateAll leaves just 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMapPickerProfileLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMapPickerProfileLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0 holds the state live data.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built before the first pass is scheduled so that pass has a listener to attach.
        mCallback1 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 test in executeBindings and also triggers the
                // listener step, so one full pass refreshes everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false and nothing is stored.
        if (com.valrelor.android.BR.viewModel == variableId) {
            setViewModel((com.valrelor.android.v3.features.profile.edit.EditUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrelor.android.v3.features.profile.edit.EditUserViewModel ViewModel) {
        // The model is stored before the bit is raised so the requested pass sees it; 0x2 makes
        // that pass fetch the state live data again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.valrelor.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the live data passed to updateLiveDataRegistration(0, ...).
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData ViewModelState, int fieldId) {
        // A whole-value change sets 0x1 and returns true so a rebind follows; other field ids
        // return false and change nothing.
        if (fieldId == com.valrelor.android.BR._all) {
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
        synchronized(this) {
            // Taking and zeroing the bits under one lock means that changes arriving during this
            // pass schedule a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData viewModelState = null;
        com.valrelor.android.v3.base.State viewModelStateGetValue = null;

        // For example, a new model (0x2) re-reads state and updates loading without re-attaching
        // the listener.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Runs even when the state is null, so the previous model's live data stops being
                // observed after a swap.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (com.valrelor.android.v3.base.State) viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no state value, setLoading receives null.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.mboundView1, viewModelStateGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click is ignored while no model is set.
        if (viewModelJavaLangObjectNull) {
            viewModel.updateLocationManual();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
