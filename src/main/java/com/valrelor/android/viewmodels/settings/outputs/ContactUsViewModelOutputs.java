/*
 * Output streams the contact-us view observes: enabling buttons and fields, ticket-type views,
 * send and delete results, delete-account dialog state and a loading indicator. Most are Boolean
 * signals, and the ticket views take a string.
 */
package com.valrelor.android.viewmodels.settings.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface ContactUsViewModelOutputs {
    // Outputs
    Observable<Boolean> back();
    Observable<Boolean> setSendButtonIsEnabled();
    Observable<String> displayTicketSelectedViews();
    Observable<Boolean> enableReasonSpinner();
    Observable<Boolean> displayTicketNoReasonViews();
    Observable<Boolean> enableEmailEditText();
    Observable<Boolean> enableDeleteTypeOption();
    Observable<Boolean> sendMessageSuccessfully();
    Observable<Boolean> deleteAccountSuccessfully();
    Observable<Boolean> deleteAccountCancelDialog();
    Observable<Boolean> showDeleteAccountDialog();
    Observable<Boolean> deleteAccountBadWordTyped();

    Observable<Boolean> showLoadingDialog();
}
