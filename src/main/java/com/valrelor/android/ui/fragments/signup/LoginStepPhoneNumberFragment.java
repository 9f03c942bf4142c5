/*
 * Runs the phone-number login step. Each keystroke in the country prefix and number fields is
 * pushed into the view model's inputs. The view model's outputs drive the screen back: formatted
 * number, example hint, button enablement, a request to open a phone-number hint picker, success
 * and error. onCreateView attaches the view model, binds views, subscribes to every output and
 * only then asks for the hint-picker decision and the example number. On success, control passes
 * to the Delegate. mEnableButton mirrors the button state so the keyboard's Go action follows the
 * same rule as the button.
 */
package com.valrelor.android.ui.fragments.signup;

import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.valrelor.android.R;
import com.valrelor.android.libs.BaseFragment;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.activities.signup.LoginSignupActivity;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.viewmodels.signup.LoginStepPhoneNumberFragmentViewModel;
import com.uber.autodispose.AutoDispose;

import io.reactivex.functions.Predicate;

import kotlin.Pair;

public class LoginStepPhoneNumberFragment extends BaseFragment<LoginStepPhoneNumberFragmentViewModel> {

    /**
     * Delegate
     */

    @Nullable
    private LoginStepPhoneNumberFragment.Delegate mDelegate;

    /**
     * Nullable; while unset, success emissions are filtered out and navigation does not happen.
     */
    public void setDelegate(@Nullable final LoginStepPhoneNumberFragment.Delegate delegate) {
        this.mDelegate = delegate;
    }

    @Nullable
    @BindView(R.id.mCountryPrefixEditText)
    protected EditText mCountryPrefixEditText;

    @Nullable
    @BindView(R.id.mPhoneNumberEditText)
    protected EditText mPhoneNumberEditText;

    @Nullable
    @BindView(R.id.mPhoneOnceTextCenteredButton)
    protected OnceTextCenteredButton mPhoneOnceTextCenteredButton;

    @BindColor(R.color.com_valrelor_color_dark_blue)
    protected int _darkBlue;

    @BindColor(R.color.com_valrelor_color_dark_blue_alpha_50)
    protected int _darkBlueAlpha;

    /**
     * Starts false and changes only through enableViews; read by onEditorActionDone.
     */
    private boolean mEnableButton = false;

    /**
     * Init
     */

