/*
 * Hosts the plan-picking fragment and reacts to its view model. The fragment reports to the view
 * model's inputs, and the outputs close the screen, open the free trial, show the congratulations
 * dialog, toggle the loading dialog and show a billing error toast. The fragment reference
 * survives recreation through putFragment in onSaveInstanceState and getFragment in
 * handleRestoredActivity, both keyed by SUBSCRIPTION_PICK_PLAN. The Router is injected in onCreate
 * before the subscriptions that can call displayFreeTrial.
 */
package com.valrelor.android.ui.activities.subscription;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.fragments.subscription.SubscriptionCongratzDialogFragment;
import com.valrelor.android.ui.fragments.subscription.SubscriptionPickPlanFragment;
import com.valrelor.android.viewmodels.subscription.SubscriptionPickPlanViewModel;
import autodispose2.AutoDispose;

import kotlin.Pair;

public class SubscriptionPickPlanActivity extends MotherActivity<SubscriptionPickPlanViewModel> {

  /**
   * Serves both as the fragment's tag when it is added and as the bundle key for saving and
   * restoring it.
   */
  private static final String SUBSCRIPTION_PICK_PLAN = "SUBSCRIPTION_PICK_PLAN";
  /**
   * Null until onCreate creates or restores the fragment, and stays null when a restored bundle
   * lacks the key.
   */
  private SubscriptionPickPlanFragment mSubscriptionPickPlanFragment;

  protected Router mRouter;

  @BindString(R.string.com_valrelor_strings_label_premium_error_message_consume)
  protected String mAnErrorOccurred;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    attachViewModel(SubscriptionPickPlanViewModel::new, savedInstanceState);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_frame_without_toolbar);
    // Only the error string is bound; this activity has no bound views or click handlers.
    ButterKnife.bind(this);

    SubscriptionPickPlanActivity_MembersInjector.create(() -> environment().getRouter()).injectMembers(this);

    // A non-null bundle means recreation, where the fragment manager has already re-added the
    // fragment. Only its reference and delegate are recovered here, so a second fragment is not
    // added.
    if (savedInstanceState != null) {
      handleRestoredActivity(savedInstanceState);
    } else {
      String from = getIntent().getStringExtra("KEY_FROM");
      mSubscriptionPickPlanFragment = SubscriptionPickPlanFragment.newInstance(from, true);
      mSubscriptionPickPlanFragment.setDelegate(viewModel.inputs);
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.mContainerFrameLayout, mSubscriptionPickPlanFragment, SUBSCRIPTION_PICK_PLAN)
          .commit();
    }

    SubscriptionPickPlanActivity self = this;

    // Close
    viewModel
        .outputs
        .close()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(__ -> self.back());

    // Display free trial page or close
    viewModel
        .outputs
        .displayFreeTrial()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(boolean_ -> self.displayFreeTrial(boolean_));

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

    // Error when making a subscription
    viewModel
        .errors
        .showErrorBillingToast()
        .sample(isComeToForeground())
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(__ -> self.showErrorBillingToast());
  }

  @Override
  public void onSaveInstanceState(Bundle savedState) {
    super.onSaveInstanceState(savedState);
    // The reference is stored only for an added fragment, since putFragment requires one that is
    // attached to this fragment manager.
    if (mSubscriptionPickPlanFragment != null && mSubscriptionPickPlanFragment.isAdded()) {
      getSupportFragmentManager()
          .putFragment(savedState, SUBSCRIPTION_PICK_PLAN, mSubscriptionPickPlanFragment);
    }
  }

  @Override
  public Pair<Integer, Integer> exitTransition() {
    return TransitionUtils.slideOutDown();
  }

  @SuppressLint("MissingSuperCall")
  @Override
  public void onBackPressed() {
    // Back goes to the view model rather than to super, so lint's missing-super warning is
    // suppressed.
    viewModel.onGoBack();
  }

  private void displayFreeTrial(boolean canGoToFreeTrial) {
    if (canGoToFreeTrial) {
      // Finishing after routing keeps this screen out of the back stack, so leaving the free trial
      // does not return here; false goes back instead.
      mRouter.goToSubscriptionFreeTrial(this);
      finish();
    } else {
      back();
    }
  }

  private void handleRestoredActivity(Bundle savedInstanceState) {
    // Without the key nothing is restored: the field stays null and the fragment gets no new
    // delegate.
    if (savedInstanceState.containsKey(SUBSCRIPTION_PICK_PLAN)) {
      mSubscriptionPickPlanFragment =
          (SubscriptionPickPlanFragment)
              getSupportFragmentManager()
                  .getFragment(savedInstanceState, SUBSCRIPTION_PICK_PLAN);
      mSubscriptionPickPlanFragment.setDelegate(viewModel.inputs);
    }
  }

  // View Actions -------------------------------------------------------------------------- /

  private void showCongratzDialog(String expiryDate) {
    dismissLoadingDialog();
    SubscriptionCongratzDialogFragment subscriptionCongratzDialogFragment =
        SubscriptionCongratzDialogFragment.newInstance(expiryDate);
    subscriptionCongratzDialogFragment.setDelegate(viewModel.inputs);
    mDialogHandler.displayDialog(subscriptionCongratzDialogFragment);
  }

  /**
   * Uses the same sample on isComeToForeground as the error toast, so only the latest loading
   * state since the previous sampler emission arrives.
   */
  private void inProgress(boolean isProcessing) {
    if (isProcessing) {
      showLoadingDialog(false);
    } else {
      dismissLoadingDialog();
    }
  }

  private void showErrorBillingToast() {
    ToastUtils.showToastShort(this, mAnErrorOccurred);
  }
}
