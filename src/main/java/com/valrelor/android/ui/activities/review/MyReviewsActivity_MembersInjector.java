/*
 * Sets MyReviewsActivity's router and UI bus from two javax.inject providers. The constructor or
 * create() stores the providers. injectMembers then pulls one value from each, router first, and
 * writes it through the static helpers, which assign the public fields directly and can also be
 * called alone.
 */
package com.valrelor.android.ui.activities.review;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;

public final class MyReviewsActivity_MembersInjector implements MembersInjector<MyReviewsActivity> {
  private final javax.inject.Provider<Router> mRouterProvider;

  private final javax.inject.Provider<RxEventUIBus> mRxEventUIBusProvider;

  public MyReviewsActivity_MembersInjector(
      javax.inject.Provider<Router> mRouterProvider, javax.inject.Provider<RxEventUIBus> mRxEventUIBusProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mRxEventUIBusProvider = mRxEventUIBusProvider;
  }

  public static MembersInjector<MyReviewsActivity> create(
      javax.inject.Provider<Router> mRouterProvider, javax.inject.Provider<RxEventUIBus> mRxEventUIBusProvider) {
    return new MyReviewsActivity_MembersInjector(mRouterProvider, mRxEventUIBusProvider);
  }

  @Override
  public void injectMembers(MyReviewsActivity instance) {
    // Each call asks the providers again, so whether the same instance is reused depends on how
    // they are scoped.
    injectMRouter(instance, mRouterProvider.get());
    injectMRxEventUIBus(instance, mRxEventUIBusProvider.get());
  }

  public static void injectMRouter(MyReviewsActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMRxEventUIBus(
      MyReviewsActivity instance, RxEventUIBus mRxEventUIBus) {
    instance.mRxEventUIBus = mRxEventUIBus;
  }
}
