/*
 * Declares one method a component calls to inject a LocationSelectionUserProfileActivity.
 */
package com.valrelor.android.v3.features.profile.edit;

public interface LocationSelectionUserProfileActivity_GeneratedInjector {
  void injectLocationSelectionUserProfileActivity(
      LocationSelectionUserProfileActivity locationSelectionUserProfileActivity);
}
