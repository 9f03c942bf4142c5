/*
 * Activity view model whose constructor body is empty, so it keeps neither the environment nor the
 * lifecycle provider and sets up no streams.
 */
package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

public class FillEducationInfoViewModel extends ActivityViewModel {
    public FillEducationInfoViewModel(Environment environment, AndroidLifecycleScopeProvider lifecycle) {
    }
}
