/*
 * Binds only the pick-plan activity's error string, reading it from a Context's resources. The
 * activity itself serves as the Context, and the View form uses the view's context. unbind has
 * nothing to clear because no views or listeners are held.
 */
package com.valrelor.android.ui.activities.subscription;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.valrelor.android.R;

public class SubscriptionPickPlanActivity_ViewBinding implements Unbinder {
  public SubscriptionPickPlanActivity_ViewBinding(SubscriptionPickPlanActivity target) {
    this(target, target);
  }

  @Deprecated
  public SubscriptionPickPlanActivity_ViewBinding(SubscriptionPickPlanActivity target, View source) {
    this(target, source.getContext());
  }

  public SubscriptionPickPlanActivity_ViewBinding(SubscriptionPickPlanActivity target,
      Context context) {
    Resources res = context.getResources();
    target.mAnErrorOccurred =
        res.getString(R.string.com_valrelor_strings_label_premium_error_message_consume);
  }

  @Override
  public void unbind() {
  }
}
