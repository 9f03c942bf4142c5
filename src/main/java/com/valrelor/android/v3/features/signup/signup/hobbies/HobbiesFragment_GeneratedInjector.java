/*
 * Interface that a Dagger component implements so it can inject a HobbiesFragment.
 */
package com.valrelor.android.v3.features.signup.signup.hobbies;

public interface HobbiesFragment_GeneratedInjector {
  void injectHobbiesFragment(HobbiesFragment hobbiesFragment);
}
