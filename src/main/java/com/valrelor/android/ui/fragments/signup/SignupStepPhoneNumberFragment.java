/*
 * Runs the phone-number step of signup. The country prefix field, the phone number field and the
 * next button send their values and clicks to the view model. onCreateView subscribes to the view
 * model's outputs to fill the fields, show an example number as a hint, gate the next button,
 * launch a hint picker from the host activity, report success to the Delegate and toast errors
 * from two separate streams. The view model inputs that start the flow are called only after every
 * output is subscribed.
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

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.valrelor.android.R;
import com.valrelor.android.libs.BaseFragment;
import com.valrelor.android.libs.OLog;
import static com.valrelor.android.libs.rx.transformers.Transformers.observeForUI;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.activities.signup.LoginSignupActivity;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.viewmodels.signup.SignupStepPhoneNumberFragmentViewModel;
import com.uber.autodispose.AutoDispose;

import io.reactivex.functions.Predicate;

import kotlin.Pair;

public class SignupStepPhoneNumberFragment extends BaseFragment<SignupStepPhoneNumberFragmentViewModel> {
    /**
     * Set by the host. signupWithPhoneSuccessfully events are filtered out while it is null.
     */
    private Delegate mDelegate;
    /**
     * Holds the last value passed to enableViews. onEditorActionDone reads it so the GO key
     * follows the button's gate.
     */
    private boolean mEnableButton = false;

    public interface Delegate {
        void signupWithPhoneNumberSent();
    }

    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    @BindView(R.id.mCountryPrefixEditText)
    protected EditText mCountryPrefixEditText;
    @BindView(R.id.mPhoneNumberEditText)
    protected EditText mPhoneNumberEditText;
    @BindView(R.id.mPhoneOnceTextCenteredButton)
    protected OnceTextCenteredButton mPhoneOnceTextCenteredButton;

    @BindColor(R.color.com_valrelor_color_dark_blue)
    protected int _darkBlue;
    @BindColor(R.color.com_valrelor_color_dark_blue_alpha_50)
    protected int _darkBlueAlpha;

    public static SignupStepPhoneNumberFragment newInstance() {
        return new SignupStepPhoneNumberFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attached before super.onCreateView and before every this.viewModel access below.
        attachViewModel(SignupStepPhoneNumberFragmentViewModel::new, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_signup_phone_number, container, false);
        // The view fields and both colors are assigned during binding, so this must run before
        // initViews touches the edit texts.
        ButterKnife.bind(this, view);
        initViews();

        // The activity is checked here because showGoogleHintIntent casts getActivity() to
        // LoginSignupActivity and calls a method on it.
        this.viewModel.outputs.showGoogleHintIntent()
                .compose(observeForUI())
                .filter((Predicate<Boolean>) ignore -> ObjectUtils.isNotNull(getActivity()))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(ignore -> showGoogleHintIntent());

        this.viewModel.outputs.phoneNumberFormated()
                .compose(observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::setPhoneNumberFormated);

        this.viewModel.outputs.enableNextButton()
                .compose(observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::enableViews);

        this.viewModel.outputs.phoneNumberExampleFormated()
                .compose(observeForUI())
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::setExamplePhoneNumberFormated);

        this.viewModel.outputs.signupWithPhoneSuccessfully()
                .compose(observeForUI())
                .filter((Predicate<Boolean>) ignore -> ObjectUtils.isNotNull(mDelegate))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(ignore -> mDelegate.signupWithPhoneNumberSent());

        // Both error streams share showErrorToast, which uses getActivity() as the toast context.
        // That is why each stream has the activity filter.
        this.viewModel.errors.signupPhoneError()
                .compose(observeForUI())
                .filter((Predicate<ErrorEnvelope>) errorEnvelope -> ObjectUtils.isNotNull(getActivity()))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::showErrorToast);

        this.viewModel.errors.updatePhoneNumberError()
                .compose(observeForUI())
                .filter((Predicate<ErrorEnvelope>) errorEnvelope -> ObjectUtils.isNotNull(getActivity()))
                .as(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe(this::showErrorToast);

        // Both start calls come after all the subscriptions, so the hint-picker and example-number
        // outputs they drive are already observed.
        this.viewModel.inputs.shouldDisplayGooglePhonePrediction();

        this.viewModel.inputs.initExamplePhoneNumber();

        return view;
    }

    //region Views

    private void initViews() {
        // Both fields share one bold typeface loaded from the app's assets. Focus goes to the
        // number field, not the prefix field.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/brandonbold.ttf");
        this.mCountryPrefixEditText.setTypeface(tf);
        this.mPhoneNumberEditText.setTypeface(tf);
        this.mPhoneNumberEditText.requestFocus();

        // The next button stays disabled until enableNextButton emits true.
        this.enableViews(false);
    }

    private void showGoogleHintIntent() {
        try {
            // The host must be a LoginSignupActivity, or the cast throws ClassCastException. The
            // picker result comes back to this fragment under request code 32, with no fill-in
            // intent and no flags.
            startIntentSenderForResult(
                    ((LoginSignupActivity) this.getActivity()).getHintPickerIntent().getIntentSender(),
                    32,
                    null,
                    0,
                    0,
                    0,
                    null);
        } catch (IntentSender.SendIntentException e) {
            // A failed send is only reported through OLog with the current stack, and no error
            // reaches the user.
            OLog.reportText(e.getMessage(), Thread.currentThread().getStackTrace());
        }
    }

    private void setPhoneNumberFormated(Pair<String, String> tuple) {
        // Pair part first is the country prefix, part second the local number; both setText calls fire the
        // watchers and feed the view model again.
        this.mCountryPrefixEditText.setText(tuple.getFirst());
        this.mPhoneNumberEditText.setText(tuple.getSecond());
    }

    private void enableViews(boolean enable) {
        this.mEnableButton = enable;
        this.mPhoneOnceTextCenteredButton.setIsEnabled(enable);
    }

    private void setExamplePhoneNumberFormated(Pair<String, String> tuple) {
        // The prefix setText fires the prefix watcher, so the example's prefix reaches
        // viewModel.inputs.countryPrefix just like typed input.
        this.mCountryPrefixEditText.setText(tuple.getFirst());
        // Part second goes into the hint only, so the example never becomes input.
        this.mPhoneNumberEditText.setHint(tuple.getSecond());
    }

    private void showErrorToast(ErrorEnvelope errorEnvelope) {
        ToastUtils.showToastShort(getActivity(), errorEnvelope.getError());
    }

    //endregion

    //region Clicks
    @OnClick(R.id.mPhoneOnceTextCenteredButton)
    protected void onClickPhoneOnceTextCenteredButton() {
        // This is the same input as the GO key path in onEditorActionDone, which also requires
        // mEnableButton.
        this.viewModel.inputs.onClickNext();
    }

    //endregion

    //region Listeners
    @OnTextChanged(R.id.mCountryPrefixEditText)
    protected void onCountryPrefixEditTextChanged(CharSequence value) {
        // Called on every change, including the setText calls from the formatting outputs, with
        // the full field text.
        this.viewModel.inputs.countryPrefix(value.toString());
    }

    @OnTextChanged(R.id.mPhoneNumberEditText)
    protected void onPhoneNumberEditTextChanged(CharSequence value) {
        this.viewModel.inputs.phoneNumber(value.toString());
    }

    @OnEditorAction(R.id.mPhoneNumberEditText)
    protected boolean onEditorActionDone(TextView textView, int actionId, KeyEvent event) {
        // Only GO on the number field while next is enabled is consumed, by returning true. Other
        // actions, or GO while disabled, return false and fall through to the default handling.
        if (actionId == EditorInfo.IME_ACTION_GO && mEnableButton) {
            this.viewModel.inputs.onClickNext();
            return true;
        }
        return false;
    }

    //endregion
}
