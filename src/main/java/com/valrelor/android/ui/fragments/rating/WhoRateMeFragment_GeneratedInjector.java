/*
 * Declares the one method that injects dependencies into a WhoRateMeFragment.
 */
package com.valrelor.android.ui.fragments.rating;

public interface WhoRateMeFragment_GeneratedInjector {
  void injectWhoRateMeFragment(WhoRateMeFragment whoRateMeFragment);
}
