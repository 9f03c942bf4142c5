package com.valrelor.android.viewmodels.profile;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import com.uber.autodispose.android.lifecycle.a_2;

public class LoginInstagramViewModel extends ActivityViewModel {
    /**
     * Takes the environment and lifecycle but does nothing with them.
     */
    public LoginInstagramViewModel(Environment environment, a_2 lifecycle) {
    }
}
