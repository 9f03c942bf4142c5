package com.valrelor.android.ui.activities.signup;

import android.view.View;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.activities.MotherToolbarActivity_ViewBinding;
import com.valrelor.android.ui.customview.OnceCheckableTextView;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

/**
 * Binds the three orientation buttons and Continue for SignupInterestedInActivity after the parent
 * class's views.
 */
public class SignupInterestedInActivity_ViewBinding extends MotherToolbarActivity_ViewBinding {
  private SignupInterestedInActivity target;

  public SignupInterestedInActivity_ViewBinding(SignupInterestedInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupInterestedInActivity_ViewBinding(final SignupInterestedInActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Routes clicks to oStraightMatchClicked, the handler name as the activity spells it.
    view = Utils.findRequiredView(source, R.id.mStraightMatchButton, "field 'mStraightMatchButton' and method 'oStraightMatchClicked'");
    target.mStraightMatchButton = Utils.castView(view, R.id.mStraightMatchButton, "field 'mStraightMatchButton'", OnceCheckableTextView.class);
    // DebouncingOnClickListener ignores rapid repeat clicks, which on Continue keeps one tap from
    // sending the update twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.oStraightMatchClicked();
        }
      });
    view = Utils.findRequiredView(source, R.id.mGayMatchButton, "field 'mGayMatchButton' and method 'onGayMatchClicked'");
    target.mGayMatchButton = Utils.castView(view, R.id.mGayMatchButton, "field 'mGayMatchButton'", OnceCheckableTextView.class);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onGayMatchClicked();
        }
      });
    view = Utils.findRequiredView(source, R.id.mBisexualMatchButton, "field 'mBisexualMatchButton' and method 'onBisexualMatchClicked'");
    target.mBisexualMatchButton = Utils.castView(view, R.id.mBisexualMatchButton, "field 'mBisexualMatchButton'", OnceCheckableTextView.class);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBisexualMatchClicked();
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
   * Nulls each bound field so the activity drops its view references.
   */
  @Override
  public void unbind() {
    SignupInterestedInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mStraightMatchButton = null;
    target.mGayMatchButton = null;
    target.mBisexualMatchButton = null;
    target.mContinueButton = null;

    super.unbind();
  }
}
