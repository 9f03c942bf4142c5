/*
 * An ActivityViewModel subclass whose constructor takes an Environment and an AutoDispose
 * lifecycle scope provider, declaring nothing else.
 */
package com.valrelor.android.viewmodels.match;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;

public class PickTomorrowMatchViewModel extends ActivityViewModel {

    public PickTomorrowMatchViewModel(Environment environment, AndroidLifecycleScopeProvider scopeProvider) {
    }
}
