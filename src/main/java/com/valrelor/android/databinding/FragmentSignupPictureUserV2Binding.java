/*
 * Declares the typed view fields and the viewModel slot for the fragment_signup_picture_user_v2
 * layout, plus the static entry points that create the binding. Overloads without a component pass
 * DataBindingUtil's default component. inflate ends in inflateInternal with this layout id, and
 * bind wraps a view that is already inflated. The concrete subclass supplies setViewModel and all
 * update logic, and the constructor sets the final view fields once.
 */
package com.valrelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

public abstract class FragmentSignupPictureUserV2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView19;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.ImageView imageView8;
    @NonNull
    public final android.widget.ImageView imageView9;
    @NonNull
    public final com.valrelor.android.ui.kit.button.plain.OnceLoaderButton nextOnceTextCenteredButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView picturesRecycler;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView20;
    /**
     * Written by the subclass's setViewModel and read by getViewModel. It stays null until a model
     * is set, and the subclass skips model reads and clicks while it is null.
     */
    @Bindable
    protected com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel mViewModel;


    /**
     * _localFieldCount is the number of observable fields the subclass will register. The subclass
     * passes the views in this parameter order, taken from its bindings array.
     */
    protected FragmentSignupPictureUserV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView19
        , android.widget.ImageView imageView7
        , android.widget.ImageView imageView8
        , android.widget.ImageView imageView9
        , com.valrelor.android.ui.kit.button.plain.OnceLoaderButton nextOnceTextCenteredButton
        , androidx.recyclerview.widget.RecyclerView picturesRecycler
        , android.widget.TextView textView14
        , android.widget.TextView textView18
        , android.widget.TextView textView19
        , android.widget.TextView textView20
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView19 = imageView19;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.nextOnceTextCenteredButton = nextOnceTextCenteredButton;
        this.picturesRecycler = picturesRecycler;
        this.textView14 = textView14;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
    }

    /**
     * The subclass implements this so it can mark the model bit dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel viewModel);

    @Nullable
    public com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignupPictureUserV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root still supplies the new view's layout parameters, but
        // the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupPictureUserV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component supplies binding adapters for this inflation, and the layout id picks the
        // layout to inflate.
        return androidx.databinding.ViewDataBinding.<FragmentSignupPictureUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_picture_user_v2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignupPictureUserV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupPictureUserV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and has no parent-derived layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentSignupPictureUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_picture_user_v2, null, false, component);
    }

    public static FragmentSignupPictureUserV2Binding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated fragment_signup_picture_user_v2 layout; the
        // result is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignupPictureUserV2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSignupPictureUserV2Binding)bind(component, view, R.layout.fragment_signup_picture_user_v2);
    }
}
