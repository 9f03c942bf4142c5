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
import com.valrelor.android.ui.customview.OnceCheckableTextView;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

/**
 * Binds the views and listeners that SignupInfoActivity declares through its InjectView and
 * OnClick annotations, after the parent class's bindings.
 */
public class SignupInfoActivity_ViewBinding extends MotherToolbarActivity_ViewBinding {
  private SignupInfoActivity target;

  public SignupInfoActivity_ViewBinding(SignupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupInfoActivity_ViewBinding(final SignupInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names every binding on this view, so a missing view is reported with
    // all of them.
    view = Utils.findRequiredView(source, R.id.mFirstNameEditText, "field 'mFirstNameEditText', method 'onEmailEditorAction', and method 'onFirstNameTextChanged'");
    target.mFirstNameEditText = Utils.castView(view, R.id.mFirstNameEditText, "field 'mFirstNameEditText'", OnceCenteredEditText.class);
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
          return target.onEmailEditorAction(
            p0,
            p1,
            p2
          );
        }
      });
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onFirstNameTextChanged();
        }
        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }
        @Override public void afterTextChanged(Editable p0) {
        }
      });
    view = Utils.findRequiredView(source, R.id.mAgeEditText, "field 'mAgeEditText' and method 'onAgeClicked'");
    target.mAgeEditText = Utils.castView(view, R.id.mAgeEditText, "field 'mAgeEditText'", OnceCenteredEditText.class);
    // DebouncingOnClickListener drops rapid repeat clicks, so the age picker is not opened twice
    // from a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAgeClicked();
        }
      });
    view = Utils.findRequiredView(source, R.id.mMaleButton, "field 'mMaleButton' and method 'onMaleClicked'");
    target.mMaleButton = Utils.castView(view, R.id.mMaleButton, "field 'mMaleButton'", OnceCheckableTextView.class);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMaleClicked();
        }
      });
    view = Utils.findRequiredView(source, R.id.mFemaleButton, "field 'mFemaleButton' and method 'onFemaleClicked'");
    target.mFemaleButton = Utils.castView(view, R.id.mFemaleButton, "field 'mFemaleButton'", OnceCheckableTextView.class);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFemaleClicked();
        }
      });
    view = Utils.findRequiredView(source, R.id.mContinueButton, "field 'mContinueButton' and method 'onContinueClicked'");
    target.mContinueButton = Utils.castView(view, R.id.mContinueButton, "field 'mContinueButton'", OnceTextCenteredButton.class);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onContinueClicked();
        }
      });
  }

  /**
   * Clears the bound view fields so the activity holds no view references after reset.
   */
  @Override
  public void unbind() {
    SignupInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mFirstNameEditText = null;
    target.mAgeEditText = null;
    target.mMaleButton = null;
    target.mFemaleButton = null;
    target.mContinueButton = null;

    super.unbind();
  }
}
