/*
 * Lets a generated component inject dependencies into a WhoRateMeFragment instance.
 */
package com.valrelor.android.v3.features.rating;

public interface WhoRateMeFragment_GeneratedInjector {
  void injectWhoRateMeFragment(WhoRateMeFragment whoRateMeFragment);
}
