/*
 * Does for the free-trial activity what ButterKnife.bind does. The constructor finds each required
 * view in the given root, sets the two annotated fields, attaches debouncing click listeners that
 * call the activity's handlers, and reads the three strings from the root's resources. The views
 * that got listeners are kept in fields only so unbind can detach them. unbind also clears the
 * view fields and the target, while the strings stay set.
 */
package com.valrelor.android.ui.activities.subscription;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

public class SubscriptionFreeTrialActivity_ViewBinding implements Unbinder {
  private SubscriptionFreeTrialActivity target;

  private View startFreeTrialView;
  private View closeView;
  private View refuseView;

  public SubscriptionFreeTrialActivity_ViewBinding(SubscriptionFreeTrialActivity target) {
    // The one-argument form uses the window's decor view as the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionFreeTrialActivity_ViewBinding(
      final SubscriptionFreeTrialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field
    // and method in the message.
    view =
        Utils.findRequiredView(
            source,
            R.id.mStartFreeTrialOnceTextCenteredButton,
            "field 'mStartFreeTrialOnceTextCenteredButton' and method 'onClickStartFreeTrialOnceTextCenteredButton'");
    // One lookup serves both the field and the click handler; castView fails if the view is not an
    // OnceTextCenteredButton.
    target.mStartFreeTrialOnceTextCenteredButton =
        Utils.castView(view, R.id.mStartFreeTrialOnceTextCenteredButton, "field 'mStartFreeTrialOnceTextCenteredButton'", OnceTextCenteredButton.class);
    startFreeTrialView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickStartFreeTrialOnceTextCenteredButton();
          }
        });
    target.mFreeTrialSubTitleTextView =
        Utils.findRequiredViewAsType(
            source, R.id.mFreeTrialSubTitleTextView, "field 'mFreeTrialSubTitleTextView'", TextView.class);
    view =
        Utils.findRequiredView(
            source, R.id.mSubscriptionFreeTrialCloseButton, "method 'onClickSubscriptionFreeTrialCloseButton'");
    closeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickSubscriptionFreeTrialCloseButton();
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.mRefuseFreeTrialTextView, "method 'onClickRefuseFreeTrialTextView'");
    refuseView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickRefuseFreeTrialTextView();
          }
        });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mAnErrorOccurred =
        res.getString(R.string.com_valrelor_strings_label_premium_error_message_consume);
    target.mSubtitleText =
        res.getString(R.string.com_valrelor_strings_subscription_free_trial_subtitle);
    target.mSubtitlePluralText =
        res.getString(R.string.com_valrelor_strings_subscription_free_trial_subtitle_plural);
  }

  @Override
  public void unbind() {
    SubscriptionFreeTrialActivity target = this.target;
    // A second call finds target null and throws, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartFreeTrialOnceTextCenteredButton = null;
    target.mFreeTrialSubTitleTextView = null;

    startFreeTrialView.setOnClickListener(null);
    startFreeTrialView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
