/*
 * View model with no behaviour of its own: the constructor ignores both arguments, leaving only
 * what ActivityViewModel provides.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

public class PickFacebookPictureViewModel extends ActivityViewModel {
  public PickFacebookPictureViewModel(Environment environment, AndroidLifecycleScopeProvider lifecycle) {}
}
