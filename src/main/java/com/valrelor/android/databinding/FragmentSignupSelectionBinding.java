/*
 * Declares the typed view fields and the viewModel slot for the fragment_signup_selection layout,
 * including two OnceLoaderButton fields, plus the static entry points that create the binding.
 * Overloads without a component pass DataBindingUtil's default component. inflate ends in
 * inflateInternal with this layout id, and bind wraps a view that is already inflated. The
 * concrete subclass supplies setViewModel and all update logic.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public abstract class FragmentSignupSelectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout chipsContainer;
    @NonNull
    public final com.valrelor.android.ui.kit.button.plain.OnceLoaderButton nextButton;
    @NonNull
    public final android.widget.ProgressBar progressBarChips;
    @NonNull
    public final com.valrelor.android.ui.kit.button.plain.OnceLoaderButton skipButton;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title2;
    /**
     * This stays null until setViewModel runs. The subclass reads it once per pass and once per
     * click, and skips the work while it is null.
     */
    @Bindable
    protected com.valrelor.android.v3.features.signup.signup.common.SelectionViewModel mViewModel;


    /**
     * The view arguments arrive in this order from the subclass's bindings array. _localFieldCount
     * is the number of observable fields the subclass registers.
     */
    protected FragmentSignupSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout chipsContainer
        , com.valrelor.android.ui.kit.button.plain.OnceLoaderButton nextButton
        , android.widget.ProgressBar progressBarChips
        , com.valrelor.android.ui.kit.button.plain.OnceLoaderButton skipButton
        , android.widget.TextView subtitle
        , android.widget.TextView title2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipsContainer = chipsContainer;
        this.nextButton = nextButton;
        this.progressBarChips = progressBarChips;
        this.skipButton = skipButton;
        this.subtitle = subtitle;
        this.title2 = title2;
    }

    /**
     * The subclass implements this, marking the model bit dirty and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable com.valrelor.android.v3.features.signup.signup.common.SelectionViewModel viewModel);

    @Nullable
    public com.valrelor.android.v3.features.signup.signup.common.SelectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignupSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component supplies binding adapters for this inflation.
        return androidx.databinding.ViewDataBinding.<FragmentSignupSelectionBinding>inflateInternal(inflater, R.layout.fragment_signup_selection, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignupSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the view is detached and gets no parent-derived layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSignupSelectionBinding>inflateInternal(inflater, R.layout.fragment_signup_selection, null, false, component);
    }

    public static FragmentSignupSelectionBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated fragment_signup_selection layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignupSelectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSignupSelectionBinding)bind(component, view, R.layout.fragment_signup_selection);
    }
}
