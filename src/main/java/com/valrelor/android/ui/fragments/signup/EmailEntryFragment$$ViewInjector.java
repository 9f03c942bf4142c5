/*
 * Binds the email entry layout to an EmailEntryFragment. The email field is stored on the target
 * and gets both an editor-action listener and a text watcher that forward to the fragment, and the
 * continue button is stored and wired to a debounced click. reset clears both fields so the
 * fragment drops its view references.
 */
package com.valrelor.android.ui.fragments.signup;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;

public class EmailEntryFragment$$ViewInjector<T extends com.valrelor.android.ui.fragments.signup.EmailEntryFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One required lookup serves the field and both listeners, so the view must be a TextView for
    // the casts below to succeed.
    view = finder.findRequiredView(source, R.id.mLoginEditText, "field 'mLoginEditText', method 'onEmailEditorAction', and method 'onEmailChanged'");
    target.mLoginEditText = finder.castView(view, R.id.mLoginEditText, "field 'mLoginEditText'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(
          android.widget.TextView textView,
          int actionId,
          android.view.KeyEvent keyEvent
        ) {
          // The fragment's return value is passed back unchanged, so returning true consumes the
          // keyboard action.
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
          // Only onTextChanged forwards; the fragment gets no text or positions and reads the
          // field itself.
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
    view = finder.findRequiredView(source, R.id.mContinueButton, "field 'mContinueButton' and method 'onContinueClicked'");
    target.mContinueButton = finder.castView(view, R.id.mContinueButton, "field 'mContinueButton'");
    // A quick double tap on the button produces one onContinueClicked call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onContinueClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.mLoginEditText = null;
    target.mContinueButton = null;
  }
}
