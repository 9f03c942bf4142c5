/*
 * Shows the login choice screen, with a banner and two buttons, and passes the chosen flow to a
 * Delegate supplied by the host. Clicks go to the view model's inputs, whose launchFacebookFlow
 * and launchPhoneNumberFlow outputs are observed on the UI thread and forwarded to the delegate.
 * An emission is dropped while no delegate is set, and the Facebook path also needs an attached
 * activity, which must be a LoginSignupActivity. The delegate is cleared on detach.
 */
package com.valrelor.android.ui.fragments.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.BaseFragment;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.models.enums.FacebookConnect;
import com.valrelor.android.ui.activities.signup.LoginSignupActivity;
import com.valrelor.android.viewmodels.signup.LoginStepFlowChooserFragmentViewModel;
import com.uber.autodispose.AutoDispose;

import io.reactivex.functions.Predicate;

import java.util.Arrays;
import java.util.List;

public class LoginStepFlowChooserFragment extends BaseFragment<LoginStepFlowChooserFragmentViewModel> {

    /********************
     * vars
     * ******************/
    @BindView(R.id.mLoginBannerSimpleDraweeView)
    protected SimpleDraweeView mLoginBannerSimpleDraweeView;
    /**
     * Set through setDelegate and nulled in onDetach. Both output subscriptions check it before
     * use, so an event that arrives before setDelegate is discarded rather than saved for later.
     */
    private Delegate mDelegate;

    /********************
     * interface
     * ******************/
    public interface Delegate {
        void onClickFacebookLoginButton(LoginSignupActivity loginSignupActivity, List<String> permissions, FacebookConnect facebookConnect);

        void onClickPhoneLoginButton();
    }

    /********************
     * action
     * ******************/
    @OnClick(R.id.mFacebookOnceTextCenteredButton)
    protected void onClickFacebookLoginButton() {
        // Does not call the delegate directly; the view model decides when launchFacebookFlow
        // emits.
        viewModel.inputs.onClickFacebookLoginButton();
    }

    @OnClick(R.id.mPhoneOnceTextCenteredButton)
    protected void onClickPhoneLoginButton() {
        viewModel.inputs.onClickPhoneLoginButton();
    }

    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    /********************
     * life cycle
     * ******************/
    public static LoginStepFlowChooserFragment newInstance() {
        return new LoginStepFlowChooserFragment();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        // The view model must be attached before super.onCreateView and before any viewModel
        // access below.
        attachViewModel(LoginStepFlowChooserFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(R.layout.fragment_login_flow_chooser, container, false);
        // Binding must come before initViews, which loads into mLoginBannerSimpleDraweeView.
        ButterKnife.bind(this, rootView);
        final LoginStepFlowChooserFragment fragment = this;

        initViews();

        // The permission list is a comma-separated string resource split with the pattern \s*,\s*,
        // which also drops spaces around each comma: "a , b,c" gives [a, b, c]. The cast to
        // LoginSignupActivity throws if the host is a different activity. The subscription ends
        // with this fragment's scope provider.
        viewModel.outputs.launchFacebookFlow()
            .compose(Transformers.observeForUI())
            .filter((Predicate<Boolean>) launch -> ObjectUtils.isNotNull(fragment.mDelegate))
            .filter((Predicate<Boolean>) launch -> ObjectUtils.isNotNull(fragment.getActivity()))
            .as(AutoDispose.autoDisposable(this.getScopeProvider()))
            .subscribe(launch -> fragment.mDelegate
                .onClickFacebookLoginButton((LoginSignupActivity) fragment.getActivity(),
                    Arrays.asList(getString(R.string.fb_permissions_list).split("\\s*,\\s*")), FacebookConnect.LOGIN));

        // Unlike the Facebook path, this one needs only a delegate and does not check for an
        // attached activity.
        viewModel.outputs.launchPhoneNumberFlow()
            .compose(Transformers.observeForUI())
            .filter((Predicate<Boolean>) launch -> ObjectUtils.isNotNull(fragment.mDelegate))
            .as(AutoDispose.autoDisposable(this.getScopeProvider()))
            .subscribe(launch -> fragment.mDelegate.onClickPhoneLoginButton());
        return rootView;
    }

    /**
     * Dropping the delegate on detach stops the fragment from referencing its host; later
     * emissions are then dropped by the null filters.
     */
    @Override public void onDetach() {
        super.onDetach();
        if (this.mDelegate != null) {
            this.mDelegate = null;
        }
    }


    /********************
     * init views
     * ******************/
    private void initViews() {
        // Loads the banner drawable through FrescoUtils into the drawee view bound in
        // onCreateView.
        FrescoUtils.loadResource(R.drawable.banner_login_v2, this.mLoginBannerSimpleDraweeView);
    }

}
