package com.valrelor.android.ui.activities.review;

import a.a;

import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;

/**
 * Fills the two injected fields of MyReviewsActivity. Each injectMembers call takes a new get()
 * from both providers, Router first.
 */
public final class MyReviewsActivity_MembersInjector implements a<MyReviewsActivity> {
  private final javax.a.a<Router> mRouterProvider;

  private final javax.a.a<RxEventUIBus> mRxEventUIBusProvider;

  public MyReviewsActivity_MembersInjector(
      javax.a.a<Router> mRouterProvider, javax.a.a<RxEventUIBus> mRxEventUIBusProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mRxEventUIBusProvider = mRxEventUIBusProvider;
  }

  public static a<MyReviewsActivity> create(
      javax.a.a<Router> mRouterProvider, javax.a.a<RxEventUIBus> mRxEventUIBusProvider) {
    return new MyReviewsActivity_MembersInjector(mRouterProvider, mRxEventUIBusProvider);
  }

  @Override
  public void injectMembers(MyReviewsActivity instance) {
    injectMRouter(instance, mRouterProvider.get());
    injectMRxEventUIBus(instance, mRxEventUIBusProvider.get());
  }

  /**
   * Writes the field directly, so mRouter and mRxEventUIBus must stay non-private.
   */
  public static void injectMRouter(MyReviewsActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMRxEventUIBus(
      MyReviewsActivity instance, RxEventUIBus mRxEventUIBus) {
    instance.mRxEventUIBus = mRxEventUIBus;
  }
}
