/*
 * Collects first name, age and gender for the first signup step and passes them on as an
 * OnSignupInfoSet parcel. onCreate logs the screen with the registration method from the incoming
 * KEY_SIGNUP_INFO extra. It then prefills fields from a KEY_SIGNUP_PARTIALLY_PREFILLED
 * SignupResult when one is present. Age comes from a NumberPickerDialogFragment, opened by tapping
 * the age field or by the keyboard's next action on the name field. Gender comes from two mutually
 * exclusive buttons. Every input change re-runs updateContinueButton, and onContinueClicked builds
 * the info through getSignupInfo and starts SignupInterestedInActivity.
 */
package com.valrelor.android.ui.activities.signup;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.valrelor.android.R;
import com.valrelor.android.datamodel.signup.OnSignupInfoSet;
import com.valrelor.android.datamodel.signup.SignupResult;
import com.valrelor.android.ui.activities.MotherToolbarActivity;
import com.valrelor.android.ui.customview.OnceCenteredEditText;
import com.valrelor.android.ui.customview.OnceCheckableTextView;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.NumberPickerDialogFragment;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.utils.Segment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SignupInfoActivity extends MotherToolbarActivity {

    @BindView(R.id.mFirstNameEditText) OnceCenteredEditText mFirstNameEditText;
    @BindView(R.id.mAgeEditText) OnceCenteredEditText mAgeEditText;

    @BindView(R.id.mMaleButton) OnceCheckableTextView mMaleButton;
    @BindView(R.id.mFemaleButton) OnceCheckableTextView mFemaleButton;

    @BindView(R.id.mContinueButton) OnceTextCenteredButton mContinueButton;

    private NumberPickerDialogFragment agePicker;
    /**
     * 0 means no age chosen yet: the continue check rejects it, and the picker opens at 25
     * instead.
     */
    private int age = 0;
    /**
     * Boxed so that null means no gender chosen. updateGenderButtons and getSignupInfo unbox it,
     * so it must be non-null before either runs.
     */
    private Boolean male;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment, R.layout.activity_signup_info);

        // Screen tracking falls back to "Email" both when the extra is absent and when it carries
        // no registration method.
        if(getIntent().hasExtra("KEY_SIGNUP_INFO")) {
            OnSignupInfoSet onSignupInfoSet = OnSignupInfoSet.fromParcel(getIntent().getParcelableExtra("KEY_SIGNUP_INFO"));
            if(onSignupInfoSet.registrationMethod != null)
                Segment.getInstance().screen("Signup info screen", "Signup method", onSignupInfoSet.registrationMethod);
            else
                Segment.getInstance().screen("Signup info screen", "Signup method", "Email");
        } else {
            Segment.getInstance().screen("Signup info screen", "Signup method", "Email");
        }

        if(getIntent().hasExtra("KEY_SIGNUP_PARTIALLY_PREFILLED")) {
            SignupResult signupResult = SignupResult.fromParcel(getIntent().getParcelableExtra("KEY_SIGNUP_PARTIALLY_PREFILLED"));
            // First name
            mFirstNameEditText.setText(signupResult.getFirst_name());
            // Gender
            if(!TextUtils.isEmpty(signupResult.getGender())) {
                // Only exactly "m" counts as male; any other non-empty code selects the female
                // button.
                this.male = signupResult.getGender().equals("m");
                updateGenderButtons();
            }
            // Age
            if(!TextUtils.isEmpty(signupResult.getBirthday())) {
                // The birthday must be in yyyy-MM-dd form, or parse throws and the age stays
                // unset.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar birthDate = Calendar.getInstance();
                try {
                    birthDate.setTime(simpleDateFormat.parse(signupResult.getBirthday()));
                    Calendar today = Calendar.getInstance();
                    // Age is the year difference, minus one if this year's birthday is still ahead
                    // by day of year. For example, born in June 24 years back and checked in March
                    // gives 24, then 23.
                    age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
                    if(today.get(Calendar.DAY_OF_YEAR ) < birthDate.get(Calendar.DAY_OF_YEAR))
                        age--;
                    mAgeEditText.setText(String.valueOf(age), TextView.BufferType.EDITABLE);
                } catch (ParseException e) {
                    // On a malformed birthday, age keeps its prior value (0 here) and the age
                    // field stays empty.
                    OLog.e(e);
                }
            }
        }

        // Runs after the prefill, so a fully prefilled form starts with continue enabled.
        updateContinueButton();
    }

    /**
     * Handles the first-name field. The keyboard's next action drops focus and opens the age
     * picker instead of moving focus on. Returning true consumes that action, while any other
     * action returns false to keep default handling.
     */
    @OnEditorAction(R.id.mFirstNameEditText)
    boolean onEmailEditorAction (TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            mFirstNameEditText.clearFocus();
            onAgeClicked();
            return true;
        }
        return false;
    }

    @OnTextChanged(R.id.mFirstNameEditText)
    void onFirstNameTextChanged () {
        updateContinueButton();
        // Styling needs more than 2 characters, while updateContinueButton needs more than 1. So a
        // two-letter name enables continue without showing the green check.
        if(mFirstNameEditText.getText().toString().length() > 2) {
            mFirstNameEditText.setTextColor(ContextCompat.getColor(this, R.color.com_valrelor_color_green));
            mFirstNameEditText.setDrawableRight(R.drawable.ic_check_circle_green);
        } else {
            mFirstNameEditText.setTextColor(ContextCompat.getColor(this, R.color.com_valrelor_color_casal));
            mFirstNameEditText.setDrawableRight(-1);
        }
    }

    @OnClick(R.id.mAgeEditText)
    void onAgeClicked () {
        // The picker opens only while the inherited mIsActive flag is true; otherwise the tap does
        // nothing.
        if(mIsActive) {
            // A new dialog is built on every open, and the field is reassigned so the listener's
            // cancel reaches the one currently shown.
            agePicker = new NumberPickerDialogFragment();
            if(age == 0)
                agePicker.setAge(25);
            else
                agePicker.setAge(age);

            agePicker.show(getSupportFragmentManager(), "AGE_PICKER_DIALOG");

            agePicker.setNumberPickerDialogFragmentListener(new NumberPickerDialogFragment.NumberPickerDialogFragmentListener() {
                // The chosen value is stored and shown at once, and the dialog closed. Styling and
                // the continue check wait for the disappear callback.
                public void onValueChange(int oldVal, int newVal) {
                    age = newVal;
                    agePicker.cancel();
                    mAgeEditText.setText(String.valueOf(age), TextView.BufferType.EDITABLE);
                }

                public void onNumberPickerDialogFragmentDisappeared() {

                    // The age field turns green only when it shows a value, so dismissing the
                    // picker before any choice leaves its style unchanged.
                    if (mAgeEditText.getText().toString().length() > 0) {
                        mAgeEditText.setTextColor(ContextCompat.getColor(SignupInfoActivity.this, R.color.com_valrelor_color_green));
                        mAgeEditText.setDrawableRight(R.drawable.ic_check_circle_green);
                    }
                    // Also runs when the picker was opened from the name field's next action, so
                    // that field does not keep focus afterwards.
                    mFirstNameEditText.clearFocus();
                    updateContinueButton();
                }
            });
        }
    }

    @OnClick(R.id.mMaleButton)
    void onMaleClicked() {
        male = true;
        updateGenderButtons();
        updateContinueButton();
    }

    @OnClick(R.id.mFemaleButton)
    void onFemaleClicked() {
        male = false;
        updateGenderButtons();
        updateContinueButton();
    }

    /**
     * Both buttons derive from the single flag, so exactly one is selected once a gender is set.
     */
    private void updateGenderButtons() {
        mMaleButton.setSelected(male);
        mFemaleButton.setSelected(!male);
    }

    private void updateContinueButton() {
        // Continue requires a chosen age, a name of at least two characters and a chosen gender;
        // otherwise it is disabled.
        if (age != 0 && mFirstNameEditText.getText().length() > 1 && male != null)
            mContinueButton.setIsEnabled(true);
        else
            mContinueButton.setIsEnabled(false);
    }

    @OnClick(R.id.mContinueButton)
    public void onContinueClicked () {
        Intent intent = new Intent(this, SignupInterestedInActivity.class);
        intent.putExtra("KEY_SIGNUP_INFO", getSignupInfo().toParcel());
        // The null shared-element array gives a scene transition with no shared views.
        ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, (Pair<View, String>[])null).toBundle());
    }

    /// GETTER

    public OnSignupInfoSet getSignupInfo() {
        // Builds a fresh object from the current fields on each call.
        OnSignupInfoSet info = new OnSignupInfoSet();
        info.firstName = mFirstNameEditText.getText().toString();
        info.age = age;

        // Gender codes are "m" and "w"; the next step compares only against "m".
        if(male)
            info.gender = "m";
        else
            info.gender = "w";

        // Re-reads the incoming extra so the registration method carries through, defaulting to
        // "Email" as onCreate does.
        if(getIntent().hasExtra("KEY_SIGNUP_INFO")) {
            OnSignupInfoSet onSignupInfoSet = OnSignupInfoSet.fromParcel(getIntent().getParcelableExtra("KEY_SIGNUP_INFO"));
            if(onSignupInfoSet.registrationMethod != null)
                info.registrationMethod = onSignupInfoSet.registrationMethod;
        }
        if(info.registrationMethod == null)
            info.registrationMethod = "Email";

        return info;
    }
}
