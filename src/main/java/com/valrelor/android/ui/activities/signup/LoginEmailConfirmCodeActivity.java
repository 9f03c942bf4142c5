/*
 * Confirms an email login with a six-digit verification code and then opens MainActivity. The
 * email address and user id come from a SignupResult in the intent. The code is either typed,
 * which enables Continue at six characters, or passed in the extras, which verifies it straight
 * away. A successful VerifyLoginEvent, after a reactivation dialog when the account had been
 * disabled, leads to completeLogin. completeLogin stores the result and fires three requests. Each
 * response event calls proceedWhenReady, which starts MainActivity once base URL, user, schools
 * and prices are all stored, and otherwise re-requests the missing data.
 */
package com.valrelor.android.ui.activities.signup;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.signup.SignupResult;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.activities.MainActivity;
import com.valrelor.android.ui.activities.MotherToolbarActivity;
import com.valrelor.android.ui.customview.OnceCenteredEditText;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.SmallInfoAppDialogFragment;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.UiUtils;

public class LoginEmailConfirmCodeActivity extends MotherToolbarActivity {

    @BindView(R.id.mConfirmEmailScrollView)
    ScrollView mConfirmEmailScrollView;
    @BindView(R.id.mWeSentMailTextView)
    TextView mWeSentMailTextView;
    @BindView(R.id.mVerificationCodeEditText)
    OnceCenteredEditText mVerificationCodeEditText;
    @BindView(R.id.mRequestCodeAgainButton)
    TextView mRequestCodeAgainButton;
    @BindView(R.id.mContinueButton)
    OnceTextCenteredButton mContinueButton;

