/*
 * Sets a QuizzReactionFragment's analytics field from an Analytics provider. injectMembers
 * resolves the provider on each call, and injectAnalytics can also be called on its own with a
 * ready value, for example in a test.
 */
package com.valrelor.android.v3.features.chemistry;

import com.valrelor.android.libs.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizzReactionFragment_MembersInjector implements MembersInjector<QuizzReactionFragment> {
  private final Provider<Analytics> analyticsProvider;

  public QuizzReactionFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<QuizzReactionFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new QuizzReactionFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(QuizzReactionFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(QuizzReactionFragment instance, Analytics analytics) {
    // The setter writes the field directly, so analytics cannot be private to
    // QuizzReactionFragment.
    instance.analytics = analytics;
  }
}
