/*
 * Declares the method a component calls to inject a WhoLikeMeFragment.
 */
package com.valrelor.android.v3.features.main.wholikeme;

public interface WhoLikeMeFragment_GeneratedInjector {
  void injectWhoLikeMeFragment(WhoLikeMeFragment whoLikeMeFragment);
}