    @NonNull
    public static LoginStepPhoneNumberFragment newInstance() {
        return new LoginStepPhoneNumberFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        // Attached first so this.viewModel exists when the subscriptions below read it.
        attachViewModel(LoginStepPhoneNumberFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_login_phone_number, container, false);
        ButterKnife.bind(this, view);

        this.initViews();

        // The filter drops emissions while no activity is attached, since showGoogleHintIntent
        // casts getActivity(); AutoDispose ends the subscription with the scope provider.
        this.viewModel.outputs.showGoogleHintIntent()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Boolean>) aBoolean -> ObjectUtils.isNotNull(getActivity()))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aBoolean -> showGoogleHintIntent());

        this.viewModel.outputs.phoneNumberFormated()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::setPhoneNumberFormated);

        this.viewModel.outputs.enableNextButton()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::enableViews);

        this.viewModel.outputs.phoneNumberExampleFormated()
                .compose(Transformers.observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::setExamplePhoneNumberFormated);

        // The filter keeps the subscribe lambda from dereferencing a null delegate.
        this.viewModel.outputs.loginWithPhoneSuccessfully()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Boolean>) aBoolean -> ObjectUtils.isNotNull(mDelegate))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(aBoolean -> mDelegate.showLoginPhoneCodeVerify());

        this.viewModel.errors.loginPhoneError()
                .compose(Transformers.observeForUI())
                .filter((Predicate<ErrorEnvelope>) errorEnvelope -> ObjectUtils.isNotNull(getActivity()))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::showErrorToast);

        // Triggered only after every subscription above is in place, so whatever these inputs
        // cause already has a subscriber.
        this.viewModel.inputs.shouldDisplayGooglePhonePrediction();
        this.viewModel.inputs.initExamplePhoneNumber();

        return view;
    }

    /**
     * Views
     */

    private void initViews() {

    /*
        Fonts
    */

        final Typeface typefaceBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/brandonbold.ttf");
        // Relies on ButterKnife.bind having filled these fields, which is why initViews runs after
        // bind.
        mCountryPrefixEditText.setTypeface(typefaceBold);
        mPhoneNumberEditText.setTypeface(typefaceBold);

    /*
        Focus
    */

        mPhoneNumberEditText.requestFocus();

        // The button starts disabled until the view model emits through enableNextButton.
        this.enableViews(false);
    }

    private void showGoogleHintIntent() {
        try {
            // Assumes the host activity is a LoginSignupActivity; 32 is the request code the
            // picker's result carries back. A send failure is logged with the current stack and
            // not rethrown.
            startIntentSenderForResult(
                    ((LoginSignupActivity) getActivity()).getHintPickerIntent().getIntentSender(),
                    32,
                    null, 0, 0, 0, null);
        } catch (final IntentSender.SendIntentException e) {
            OLog.reportText(e.getMessage(), Thread.currentThread().getStackTrace());
        }
    }

    /**
     * Pair component a goes to the prefix field and b to the number field. setText fires the
     * text-changed handlers, so both values flow back into the view model inputs.
     */
    private void setPhoneNumberFormated(@Nullable Pair<String, String> phoneNumberFormated) {
        this.mCountryPrefixEditText.setText(phoneNumberFormated.a());
        this.mPhoneNumberEditText.setText(phoneNumberFormated.b());
    }

    /**
     * Keeps the flag and the button's enabled look in step.
     */
    private void enableViews(boolean enable) {
        this.mEnableButton = enable;
        this.mPhoneOnceTextCenteredButton.setIsEnabled(enable);
    }

    /**
     * The prefix is set as real text, which triggers countryPrefix. The example number is only a
     * hint, so the number field stays empty.
     */
    private void setExamplePhoneNumberFormated(@Nullable Pair<String, String> exampleFormated) {
        this.mCountryPrefixEditText.setText(exampleFormated.a());
        this.mPhoneNumberEditText.setHint(exampleFormated.b());
    }

    private void showErrorToast(@Nullable ErrorEnvelope errorEnvelope) {
        // Shows the envelope's error message as a short toast on the current activity.
        ToastUtils.showToastShort(getActivity(), errorEnvelope.getError());
    }

    /**
     * Events
     */

    @OnTextChanged(R.id.mCountryPrefixEditText)
    protected void onCountryPrefixEditTextChanged(@NonNull CharSequence text) {
        // Called on every change, including when the field becomes empty.
        this.viewModel.inputs.countryPrefix(text.toString());
    }

    @OnTextChanged(R.id.mPhoneNumberEditText)
    protected void onPhoneNumberEditTextChanged(@NonNull CharSequence text) {
        this.viewModel.inputs.phoneNumber(text.toString());
    }

    @OnEditorAction(R.id.mPhoneNumberEditText)
    protected boolean onEditorActionDone(@NonNull TextView view, int actionId, KeyEvent event) {

        // Only IME_ACTION_GO while the button is enabled submits and returns true to consume the
        // action. Any other action, or Go while disabled, returns false so default handling
        // proceeds.
        if (actionId == EditorInfo.IME_ACTION_GO && this.mEnableButton) {
            this.viewModel.inputs.onClickNext();
            return true;
        }

        return false;
    }

    @OnClick(R.id.mPhoneOnceTextCenteredButton)
    protected void onClickPhoneOnceTextCenteredButton() {
        // Forwards unconditionally; no mEnableButton check is made here.
        this.viewModel.inputs.onClickNext();
    }

    /*****************************
     * Interfaces
     *****************************/

    public interface Delegate {
        /**
         * Invoked once per successful login emission, while a delegate is set.
         */
        void showLoginPhoneCodeVerify();
    }

}
