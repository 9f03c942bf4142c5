/*
 * Declares one method a component calls to inject an EditUserProfileFragment.
 */
package com.valrelor.android.v3.features.profile.edit;

public interface EditUserProfileFragment_GeneratedInjector {
  void injectEditUserProfileFragment(EditUserProfileFragment editUserProfileFragment);
}
