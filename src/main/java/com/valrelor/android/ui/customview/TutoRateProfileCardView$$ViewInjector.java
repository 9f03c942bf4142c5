/*
 * Generated binding code that fills the tutorial card's user row and button fields from a layout
 * and nulls them on reset. The field names and ids must match the target class.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valrelor.android.R;

public class TutoRateProfileCardView$$ViewInjector<T extends TutoRateProfileCardView> implements ButterKnife.Injector<T>
{
  /**
   * Each id is found with findRequiredView and then cast to the field's type, so a missing id or
   * wrong widget fails at bind time.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = (View)finder.findRequiredView(source, R.id.mUsersLinearLayout, "field 'mUsersLinearLayout'");
    target.mUsersLinearLayout = finder.<LinearLayout>castView(view, R.id.mUsersLinearLayout, "field 'mUsersLinearLayout'");
    view = (View)finder.findRequiredView(source, R.id.mTutoRateProfileDialogButton, "field 'mTutoRateProfileDialogButton'");
    target.mTutoRateProfileDialogButton = finder.<OnceTextCenteredButton>castView(view, R.id.mTutoRateProfileDialogButton, "field 'mTutoRateProfileDialogButton'");
  }

  /**
   * Clears both fields set in inject.
   */
  @Override public void reset(T target)
  {
    target.mUsersLinearLayout = null;
    target.mTutoRateProfileDialogButton = null;
  }
}
