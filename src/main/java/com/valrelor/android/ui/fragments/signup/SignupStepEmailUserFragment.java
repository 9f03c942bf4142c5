/*
 * Shows the email step of signup. Each edit of the text field goes to the view model, which
 * decides when the next button is enabled, and the next button, the keyboard send action and the
 * not-now link each report a user choice to it. Results come back as streams subscribed in
 * onCreateView: the enable state updates the button, success and bypass go to the delegate, and
 * errors become short toasts. mEnableButton mirrors the last enable state so the keyboard action
 * obeys the same rule as the button.
 */
package com.valrelor.android.ui.fragments.signup;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.valrelor.android.R;
import com.valrelor.android.libs.BaseFragment;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.viewmodels.signup.SignupStepEmailUserFragmentViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;
import autodispose2.AutoDispose;

public class SignupStepEmailUserFragment
    extends BaseFragment<SignupStepEmailUserFragmentViewModel> {
    @BindView(R.id.mNextEmailOnceTextCenteredButton)
    protected OnceTextCenteredButton mNextEmailOnceTextCenteredButton;
    @BindView(R.id.mEmailMaterialEditText)
    protected MaterialEditText mEmailMaterialEditText;

    /**
     * Handles the keyboard action only when it is send and the button is enabled. For example,
     * done, or send while the button is disabled, returns false so the text view keeps its default
     * handling.
     */
    @OnEditorAction(R.id.mEmailMaterialEditText)
    protected boolean onEditorActionDone(TextView textView, int actionId, KeyEvent event) {
        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_SEND
            && mEnableButton) {
            viewModel.inputs.onClickNext();
            consumed = true;
        }
        return consumed;
    }

    /**
     * Runs on every edit, so the view model sees each intermediate value, not just the final one.
     */
    @OnTextChanged(R.id.mEmailMaterialEditText)
    protected void onEmailMaterialEditTextChanged(CharSequence charSequence) {
        viewModel.inputs.email(charSequence.toString());
    }

    @OnClick(R.id.mNextEmailOnceTextCenteredButton)
    protected void onClickNextOnceTextCenteredButton() {
        viewModel.inputs.onClickNext();
    }

    @OnClick(R.id.mNextNotNowTextView)
    protected void onClickNotNowTextView() {
        viewModel.inputs.onClickNotNow();
    }

    /**
     * Set by the host and null until setDelegate is called; success or bypass events that arrive
     * while it is null are dropped by the filters in onCreateView.
     */
    private Delegate mDelegate;
    private boolean mEnableButton = false;

    public interface Delegate {
        void signupEmailSent();

        void bypassEmail();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public static SignupStepEmailUserFragment newInstance() {
        return new SignupStepEmailUserFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is attached before any of its streams are read further down.
        attachViewModel(SignupStepEmailUserFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_signup_email_user, container, false);
        // Used to bind all the views to this view.
        ButterKnife.bind(this, view);

        // Init our views.
        initViews();

        // Bind to views
        viewModel.outputs.enableNextButton()
                         .compose(Transformers.observeForUI())
                         .to(AutoDispose.autoDisposable(getScopeProvider()))
                         .subscribe(this::enableViews);

        // AutoDispose ends each subscription when the fragment's scope provider closes it, so no
        // handler runs after that scope ends.
        viewModel.outputs.updateSignupEmailSuccessfully()
                         .compose(Transformers.observeForUI())
                         .filter(message -> ObjectUtils.isNotNull(mDelegate))
                         .to(AutoDispose.autoDisposable(getScopeProvider()))
                         .subscribe(message -> mDelegate.signupEmailSent());

        viewModel.outputs.bypassEmail()
                         .compose(Transformers.observeForUI())
                         .filter(message -> ObjectUtils.isNotNull(mDelegate))
                         .to(AutoDispose.autoDisposable(getScopeProvider()))
                         .subscribe(message -> mDelegate.bypassEmail());

        // Bind to errors
        viewModel.errors.updateSignupEmailError()
                        .compose(Transformers.observeForUI())
                        .filter(errorEnvelope -> ObjectUtils.isNotNull(getActivity()))
                        .to(AutoDispose.autoDisposable(getScopeProvider()))
                        .subscribe(this::showToastError);

        return view;
    }

    /**
     * Init some views.
     */
    private void initViews() {
        // Disable this field by default.
        enableViews(false);

        // Keep the soft keyboard hidden.
        if (getActivity() != null) {
            // The soft input mode is set on the activity's window, so it stays in force for other
            // screens of the same activity until something changes it.
            getActivity().getWindow()
                         .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Enable/Disable all the views.
     *
     * @param enable true if you want enable all the views
     */
    private void enableViews(boolean enable) {
        // Keeps the flag that onEditorActionDone reads in step with the button; initViews calls
        // this before any view model output arrives, so both start disabled.
        mEnableButton = enable;
        mNextEmailOnceTextCenteredButton.setIsEnabled(enable);
    }

    /**
     * Show a toast error.
     *
     * @param errorEnvelope The error.
     */
    private void showToastError(ErrorEnvelope errorEnvelope) {
        // Called only while getActivity() is non-null, as filtered in onCreateView, so the toast
        // has a context.
        ToastUtils.showToastShort(getActivity(), errorEnvelope.getError());
    }
}
