/*
 * Runs the phone-code verification step of signup. User input and clicks go to the view model's
 * inputs, and onCreateView subscribes to its outputs to update the verify button, the code field,
 * the resend countdown label and error toasts. Each subscription is bound through AutoDispose to
 * the scope from getScopeProvider, so it is disposed when that scope ends. A successful
 * verification is reported to the Delegate that the host passes to setDelegate.
 */
package com.valrelor.android.ui.fragments.signup;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import static com.valrelor.android.libs.rx.transformers.Transformers.observeForUI;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.viewmodels.signup.SignupStepPhoneCodeVerifyFragmentViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;
import autodispose2.AutoDispose;


public class SignupStepPhoneCodeVerifyFragment extends BaseFragment<SignupStepPhoneCodeVerifyFragmentViewModel> {
    /**
     * Set by the host. While it is null, both verified streams filter their events out instead of
     * calling it, so a verification emitted before setDelegate is not delivered.
     */
    private Delegate mDelegate;
    /**
     * Holds the last value given to enableViews. onEditorActionDone reads it so the keyboard GO
     * key follows the same gate as the button.
     */
    private boolean mEnableButton = false;

    public interface Delegate {
        void signupPhoneNumberVerified();
    }

    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    @BindView(R.id.mCodeMaterialEditText)
    protected MaterialEditText mCodeMaterialEditText;
    @BindView(R.id.mCodeOnceTextCenteredButton)
    protected OnceTextCenteredButton mCodeOnceTextCenteredButton;
    @BindView(R.id.mResendCodeTextView)
    protected TextView mResendCodeTextView;
    @BindString(R.string.com_valrelor_strings_signup_code_resend)
    protected String mResendCodeText;

    public static SignupStepPhoneCodeVerifyFragment newInstance() {
        return new SignupStepPhoneCodeVerifyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is attached before super.onCreateView and before every this.viewModel
        // access below, which all the subscriptions depend on.
        attachViewModel(SignupStepPhoneCodeVerifyFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_signup_phone_code, container, false);
        // Binding must come before initViews and the subscriptions, because the view fields and
        // mResendCodeText are assigned only when the binding object is built.
        ButterKnife.bind(this, view);
        initViews();

        this.viewModel.outputs.enableVerifyButton()
                .compose(observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::enableViews);

        this.viewModel.outputs.codeRetrieve()
                .compose(observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::codeRetrieve);

        this.viewModel.outputs.signupPhoneNumberVerified()
                .compose(observeForUI())
                .filter(ignore -> ObjectUtils.isNotNull(mDelegate))
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(ignore -> mDelegate.signupPhoneNumberVerified());

        // Unlike the plain verified stream above, this one hides the keyboard. The activity check
        // comes first because hideKeyboard calls getActivity().getSystemService. The delegate
        // check comes after it, so the keyboard is hidden even when no delegate is set.
        this.viewModel.outputs.signupPhoneNumberVerifiedFB()
                .compose(observeForUI())
                .filter(ignore -> ObjectUtils.isNotNull(getActivity()))
                .doOnNext(ignore -> hideKeyboard())
                .filter(ignore -> ObjectUtils.isNotNull(mDelegate))
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(ignore -> mDelegate.signupPhoneNumberVerified());

        this.viewModel.outputs.countDown()
                .compose(observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::updateResendCodeTextView);

        this.viewModel.outputs.enableResendCodeButton()
                .compose(observeForUI())
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::enableResendCodeButton);

        // showToastError passes getActivity() as the toast context, so errors that arrive while
        // the fragment is detached are dropped.
        this.viewModel.errors.codeVerifyError()
                .compose(observeForUI())
                .filter(errorEnvelope -> ObjectUtils.isNotNull(getActivity()))
                .to(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::showToastError);

        // This starts only after every output above is subscribed, so the countdown and
        // resend-enable values it drives already have an observer.
        this.viewModel.inputs.startCountDownResendCode();

        return view;
    }

    //region Views

    private void initViews() {
        this.enableViews(false);
        this.showKeyboard();
    }

    private void enableViews(boolean enable) {
        this.mEnableButton = enable;
        this.mCodeOnceTextCenteredButton.setIsEnabled(enable);
    }

    private void codeRetrieve(String code) {
        // setText fires the text watcher attached by the binding, so a retrieved code also reaches
        // viewModel.inputs.code through onCodeMaterialEditTextChanged.
        this.mCodeMaterialEditText.setText(code);
    }

    private void showToastError(ErrorEnvelope errorEnvelope) {
        ToastUtils.showToastShort(getActivity(), errorEnvelope.getError());
    }

    private void enableResendCodeButton(boolean enable) {
        // The disabled state dims the view to 30 percent opacity and turns off clickable and
        // focusable, so taps do not reach onClickResendCodeTextView.
        if (enable) {
            this.mResendCodeTextView.setAlpha(1f);
            this.mResendCodeTextView.setClickable(true);
            this.mResendCodeTextView.setFocusable(true);
        } else {
            this.mResendCodeTextView.setAlpha(0.3f);
            this.mResendCodeTextView.setClickable(false);
            this.mResendCodeTextView.setFocusable(false);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateResendCodeTextView(String countDown) {
        // The label is the resend string, then two spaces, then the countdown text as emitted. A
        // countdown of "30" shows the resend string followed by "  30".
        this.mResendCodeTextView.setText(mResendCodeText + "  " + countDown);
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.mCodeMaterialEditText.getWindowToken(), 0);
    }

    private void showKeyboard() {
        this.mCodeMaterialEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current visibility, using SHOW_FORCED. Focus is
        // requested first so that the code field is the target.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    //endregion

    //region Clicks
    @OnClick(R.id.mCodeOnceTextCenteredButton)
    protected void onClickCodeOnceTextCenteredButton() {
        // This is the same input as the GO key path in onEditorActionDone, which also checks
        // mEnableButton.
        this.viewModel.inputs.onClickNext();
    }

    @OnClick(R.id.mResendCodeTextView)
    protected void onClickResendCodeTextView() {
        this.viewModel.inputs.onClickResendCode();
    }
    //endregion

    //region Listeners
    @OnTextChanged(R.id.mCodeMaterialEditText)
    protected void onCodeMaterialEditTextChanged(CharSequence value) {
        // Fires on every change, including programmatic setText, and passes the field's full
        // current text.
        this.viewModel.inputs.code(value.toString());
    }

    @OnEditorAction(R.id.mCodeMaterialEditText)
    protected boolean onEditorActionDone(TextView v, int actionId, KeyEvent event) {
        // Only GO while the button is enabled is handled, and it is consumed by returning true.
        // Any other action, or GO while disabled, returns false so the default editor handling
        // runs.
        if (actionId == EditorInfo.IME_ACTION_GO && mEnableButton) {
            this.viewModel.inputs.onClickNext();
            return true;
        }
        return false;
    }
    //endregion
}
