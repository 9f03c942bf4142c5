package com.valrelor.android.v3.features.main.tomorrow_match;

public interface PickTomorrowMatchActivity_GeneratedInjector {
  /**
   * Called from Hilt_PickTomorrowMatchActivity.inject() through the activity's generated
   * component.
   */
  void injectPickTomorrowMatchActivity(PickTomorrowMatchActivity pickTomorrowMatchActivity);
}
