/*
 * Subclasses ActivityViewModel without adding fields or methods; its constructor only runs the
 * superclass's no-argument constructor.
 */
package com.valrelor.android.viewmodels.settings;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

public class FillTextFieldsViewModel extends ActivityViewModel {
    public FillTextFieldsViewModel(
            final Environment environment, final AndroidLifecycleScopeProvider lifecycle) {
        super();
    }
}
