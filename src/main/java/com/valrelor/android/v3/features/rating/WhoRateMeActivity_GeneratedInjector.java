/*
 * Lets a generated component inject a WhoRateMeActivity; Hilt_WhoRateMeActivity calls it.
 */
package com.valrelor.android.v3.features.rating;

public interface WhoRateMeActivity_GeneratedInjector {
  void injectWhoRateMeActivity(WhoRateMeActivity whoRateMeActivity);
}
