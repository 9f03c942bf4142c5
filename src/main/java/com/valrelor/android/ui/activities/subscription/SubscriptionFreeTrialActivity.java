/*
 * Drives the free-trial offer screen. ButterKnife binds its views, strings and click handlers, and
 * each click is forwarded to the view model's inputs. The view model's outputs and errors are
 * subscribed to show or hide the loading dialog, show a billing error toast, fill the subtitle,
 * show the congratulations dialog and leave the screen. The view model is attached before the base
 * onCreate, the layout is set before binding, and the subscriptions are made before initSubtitle
 * asks for the subtitle.
 */
package com.valrelor.android.ui.activities.subscription;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.subscription.SubscriptionCongratzDialogFragment;
import com.valrelor.android.viewmodels.subscription.SubscriptionFreeTrialViewModel;
import autodispose2.AutoDispose;

import kotlin.Pair;

public class SubscriptionFreeTrialActivity extends MotherActivity<SubscriptionFreeTrialViewModel> {

  @BindView(R.id.mStartFreeTrialOnceTextCenteredButton)
  protected OnceTextCenteredButton mStartFreeTrialOnceTextCenteredButton;

  @BindView(R.id.mFreeTrialSubTitleTextView)
  protected TextView mFreeTrialSubTitleTextView;

  @BindString(R.string.com_valrelor_strings_label_premium_error_message_consume)
  protected String mAnErrorOccurred;

  @BindString(R.string.com_valrelor_strings_subscription_free_trial_subtitle)
  protected String mSubtitleText;

  @BindString(R.string.com_valrelor_strings_subscription_free_trial_subtitle_plural)
  protected String mSubtitlePluralText;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    attachViewModel(SubscriptionFreeTrialViewModel::new, savedInstanceState);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subscription_free_trial);
    // Binding looks the views up in the window, so it has to follow setContentView; a missing view
    // makes binding fail.
    ButterKnife.bind(this);

    SubscriptionFreeTrialActivity self = this;

    // Close
    viewModel
        .outputs
        .close()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(__ -> self.back());

    // Display Congratz Dialog
    viewModel
        .outputs
        .showCongratzDialog()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(expiryDate_ -> self.showCongratzDialog(expiryDate_));

    // Is Disappear Congratz Dialog
    viewModel
        .outputs
        .isDisappearCongratzDialog()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(__ -> self.back());

    // inProgress
    viewModel
        .outputs
        .inProgress()
        .sample(isComeToForeground())
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(boolean_ -> self.inProgress(boolean_));

    // initTrialPeriod
    viewModel
        .outputs
        .initTrialPeriod()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(string_ -> self.initTrialPeriod(string_));

    // Error when starting free trial
    viewModel
        .errors
        .showErrorBillingToast()
        .sample(isComeToForeground())
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(__ -> self.showErrorBillingToast());

    // Initialize text of the subtitle
    viewModel.inputs.initSubtitle();
  }

  @Override
  public Pair<Integer, Integer> exitTransition() {
    return TransitionUtils.slideOutDown();
  }

  @OnClick(R.id.mSubscriptionFreeTrialCloseButton)
  protected void onClickSubscriptionFreeTrialCloseButton() {
    viewModel.inputs.onClickClose();
  }

  @OnClick(R.id.mStartFreeTrialOnceTextCenteredButton)
  protected void onClickStartFreeTrialOnceTextCenteredButton() {
    viewModel.inputs.onClickStartFreeTrial(this);
  }

  @OnClick(R.id.mRefuseFreeTrialTextView)
  protected void onClickRefuseFreeTrialTextView() {
    viewModel.inputs.onClickRefuseFreeTrial();
  }

  // View Actions -------------------------------------------------------------------------- /

  private void showCongratzDialog(String expiryDate) {
    // The loading dialog is closed first so it does not stay over the congratulations dialog. The
    // dialog's delegate is the view model's inputs, so its callbacks reach the view model rather
    // than this activity.
    dismissLoadingDialog();
    SubscriptionCongratzDialogFragment subscriptionCongratzDialogFragment =
        SubscriptionCongratzDialogFragment.newInstance(expiryDate);
    subscriptionCongratzDialogFragment.setDelegate(viewModel.inputs);
    mDialogHandler.displayDialog(subscriptionCongratzDialogFragment);
  }

  /**
   * Receives the loading state only when isComeToForeground emits, because sample passes on just
   * the latest value seen since the previous sampler emission. For example, true then false before
   * the next emission delivers only false, and nothing arrives if no new value came.
   */
  private void inProgress(boolean isProcessing) {
    if (isProcessing) {
      showLoadingDialog(false);
    } else {
      dismissLoadingDialog();
    }
  }

  /**
   * Fed through the same sample on isComeToForeground, so several billing errors between two
   * sampler emissions give a single toast.
   */
  private void showErrorBillingToast() {
    ToastUtils.showToastShort(this, mAnErrorOccurred);
  }

  private void initTrialPeriod(String trialPeriod) {
    // "1" picks the singular string and any other value picks the plural one, and both are
    // formatted with the value, so "7" fills the plural format with "7". trialPeriod must be
    // non-null because equals is called on it.
    if (trialPeriod.equals("1")) {
      mFreeTrialSubTitleTextView.setText(String.format(mSubtitleText, trialPeriod));
    } else {
      mFreeTrialSubTitleTextView.setText(String.format(mSubtitlePluralText, trialPeriod));
    }
  }
}
