/*
 * Runs the code-entry step of phone login: the user types a code or receives it from the view
 * model, and this fragment renders the view model's outputs. Text edits, the verify button, the
 * keyboard Go action and the resend link feed the inputs. The outputs toggle the verify button and
 * resend link, fill the code field, show the resend countdown, errors and an account-reactivated
 * dialog, and on success hide the keyboard and call the Delegate. mEnableButton mirrors the last
 * enable state so that the keyboard action follows the same rule as the button.
 */
package com.valrelor.android.ui.fragments.signup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindString;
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
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment;
import com.valrelor.android.viewmodels.signup.LoginStepPhoneCodeVerifyFragmentViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;
import autodispose2.AutoDispose;


import java.util.Locale;

public class LoginStepPhoneCodeVerifyFragment extends BaseFragment<LoginStepPhoneCodeVerifyFragmentViewModel> {

    /**
     * Tag under which the reactivated-account dialog is shown in the fragment manager.
     */
    private final static String KEY_REACTIVATED_ACCOUNT_DIALOG = "KEY_REACTIVATED_ACCOUNT_DIALOG";
    /********************
     * vars
     * ******************/
    @BindView(R.id.mCodeMaterialEditText)
    protected MaterialEditText mCodeMaterialEditText;
    @BindView(R.id.mCodeOnceTextCenteredButton)
    protected OnceTextCenteredButton mCodeOnceTextCenteredButton;
    @BindView(R.id.mResendCodeTextView)
    protected TextView mResendCodeTextView;
    @BindString(R.string.com_valrelor_strings_signup_code_resend)
    protected String mResendCodeText;
    private Delegate mDelegate;
    /**
     * Starts false and is changed only by enableViews; only onEditorActionDone reads it.
     */
    private boolean mEnableButton = false;

    /********************
     * interface
     * ******************/
    public interface Delegate {
        void loginSuccessfully();
    }

    /********************
     * bind event
     * ******************/
    @OnEditorAction(R.id.mCodeMaterialEditText)
    protected boolean onEditorActionDone(TextView v, int actionId, KeyEvent event) {
        // Only the Go action, and only while verifying is enabled, submits the code. Returning
        // true consumes the event; any other case returns false so the keyboard's default handling
        // runs.
        if (actionId == EditorInfo.IME_ACTION_GO && mEnableButton) {
            viewModel.inputs.onClickNext();
            return true;
        }
        return false;
    }

    @OnTextChanged(R.id.mCodeMaterialEditText)
    protected void onCodeMaterialEditTextChanged(CharSequence text) {
        // Fires on every edit, including setText from codeRetrieve, so a code filled in by the
        // view model is sent back through code().
        viewModel.inputs.code(text.toString());
    }

    @OnClick(R.id.mCodeOnceTextCenteredButton)
    protected void onClickCodeOnceTextCenteredButton() {
        viewModel.inputs.onClickNext();
    }

    @OnClick(R.id.mResendCodeTextView)
    protected void onClickResendCodeTextView() {
        viewModel.inputs.onClickResendCode();
    }

    /********************
     * life cycle
     * ******************/
    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    public static LoginStepPhoneCodeVerifyFragment newInstance() {
        return new LoginStepPhoneCodeVerifyFragment();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        // The view model must be attached before super.onCreateView and before any viewModel
        // access below.
        attachViewModel(LoginStepPhoneCodeVerifyFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(R.layout.fragment_login_phone_code, container, false);
        ButterKnife.bind(this, rootView);
        final LoginStepPhoneCodeVerifyFragment fragment = this;

        // Runs after binding and before the subscriptions, so the verify button starts disabled
        // and the keyboard opens. showKeyboard calls getActivity(), which needs the fragment to be
        // attached.
        initViews();

        viewModel.outputs.enableVerifyButton()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.getScopeProvider()))
            .subscribe(fragment::enableViews);

