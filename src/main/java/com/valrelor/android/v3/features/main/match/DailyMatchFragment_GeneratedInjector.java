/*
 * Hook that a Dagger component implements to inject a DailyMatchFragment's fields.
 */
package com.valrelor.android.v3.features.main.match;

public interface DailyMatchFragment_GeneratedInjector {
  void injectDailyMatchFragment(DailyMatchFragment dailyMatchFragment);
}
