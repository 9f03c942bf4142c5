/*
 * Keeps the age-entry screen and SignupAgeViewModel in step in both directions. Changes to the
 * view model, or to its age, state and formValid LiveData, set bits in mDirtyFlags and request a
 * rebind. executeBindings then pushes age into the text field, formValid into the button's enabled
 * state and state into its loading state. In the other direction, a text watcher writes each edit
 * back into viewModel.age, and a click on the send button calls viewModel.sendAge. Both listeners
 * are attached on the full refresh that the constructor requests and read mViewModel at event
 * time, so they follow whichever view model is set.
 */
package com.valrelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.valrelor.android.R;
import com.valrelor.android.generated.callback.OnClickListener;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.base.State;
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeViewModel;
import com.valrelor.android.v3.ui.BindingsAdapterKt;

import kotlin.Unit;

public class FragmentSignupAgeUserV2BindingImpl extends FragmentSignupAgeUserV2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without binding expressions are found by id, in slots 3 and 4; slots
        // 0 to 2 hold the root, the age field and the send button, which are found by tag.
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.imageView16, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback18;
    private long mDirtyFlags = -1L;

    public FragmentSignupAgeUserV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover binding indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSignupAgeUserV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots are reserved: 0 for age, 1 for state and 2 for formValid, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (TextInputEditText) bindings[1]
            , (ImageView) bindings[4]
            , (OnceLoaderButton) bindings[2]
            , (TextView) bindings[3]
            );
        this.age.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendAgeButton.setTag(null);
        setRootTag(root);
        // Wraps this binding so clicks reach _internalCallbackOnClick with source id 1; it is
        // created before invalidateAll, and the inverse listener field is initialised before the
        // constructor body runs, so the first pass wires non-null listeners.
        mCallback18 = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with the full-refresh bit 0x10, which is the only bit that
        // wires the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is handled; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((SignupAgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SignupAgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in each per-view mask but is not 0x10, so a new view model refreshes all
            // values without re-attaching the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAge((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((MutableLiveData<State<Unit>>) object, fieldId);
            case 2 :
                return onChangeViewModelFormValid((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAge(MutableLiveData<String> ViewModelAge, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit, and true tells the base class to
        // schedule a rebind; an edit written back by the text watcher also arrives here and
        // rebinds the field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(MutableLiveData<State<Unit>> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(LiveData<Boolean> ViewModelFormValid, int fieldId) {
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
            // Snapshots and clears the flags under the lock, so a change during this pass raises
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAgeGetValue = null;
        State viewModelStateGetValue = null;
        boolean viewModelFormValidGetValue = false;
        MutableLiveData<State<Unit>> viewModelState = null;
        SignupAgeViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelAge = null;
        LiveData<Boolean> viewModelFormValid = null;
        Boolean viewModelFormValidGetBooleanValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means age changed (0x1), the view model changed (0x8) or a full refresh (0x10);
            // for example, flags of 0x4 from formValid alone give 0x4 & 0x19 = 0, so the field
            // text is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.getAge();
                    }
                    // Re-points slot 0 at the current age LiveData, or at null with no view model,
                    // so only that view model's age can trigger rebinds.
                    updateLiveDataRegistration(0, viewModelAge);
                    if (viewModelAge != null) {
                        // read viewModel.age.value
                        viewModelAgeGetValue = viewModelAge.getValue();
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);
                    if (viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateGetValue = viewModelState.getValue();
                    }
                }
            // 0x1c adds the formValid bit 0x4 to the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    updateLiveDataRegistration(2, viewModelFormValid);
                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.value
                        viewModelFormValidGetBooleanValue = viewModelFormValid.getValue();
                    }
                    // A missing view model, a null LiveData and a null value all unbox to false,
                    // so the button receives false until formValid holds true.
                    viewModelFormValidGetValue = ViewDataBinding.safeUnbox(viewModelFormValidGetBooleanValue);
                }
            }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so the value the watcher just wrote is not applied to the field again.
            TextViewBindingAdapter.setText(this.age, viewModelAgeGetValue);
        }
        // Only the full-refresh bit wires the listeners, so they are attached on the first pass
        // and after each invalidateAll, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change hook is set, and it points at ageandroidTextAttrChanged, which
            // copies the field text into viewModel.age.
            TextViewBindingAdapter.setTextWatcher(this.age, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ageandroidTextAttrChanged);
            this.sendAgeButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the unboxed formValid value, which is false when no value is known.
            BindingsAdapterKt.setEnabled(this.sendAgeButton, viewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // State may be null when there is no view model or no value has been set yet.
            BindingsAdapterKt.setLoading(this.sendAgeButton, viewModelStateGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback18 is the only callback; mViewModel is read once
     * into a local, so the null check and the call act on the same object even if setViewModel
     * runs in between.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SignupAgeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model set, the click has no effect.
            viewModel.sendAge();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener ageandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in the age field; it reads the field text and writes it into
        // viewModel.age, and does nothing when the view model or its age LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.age.value
            //         is viewModel.age.setValue((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(age);
            // localize variables for thread safety
            // viewModel.age != null
            boolean viewModelAgeJavaLangObjectNull = false;
            // viewModel
            SignupAgeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.age
            MutableLiveData<String> viewModelAge1 = null;



            // The view model was read once into a local, so the null check and the later use see
            // the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAge1 = viewModel.getAge();

                viewModelAgeJavaLangObjectNull = (viewModelAge1) != (null);
                if (viewModelAgeJavaLangObjectNull) {






                    // setValue fires slot 0's observer, which sets bit 0x1 and schedules a rebind
                    // that finds the field text already matching.
                    viewModelAge1.setValue(((String) (callbackArg0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.age
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.formValid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
