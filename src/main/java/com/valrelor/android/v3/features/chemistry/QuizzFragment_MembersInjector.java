/*
 * Sets a QuizzFragment's analytics field from an Analytics provider. injectMembers resolves the
 * provider on each call, and injectAnalytics can also be called on its own with a ready value.
 */
package com.valrelor.android.v3.features.chemistry;

import com.valrelor.android.libs.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizzFragment_MembersInjector implements MembersInjector<QuizzFragment> {
  private final Provider<Analytics> analyticsProvider;

  public QuizzFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<QuizzFragment> create(Provider<Analytics> analyticsProvider) {
    return new QuizzFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(QuizzFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(QuizzFragment instance, Analytics analytics) {
    // The setter writes the field directly, so analytics cannot be private to QuizzFragment.
    instance.analytics = analytics;
  }
}
