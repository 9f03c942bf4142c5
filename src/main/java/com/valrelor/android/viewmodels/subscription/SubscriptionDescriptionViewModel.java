package com.valrelor.android.viewmodels.subscription;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.EventStoreType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.predicates.SubscriptionPredicate;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.viewmodels.subscription.errors.SubscriptionDescriptionViewModelErrors;
import com.valrelor.android.viewmodels.subscription.inputs.SubscriptionDescriptionViewModelInputs;
import com.valrelor.android.viewmodels.subscription.outputs.SubscriptionDescriptionViewModelOutputs;
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.h.b_2;
import io.reactivex.i;

/**
 * Subscription description host; close and back both decide whether a free trial offer should
 * show.
 */
public class SubscriptionDescriptionViewModel extends ActivityViewModel implements SubscriptionDescriptionViewModelErrors, SubscriptionDescriptionViewModelInputs, SubscriptionDescriptionViewModelOutputs {
  private final b_2<Boolean> mCloseClick = b_2.c();
  private final b_2<Boolean> mGoBackClick = b_2.c();
  private final b_2<Boolean> mDisplayFreeTrial = b_2.c();

  private final i<Boolean> mClose;
  private final CurrentPricesType mCurrentPrices;
  private final CurrentAppConfigType mCurrentAppConfig;
  private final EventStoreType mEventStore;

  public SubscriptionDescriptionViewModelInputs inputs = this;
  public SubscriptionDescriptionViewModelOutputs outputs = this;
  public SubscriptionDescriptionViewModelErrors errors = this;

  public SubscriptionDescriptionViewModel(final Environment environment, a_2 lifecycle) {
    this.mCurrentPrices = environment.getCurrentPrices();
    this.mCurrentAppConfig = environment.getCurrentAppConfig();
    this.mEventStore = environment.getEventStore();

    // close re-emits raw close clicks; it does not wait for the free trial check.
    this.mClose = this.mCloseClick;

    // On each close click, the latest prices are checked against features and stored events;
    // nothing emits until prices have been emitted once.
    this.mCurrentPrices.toObservable()
      .a(Transformers.takeWhen(mCloseClick))
      .b(data -> SubscriptionPredicate.isSubscriptionFreeTrialActive(data, mCurrentAppConfig.features(), mEventStore))
      .a(c.a(lifecycle))
      .a(mDisplayFreeTrial::onNext);

    // Back uses the same check as close, so both exits feed the same displayFreeTrial stream.
    this.mCurrentPrices.toObservable()
      .a(Transformers.takeWhen(mGoBackClick))
      .b(data -> SubscriptionPredicate.isSubscriptionFreeTrialActive(data, mCurrentAppConfig.features(), mEventStore))
      .a(c.a(lifecycle))
      .a(mDisplayFreeTrial::onNext);
  }

  public void onClose() {
    this.mCloseClick.onNext(true);
  }

  public void onGoBack() {
    this.mGoBackClick.onNext(true);
  }

  public i<Boolean> close() {
    return mClose;
  }

  public i<Boolean> displayFreeTrial() { return this.mDisplayFreeTrial; }
}
