/*
 * Binds the four views of the phone-number screen to the target activity's fields and wires their
 * listeners. The phone field's keyboard action goes to onEmailEditorAction. Clicks on the foot
 * note go to onBrazilianFootNoteClicked, and clicks on the continue button go to
 * onContinueClicked. inject needs the layout already set so each required view can be found; reset
 * clears the same fields after the parent clears its own.
 */
package com.valrelor.android.ui.activities.signup;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.activities.MotherToolbarActivity$$ViewInjector;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

/**
 * The type bound lets the listeners call the activity's package-visible handlers and assign its
 * fields directly.
 */
public class SignupConfirmPhoneNumberActivity$$ViewInjector<T extends com.valrelor.android.ui.activities.signup.SignupConfirmPhoneNumberActivity> extends MotherToolbarActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds its toolbar views first, then this screen's own views are added.
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // missing view shows up at inject time rather than as a later null field.
    view = (View) finder.findRequiredView(source, R.id.mCountryPrefixEditText, "field 'mCountryPrefixEditText'");
    target.mCountryPrefixEditText = (EditText) finder.castView(view, R.id.mCountryPrefixEditText, "field 'mCountryPrefixEditText'");
    view = (View) finder.findRequiredView(source, R.id.mPhoneNumberEditText, "field 'mPhoneNumberEditText' and method 'onEmailEditorAction'");
    target.mPhoneNumberEditText = (EditText) finder.castView(view, R.id.mPhoneNumberEditText, "field 'mPhoneNumberEditText'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(
          TextView textView,
          int actionId,
          KeyEvent event
        ) {
          // The handler's result is returned as is; it is true only for the GO action, so other
          // keyboard actions are not consumed.
          return target.onEmailEditorAction(textView, actionId, event);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.mFootNoteTextView, "field 'mFootNoteTextView' and method 'onBrazilianFootNoteClicked'");
    target.mFootNoteTextView = (TextView) finder.castView(view, R.id.mFootNoteTextView, "field 'mFootNoteTextView'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not call the
    // handler twice in a row.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onBrazilianFootNoteClicked();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.mContinueButton, "field 'mContinueButton' and method 'onContinueClicked'");
    target.mContinueButton = (OnceTextCenteredButton) finder.castView(view, R.id.mContinueButton, "field 'mContinueButton'");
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
   * Nulls the fields so the activity holds no references to views that are gone.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.mCountryPrefixEditText = null;
    target.mPhoneNumberEditText = null;
    target.mFootNoteTextView = null;
    target.mContinueButton = null;
  }
}
