package com.valrelor.android.ui.activities.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.activities.MotherToolbarActivity_ViewBinding;
import com.valrelor.android.ui.customview.OnceCenteredEditText;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

/**
 * Binds the views of SignupConfirmSMSActivity and routes editor actions, text changes and clicks
 * to its handler methods.
 */
public class SignupConfirmSMSActivity_ViewBinding extends MotherToolbarActivity_ViewBinding {
  private SignupConfirmSMSActivity target;

  public SignupConfirmSMSActivity_ViewBinding(SignupConfirmSMSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupConfirmSMSActivity_ViewBinding(final SignupConfirmSMSActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One view carries the field, the editor action handler and the text change handler.
    view = Utils.findRequiredView(source, R.id.mSMSVerificationCodeEditText, "field 'mSMSVerificationCodeEditText', method 'mSMSVerificationEditorAction', and method 'onSMSVerificationCodeChanged'");
    target.mSMSVerificationCodeEditText = Utils.castView(view, R.id.mSMSVerificationCodeEditText, "field 'mSMSVerificationCodeEditText'", OnceCenteredEditText.class);
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(
          TextView textView,
          int actionId,
          KeyEvent event
        ) {
          return target.mSMSVerificationEditorAction(textView, actionId, event);
        }
      });
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override public void onTextChanged(
          CharSequence text,
          int start,
          int before,
          int count
        ) {
          // Only onTextChanged is forwarded, so the code check runs on every change while the
          // other callbacks do nothing.
          target.onSMSVerificationCodeChanged(text, start, before, count);
        }

        @Override public void beforeTextChanged(
          CharSequence s,
          int start,
          int count,
          int after
        ) {
        }

        @Override public void afterTextChanged(
          Editable s
        ) {
        }
      });
    view = Utils.findRequiredView(source, R.id.mContinueButton, "field 'mContinueButton' and method 'onSubmitCodeClicked'");
    target.mContinueButton = Utils.castView(view, R.id.mContinueButton, "field 'mContinueButton'", OnceTextCenteredButton.class);
    // Debounced so a quick double tap does not send the verification request twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onSubmitCodeClicked();
        }
      });
  }

  /**
   * Clears the bound views after the parent reset so the activity keeps no references to views
   * after unbinding.
   */
  @Override
  public void unbind() {
    SignupConfirmSMSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mSMSVerificationCodeEditText = null;
    target.mContinueButton = null;

    super.unbind();
  }
}