        viewModel.outputs.codeRetrieve()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.getScopeProvider()))
            .subscribe(fragment::codeRetrieve);

        // The activity check comes before doOnNext, so hideKeyboard, which calls
        // getActivity().getSystemService, never runs without an activity. The keyboard is hidden
        // before the delegate is told.
        viewModel.outputs.codeVerifySuccessfully()
            .compose(Transformers.observeForUI())
            .filter(launch -> ObjectUtils.isNotNull(fragment.mDelegate))
            .filter(launch -> ObjectUtils.isNotNull(fragment.getActivity()))
            .doOnNext(launch -> fragment.hideKeyboard())
            .to(AutoDispose.autoDisposable(this.getScopeProvider()))
            .subscribe(launch -> fragment.mDelegate.loginSuccessfully());

        viewModel.outputs.countDown()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.getScopeProvider()))
            .subscribe(fragment::updateResendCodeTextView);

        viewModel.outputs.enableResendCodeButton()
            .compose(Transformers.observeForUI())
            .to(AutoDispose.autoDisposable(this.getScopeProvider()))
            .subscribe(fragment::enableResendCodeButton);

        // Errors come from viewModel.errors rather than outputs and appear as a short toast only
        // while an activity is attached.
        viewModel.errors.codeVerifyError()
            .compose(Transformers.observeForUI())
            .filter(launch -> ObjectUtils.isNotNull(fragment.getActivity()))
            .to(AutoDispose.autoDisposable(this.getScopeProvider()))
            .subscribe(fragment::showToastError);

        // show needs a fragment manager, so an emission while none is available is dropped.
        viewModel.outputs.showDialogAccountReactivated()
            .compose(Transformers.observeForUI())
            .filter(launch -> ObjectUtils.isNotNull(fragment.getFragmentManager()))
            .to(AutoDispose.autoDisposable(this.getScopeProvider()))
            .subscribe(launch -> fragment.showDialogAccountReactivated());

        // Called after every subscription is in place, so the countdown and resend states it
        // drives already have observers.
        this.viewModel.inputs.startCountDownResendCode();

        return rootView;
    }

    /********************
     * init views
     * ******************/
    private void initViews() {
        enableViews(false);
        showKeyboard();
    }

    /********************
     * enable views
     * ******************/
    private void enableViews(boolean enable) {
        // The flag and the button's enabled state change together, and only here, so the keyboard
        // action and the button agree.
        mEnableButton = enable;
        mCodeOnceTextCenteredButton.setIsEnabled(enable);
    }

    /********************
     * code retrieve
     * ******************/
    private void codeRetrieve(String code){
        // setText triggers onCodeMaterialEditTextChanged, so the retrieved code reaches the view
        // model as if the user had typed it.
        mCodeMaterialEditText.setText(code);
    }

    /********************
     * show toast
     * ******************/
    private void showToastError(ErrorEnvelope errorEnvelope) {
        // The toast shows the envelope's error text.
        ToastUtils.showToastShort(getActivity(), errorEnvelope.getError());
    }

    /********************
     * handle resend code
     * ******************/
    private void enableResendCodeButton(boolean enable) {
        // A disabled link is drawn at 30% opacity and is neither clickable nor focusable, so both
        // taps and focus navigation skip it.
        if (enable) {
            mResendCodeTextView.setAlpha(1);
            mResendCodeTextView.setClickable(true);
            mResendCodeTextView.setFocusable(true);
        } else {
            mResendCodeTextView.setAlpha((float) 0.3);
            mResendCodeTextView.setClickable(false);
            mResendCodeTextView.setFocusable(false);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateResendCodeTextView(String countDown) {
        // The resend label, two spaces and the countdown string exactly as the view model emits
        // it.
        this.mResendCodeTextView.setText(mResendCodeText + "  " + countDown);
    }

    /********************
     * handle keyboard
     * ******************/
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mCodeMaterialEditText.getWindowToken(), 0);
    }

    private void showKeyboard() {
        // Focus goes to the code field first, so the forced keyboard types into it.
        mCodeMaterialEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /********************
     * show dialog
     * ******************/
    private void showDialogAccountReactivated() {
        // The OK label is upper-cased with the device's default locale before it is passed to the
        // dialog.
        InfoDialogFragment infoDialogFragment = InfoDialogFragment
            .newInstance(InfoDialogFragment.TYPE.ACCOUNT_REACTIVATED,
                getString(R.string.com_valrelor_strings_label_login_account_reactivated),
                getString(R.string.com_valrelor_strings_word_ok).toUpperCase(Locale.getDefault()),
                R.drawable.ic_frog_blue_gradient);
        // The view model's inputs object listens to the dialog, so the user's response goes back
        // to the view model and not to this fragment.
        infoDialogFragment.setInfoDialogFragmentListener(this.viewModel.inputs);
        infoDialogFragment.show(getFragmentManager(), KEY_REACTIVATED_ACCOUNT_DIALOG);
    }

}
