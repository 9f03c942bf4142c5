/*
 * Declares the method a component calls to inject a Matchv3Activity.
 */
package com.valrelor.android.v3.features.match.ui.matchv3;

public interface Matchv3Activity_GeneratedInjector {
  void injectMatchv3Activity(Matchv3Activity matchv3Activity);
}
