/*
 * Declares one method a component calls to inject an EditUserProfileActivity.
 */
package com.valrelor.android.v3.features.profile;

public interface EditUserProfileActivity_GeneratedInjector {
  void injectEditUserProfileActivity(EditUserProfileActivity editUserProfileActivity);
}
