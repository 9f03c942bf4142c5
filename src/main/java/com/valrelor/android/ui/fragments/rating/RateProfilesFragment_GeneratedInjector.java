/*
 * Declares the single hook that injects dependencies into a RateProfilesFragment.
 */
package com.valrelor.android.ui.fragments.rating;

public interface RateProfilesFragment_GeneratedInjector {
  void injectRateProfilesFragment(RateProfilesFragment rateProfilesFragment);
}
