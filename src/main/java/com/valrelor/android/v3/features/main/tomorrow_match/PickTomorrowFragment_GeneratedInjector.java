/*
 * Hook that a Dagger component implements to inject a PickTomorrowFragment's fields.
 */
package com.valrelor.android.v3.features.main.tomorrow_match;

public interface PickTomorrowFragment_GeneratedInjector {
  void injectPickTomorrowFragment(PickTomorrowFragment pickTomorrowFragment);
}
