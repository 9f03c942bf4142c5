/*
 * Implements ButterKnife's Unbinder for the activity by loading the invite-friend string resource
 * into _inviteFriend; no views are bound, so unbind has nothing to release.
 */
package com.valrelor.android.ui.activities.payment;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.valrelor.android.R;

public class InAppPickPlanActivity_ViewBinding implements Unbinder {
  public InAppPickPlanActivity_ViewBinding(InAppPickPlanActivity target) {
    // The activity itself serves as the Context here; the View form below uses the view's Context
    // instead.
    this(target, target);
  }

  @Deprecated
  public InAppPickPlanActivity_ViewBinding(InAppPickPlanActivity target, View source) {
    this(target, source.getContext());
  }

  public InAppPickPlanActivity_ViewBinding(InAppPickPlanActivity target, Context context) {
    target._inviteFriend = context.getResources().getString(R.string
        .com_valrelor_strings_label_premium_invite_friend);
  }

  @Override
  public void unbind() {}
}
