/*
 * Declares the closed set of actions for the contact-us and delete-account screen. Two
 * payload-free singletons sit beside data classes that carry a single value: a Boolean flag, a
 * String, a Throwable or an ErrorEnvelope.
 */
package com.valrelor.android.v3.features.settings.contactus

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

/**
 * Because the class is sealed, a `when` over these actions can be exhaustive without an else
 * branch, and each exhaustive `when` must handle any new subclass.
 */
sealed class ContactUsScreenAction {
    object Back : ContactUsScreenAction()
    object DeleteAccountCancelDialog : ContactUsScreenAction()
    data class EnableEmailEditText(val enable: Boolean) : ContactUsScreenAction()
    data class DisplayTicketNoReasonViews(val show: Boolean) : ContactUsScreenAction()
    /**
     * Unlike its Boolean siblings, this carries a String value.
     */
    data class DisplayTicketSelectedViews(val show: String) : ContactUsScreenAction()
    data class SetSendButtonIsEnabled(val enable: Boolean) : ContactUsScreenAction()
    data class SendMessageSuccessfully(val send: Boolean) : ContactUsScreenAction()
    /**
     * Carries the raw Throwable, whereas DeleteAccountError carries an ErrorEnvelope instead.
     */
    data class SendMessageError(val error: Throwable) : ContactUsScreenAction()
    data class EnableReasonSpinner(val enable: Boolean) : ContactUsScreenAction()
    data class ShowLoadingDialog(val show : Boolean) : ContactUsScreenAction()
    data class EnableDeleteTypeOption(val enable : Boolean) : ContactUsScreenAction()
    data class ShowDeleteAccountDialog(val show : Boolean) : ContactUsScreenAction()
    data class DeleteAccountBadWordTyped(val enable : Boolean) : ContactUsScreenAction()
    data class DeleteAccountSuccessfully(val enable: Boolean) : ContactUsScreenAction()
    data class DeleteAccountError(val envelope: ErrorEnvelope) : ContactUsScreenAction()
}
