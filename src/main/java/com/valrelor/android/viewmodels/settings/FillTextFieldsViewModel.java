package com.valrelor.android.viewmodels.settings;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import com.uber.autodispose.android.lifecycle.a_2;

/**
 * Adds no behaviour; only passes environment and lifecycle to ActivityViewModel.
 */
public class FillTextFieldsViewModel extends ActivityViewModel {
    public FillTextFieldsViewModel(
            final Environment environment, final a_2 lifecycle) {
        super(environment, lifecycle);
    }
}
