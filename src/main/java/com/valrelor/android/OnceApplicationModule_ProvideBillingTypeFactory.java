/*
 * Dagger factory that builds a BillingType by calling the module's provider method with six
 * dependencies. It holds only providers and resolves each one at the moment get is called, so the
 * factory adds no caching of its own; whether values repeat depends on how each provider is
 * scoped.
 */
package com.valrelor.android;

import android.content.Context;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.payment.BillingType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.network.webservices.ApiOnceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideBillingTypeFactory implements Factory<BillingType> {
  private final OnceApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<CurrentPricesType> currentPricesProvider;

  private final Provider<ApiOnceType> apiOnceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores the providers without calling them, so creating the factory never triggers construction
   * of any dependency.
   */
  public OnceApplicationModule_ProvideBillingTypeFactory(OnceApplicationModule module, Provider<Context> contextProvider, Provider<CurrentUserType> currentUserProvider, Provider<CurrentPricesType> currentPricesProvider, Provider<ApiOnceType> apiOnceProvider, Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.currentUserProvider = currentUserProvider;
    this.currentPricesProvider = currentPricesProvider;
    this.apiOnceProvider = apiOnceProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BillingType get() {
    // Dependencies are fetched in parameter order; if any provider throws, the module method is
    // never reached.
    return provideBillingType(module, contextProvider.get(), currentUserProvider.get(), currentPricesProvider.get(), apiOnceProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  /**
   * Static creation point; it stores the same references as the constructor and resolves nothing.
   */
  public static OnceApplicationModule_ProvideBillingTypeFactory create(OnceApplicationModule module, Provider<Context> contextProvider, Provider<CurrentUserType> currentUserProvider, Provider<CurrentPricesType> currentPricesProvider, Provider<ApiOnceType> apiOnceProvider, Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    return new OnceApplicationModule_ProvideBillingTypeFactory(module, contextProvider, currentUserProvider, currentPricesProvider, apiOnceProvider, analyticsProvider, schedulerProvider);
  }

  /**
   * Usable without a factory instance when all six dependencies are already in hand; a null from
   * the module fails the not-null check with an exception.
   */
  public static BillingType provideBillingType(OnceApplicationModule instance, Context context, CurrentUserType currentUser, CurrentPricesType currentPrices, ApiOnceType apiOnce, Analytics analytics, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingType(context, currentUser, currentPrices, apiOnce, analytics, scheduler));
  }
}
