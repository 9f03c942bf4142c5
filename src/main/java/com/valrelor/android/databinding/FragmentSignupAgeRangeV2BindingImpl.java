/*
 * Keeps the age-range screen's views in step with SignupAgeRangeViewModel: the two age labels show
 * rangeStringMin and rangeStringMax, and the next button's loading state follows the view model's
 * state event. Setting the view model, or a change in any of the three observed LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * and refreshes only the views whose inputs changed. Observer slots 0, 1 and 2 are re-pointed at
 * the current view model's LiveData on each refresh, so replacing the view model moves observation
 * to the new one.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.slider.RangeSlider;
import com.hadilq.liveevent.LiveEvent;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.base.State;
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel;
import com.valrelor.android.v3.ui.BindingsAdapterKt;

import kotlin.Unit;

public class FragmentSignupAgeRangeV2BindingImpl extends FragmentSignupAgeRangeV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views found by id to their slots in the bindings array; slots 0 to 3 go
        // to the root and the three views that carry binding expressions, which mapBindings finds
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.globalLinearLayout, 4);
        sViewsWithIds.put(R.id.textView22, 5);
        sViewsWithIds.put(R.id.slider, 6);
        sViewsWithIds.put(R.id.imageView21, 7);
        sViewsWithIds.put(R.id.textView23, 8);
        sViewsWithIds.put(R.id.textView30, 9);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentSignupAgeRangeV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, one for each mapped view from index 0 to 9, and hands them to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignupAgeRangeV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves one observer slot each for rangeStringMax, state and
        // rangeStringMin; each cast must match its slot, for example slot 1 holds the
        // OnceLoaderButton.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[7]
            , (OnceLoaderButton) bindings[1]
            , (RangeSlider) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.ageMax.setTag(null);
        this.ageMin.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextbutton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass sees all views; it replaces
        // the initial -1 flags with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full refresh because every per-view mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id this binding accepts; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setViewModel((SignupAgeRangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SignupAgeRangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every per-view mask, so a new view model re-reads all three LiveData
            // and re-points their observers.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of bindable property id 1, the same id that setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 rangeStringMax, 1
        // state, 2 rangeStringMin; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRangeStringMax((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((LiveEvent<State<Unit>>) object, fieldId);
            case 2 :
                return onChangeViewModelRangeStringMin((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRangeStringMax(LiveData<String> ViewModelRangeStringMax, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit; returning true tells the base class
        // to request a rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveEvent<State<Unit>> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 limits the next pass to the loading state of the next button.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRangeStringMin(LiveData<String> ViewModelRangeStringMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 limits the next pass to the ageMin label.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelRangeStringMax = null;
        State viewModelStateGetValue = null;
        SignupAgeRangeViewModel viewModel = mViewModel;
        String viewModelRangeStringMaxGetValue = null;
        LiveEvent<State<Unit>> viewModelState = null;
        LiveData<String> viewModelRangeStringMin = null;
        String viewModelRangeStringMinGetValue = null;

        // 0x1f covers every bit; when no bit is set, nothing is read and none of the null defaults
        // reach the views.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is rangeStringMax (0x1), viewModel (0x8) or full refresh (0x10); for example, a
            // change to rangeStringMin alone gives 0x4, 0x4 & 0x19 is 0, and both this read and
            // the ageMax update are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rangeStringMax
                        viewModelRangeStringMax = viewModel.getRangeStringMax();
                    }
                    // Re-points slot 0 at the current LiveData, or at null when there is no view
                    // model, so only the current view model's maximum can trigger rebinds.
                    updateLiveDataRegistration(0, viewModelRangeStringMax);
                    if (viewModelRangeStringMax != null) {
                        // read viewModel.rangeStringMax.value
                        viewModelRangeStringMaxGetValue = viewModelRangeStringMax.getValue();
                    }
                }
            // 0x1a adds the state bit 0x2 to the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);
                    // State is held as a raw type and stays null when there is no view model or no
                    // event has been posted yet.
                    if (viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateGetValue = viewModelState.getValue();
                    }
                }
            // 0x1c adds the rangeStringMin bit 0x4 to the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rangeStringMin
                        viewModelRangeStringMin = viewModel.getRangeStringMin();
                    }
                    updateLiveDataRegistration(2, viewModelRangeStringMin);
                    if (viewModelRangeStringMin != null) {
                        // read viewModel.rangeStringMin.value
                        viewModelRangeStringMinGetValue = viewModelRangeStringMin.getValue();
                    }
                }
            }
        // Uses the same mask as the read above, so the text is set only when the value was freshly
        // read; a null value sets null text.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.ageMax, viewModelRangeStringMaxGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.ageMin, viewModelRangeStringMinGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the possibly null State to setLoading on the next button.
            BindingsAdapterKt.setLoading(this.nextbutton, viewModelStateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rangeStringMax
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.rangeStringMin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
