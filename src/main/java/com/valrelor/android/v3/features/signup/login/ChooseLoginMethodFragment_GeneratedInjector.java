/*
 * Contract a component implements to fill a ChooseLoginMethodFragment's injected fields.
 */
package com.valrelor.android.v3.features.signup.login;

public interface ChooseLoginMethodFragment_GeneratedInjector {
  void injectChooseLoginMethodFragment(
      ChooseLoginMethodFragment chooseLoginMethodFragment);
}
