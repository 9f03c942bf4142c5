/*
 * Fragment view model that adds nothing to FragmentViewModel: it declares no fields, and its
 * constructor takes an environment and lifecycle scope but runs no statements.
 */
package com.valrelor.android.viewmodels.misc;

import androidx.annotation.NonNull;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;

@SuppressWarnings("WeakerAccess")
public class HowToUseCrownsFragmentViewModel extends FragmentViewModel {

    public HowToUseCrownsFragmentViewModel(@NonNull Environment environment, @NonNull AndroidLifecycleScopeProvider lifecycle) {
    }
}
