/*
 * Declares how a TravelsFragment instance receives its injected members.
 */
package com.valrelor.android.v3.features.signup.signup.travels;

public interface TravelsFragment_GeneratedInjector {
  void injectTravelsFragment(TravelsFragment travelsFragment);
}
