/*
 * Connects a SignupStepPhoneCodeVerifyFragment to its inflated layout. The constructor finds each
 * view by id in source, assigns the fragment's fields, installs listeners that forward editor
 * actions, text changes and clicks to the fragment's handler methods, and then loads the resend
 * string. unbind reverses this, nulling the fragment's view fields and removing every listener
 * through the view references kept in this object.
 */
package com.valrelor.android.ui.fragments.signup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SignupStepPhoneCodeVerifyFragment_ViewBinding implements Unbinder {
  private SignupStepPhoneCodeVerifyFragment target;

  /**
   * Kept apart from the target's field so that unbind can still detach listeners after
   * target.mCodeMaterialEditText has been nulled.
   */
  private View mCodeMaterialEditTextView;

  /**
   * The same watcher instance is needed for removeTextChangedListener in unbind.
   */
  private TextWatcher mCodeMaterialEditTextWatcher;

  private View mCodeOnceTextCenteredButtonView;

  private View mResendCodeTextViewView;

  public SignupStepPhoneCodeVerifyFragment_ViewBinding(SignupStepPhoneCodeVerifyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, and
    // castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.mCodeMaterialEditText, "field 'mCodeMaterialEditText', method 'onEditorActionDone', and method 'onCodeMaterialEditTextChanged'");
    target.mCodeMaterialEditText = Utils.castView(view, R.id.mCodeMaterialEditText, "field 'mCodeMaterialEditText'", MaterialEditText.class);
    mCodeMaterialEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorActionDone(p0, p1, p2);
      }
    });
    mCodeMaterialEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded, with p0 as the whole current text. The other two
        // callbacks do nothing.
        target.onCodeMaterialEditTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mCodeMaterialEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.mCodeOnceTextCenteredButton, "field 'mCodeOnceTextCenteredButton' and method 'onClickCodeOnceTextCenteredButton'");
    target.mCodeOnceTextCenteredButton = Utils.castView(view, R.id.mCodeOnceTextCenteredButton, "field 'mCodeOnceTextCenteredButton'", OnceTextCenteredButton.class);
    mCodeOnceTextCenteredButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the reset it posts after the previous
    // click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCodeOnceTextCenteredButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.mResendCodeTextView, "field 'mResendCodeTextView' and method 'onClickResendCodeTextView'");
    target.mResendCodeTextView = Utils.castView(view, R.id.mResendCodeTextView, "field 'mResendCodeTextView'", TextView.class);
    mResendCodeTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResendCodeTextView();
      }
    });
    Context context = source.getContext();
    target.mResendCodeText = context.getResources().getString(R.string.com_valrelor_strings_signup_code_resend);
  }

  @Override
  public void unbind() {
    SignupStepPhoneCodeVerifyFragment target = this.target;
    // target is cleared right after this check, so a second call to unbind throws instead of
    // removing the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeMaterialEditText = null;
    target.mCodeOnceTextCenteredButton = null;
    target.mResendCodeTextView = null;

    ((TextView) mCodeMaterialEditTextView).setOnEditorActionListener(null);
    ((TextView) mCodeMaterialEditTextView).removeTextChangedListener(mCodeMaterialEditTextWatcher);
    mCodeMaterialEditTextWatcher = null;
    mCodeMaterialEditTextView = null;
    mCodeOnceTextCenteredButtonView.setOnClickListener(null);
    mCodeOnceTextCenteredButtonView = null;
    mResendCodeTextViewView.setOnClickListener(null);
    mResendCodeTextViewView = null;
  }
}