    /**
     * Read from the KEY_SIGNUP_PARTIALLY_PREFILLED extra and checked for null before it fills the
     * email text.
     */
    private SignupResult signupResult;
    private String email;
    /**
     * Comes from signupResult but is overwritten by KEY_USER_ID when the extras carry a code to
     * verify.
     */
    private String userId;
    /**
     * Set once MainActivity has been launched, so events arriving afterwards cannot launch it a
     * second time.
     */
    private boolean mainStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment, R.layout.activity_confirm_email_login);

        signupResult = SignupResult.fromParcel(getIntent().getParcelableExtra("KEY_SIGNUP_PARTIALLY_PREFILLED"));

        if (signupResult != null) {
            userId = signupResult.getId();
            email = signupResult.getEmail();
            // The email is wrapped in bold, coloured HTML, and newlines in the formatted string
            // become <br /> because HTML rendering ignores raw newlines.
            String emailBold = "<font color=\"#414E92\"><b>" + email + "</b></font>";
            String weSentMailTo = getString(R.string.com_valrelor_strings_label_emailsentto, emailBold);
            mWeSentMailTextView.setText(UiUtils.getTextWithHtmlFormatting(weSentMailTo.replace("\n", "<br />")));
        }


        // Runs once, after the first layout pass: it posts a scroll that brings the bottom of the
        // code field into view, then unregisters itself so later layouts do not scroll again.
        mConfirmEmailScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mConfirmEmailScrollView.post(() -> scrollToVerificationCode());
                mConfirmEmailScrollView.getViewTreeObserver().
                        removeOnGlobalLayoutListener(this);
            }

            public void scrollToVerificationCode() {
                mConfirmEmailScrollView.scrollTo(0, mVerificationCodeEditText.getBottom());
            }
        });

        // Verify the login right away when a code and a user id are passed in the extras
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("KEY_VERIFCATION_CODE")
                && extras.containsKey("KEY_USER_ID")) {
            // Cannot accept a login from another user
            String verifCode = extras.getString("KEY_VERIFCATION_CODE");
            userId = extras.getString("KEY_USER_ID");
            // Without a stored user the code is verified; a stored user with a different id closes
            // the screen without any request.
            if (SharedPrefsUtils.getInstance().getMeUser() != null &&
                    !SharedPrefsUtils.getInstance().getMeUser().getId().equals(userId)) {
                finish();
            } else {
                mVerificationCodeEditText.setText(verifCode);
                showLoadingDialog();
                // The code is parsed as an integer, so leading zeros are lost ("012345" is sent as
                // 12345), and a non-numeric extra throws NumberFormatException.
                OnceNetwork.getInstance().verifyLogin(userId, Integer.parseInt(verifCode));
            }
        }
    }

    @OnEditorAction(R.id.mVerificationCodeEditText)
    boolean onVerificationEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean actionConsumed = false;
        // Only the Go action submits and reports itself consumed; any other action returns false.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            onSubmitCodeClicked();
            actionConsumed = true;

        }

        return actionConsumed;
    }

    @OnTextChanged(value = R.id.mVerificationCodeEditText, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onVerificationCodeChanged() {
        // Exactly six characters turn the text green, show the check icon and enable Continue; any
        // other length, shorter or longer, reverts all three.
        if (mVerificationCodeEditText.length() == 6) {
            mContinueButton.setIsEnabled(true);
            mVerificationCodeEditText.setTextColor(ContextCompat.getColor(this, R.color.com_valrelor_color_green));
            mVerificationCodeEditText.setDrawableRight(R.drawable.ic_check_circle_green);
        } else {
            mContinueButton.setIsEnabled(false);
            mVerificationCodeEditText.setTextColor(ContextCompat.getColor(this, R.color.com_valrelor_color_casal));
            mVerificationCodeEditText.setDrawableRight(-1);
        }
    }

    @OnClick(R.id.mRequestCodeAgainButton)
    public void onRequestCodeAgainClicked() {
        // email is null when no SignupResult was passed, and then tapping resend does nothing;
        // otherwise the answer arrives as a SignupEmailEvent.
        if (email != null) {
            showLoadingDialog();

            OnceNetwork.getInstance().signupEmail(signupResult.getEmail());
        }
    }

    @OnClick(R.id.mContinueButton)
    public void onSubmitCodeClicked() {
        // Only a complete code can be submitted
        if (mVerificationCodeEditText.length() != 6) {
            return;
        }
        // No loading dialog is shown on this path; the answer arrives as a VerifyLoginEvent.
        OnceNetwork.getInstance().verifyLogin(
                userId,
                Integer.parseInt(
                        mVerificationCodeEditText.getText().toString()));
    }

    private void completeLogin(SignupResult signupResult) {
        showLoadingDialog();
        Segment.getInstance().track("Login Completed");
        // The signup result is stored before the three requests; their answers come back as
        // MeEvent, DataEvent and GetPricesEvent, each of which ends in proceedWhenReady.
        SharedPrefsUtils.getInstance().setSignupResult(signupResult);
        OnceNetwork.getInstance().userMe();
        OnceNetwork.getInstance().data();
        OnceNetwork.getInstance().getPrices();

    }

    public void onEventMainThread(OnceNetwork.VerifyLoginEvent event) {
        dismissLoadingDialog();
        // Success is checked first, so the response is only cast to SignupResult when verification
        // worked; a previously disabled account gets a notice dialog before login continues.
        if (event.isSuccessfull() && ((SignupResult) event.getResponse().getResult()).isWas_disabled()) {

            SmallInfoAppDialogFragment fragment = new SmallInfoAppDialogFragment();
            fragment.setText(getString(R.string.com_valrelor_strings_label_login_account_reactivated),
                    getString(R.string.com_valrelor_strings_word_ok).toUpperCase());
            // The dialog's agree value is ignored by onReactivationConfirmed, so any answer
            // completes the login.
            fragment.setSmallInfoAppDialogFragmentListener(agree -> onReactivationConfirmed(event, agree));

            fragment.show(getSupportFragmentManager(), "SMALL_INFO_DIALOG");


        } else if (event.isSuccessfull()) {
            completeLogin((SignupResult) event.getResponse().getResult());
        } else {
            // On failure the server message is shown and tracked, and the user stays on the code
            // screen.
            ToastUtils.showToastLong(this, event.getMessage());
            Segment.getInstance().track("Submit code login failed", "message", event.getMessage());
        }
    }

    public void onReactivationConfirmed(OnceNetwork.VerifyLoginEvent event, boolean agree) {
        completeLogin((SignupResult) event.getResponse().getResult());
    }

    public void onEventMainThread(OnceNetwork.SignupEmailEvent event) {
        dismissLoadingDialog();
        // Only failures are reported; on success the dialog closes and the user waits for the new
        // email.
        if (!event.isSuccessfull()) {
            ToastUtils.showToastLong(this, event.getMessage());
        }
    }

    /**
     * Starts MainActivity only when base URL, user, schools and prices are all stored and it has
     * not started yet. Otherwise it re-requests at most one item, only for the event type that
     * called it, and only while mIsActive. For example, a failed MeEvent passes fetchMe, finds no
     * user and calls userMe again. A DataEvent arriving while the user is still missing skips that
     * branch and only checks the schools.
     */
    private synchronized void proceedWhenReady(boolean fetchMe, boolean fetchData, boolean fetchPrices) {
        if (!TextUtils.isEmpty(SharedPrefsUtils.getInstance().getBaseUrl()) && !mainStarted
                && SharedPrefsUtils.getInstance().getMeUser() != null
                && SharedPrefsUtils.getInstance().getSchools() != null
                && SharedPrefsUtils.getInstance().getPrices() != null) {
            dismissLoadingDialog();
            mainStarted = true;
            Segment.getInstance().trackLogin(signupResult, SharedPrefsUtils.getInstance().getSignupType());
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtra("KEY_DATA_REFRESHED", true);
            // NEW_TASK with CLEAR_TASK removes the login screens from the task, so Back from
            // MainActivity does not return here.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ActivityCompat.startActivity(this, mainIntent, null);
            finish();
        }

        // If a fetch failed, request the missing data again
        else {
            if (fetchMe && SharedPrefsUtils.getInstance().getMeUser() == null && mIsActive) {
                OnceNetwork.getInstance().userMe();
            } else if (fetchData && SharedPrefsUtils.getInstance().getSchools() == null && mIsActive) {
                OnceNetwork.getInstance().data();
            } else if (fetchPrices && SharedPrefsUtils.getInstance().getPrices() == null && mIsActive) {
                OnceNetwork.getInstance().getPrices();
            }
        }
    }

    public void onEventMainThread(OnceNetwork.MeEvent event) {
        if (!event.isSuccessfull()) {
            ToastUtils.showToastShort(this, event.getMessage());
        }
        // Each handler passes only its own flag, so a retry targets the request that has just
        // answered.
        proceedWhenReady(true, false, false);
    }

    public void onEventMainThread(OnceNetwork.DataEvent event) {
        if (!event.isSuccessfull()) {
            ToastUtils.showToastShort(this, event.getMessage());
        }
        proceedWhenReady(false, true, false);
    }

    public void onEventMainThread(OnceNetwork.GetPricesEvent event) {
        if (!event.isSuccessfull()) {
            ToastUtils.showToastShort(this, event.getMessage());
        }
        proceedWhenReady(false, false, true);
    }

}
