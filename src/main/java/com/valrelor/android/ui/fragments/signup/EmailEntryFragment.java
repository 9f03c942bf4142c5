/*
 * Collects the sign-up email, marks it green with a check icon while it matches the email pattern,
 * and either enables a continue button or, when a previous email was given, posts EmailVerified
 * events. newInstance stores the previous email and the button flag as arguments, onCreate reads
 * them, and onCreateView prefills the field. Continuing shows a loading dialog and starts an email
 * sign-up request whose SignupEmailEvent dismisses it.
 */
package com.valrelor.android.ui.fragments.signup;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.valrelor.android.R;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.MotherFragment;
import com.valrelor.android.libs.utils.RegexUtils;
import com.valrelor.android.libs.utils.UiUtils;

import de.greenrobot.event.EventBus;

public class EmailEntryFragment extends MotherFragment {

    // ========================================================================
    // Injected views
    // ========================================================================

    @BindView(R.id.mLoginEditText) EditText mLoginEditText;
    @BindView(R.id.mContinueButton) OnceTextCenteredButton mContinueButton;

    // ========================================================================
    // Members
    // ========================================================================

    private String      previousEmail;
    /**
     * False hides the continue button and keeps the keyboard Go action from continuing.
     */
    private boolean     displayButton;

	// Drawables

    private Drawable emailIcon, checkIcon;

    // ========================================================================
    // Factory
    // ========================================================================

    public static EmailEntryFragment newInstance(String previousEmail, boolean displayButton) {
        EmailEntryFragment f = new EmailEntryFragment();
        Bundle args = new Bundle();
        args.putString("KEY_PREVIOUS_EMAIL", previousEmail);
        args.putBoolean("KEY_DISPLAY_BUTTON", displayButton);
        f.setArguments(args);
        return f;
    }

    // ========================================================================
    // Overriden methods
    // ========================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Bundle args = getArguments();
        // Without arguments previousEmail stays null and displayButton false, so the button is
        // hidden and validity drives only the button state.
        if (getArguments() != null){
            previousEmail = args.getString("KEY_PREVIOUS_EMAIL");
            displayButton = args.getBoolean("KEY_DISPLAY_BUTTON");
        }

        emailIcon   = UiUtils.getDrawable(getActivity(), R.drawable.ic_email);
        checkIcon   = UiUtils.getDrawable(getActivity(), R.drawable.ic_check_circle_green);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflateAndInject(R.layout.fragment_email_login, inflater, container);
        
        if (previousEmail != null){
            mLoginEditText.setText(previousEmail);
            // The check runs 200 ms after the prefill; with the text still equal to previousEmail
            // it posts EmailVerified with false.
            mLoginEditText.postDelayed(() -> verifyEmail(), 200);
        }

        if (!displayButton){
            mContinueButton.setVisibility(View.GONE);
        }

        return root;
    }

    private void verifyEmail(){

        // The current text is posted either way; for example a valid address different from
        // previousEmail gives true, while the unchanged previous email or an invalid one gives
        // false.
        if (isEmailValid() && !mLoginEditText.getText().toString().equals(previousEmail)){
            // If the email is valid and differs from the previous one, go next
            EventBus.getDefault().post(new OnceUiEvents.EmailVerified(mLoginEditText.getText().toString(), true));
        } else {
            EventBus.getDefault().post(new OnceUiEvents.EmailVerified(mLoginEditText.getText().toString(), false));
        }
    }

    // ========================================================================
    // Public methods
    // ========================================================================

    public boolean isEmailValid(){
        return RegexUtils.isEmailValid(mLoginEditText.getText().toString());
    }

    public Intent getResultValues() {
        Intent data = new Intent();
        // Returns the current text as typed, whether or not it is valid.
        data.putExtra("KEY_EMAIL", mLoginEditText.getText().toString());
        return data;
    }

    // ========================================================================
    // Injected Listeners
    // ========================================================================

    @OnEditorAction(R.id.mLoginEditText)
    boolean onEmailEditorAction(TextView v, int actionId, KeyEvent event) {
        // Go is consumed even when nothing happens, so the keyboard skips its default handling;
        // other actions return false and are left to the system.
        if (actionId == EditorInfo.IME_ACTION_GO) {

            if (displayButton && isEmailValid()) {
                onContinueClicked();
            }
            return true;
        }

        return false;
    }

    @OnTextChanged(R.id.mLoginEditText)
    void onEmailChanged() {

        // Update the color and the drawable of the email field according to its validity
        if (isEmailValid()){

            mLoginEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.com_valrelor_color_green));
            mLoginEditText.setCompoundDrawablesWithIntrinsicBounds(
                    emailIcon, null, checkIcon, null);

        } else {

            mLoginEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.com_valrelor_color_casal));
            mLoginEditText.setCompoundDrawablesWithIntrinsicBounds(
                    emailIcon, null, null, null);

        }

        // With a previous email, validity is reported through EmailVerified events and the button
        // is left alone; otherwise the button tracks validity directly.
        if (previousEmail != null){
            verifyEmail();
        } else {
            if (isEmailValid()){
                mContinueButton.setIsEnabled(true);
            } else {
                mContinueButton.setIsEnabled(false);
            }
        }
    }

    @OnClick(R.id.mContinueButton)
    void onContinueClicked(){

        showLoadingDialog();
        // The response arrives as OnceNetwork.SignupEmailEvent, handled below.
        OnceNetwork.getInstance().signupEmail(mLoginEditText.getText().toString());
    }

    // ========================================================================
    // Events
    // ========================================================================

    public void onEventMainThread(OnceNetwork.SignupEmailEvent event){
        // EventBus delivers this on the main thread because of the onEventMainThread name, so the
        // dialog can be dismissed directly.
        dismissLoadingDialog();
    }
}
