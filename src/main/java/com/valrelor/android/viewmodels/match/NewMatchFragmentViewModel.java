/*
 * A FragmentViewModel subclass whose constructor takes an Environment and an AutoDispose lifecycle
 * scope provider, declaring nothing else.
 */
package com.valrelor.android.viewmodels.match;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;

public class NewMatchFragmentViewModel extends FragmentViewModel {
    public NewMatchFragmentViewModel(Environment environment, AndroidLifecycleScopeProvider scopeProvider) {
    }
}
