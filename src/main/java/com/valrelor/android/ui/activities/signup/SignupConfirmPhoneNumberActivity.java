package com.valrelor.android.ui.activities.signup;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.datamodel.signup.OnSignupInfoSet;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.activities.MotherToolbarActivity;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.utils.OnceAppUtils;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.utils.VariousUtils;

/**
 * Signup step that collects a phone number, checks it against libphonenumber rules for the chosen
 * country code and sends it in E.164 form.
 */
public class SignupConfirmPhoneNumberActivity extends MotherToolbarActivity {

  private String                                 countryCodeText;
  private OnSignupInfoSet                        signupInfo;
  private PhoneNumberUtil                        phoneNumberUtil;
  private Phonenumber.PhoneNumber                phoneNumber;
  private Phonenumber.PhoneNumber                exampleNumber;
  private AsYouTypeFormatter                     numberFormatter;
  /**
   * Set while this class rewrites the phone field itself, so the phone TextWatcher skips that
   * change instead of formatting it again in a loop.
   */
  private boolean                                isUpdatingPhoneText = false;
  private Drawable                               validNumberIcon;

  @BindView(R.id.mCountryPrefixEditText) EditText           mCountryPrefixEditText;
  @BindView(R.id.mPhoneNumberEditText)   EditText           mPhoneNumberEditText;
  @BindView(R.id.mFootNoteTextView)      TextView           mFootNoteTextView;
  @BindView(R.id.mContinueButton)        OnceTextCenteredButton mContinueButton;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_with_fragment, R.layout.activity_signup_confirm_phone_number);

    if (getIntent().hasExtra("KEY_SIGNUP_INFO")) {
      signupInfo = OnSignupInfoSet.fromParcel(getIntent().getParcelableExtra("KEY_SIGNUP_INFO"));
      if(signupInfo.registrationMethod != null){
        Segment.getInstance().screen("Phone verification", "Signup method", signupInfo.registrationMethod);
      } else{
        Segment.getInstance().screen("Phone verification", "Signup method", "Email");
      }
    } else {
      signupInfo = new OnSignupInfoSet();
      Segment.getInstance().screen("Phone verification", "Signup method", "Email");
    }

    validNumberIcon = UiUtils.getDrawable(this, R.drawable.ic_check_circle_green);

    mCountryPrefixEditText.addTextChangedListener(new TextWatcher() {
      private String previousText = "";

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        String currentText = mCountryPrefixEditText.getText().toString();

        // afterTextChanged also fires for text set by code; comparing with the last seen text
        // stops the same value from being processed twice.
        if (!currentText.equals(previousText)) {
          // Remember the current text
          previousText = currentText;

          if (!TextUtils.isEmpty(currentText)) {
            StringBuilder numberOnly = new StringBuilder();

            // Parse for only numbers
            for (int i = 0; i < currentText.length(); i++) {
              if (Character.isDigit(currentText.charAt(i))) {
                numberOnly.append(currentText.charAt(i));
              }
            }

            // Make sure the parsed string is of digits only
            try {
              // Only digits reach here, so "+61" parses to 61; an empty digit string throws and
              // the whole update is skipped.
              int countryCodeInt = Integer.parseInt(numberOnly.toString());

              // Update phoneNumber object with current country code.
              phoneNumber.setCountryCode(countryCodeInt);
              //	Use this for the text field so that changing edit text value content won't put it back to its previous state.
              countryCodeText = String.valueOf(countryCodeInt);

              // Get the region code for the country code
              String userRegion = phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.getCountryCode());

              // Get example phone number for the input EditText hint. Ex: For America +1, example number should be (650) 253-0000, whereas for Aus +61, example is 400 123 456
              Phonenumber.PhoneNumber tempExampleNumber = phoneNumberUtil.getExampleNumber(userRegion);
              // Country codes with no known region give no example, so the last good example
              // number is kept for the length limit and hint.
              if (tempExampleNumber != null) {
                exampleNumber = tempExampleNumber;
              }

              // Create a new formatter for this specific country.
              numberFormatter = phoneNumberUtil.getAsYouTypeFormatter(userRegion);

              // Since the formatter instance is new, we need to format the current phone number text as well
              String currentPhoneText = mPhoneNumberEditText.getText().toString();

              //	Now we need to set the EditText input filter length so that phone number won't exceed actual allowed length.
              int numberLength = phoneNumberUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL).length();
              // The length limit is the example's national format length plus its leading zeros,
              // e.g. a 14-character national form with one leading zero allows 15 characters.
              int inputLength = numberLength + exampleNumber.getNumberOfLeadingZeros();

              mPhoneNumberEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(inputLength) });

              // Updating phone number.
              isUpdatingPhoneText = true;

              // The flag is raised around this setText so the phone TextWatcher does not run on
              // it; state is updated once below instead.
              String formattedPhoneNumber = formatPhoneNumber(numberFormatter, currentPhoneText);
              mPhoneNumberEditText.setText(formattedPhoneNumber, TextView.BufferType.EDITABLE);

              // Phone number updated.
              isUpdatingPhoneText = false;

              updatePhoneNumberState(formattedPhoneNumber);

              // Any prefix text containing "55" shows the Brazilian footnote; other prefixes hide
              // it.
              if(currentText.contains("55")){
                mFootNoteTextView.setVisibility(View.VISIBLE);
              } else{
                mFootNoteTextView.setVisibility(View.GONE);
              }

            } catch (NumberFormatException e) {
            }
          }
        }
      }
    });

    // Re-adds the + in front of the country code when the focus changes
    mCountryPrefixEditText.setOnFocusChangeListener(this::onCountryPrefixFocusChanged);


    // Phone keyboard; the TextWatcher below formats the typed number
    mPhoneNumberEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);
    mPhoneNumberEditText.addTextChangedListener(new TextWatcher() {

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        // Skips changes made by this watcher or by the country code watcher.
        if (isUpdatingPhoneText) {
          return;
        }

        // Updating phone number.
        isUpdatingPhoneText = true;

        String currentText = s.toString();
        String formattedPhoneNumber = formatPhoneNumber(numberFormatter, currentText);

        // Replacing the Editable triggers this watcher again; the flag set above makes that call
        // return at once.
        s.replace(0, s.length(), formattedPhoneNumber);

        updatePhoneNumberState(formattedPhoneNumber);

        // Phone number updated.
        isUpdatingPhoneText = false;
      }
    });


    // When clicking on blank area within this phone number EditText layout, request focus
    mPhoneNumberEditText.setOnClickListener(this::onPhoneNumberClicked);

    // Request focus at start.
    mPhoneNumberEditText.requestFocus();

    // phoneNumber and exampleNumber are only set here, after the listeners are attached, so the
    // setText below is what first runs the country code watcher with both set.
    phoneNumberUtil = PhoneNumberUtil.getInstance();
    // Two separate objects are fetched: phoneNumber is changed as the user types, while
    // exampleNumber stays the reference for hints, lengths and leading zeros.
    phoneNumber = phoneNumberUtil.getExampleNumberForType(
        VariousUtils.getUserCountryFromTelephony(OnceApplication.getAppContext()),
        PhoneNumberUtil.PhoneNumberType.MOBILE);

    exampleNumber = phoneNumberUtil.getExampleNumberForType(
        VariousUtils.getUserCountryFromTelephony(OnceApplication.getAppContext()),
        PhoneNumberUtil.PhoneNumberType.MOBILE);

    if (exampleNumber != null) {
      // Setting the prefix fires the country code watcher, which builds the formatter and the
      // length filter for this country.
      mCountryPrefixEditText.setText("+" + exampleNumber.getCountryCode(), TextView.BufferType.EDITABLE);
      mCountryPrefixEditText.setTextColor(ContextCompat.getColor(this, R.color.com_valrelor_color_green));
      mPhoneNumberEditText.setHint(phoneNumberUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
    } else {
      // No telephony country: start from empty numbers until the user types a country code.
      phoneNumber = new Phonenumber.PhoneNumber();
      exampleNumber = new Phonenumber.PhoneNumber();
      countryCodeText = "";
    }
  }
  /**
   * Restores the "+" before the stored country code whenever focus changes, because
   * countryCodeText holds digits only.
   */
  public void onCountryPrefixFocusChanged(View view, boolean hasFocus) {
    if (!countryCodeText.contains("+")) {
      mCountryPrefixEditText.setText("+" + countryCodeText, TextView.BufferType.EDITABLE);
    }
  }

  public void onPhoneNumberClicked(View view) {
    mPhoneNumberEditText.requestFocus();
  }

  /**
   * Only the Go action submits; other actions return false so the keyboard handles them as usual.
   */
  @SuppressWarnings("unused") @OnEditorAction(R.id.mPhoneNumberEditText) boolean onEmailEditorAction(TextView v, int actionId, KeyEvent event) {
    // we're done here
    if (actionId == EditorInfo.IME_ACTION_GO) {
      if (!TextUtils.isEmpty(mPhoneNumberEditText.getText()) && phoneNumberUtil.isValidNumber(phoneNumber)) {
        onContinueClicked();
      }
      return true;
    } else {
      return false;
    }
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.mFootNoteTextView)
  public void onBrazilianFootNoteClicked(){
    OnceAppUtils.openUrl(this, getString(R.string.br_phone_url));
  }

  /**
   * Feeds only the digits to a cleared formatter and returns its output for the last digit;
   * returns "" when there is no formatter, no text or no digits.
   */
  private String formatPhoneNumber(AsYouTypeFormatter formatter, String currentPhoneString) {
    String phoneNum = "";

    if (formatter != null && !TextUtils.isEmpty(currentPhoneString)) {
      formatter.clear();

      // Feed every digit to the formatter, so pasted text is handled as well.
      for (int i = 0; i < currentPhoneString.length(); i++) {
        char currentChar = currentPhoneString.charAt(i);

        //digit only input, else it will mess up
        if (Character.isDigit(currentChar)) {
          phoneNum = formatter.inputDigit(currentChar);
        }
      }
    }

    return phoneNum;
  }

  /**
   * Copies the typed digits into phoneNumber and enables Continue only when libphonenumber accepts
   * the number.
   */
  private void updatePhoneNumberState(String currentPhoneString) {

    // Validating
    if (!TextUtils.isEmpty(currentPhoneString)) {
      StringBuilder phoneDigit = new StringBuilder();

      for (int i = 0; i < currentPhoneString.length(); i++) {
        // Only appending digit, and ignoring other characters
        if (Character.isDigit(currentPhoneString.charAt(i))) {
          phoneDigit.append(currentPhoneString.charAt(i));
        }
      }

      // Update phone number object + validation state.
      try {
        // Digits that overflow a long keep the previous national number, so validity is judged on
        // that stale value.
        phoneNumber.setNationalNumber(Long.parseLong(phoneDigit.toString()));
      } catch (NumberFormatException x) {
        // Ignored, the previous national number is kept.
      }

      // Need to set leading zero, else phone number will be missing that part.
      phoneNumber.setNumberOfLeadingZeros(exampleNumber.getNumberOfLeadingZeros());

      // Highlight text if number is valid, else default color
      if (phoneNumberUtil.isValidNumber(phoneNumber)) {
        mPhoneNumberEditText.setTextColor(ContextCompat.getColor(this, R.color.com_valrelor_color_green));
        mPhoneNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, validNumberIcon, null);
        mContinueButton.setIsEnabled(true);
      } else {
        mPhoneNumberEditText.setTextColor(ContextCompat.getColor(this, R.color.com_valrelor_color_casal));
        mPhoneNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mContinueButton.setIsEnabled(false);
      }
    } else {

      // Empty input: show the example number as hint.
      phoneNumber.setNationalNumber(exampleNumber.getNationalNumber());

      // With no input, the hint shows the example number formatted for the current country.
      mPhoneNumberEditText.setHint(phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));

      // Reset the color for hint
      mPhoneNumberEditText.setTextColor(ContextCompat.getColor(this, R.color.com_valrelor_color_casal));
      mPhoneNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      mContinueButton.setIsEnabled(false);
    }
  }

  /**
   * Sends the number in E.164 form; the update call is chosen by whether first name, gender and
   * age 17 or more are present.
   */
  @OnClick(R.id.mContinueButton) public void onContinueClicked() {
    showLoadingDialog();
    signupInfo.phoneNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
    if(TextUtils.isEmpty(signupInfo.firstName) || TextUtils.isEmpty(signupInfo.gender) || signupInfo.age < 17){
      OnceNetwork.getInstance().signupUpdateFb(signupInfo);
    } else{
      OnceNetwork.getInstance().signupUpdate(signupInfo);
    }

  }

  /**
   * Moves on to SMS verification only when both the call and the server response report success,
   * and passes the updated signup info along.
   */
  public void onEventMainThread(OnceNetwork.SignupUpdateEvent event) {
    dismissLoadingDialog();

    if (event.isSuccessfull() && event.getResponse() != null && event.getResponse().isSuccessfull()) {
      Intent confirmIntent = new Intent(this, SignupConfirmSMSActivity.class);
      confirmIntent.putExtra("KEY_SIGNUP_INFO", event.onSignupInfoSet.toParcel());

      ActivityCompat.startActivity(this, confirmIntent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, (Pair[]) null).toBundle());
    } else {
      Segment.getInstance().track("Signup update phone failed", "message", event.getMessage());
      ToastUtils.showToastLong(this, event.getMessage());

    }
  }
}
