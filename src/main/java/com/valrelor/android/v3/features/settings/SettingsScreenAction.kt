/*
 * Lists every action the settings screen can be told to take. Variants that need data are data
 * classes carrying it, and variants that need none are singleton objects. The last six each wrap
 * an ErrorEnvelope, one per operation that can fail. Because the class is sealed, a `when` over it
 * can be exhaustive, so adding a variant forces every such `when` to handle it.
 */
package com.valrelor.android.v3.features.settings

import com.valrelor.android.models.UserNotificationSettings
import com.valrelor.android.models.user.UserVoucherResult
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment

sealed class SettingsScreenAction {

    /**
     * Data class variants compare by value, so two EnableEmailView(true) instances are equal to
     * each other.
     */
    data class EnableEmailView(val enable: Boolean) : SettingsScreenAction()
    data class InitEmail(val email: String) : SettingsScreenAction()
    data class InitNotificationsSettings(val notificationSettings: UserNotificationSettings) : SettingsScreenAction()
    data class EnableDeveloperOptions(val enable: Boolean) : SettingsScreenAction()
    data class ShowInfoDialogFragment(val message: String) : SettingsScreenAction()
    data class ShowLoadingDialog(val show: Boolean) : SettingsScreenAction()
    data class ShowUpdateMailActivity(val email: String) : SettingsScreenAction()
    /**
     * Object variants have no payload and a single instance, so repeated emissions of one are
     * indistinguishable.
     */
    object UpdateSettingsEmailSuccessfully : SettingsScreenAction()
    /**
     * The two strings are read by position, so producers and consumers must agree on which element
     * is the title and which is the URL.
     */
    data class ShowWebView(val titleUrl: Pair<String, String>) : SettingsScreenAction()
    /**
     * Same payload as ShowWebView; the separate type lets a handler treat this case apart.
     */
    data class ShowWebViewWithOSS(val titleUrl: Pair<String, String>) : SettingsScreenAction()
    object ShowContactUsActivity : SettingsScreenAction()
    object ShowLogoutQuestionDialogFragment : SettingsScreenAction()
    object Logout : SettingsScreenAction()
    data class ShowDisableAccountDialogFragment(val choiceValues: List<MultiChoiceDialogFragment.ChoiceValue>) : SettingsScreenAction()
    object DisableUserSuccessFully : SettingsScreenAction()
    object ResetLocalVipSuccessfully : SettingsScreenAction()
    object ShowDeleteAccountConfirmationDialogFragment : SettingsScreenAction()
    object ShowDeleteAccountReasonToShortToast : SettingsScreenAction()
    object CancelDeleteDialog : SettingsScreenAction()
    object DeleteAccountSuccessfully : SettingsScreenAction()
    data class EnableVoucherView(val enable: Boolean) : SettingsScreenAction()
    data class EnableManifestoView(val enable: Boolean) : SettingsScreenAction()
    object StartVoucherSettingsFlow : SettingsScreenAction()
    data class ConsumeVoucherSuccessfully(val userVoucherResult: UserVoucherResult) : SettingsScreenAction()

    /**
     * Each failing operation has its own error type, so a handler can tell which call produced the
     * envelope.
     */
    data class FetchUserMeError(val envelope: ErrorEnvelope) : SettingsScreenAction()
    data class UpdateSettingsNotificationsError(val envelope: ErrorEnvelope) : SettingsScreenAction()
    data class UpdateSettingsEmailError(val envelope: ErrorEnvelope) : SettingsScreenAction()
    data class DisableUserError(val envelope: ErrorEnvelope) : SettingsScreenAction()
    data class DeleteAccountError(val envelope: ErrorEnvelope) : SettingsScreenAction()
    data class ConsumeVoucherApiError(val envelope: ErrorEnvelope) : SettingsScreenAction()
}
