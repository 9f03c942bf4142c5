/*
 * Adds no state or behaviour; its two-parameter constructor fits the
 * PickFacebookPictureViewModel::new reference passed to attachViewModel.
 */
package com.valrelor.android.v3.features.common.fb;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;

public class PickFacebookPictureViewModel extends ActivityViewModel {
    public PickFacebookPictureViewModel(final Environment environment, final AndroidLifecycleScopeProvider scope) {
    }
}
