/*
 * Declares the method a Dagger component uses to inject a MainActivity.
 */
package com.valrelor.android.v3.features.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
