package com.valrelor.android.ui.activities.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceCenteredEditText;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.activities.MotherToolbarActivity_ViewBinding;

/**
 * Binds the code screen's views and connects the code field's editor action, text changes and both
 * buttons to the activity methods.
 */
public class LoginEmailConfirmCodeActivity_ViewBinding extends MotherToolbarActivity_ViewBinding {
  private LoginEmailConfirmCodeActivity target;

  public LoginEmailConfirmCodeActivity_ViewBinding(LoginEmailConfirmCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginEmailConfirmCodeActivity_ViewBinding(final LoginEmailConfirmCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every view is looked up with findRequiredView, so a layout missing any of these ids fails
    // during injection instead of later.
    view = Utils.findRequiredView(source, R.id.mConfirmEmailScrollView, "field 'mConfirmEmailScrollView'");
    target.mConfirmEmailScrollView = Utils.castView(view, R.id.mConfirmEmailScrollView, "field 'mConfirmEmailScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.mWeSentMailTextView, "field 'mWeSentMailTextView'");
    target.mWeSentMailTextView = Utils.castView(view, R.id.mWeSentMailTextView, "field 'mWeSentMailTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mVerificationCodeEditText, "field 'mVerificationCodeEditText', method 'onVerificationEditorAction', and method 'onVerificationCodeChanged'");
    target.mVerificationCodeEditText = Utils.castView(view, R.id.mVerificationCodeEditText, "field 'mVerificationCodeEditText'", OnceCenteredEditText.class);
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(
          TextView textView,
          int actionId,
          KeyEvent event
        ) {
          return target.onVerificationEditorAction(textView, actionId, event);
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
          target.onVerificationCodeChanged();
        }

        // The before and after callbacks are required by TextWatcher but are not used.
        @Override public void beforeTextChanged(
          CharSequence text,
          int start,
          int count,
          int after
        ) {
        }

        @Override public void afterTextChanged(
          Editable editable
        ) {
        }
      });
    view = Utils.findRequiredView(source, R.id.mRequestCodeAgainButton, "field 'mRequestCodeAgainButton' and method 'onRequestCodeAgainClicked'");
    target.mRequestCodeAgainButton = Utils.castView(view, R.id.mRequestCodeAgainButton, "field 'mRequestCodeAgainButton'", TextView.class);
    // Debouncing stops repeated taps from sending several resend requests in quick succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onRequestCodeAgainClicked();
        }
      });
    view = Utils.findRequiredView(source, R.id.mContinueButton, "field 'mContinueButton' and method 'onSubmitCodeClicked'");
    target.mContinueButton = Utils.castView(view, R.id.mContinueButton, "field 'mContinueButton'", OnceTextCenteredButton.class);
    // The continue button is debounced the same way so one tap sends only one verify request.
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
   * Reset clears every bound field after the parent reset, so the activity keeps no references to
   * the views.
   */
  @Override
  public void unbind() {
    LoginEmailConfirmCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mConfirmEmailScrollView = null;
    target.mWeSentMailTextView = null;
    target.mVerificationCodeEditText = null;
    target.mRequestCodeAgainButton = null;
    target.mContinueButton = null;

    super.unbind();
  }
}
