/*
 * Inputs for contact us: ticket type, reason, email and message fields, sending, and the
 * delete-account dialog steps. Back handling comes from the toolbar back delegate.
 */
package com.valrelor.android.viewmodels.settings.inputs;

import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.viewmodels.settings.datas.SpinnerTicketTypeContent;

public interface ContactUsViewModelInputs extends ToolbarView.BackDelegate {
    void ticketType(SpinnerTicketTypeContent content, String[] extras);
    void email(String email);
    void isValidEmail();
    void regardingType(SpinnerTicketTypeContent content);
    void message(String message);
    void send();
    void initDeleteTypeOption();
    void deleteAccountCancel();
    void deleteAccountConfirm(String password, String reason);
}
