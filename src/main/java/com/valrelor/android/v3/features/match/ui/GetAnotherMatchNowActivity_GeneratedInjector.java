/*
 * Declares the method a component calls to inject a GetAnotherMatchNowActivity.
 */
package com.valrelor.android.v3.features.match.ui;

public interface GetAnotherMatchNowActivity_GeneratedInjector {
  void injectGetAnotherMatchNowActivity(GetAnotherMatchNowActivity getAnotherMatchNowActivity);
}
