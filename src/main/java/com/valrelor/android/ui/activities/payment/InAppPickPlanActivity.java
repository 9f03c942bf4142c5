/*
 * Hosts one plan-picking fragment and turns the view model's output streams into screen actions:
 * closing, sharing an invite, showing or hiding a loading dialog, returning a purchase result,
 * opening the subscription flow and showing a billing error toast. The view model is attached
 * before the base onCreate and the router is injected after it. The fragment is either built from
 * the launching intent's extras or recovered from saved state. In both cases its delegate is
 * pointed at the view model's inputs, so fragment events reach the view model. Every subscription
 * is observed on the UI thread and disposed through the activity's scope provider.
 */
package com.valrelor.android.ui.activities.payment;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;

import com.valrelor.android.R;
import com.valrelor.android.libs.payment.InAppExtras;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment;
import com.valrelor.android.ui.fragments.payment.InAppPickPlanFragment;
import com.valrelor.android.viewmodels.payment.InAppPickPlanViewModel;
import autodispose2.AutoDispose;

import kotlin.Pair;

public class InAppPickPlanActivity extends MotherActivity<InAppPickPlanViewModel> {

  /**
   * Intent extra read as a boolean in onCreate; when it is absent the default false is passed to
   * the fragment.
   */
  public static final String KEY_DISCOUNT = "KEY_DISCOUNT";
  /**
   * Request code handed to the share call; onActivityResult matches only this code to show the
   * thank-you dialog, whatever the result code is.
   */
  protected static final int INVITE_REQUEST_CODE = 154;
  /**
   * Used both as the fragment transaction tag and as the saved-state bundle key, so saving and
   * restoring must use the same string.
   */
  private static final String IN_APP_PICK_PLAN = "IN_APP_PICK_PLAN";
  /**
   * Title for the invite share sheet, filled from a string resource by
   * InAppPickPlanActivity_ViewBinding.
   */
  protected @BindString(R.string.com_valrelor_strings_label_premium_invite_friend) String _inviteFriend;
  /**
   * Assigned by InAppPickPlanActivity_MembersInjector during onCreate and null before that, so
   * showSubscription depends on that injection having run.
   */
  protected Router mRouter;
  private InAppPickPlanFragment mInAppPickPlanFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The view model must exist before the fragment delegate and the output subscriptions below
    // read viewModel.inputs and viewModel.outputs.
    attachViewModel(InAppPickPlanViewModel::new, savedInstanceState);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_frame_without_toolbar);
    // The router is supplied lazily from the environment; the provider is called once, inside
    // injectMembers.
    InAppPickPlanActivity_MembersInjector.create(() -> environment().getRouter()).injectMembers(this);

    // On recreation the fragment manager re-adds the saved fragment itself, so only the reference
    // and delegate are restored here; adding a new one would put a second fragment in the
    // container.
    if (savedInstanceState != null) {
      handleRestoredActivity(savedInstanceState);
    } else {
      // KEY_FROM is passed through unchanged and is null if the caller did not set it.
      mInAppPickPlanFragment = InAppPickPlanFragment.newInstance(getIntent().getStringExtra
          ("KEY_FROM"), getIntent().getBooleanExtra(KEY_DISCOUNT, false));
      mInAppPickPlanFragment.setDelegate(viewModel.inputs);
      getSupportFragmentManager().beginTransaction()
          .add(R.id.mContainerFrameLayout, mInAppPickPlanFragment, IN_APP_PICK_PLAN)
          .commit();
    }

    viewModel.outputs.close()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(__ -> back());
    viewModel.outputs.shareInvite()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(this::shareInvite);
    // Loading state and error toasts are sampled by isComeToForeground: a value is delivered only
    // when that signal emits, and only the latest value since the previous emission, so earlier
    // ones are dropped.
    viewModel.outputs.inProgress()
        .sample(isComeToForeground())
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(this::inProgress);
    viewModel.outputs.billingResultSuccessfully()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(this::billingResultSuccessfully);
    viewModel.outputs.showSubscription()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(__ -> this.showSubscription());
    viewModel.errors.showErrorBillingToast()
        .sample(isComeToForeground())
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(__ -> this.showErrorBillingToast());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The dialog is shown through mDialogHandler 500 ms after the result arrives, posted on the
    // content view.
    if (requestCode == INVITE_REQUEST_CODE) {
      findViewById(android.R.id.content).postDelayed(() -> {
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance
            (InfoDialogFragment.TYPE.INVITE_THANKS,
                getString(R.string
                    .com_valrelor_strings_label_invite_get_free_cr_when_signup),
                getString(R.string
                    .com_valrelor_strings_button_invite_cant_wait),
                R.drawable.coin1);
        mDialogHandler.displayDialog(infoDialogFragment);
      }, 500);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The fragment is saved only while it is attached, because putFragment on a fragment not held
    // by the manager throws IllegalStateException.
    if (mInAppPickPlanFragment != null && mInAppPickPlanFragment.isAdded()) {
      getSupportFragmentManager().putFragment(outState, IN_APP_PICK_PLAN, mInAppPickPlanFragment);
    }
  }

  @Override
  public Pair<Integer, Integer> exitTransition() {
    return TransitionUtils.slideOutDown();
  }

  private void handleRestoredActivity(Bundle savedInstanceState) {
    // If the key is missing, mInAppPickPlanFragment stays null and no delegate is set.
    if (savedInstanceState.containsKey(IN_APP_PICK_PLAN)) {
      mInAppPickPlanFragment = (InAppPickPlanFragment) getSupportFragmentManager().getFragment
          (savedInstanceState, IN_APP_PICK_PLAN);
      // The delegate is pointed at the inputs of this activity's newly attached view model.
      mInAppPickPlanFragment.setDelegate(viewModel.inputs);
    }
  }

  private void shareInvite(Pair<String, String> messages) {
    // Joins the two message parts with a newline; for example ("Join me", "code X") is sent as
    // "Join me\ncode X", with the empty string as the third argument.
    OnceAppUtils.shareText(InAppPickPlanActivity.this, _inviteFriend, "",
        messages.getFirst() + "\n" + messages.getSecond(), INVITE_REQUEST_CODE);
  }

  /**
   * Hands the purchase extras back to the caller under KEY_EXTRAS with RESULT_OK, then closes the
   * screen.
   */
  private void billingResultSuccessfully(InAppExtras inAppExtras) {
    Intent intent = new Intent();
    intent.putExtra("KEY_EXTRAS", inAppExtras);
    setResult(RESULT_OK, intent);
    finish();
  }

  private void inProgress(boolean inProgress) {
    if (inProgress) {
      showLoadingDialog(false);
    } else {
      dismissLoadingDialog();
    }
  }

  private void showErrorBillingToast() {
    ToastUtils.showToastLong(InAppPickPlanActivity.this,
        getString(R.string.com_valrelor_strings_label_premium_error_message_consume));
  }

  /**
   * The subscription flow is started with the tag "in app plans" and this activity then finishes,
   * so it is removed from the back stack.
   */
  private void showSubscription() {
    mRouter.goToSubscriptionFlowWithTagHandler(InAppPickPlanActivity.this, "in app plans");
    finish();
  }

}
