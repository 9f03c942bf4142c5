/*
 * Turns close and go-back clicks on a subscription description screen into a free-trial decision.
 * Each click is combined, through Transformers.takeWhen, with the current prices and passed to
 * SubscriptionPredicate.isSubscriptionFreeTrialActive together with the app config features and
 * the event store. The resulting Boolean goes out on displayFreeTrial. A close click is also
 * re-emitted on close(), so it reaches both outputs, while a go-back click reaches only
 * displayFreeTrial.
 */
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
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class SubscriptionDescriptionViewModel extends ActivityViewModel implements SubscriptionDescriptionViewModelErrors, SubscriptionDescriptionViewModelInputs, SubscriptionDescriptionViewModelOutputs {
  /**
   * Click triggers fed by onClose and onGoBack; mDisplayFreeTrial carries the predicate result for
   * both clicks.
   */
  private final PublishSubject<Boolean> mCloseClick = PublishSubject.create();
  private final PublishSubject<Boolean> mGoBackClick = PublishSubject.create();
  private final PublishSubject<Boolean> mDisplayFreeTrial = PublishSubject.create();

  /**
   * The same stream as mCloseClick, so subscribers to close() see every close click directly.
   */
  private final Observable<Boolean> mClose;
  private final CurrentPricesType mCurrentPrices;
  private final CurrentAppConfigType mCurrentAppConfig;
  private final EventStoreType mEventStore;

  public SubscriptionDescriptionViewModelInputs inputs = this;
  public SubscriptionDescriptionViewModelOutputs outputs = this;
  public SubscriptionDescriptionViewModelErrors errors = this;

  public SubscriptionDescriptionViewModel(final Environment environment, AndroidLifecycleScopeProvider lifecycle) {
    this.mCurrentPrices = environment.getCurrentPrices();
    this.mCurrentAppConfig = environment.getCurrentAppConfig();
    this.mEventStore = environment.getEventStore();

    this.mClose = this.mCloseClick;

    // Close and go-back use the same price-to-predicate mapping; the features and event store are
    // read at click time, so the decision uses the latest config.
    this.mCurrentPrices.toObservable()
      .compose(Transformers.takeWhen(mCloseClick))
      .map(data -> SubscriptionPredicate.isSubscriptionFreeTrialActive(data, mCurrentAppConfig.features(), mEventStore))
      .to(AutoDispose.autoDisposable(lifecycle))
      .subscribe(mDisplayFreeTrial::onNext);

    // Go-back produces the same free-trial decision as close, but nothing on close().
    this.mCurrentPrices.toObservable()
      .compose(Transformers.takeWhen(mGoBackClick))
      .map(data -> SubscriptionPredicate.isSubscriptionFreeTrialActive(data, mCurrentAppConfig.features(), mEventStore))
      .to(AutoDispose.autoDisposable(lifecycle))
      .subscribe(mDisplayFreeTrial::onNext);
  }

  public void onClose() {
    this.mCloseClick.onNext(true);
  }

  public void onGoBack() {
    this.mGoBackClick.onNext(true);
  }

  /**
   * Emits true for each onClose call, alongside the free-trial result that the same click
   * produces.
   */
  public Observable<Boolean> close() {
    return mClose;
  }

  /**
   * Emits one result for each close or go-back click that the takeWhen chains combine with the
   * current prices.
   */
  public Observable<Boolean> displayFreeTrial() { return this.mDisplayFreeTrial; }
}
