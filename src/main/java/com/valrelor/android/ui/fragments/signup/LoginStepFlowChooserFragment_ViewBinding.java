/*
 * Binds the login chooser's banner view from a root view and sends clicks on the Facebook and
 * phone buttons to the fragment's matching handler methods. The two button views are kept only so
 * that unbind can remove their listeners. unbind clears the target first and throws if it is
 * called a second time.
 */
package com.valrelor.android.ui.fragments.signup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class LoginStepFlowChooserFragment_ViewBinding implements Unbinder {
    private LoginStepFlowChooserFragment target;
    private View view7f09019b;
    private View view7f0902ac;

    public LoginStepFlowChooserFragment_ViewBinding(final LoginStepFlowChooserFragment target, View source) {
        this.target = target;

        View view;
        target.mLoginBannerSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mLoginBannerSimpleDraweeView, "field 'mLoginBannerSimpleDraweeView'", SimpleDraweeView.class);
        // Neither button has a field on the fragment; each lookup fails if its id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.mFacebookOnceTextCenteredButton, "method 'onClickFacebookLoginButton'");
        view7f09019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFacebookLoginButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.mPhoneOnceTextCenteredButton, "method 'onClickPhoneLoginButton'");
        view7f0902ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhoneLoginButton();
            }
        });
    }

    @Override
    public void unbind() {
        LoginStepFlowChooserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The banner field is nulled, then each listener is removed before its view reference is
        // dropped.
        target.mLoginBannerSimpleDraweeView = null;

        view7f09019b.setOnClickListener(null);
        view7f09019b = null;
        view7f0902ac.setOnClickListener(null);
        view7f0902ac = null;
    }
}
