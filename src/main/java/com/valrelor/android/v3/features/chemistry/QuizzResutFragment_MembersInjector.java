/*
 * Fills a QuizzResutFragment's analytics and env fields from Dagger providers. injectMembers draws
 * one value from each provider on every call and passes it to a static setter. The static setters
 * can also be called on their own with ready values.
 */
package com.valrelor.android.v3.features.chemistry;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizzResutFragment_MembersInjector implements MembersInjector<QuizzResutFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Environment> envProvider;

  public QuizzResutFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Environment> envProvider) {
    this.analyticsProvider = analyticsProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<QuizzResutFragment> create(Provider<Analytics> analyticsProvider,
      Provider<Environment> envProvider) {
    return new QuizzResutFragment_MembersInjector(analyticsProvider, envProvider);
  }

  @Override
  public void injectMembers(QuizzResutFragment instance) {
    // Analytics is set before env. Whether get() returns a new or a shared object depends on how
    // each provider is scoped.
    injectAnalytics(instance, analyticsProvider.get());
    injectEnv(instance, envProvider.get());
  }

  public static void injectAnalytics(QuizzResutFragment instance, Analytics analytics) {
    // Each setter writes its field directly, so neither field can be private to
    // QuizzResutFragment.
    instance.analytics = analytics;
  }

  public static void injectEnv(QuizzResutFragment instance, Environment env) {
    instance.env = env;
  }
}
