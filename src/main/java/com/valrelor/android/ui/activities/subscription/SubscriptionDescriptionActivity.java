/*
 * Hosts the subscription description fragment and reacts to its view model. The fragment reports
 * to the view model's inputs, and the activity subscribes to two outputs: it closes on one, and on
 * the other it either opens the free-trial screen or goes back. The Router field is filled by the
 * members injector in onCreate, before any subscription that can reach displayFreeTrial is made.
 * Each subscription is tied to the activity scope through AutoDispose, so it is disposed when that
 * scope ends.
 */
package com.valrelor.android.ui.activities.subscription;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.valrelor.android.R;
import com.valrelor.android.libs.BaseActivity;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.ui.fragments.subscription.SubscriptionDescriptionFragment;
import com.valrelor.android.viewmodels.subscription.SubscriptionDescriptionViewModel;
import autodispose2.AutoDispose;

import kotlin.Pair;

public class SubscriptionDescriptionActivity extends BaseActivity<SubscriptionDescriptionViewModel> {

  protected Router mRouter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    attachViewModel(SubscriptionDescriptionViewModel::new, savedInstanceState);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subscription_description);

    SubscriptionDescriptionActivity_MembersInjector.create(() -> environment().getRouter()).injectMembers(this);

    SubscriptionDescriptionActivity self = this;

    viewModel
        .outputs
        .close()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(__ -> self.back());

    viewModel
        .outputs
        .displayFreeTrial()
        .compose(Transformers.observeForUI())
        .to(AutoDispose.autoDisposable(getScopeProvider()))
        .subscribe(boolean_ -> self.displayFreeTrial(boolean_));

    // getStringExtra returns null when the intent carries no KEY_FROM, and that null is passed to
    // the fragment unchanged.
    String from = getIntent().getStringExtra("KEY_FROM");
    SubscriptionDescriptionFragment restoredFragment =
        (SubscriptionDescriptionFragment) getSupportFragmentManager().findFragmentByTag("SUBSCRIPTION_DESCRIPTION");
    // After recreation the fragment manager already holds the fragment under this tag, so it only
    // needs the new view model's inputs as its delegate. The return keeps a second fragment from
    // being added with the same tag.
    if (restoredFragment != null) {
      restoredFragment.setDelegate(viewModel.inputs);
      return;
    }
    SubscriptionDescriptionFragment subscriptionDescriptionFragment =
        SubscriptionDescriptionFragment.newInstance(from, true);
    subscriptionDescriptionFragment.setDelegate(viewModel.inputs);
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.mContainerFrameLayout, subscriptionDescriptionFragment, "SUBSCRIPTION_DESCRIPTION")
        .commit();
  }

  @Override
  public Pair<Integer, Integer> exitTransition() {
    return TransitionUtils.slideOutDown();
  }

  @SuppressLint("MissingSuperCall")
  @Override
  public void onBackPressed() {
    // Back is routed to the view model instead of to super, which is why the lint check for the
    // missing super call is suppressed.
    viewModel.onGoBack();
  }

  private void displayFreeTrial(boolean canGoToFreeTrial) {
    if (canGoToFreeTrial) {
      // Finishing removes this screen, so leaving the free trial does not return here.
      mRouter.goToSubscriptionFreeTrial(this);
      finish();
    } else {
      back();
    }
  }
}
