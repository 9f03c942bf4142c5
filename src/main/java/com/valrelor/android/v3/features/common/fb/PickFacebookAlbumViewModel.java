/*
 * Keeps no state or behaviour of its own; its two-parameter constructor fits the
 * PickFacebookAlbumViewModel::new reference given to attachViewModel.
 */
package com.valrelor.android.v3.features.common.fb;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;

public class PickFacebookAlbumViewModel extends ActivityViewModel {
    public PickFacebookAlbumViewModel(final Environment environment, final AndroidLifecycleScopeProvider scope) {
    }
}
