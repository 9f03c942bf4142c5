/*
 * Inputs for updating the email: loading the current address, typed email, toolbar back and option
 * actions.
 */
package com.valrelor.android.viewmodels.settings.inputs;

import com.valrelor.android.libs.ui.toolbar.ToolbarView;

public interface UpdateMailViewModelInputs extends ToolbarView.BackDelegate,
        ToolbarView.OptionDelegate {
    // Inputs
    void getCurrentEmail();
    void email(String email);
}
