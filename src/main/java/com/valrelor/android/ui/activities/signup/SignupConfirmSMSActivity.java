/*
 * Drives the SMS verification step of signup. It reads the signup info passed in the intent, or
 * starts with an empty one, records a screen event and notes the start time. Each edit of the code
 * field re-checks for exactly four characters, which enables the continue button and colors the
 * text. Submitting parses the code as an integer and sends it through OnceNetwork. The reply
 * arrives as a VerifyPhoneEvent: on success the time since onCreate is tracked and the
 * profile-rating screen opens with the signup info; otherwise the error message is shown.
 */
package com.valrelor.android.ui.activities.signup;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.signup.OnSignupInfoSet;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.activities.MotherToolbarActivity;
import com.valrelor.android.ui.customview.OnceCenteredEditText;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.utils.OnceAppUtils;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.libs.utils.ToastUtils;

public class SignupConfirmSMSActivity extends MotherToolbarActivity {

  /**
   * Taken from the intent, and handed on unchanged to the rating screen on success.
   */
  private OnSignupInfoSet           signupInfo;
  @BindView(R.id.mSMSVerificationCodeEditText) OnceCenteredEditText mSMSVerificationCodeEditText;
  @BindView(R.id.mContinueButton)              OnceTextCenteredButton mContinueButton;
  /**
   * Holds the onCreate time until success, then the elapsed milliseconds: start 1000 and reply at
   * 46000 gives 45000.
   */
  private long startTimeMillis;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_with_fragment, R.layout.activity_signup_confirm_sms);
    // With no extra, or a null registrationMethod, the screen event reports "Email".
    if (getIntent().hasExtra("KEY_SIGNUP_INFO")) {
      signupInfo = OnSignupInfoSet.fromParcel(getIntent().getParcelableExtra("KEY_SIGNUP_INFO"));
      if(signupInfo.registrationMethod != null){
        Segment.getInstance().screen("SMS Verification", "Signup method", signupInfo.registrationMethod);
      } else {
        Segment.getInstance().screen("SMS Verification", "Signup method", "Email");
      }
    } else {
      signupInfo = new OnSignupInfoSet();
      Segment.getInstance().screen("SMS Verification", "Signup method", "Email");
    }

    startTimeMillis = System.currentTimeMillis();
  }

  public boolean verifySMSCode() {

    // Only the length is checked: 3 or 5 characters disable the button, 4 enable it.
    if (mSMSVerificationCodeEditText.length() == 4) {
      mContinueButton.setIsEnabled(true);
      mSMSVerificationCodeEditText.setTextColor(ContextCompat.getColor(this, R.color.com_valrelor_color_green));
      mSMSVerificationCodeEditText.setDrawableRight(R.drawable.ic_check_circle_green);
      return true;
    } else {
      mContinueButton.setIsEnabled(false);
      mSMSVerificationCodeEditText.setTextColor(ContextCompat.getColor(this, R.color.com_valrelor_color_casal));
      mSMSVerificationCodeEditText.setDrawableRight(R.drawable.ic_check_circle_green);
      return false;
    }

  }

  /**
   * GO is always consumed, even when the code is too short to submit; other actions return false.
   */
  @SuppressWarnings("unused") @OnEditorAction(R.id.mSMSVerificationCodeEditText) boolean mSMSVerificationEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_GO) {

      if (verifySMSCode()) {
        onSubmitCodeClicked();
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * The arguments are ignored; only the field's current length matters.
   */
  @SuppressWarnings("unused") @OnTextChanged(R.id.mSMSVerificationCodeEditText) void onSMSVerificationCodeChanged(CharSequence text, int start, int before, int count) {
    verifySMSCode();
  }


  /**
   * The loading dialog opened here is dismissed in onEventMainThread whatever the outcome.
   */
  @OnClick(R.id.mContinueButton) public void onSubmitCodeClicked() {
    showLoadingDialog();
    // The code is sent as an int, so "0412" goes out as 412.
    OnceNetwork.getInstance().verifyPhone(Integer.parseInt(mSMSVerificationCodeEditText.getText().toString()));
  }

  public void onEventMainThread(OnceNetwork.VerifyPhoneEvent event) {
    dismissLoadingDialog();

    if (event.isSuccessfull()) {
      long now = System.currentTimeMillis();
      startTimeMillis = now - startTimeMillis;
      Segment.getInstance().track("SMS Reception Duration", "duration", startTimeMillis);
      OnceAppUtils.launchRateProfilesActivity(SignupConfirmSMSActivity.this, "Confirm sms", false, true, signupInfo);
    } else {
      ToastUtils.showToastLong(this, event.getMessage());
      Segment.getInstance().track("Verify phone event failed", "message", event.getMessage());
    }
  }
}
