/*
 * Drives a subscription description pager from a "from" string read from the fragment arguments
 * under "KEY_FROM". The constructor builds three independent subscriptions on that stream, all
 * disposed through AutoDispose with the given lifecycle: one tracks the screen view with the from
 * value, one hands the from value to showSubscriptionPlan when subscribePlan() is called, and one
 * maps it to a start page for viewPageIndex when initViewPagerIndex() is called. Page selections
 * are tracked separately with their position.
 */
package com.valrelor.android.viewmodels.subscription;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.viewmodels.subscription.errors.SubscriptionDescriptionFragmentViewModelErrors;
import com.valrelor.android.viewmodels.subscription.inputs.SubscriptionDescriptionFragmentViewModelInputs;
import com.valrelor.android.viewmodels.subscription.outputs.SubscriptionDescriptionFragmentViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class SubscriptionDescriptionFragmentViewModel extends FragmentViewModel implements SubscriptionDescriptionFragmentViewModelErrors, SubscriptionDescriptionFragmentViewModelInputs, SubscriptionDescriptionFragmentViewModelOutputs {
  /**
   * Pager positions opened for a given origin; getIndexByFromParam picks one of these, and any
   * other origin gets page 0.
   */
  private static final int INDEX_DISCOVER_IF_SHE_PASSED_ME = 3;
  private static final int INDEX_UNBLURED_CHAT_REQUEST = 2;
  private static final int INDEX_MAX_DISTANCE = 4;
  private static final int INDEX_WHO_RATED_ME = 5;

  /**
   * Trigger subjects fed by the public input methods; being PublishSubjects, they hold no value,
   * so a click made before a chain is subscribed is lost.
   */
  private final PublishSubject<Boolean> mSubscribePlanClick = PublishSubject.create();
  private final PublishSubject<String> mShowSubscriptionPlan = PublishSubject.create();
  private final PublishSubject<Boolean> mInitViewPagerIndex = PublishSubject.create();
  private final PublishSubject<Integer> mViewPagerIndex = PublishSubject.create();

  /**
   * Views of this same object narrowed to one interface each, so callers can see only the inputs,
   * outputs or errors.
   */
  public SubscriptionDescriptionFragmentViewModelInputs inputs = this;
  public SubscriptionDescriptionFragmentViewModelOutputs outputs = this;
  public SubscriptionDescriptionFragmentViewModelErrors errors = this;

  private final Analytics mAnalytics;

  public SubscriptionDescriptionFragmentViewModel(Environment environment, AndroidLifecycleScopeProvider lifecycle) {
    mAnalytics = environment.getAnalytics();

    // Each subscription below reads the arguments again through its own map; a missing key yields
    // a null from.
    Observable<String> fromObservable = this.arguments().map(args -> args.getString("KEY_FROM"));

    fromObservable.to(AutoDispose.autoDisposable(lifecycle))
      .subscribe(from -> mAnalytics.track(Events.VIP_SCREEN_SUB_DESCRIPTION, "from", from));

    // Through Transformers.takeWhen, each subscribePlan() click is combined with the from value
    // and the result goes out on showSubscriptionPlan.
    fromObservable.compose(Transformers.takeWhen(mSubscribePlanClick))
      .to(AutoDispose.autoDisposable(lifecycle))
      .subscribe(mShowSubscriptionPlan::onNext);

    // Through Transformers.takeWhen, each initViewPagerIndex() call is combined with the from
    // value, converted to a page index and emitted on viewPageIndex.
    fromObservable.compose(Transformers.takeWhen(mInitViewPagerIndex))
      .map(this::getIndexByFromParam)
      .to(AutoDispose.autoDisposable(lifecycle))
      .subscribe(mViewPagerIndex::onNext);
  }

  public void subscribePlan() {
    mSubscribePlanClick.onNext(true);
  }

  public void initViewPagerIndex() {
    mInitViewPagerIndex.onNext(true);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  /**
   * Tracks each selected page with its position as a string, for example position 2 is sent as
   * "2"; the two scroll callbacks around it are empty, so only selection is tracked.
   */
  @Override
  public void onPageSelected(int position) {
    mAnalytics.track(Events.VIP_TRACK_SUB_DESCRIPTION_SCROLL, "index", String.valueOf(position));
  }

  @Override
  public void onPageScrollStateChanged(int state) {}

  public Observable<String> showSubscriptionPlan() {
    return this.mShowSubscriptionPlan;
  }

  public Observable<Integer> viewPageIndex() {
    return mViewPagerIndex;
  }

  /**
   * Maps an origin to a start page; for example "match" gives 3 and "rated me" gives 5. A null
   * from makes the String switch throw NullPointerException.
   */
  private int getIndexByFromParam(final String from) {
    switch (from) {
      case "chat request":
        return INDEX_UNBLURED_CHAT_REQUEST;
      case "match":
        return INDEX_DISCOVER_IF_SHE_PASSED_ME;
      case "match settings":
        return INDEX_MAX_DISTANCE;
      case "rated me":
        return INDEX_WHO_RATED_ME;
    }

    // Any unlisted origin, including an empty string, opens the first page.
    return 0;
  }
}
