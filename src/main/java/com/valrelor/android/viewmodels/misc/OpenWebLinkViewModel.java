/*
 * Activity view model that adds nothing to ActivityViewModel: it declares no fields, and its
 * constructor takes an environment and lifecycle scope but runs no statements.
 */
package com.valrelor.android.viewmodels.misc;

import androidx.annotation.NonNull;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;

@SuppressWarnings("WeakerAccess")
public class OpenWebLinkViewModel extends ActivityViewModel {

    public OpenWebLinkViewModel(@NonNull Environment environment, @NonNull AndroidLifecycleScopeProvider lifecycle) {
    }
}
