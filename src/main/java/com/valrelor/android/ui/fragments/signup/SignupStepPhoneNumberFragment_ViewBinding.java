/*
 * Connects a SignupStepPhoneNumberFragment to its inflated layout. The constructor finds the
 * prefix field, the number field and the next button by id and assigns them to the fragment. It
 * attaches text watchers to both fields, an editor action listener to the number field only, and a
 * debounced click listener to the button, then resolves the two colors. unbind nulls the view
 * fields and removes each listener through the references kept here, and leaves the color ints as
 * they are.
 */
package com.valrelor.android.ui.fragments.signup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

public class SignupStepPhoneNumberFragment_ViewBinding implements Unbinder {
  private SignupStepPhoneNumberFragment target;

  /**
   * The views are also held here, because unbind clears the fragment's fields before it detaches
   * the listeners from those views.
   */
  private View mCountryPrefixEditTextView;

  /**
   * The watcher instances are kept so that unbind removes exactly the objects that were added.
   */
  private TextWatcher mCountryPrefixEditTextWatcher;

  private View mPhoneNumberEditTextView;

  private TextWatcher mPhoneNumberEditTextWatcher;

  private View mPhoneOnceTextCenteredButtonView;

  public SignupStepPhoneNumberFragment_ViewBinding(SignupStepPhoneNumberFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mCountryPrefixEditText, "field 'mCountryPrefixEditText' and method 'onCountryPrefixEditTextChanged'");
    target.mCountryPrefixEditText = Utils.castView(view, R.id.mCountryPrefixEditText, "field 'mCountryPrefixEditText'", EditText.class);
    mCountryPrefixEditTextView = view;
    mCountryPrefixEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCountryPrefixEditTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mCountryPrefixEditTextWatcher);
    // The description names both methods because this one view carries both the editor listener
    // and the number watcher.
    view = Utils.findRequiredView(source, R.id.mPhoneNumberEditText, "field 'mPhoneNumberEditText', method 'onEditorActionDone', and method 'onPhoneNumberEditTextChanged'");
    target.mPhoneNumberEditText = Utils.castView(view, R.id.mPhoneNumberEditText, "field 'mPhoneNumberEditText'", EditText.class);
    mPhoneNumberEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorActionDone(p0, p1, p2);
      }
    });
    mPhoneNumberEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards the whole current text p0 on each change. The before and after callbacks are
        // empty.
        target.onPhoneNumberEditTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mPhoneNumberEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.mPhoneOnceTextCenteredButton, "field 'mPhoneOnceTextCenteredButton' and method 'onClickPhoneOnceTextCenteredButton'");
    target.mPhoneOnceTextCenteredButton = Utils.castView(view, R.id.mPhoneOnceTextCenteredButton, "field 'mPhoneOnceTextCenteredButton'", OnceTextCenteredButton.class);
    mPhoneOnceTextCenteredButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the reset it posts after the previous
    // click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneOnceTextCenteredButton();
      }
    });
    Context context = source.getContext();
    // Both colors are resolved once from the source view's context and stored on the fragment as
    // plain ints.
    target._darkBlue = ContextCompat.getColor(context, R.color.com_valrelor_color_dark_blue);
    target._darkBlueAlpha = ContextCompat.getColor(context, R.color.com_valrelor_color_dark_blue_alpha_50);
  }

  @Override
  public void unbind() {
    SignupStepPhoneNumberFragment target = this.target;
    // target is nulled right after this check, so calling unbind twice throws rather than removing
    // the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryPrefixEditText = null;
    target.mPhoneNumberEditText = null;
    target.mPhoneOnceTextCenteredButton = null;

    ((TextView) mCountryPrefixEditTextView).removeTextChangedListener(mCountryPrefixEditTextWatcher);
    mCountryPrefixEditTextWatcher = null;
    mCountryPrefixEditTextView = null;
    ((TextView) mPhoneNumberEditTextView).setOnEditorActionListener(null);
    ((TextView) mPhoneNumberEditTextView).removeTextChangedListener(mPhoneNumberEditTextWatcher);
    mPhoneNumberEditTextWatcher = null;
    mPhoneNumberEditTextView = null;
    mPhoneOnceTextCenteredButtonView.setOnClickListener(null);
    mPhoneOnceTextCenteredButtonView = null;
  }
}
