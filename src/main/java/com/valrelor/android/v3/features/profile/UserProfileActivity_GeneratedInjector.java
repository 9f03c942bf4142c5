/*
 * Declares one method a component calls to inject a UserProfileActivity.
 */
package com.valrelor.android.v3.features.profile;

public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
