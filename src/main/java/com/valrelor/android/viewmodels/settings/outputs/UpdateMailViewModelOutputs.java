/*
 * Outputs for updating the email: back, the current email, save-button enabling and the email to
 * save.
 */
package com.valrelor.android.viewmodels.settings.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface UpdateMailViewModelOutputs {
    Observable<Boolean> back();
    Observable<String> initEmail();
    Observable<Boolean> enableButtonSave();
    Observable<String> saveEmail();
}
