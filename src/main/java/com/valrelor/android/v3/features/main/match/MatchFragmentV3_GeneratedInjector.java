/*
 * Hook that a Dagger component implements to inject a MatchFragmentV3's fields.
 */
package com.valrelor.android.v3.features.main.match;

public interface MatchFragmentV3_GeneratedInjector {
  void injectMatchFragmentV3(MatchFragmentV3 matchFragmentV3);
}
