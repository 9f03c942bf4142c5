/*
 * Binds LoginEmailConfirmCodeActivity's five views and wires their callbacks, after the parent
 * injector's bindings. The verification code field gets two listeners: editor actions are passed
 * to onVerificationEditorAction, and every text change calls onVerificationCodeChanged. The resend
 * and continue buttons forward debounced clicks to onRequestCodeAgainClicked and
 * onSubmitCodeClicked. reset calls the parent's reset and then nulls the same five fields.
 */
package com.valrelor.android.ui.activities.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.activities.MotherToolbarActivity$$ViewInjector;

public class LoginEmailConfirmCodeActivity$$ViewInjector<T extends LoginEmailConfirmCodeActivity> extends MotherToolbarActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Every lookup is required, so a layout without any of these ids fails during binding rather
    // than later at first use.
    view = finder.findRequiredView(source, R.id.mConfirmEmailScrollView, "field 'mConfirmEmailScrollView'");
    target.mConfirmEmailScrollView = finder.castView(view, R.id.mConfirmEmailScrollView, "field 'mConfirmEmailScrollView'");
    view = finder.findRequiredView(source, R.id.mWeSentMailTextView, "field 'mWeSentMailTextView'");
    target.mWeSentMailTextView = finder.castView(view, R.id.mWeSentMailTextView, "field 'mWeSentMailTextView'");
    // One lookup serves both the field and its two listener methods, so the same view is cast to
    // TextView for each listener.
    view = finder.findRequiredView(source, R.id.mVerificationCodeEditText, "field 'mVerificationCodeEditText', method 'onVerificationEditorAction', and method 'onVerificationCodeChanged'");
    target.mVerificationCodeEditText = finder.castView(view, R.id.mVerificationCodeEditText, "field 'mVerificationCodeEditText'");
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
        // Only onTextChanged forwards anything, and without the text; the activity reads the
        // field's length itself.
        @Override public void onTextChanged(
          CharSequence text,
          int start,
          int before,
          int count
        ) {
          target.onVerificationCodeChanged();
        }

        // beforeTextChanged and afterTextChanged are empty because only the text-changed callback
        // is bound.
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
    view = finder.findRequiredView(source, R.id.mRequestCodeAgainButton, "field 'mRequestCodeAgainButton' and method 'onRequestCodeAgainClicked'");
    target.mRequestCodeAgainButton = finder.castView(view, R.id.mRequestCodeAgainButton, "field 'mRequestCodeAgainButton'");
    // Debounced so a quick double tap does not send two resend requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onRequestCodeAgainClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.mContinueButton, "field 'mContinueButton' and method 'onSubmitCodeClicked'");
    target.mContinueButton = finder.castView(view, R.id.mContinueButton, "field 'mContinueButton'");
    // Debounced so a quick double tap does not submit the same code twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onSubmitCodeClicked();
        }
      });
  }

  @Override public void reset(T target) {
    // The parent's bindings are cleared first, then this class's own fields.
    super.reset(target);

    target.mConfirmEmailScrollView = null;
    target.mWeSentMailTextView = null;
    target.mVerificationCodeEditText = null;
    target.mRequestCodeAgainButton = null;
    target.mContinueButton = null;
  }
}
