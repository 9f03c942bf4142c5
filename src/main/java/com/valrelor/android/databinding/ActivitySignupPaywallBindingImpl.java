/*
 * Concrete binding for activity_signup_paywall. It finds the views once with mapBindings and keeps
 * the button's loading state in step with the view model's state LiveData. Dirty bits record why a
 * rebind is due: 0x1 means the state LiveData reported a change, 0x2 means setViewModel replaced
 * the model, and 0x4 means invalidateAll asked for a full pass. executeBindings takes and clears
 * the bits under the lock. If any bit in 0x7 is set, it reads viewModel.state, re-registers the
 * observer on local field 0, and passes the current value to setLoading for chooseSubButton.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public class ActivitySignupPaywallBindingImpl extends ActivitySignupPaywallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent because the root and chooseSubButton have no entry here; they
        // are found by the tags cleared in the constructor.
        sViewsWithIds.put(R.id.imageView33, 2);
        sViewsWithIds.put(R.id.textView33, 3);
        sViewsWithIds.put(R.id.textView34, 4);
        sViewsWithIds.put(R.id.textView35, 5);
        sViewsWithIds.put(R.id.textView36, 6);
        sViewsWithIds.put(R.id.sub_container, 7);
        sViewsWithIds.put(R.id.textView37, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.imageView31, 10);
        sViewsWithIds.put(R.id.imageView32, 11);
        sViewsWithIds.put(R.id.inset_trick_paywall, 12);
        sViewsWithIds.put(R.id.close_button, 13);
    }
    /**
     * Starting at -1L makes every bit dirty until invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignupPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, chooseSubButton at 1, and the id-mapped views at 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySignupPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, which reserves observer slot 0 for viewModel.state.
        super(bindingComponent, root, 1
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // These two views were located by tag rather than by id, so their tags are cleared once
        // mapping is done.
        this.chooseSubButton.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here. It still falls inside the 0x7 mask, so a full invalidation
                // re-reads the state even when neither of the other bits is set.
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
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            // A value that is not a SignupPaywallViewModel fails the cast with ClassCastException
            // rather than being ignored.
            setViewModel((com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel ViewModel) {
        // The field is written before the flag is set, so a pass triggered by the flag always sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 matches the binding id of viewModel in setVariable; this notifies listeners on the
        // binding itself that the variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings registers through
                // updateLiveDataRegistration(0, ...), so only viewModel.state reaches this case.
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> ViewModelState, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters, so it requests a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means that a change arriving during the pass
            // sets fresh bits and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.valrelor.android.v3.base.State<kotlin.Unit>> viewModelState = null;
        com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel viewModel = mViewModel;
        com.valrelor.android.v3.base.State viewModelStateGetValue = null;

        // All three bits feed the single expression, so a model swap, a state change or a full
        // invalidation each lead to the same re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Runs even when viewModelState is null, so a replaced or removed model stops
                // triggering rebinds. For example, setViewModel(null) sets 0x2; the pass then
                // finds no state, clears registration 0, and passes null to setLoading.
                updateLiveDataRegistration(0, viewModelState);

                // getValue() can itself return null when the LiveData has no value yet; that null
                // is passed on unchanged.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is the raw State or null; the button receives null whenever the model, its
            // state LiveData or that LiveData's value is missing.
            com.valrelor.android.v3.ui.BindingsAdapterKt.setLoading(this.chooseSubButton, viewModelStateGetValue);
        }
    }
}
