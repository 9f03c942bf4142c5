/*
 * Implements the match-age binding: it maps the layout's views into the base class fields, watches
 * three LiveData values of the EditUserViewModel and copies them onto the views. setViewModel,
 * onFieldChange (when a registered LiveData emits) and invalidateAll record each change as bits in
 * mDirtyFlags. requestRebind then schedules executeBindings, which takes and clears those bits and
 * updates only the views whose masks overlap them. Clicks on the save button reach
 * _internalCallbackOnClick, which calls the model's range update.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

public class FragmentEditUserMatchAgeBindingImpl extends FragmentEditUserMatchAgeBinding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, so they are found by id. Each number
        // is a slot in the bindings array, after slots 0 to 3, which hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slider, 4);
        sViewsWithIds.put(R.id.textView23, 5);
        sViewsWithIds.put(R.id.textView30, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to the save button during the
     * first rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentEditUserMatchAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 7 views, with the slots
        // assigned as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditUserMatchAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per watched LiveData: 0 is rangeStringMax, 1 is state and 2
        // is rangeStringMin, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (com.google.android.material.slider.RangeSlider) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.ageMax.setTag(null);
        this.ageMin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveMatchRange.setTag(null);
        // Records this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback9 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and also sets the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh. Every mask in executeBindings includes it, so
                // replacing the other pending bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This read uses the same lock as the writers, and any set bit means a rebind is still
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel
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
            // Bit 0x8 makes the next rebind re-read all three LiveData from the new model, because
            // every data mask includes it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the binding's own viewModel property before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRangeStringMax((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>>) object, fieldId);
            case 2 :
                return onChangeViewModelRangeStringMin((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRangeStringMax(androidx.lifecycle.LiveData<java.lang.String> ViewModelRangeStringMax, int fieldId) {
        // fieldId 0 means the whole value changed; bit 0x1 then refreshes only ageMax.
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
                    // Bit 0x2 refreshes only the loading state of the save button.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRangeStringMin(androidx.lifecycle.LiveData<java.lang.String> ViewModelRangeStringMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes only ageMin.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelRangeStringMax = null;
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe>> viewModelState = null;
        java.lang.String viewModelRangeStringMaxGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRangeStringMin = null;
        java.lang.String viewModelRangeStringMinGetValue = null;
        com.valrelor.android.v3.base.State<com.valrelor.android.models.UserMe> viewModelStateGetValue = null;

        // 0x1f covers all five bits, and each mask below joins one LiveData bit with 0x8 and 0x10.
        // Example: after setViewModel only 0x8 is set, so all three LiveData are re-read and
        // re-registered; since 0x8 & 0x10 is 0, the click listener is left untouched.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rangeStringMax
                        viewModelRangeStringMax = viewModel.getRangeStringMax();
                    }
                    // Registering in slot 0 replaces any observer on the previous model's
                    // LiveData. With a null model the slot is emptied and the text becomes null.
                    updateLiveDataRegistration(0, viewModelRangeStringMax);


                    if (viewModelRangeStringMax != null) {
                        // read viewModel.rangeStringMax.getValue()
                        viewModelRangeStringMaxGetValue = viewModelRangeStringMax.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Slot 1 tracks state, and its current value feeds the loading display of the
                    // save button.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rangeStringMin
                        viewModelRangeStringMin = viewModel.getRangeStringMin();
                    }
                    updateLiveDataRegistration(2, viewModelRangeStringMin);


                    if (viewModelRangeStringMin != null) {
                        // read viewModel.rangeStringMin.getValue()
                        viewModelRangeStringMinGetValue = viewModelRangeStringMin.getValue();
                    }
            }
        }
        // Example: when only rangeStringMin emits, dirty is 0x4. This check fails and ageMax keeps
        // its text, while the 0x1c check below updates ageMin.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageMax, viewModelRangeStringMaxGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageMin, viewModelRangeStringMinGetValue);
        }
        // Only a full refresh sets the listener, because the listener depends on no data.
        if ((dirtyFlags & 0x10L) != 0) {

            this.saveMatchRange.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This runs even when the state value is null, for instance when no model is bound.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.saveMatchRange, viewModelStateGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valrelor.android.v3.features.profile.edit.EditUserViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With no model bound, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.updateUserMatchAgeRange();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rangeStringMax
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.rangeStringMin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
