/*
 * Declares the method a component calls to inject a Matchv3Fragment.
 */
package com.valrelor.android.v3.features.match.ui.matchv3;

public interface Matchv3Fragment_GeneratedInjector {
  void injectMatchv3Fragment(Matchv3Fragment matchv3Fragment);
}
