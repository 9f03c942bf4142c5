/*
 * Connects the welcome screen's two buttons to its WelcomeViewModel through click callbacks and
 * binds no data to views. The constructor maps the inflated tree into eight slots and creates one
 * callback per button. invalidateAll then schedules the pass in which executeBindings installs
 * them. Each callback carries a source id that _internalCallbackOnClick switches on to call
 * navigateToLogin or navigateToSignUp on the model present at click time.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelor.android.R;

public class FragmentWelcomeSignupV2BindingImpl extends FragmentWelcomeSignupV2Binding implements com.valrelor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views addressed by id take slots 3 to 7. Slot 0 is the root, and slots 1 and 2 are the
        // sign-up and sign-in buttons, found by their binding tags.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.logoImageView, 6);
        sViewsWithIds.put(R.id.inset_trick, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentWelcomeSignupV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeSignupV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in the layout is observed, so onFieldChange has no work.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.valrelor.android.ui.kit.button.plain.OnceLoaderButton) bindings[1]
            , (android.widget.VideoView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInTextView.setTag(null);
        // Clears the marker tags that mapping used, on the root and both buttons.
        this.signUpOnceTextCenteredButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.valrelor.android.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.valrelor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that installs the listeners, so setting it alone is enough for
                // the first full pass.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1, the view model, is accepted.
        if (1 == variableId) {
            setViewModel((com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 does not pass the 0x2 test, so a new model installs nothing. The callbacks read
            // mViewModel when tapped, so the swap still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change made during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.signInTextView.setOnClickListener(mCallback3);
            this.signUpOnceTextCenteredButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on signInTextView arrives with sourceId 2 and calls navigateToLogin. With
        // no model set, the tap is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToLogin();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToSignUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
