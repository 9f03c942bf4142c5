package com.valrelor.android.ui.fragments.signup;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

/**
 * Binds the email field's editor action and text watcher, and the continue button's click handler.
 */
public class EmailEntryFragment_ViewBinding implements Unbinder {
  private EmailEntryFragment target;

  public EmailEntryFragment_ViewBinding(final EmailEntryFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.mLoginEditText, "field 'mLoginEditText', method 'onEmailEditorAction', and method 'onEmailChanged'");
    target.mLoginEditText = Utils.castView(view, R.id.mLoginEditText, "field 'mLoginEditText'", EditText.class);
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(
          android.widget.TextView textView,
          int actionId,
          android.view.KeyEvent keyEvent
        ) {
          // The fragment's return value decides whether the editor action is consumed.
          return target.onEmailEditorAction(textView, actionId, keyEvent);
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
          // Every text change, including a programmatic setText, calls onEmailChanged.
          target.onEmailChanged();
        }

        @Override public void beforeTextChanged(
          CharSequence text,
          int start,
          int count,
          int after
        ) {
        }

        @Override public void afterTextChanged(
          android.text.Editable editable
        ) {
        }
      });
    view = Utils.findRequiredView(source, R.id.mContinueButton, "field 'mContinueButton' and method 'onContinueClicked'");
    target.mContinueButton = Utils.castView(view, R.id.mContinueButton, "field 'mContinueButton'", OnceTextCenteredButton.class);
    // The debounced click keeps a double tap from sending two signup requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onContinueClicked();
        }
      });
  }

  /**
   * Only the fields are cleared. The listeners stay attached to the discarded views.
   */
  @Override
  public void unbind() {
    EmailEntryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginEditText = null;
    target.mContinueButton = null;
  }
}
