/*
 * Binds the tutorial card's user list and dialog button: the constructor finds both required views
 * by id in source, casts them and stores them in the target, and unbind clears them.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class TutoRateProfileCardView_ViewBinding implements Unbinder {
  /**
   * Held only between the constructor and unbind.
   */
  private TutoRateProfileCardView target;

  public TutoRateProfileCardView_ViewBinding(final TutoRateProfileCardView target, View source) {
    this.target = target;
    View view;
    // Both views are required; inflating a layout without either id throws here.
    view = Utils.findRequiredView(source, R.id.mUsersLinearLayout, "field 'mUsersLinearLayout'");
    target.mUsersLinearLayout = Utils.castView(view, R.id.mUsersLinearLayout, "field 'mUsersLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTutoRateProfileDialogButton, "field 'mTutoRateProfileDialogButton'");
    // The view must be an OnceTextCenteredButton or a subclass such as
    // OnceTextCenteredCoinsButton, or the cast fails.
    target.mTutoRateProfileDialogButton = Utils.castView(view, R.id.mTutoRateProfileDialogButton, "field 'mTutoRateProfileDialogButton'", OnceTextCenteredButton.class);
  }

  @Override
  public void unbind() {
    TutoRateProfileCardView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the injected references so the views can be released.
    target.mUsersLinearLayout = null;
    target.mTutoRateProfileDialogButton = null;
  }
}
