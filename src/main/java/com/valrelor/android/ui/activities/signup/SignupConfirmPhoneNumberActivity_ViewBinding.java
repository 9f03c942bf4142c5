package com.valrelor.android.ui.activities.signup;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.activities.MotherToolbarActivity_ViewBinding;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

/**
 * Binds the views of SignupConfirmPhoneNumberActivity and routes editor actions and clicks to its
 * handler methods.
 */
public class SignupConfirmPhoneNumberActivity_ViewBinding extends MotherToolbarActivity_ViewBinding {
  private SignupConfirmPhoneNumberActivity target;

  public SignupConfirmPhoneNumberActivity_ViewBinding(SignupConfirmPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupConfirmPhoneNumberActivity_ViewBinding(final SignupConfirmPhoneNumberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mCountryPrefixEditText, "field 'mCountryPrefixEditText'");
    target.mCountryPrefixEditText = Utils.castView(view, R.id.mCountryPrefixEditText, "field 'mCountryPrefixEditText'", EditText.class);
    // The phone field also receives editor actions, so the keyboard Go key goes to
    // onEmailEditorAction.
    view = Utils.findRequiredView(source, R.id.mPhoneNumberEditText, "field 'mPhoneNumberEditText' and method 'onEmailEditorAction'");
    target.mPhoneNumberEditText = Utils.castView(view, R.id.mPhoneNumberEditText, "field 'mPhoneNumberEditText'", EditText.class);
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(
          TextView textView,
          int actionId,
          KeyEvent event
        ) {
          // Returning the handler's result tells the keyboard whether the action was used.
          return target.onEmailEditorAction(textView, actionId, event);
        }
      });
    view = Utils.findRequiredView(source, R.id.mFootNoteTextView, "field 'mFootNoteTextView' and method 'onBrazilianFootNoteClicked'");
    target.mFootNoteTextView = Utils.castView(view, R.id.mFootNoteTextView, "field 'mFootNoteTextView'", TextView.class);
    // DebouncingOnClickListener ignores rapid repeat taps, so the footnote link opens once per
    // tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onBrazilianFootNoteClicked();
        }
      });
    view = Utils.findRequiredView(source, R.id.mContinueButton, "field 'mContinueButton' and method 'onContinueClicked'");
    target.mContinueButton = Utils.castView(view, R.id.mContinueButton, "field 'mContinueButton'", OnceTextCenteredButton.class);
    // Debounced so a double tap does not send the phone update twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onContinueClicked();
        }
      });
  }

  /**
   * Clears the view fields after the parent reset, so the activity keeps no references to views
   * after unbinding.
   */
  @Override
  public void unbind() {
    SignupConfirmPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mCountryPrefixEditText = null;
    target.mPhoneNumberEditText = null;
    target.mFootNoteTextView = null;
    target.mContinueButton = null;

    super.unbind();
  }
}
