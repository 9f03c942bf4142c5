/*
 * Sets a StartLoveTestFragment's analytics field from an Analytics provider. injectMembers
 * resolves the provider on each call, and injectAnalytics can also be called on its own with a
 * ready value, for example in a test.
 */
package com.valrelor.android.v3.features.chemistry;

import com.valrelor.android.libs.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartLoveTestFragment_MembersInjector implements MembersInjector<StartLoveTestFragment> {
  private final Provider<Analytics> analyticsProvider;

  public StartLoveTestFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StartLoveTestFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new StartLoveTestFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(StartLoveTestFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(StartLoveTestFragment instance, Analytics analytics) {
    // The setter writes the field directly, so analytics cannot be private to
    // StartLoveTestFragment.
    instance.analytics = analytics;
  }
}
