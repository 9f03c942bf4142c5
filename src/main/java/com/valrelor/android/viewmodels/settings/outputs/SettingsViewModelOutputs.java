/*
 * Output streams the settings screen observes to update itself and open other screens. They give
 * the initial notification settings and email, enable optional sections, trigger dialogs and
 * toasts, and report results of voucher, delete, disable, reset and logout actions. Most carry
 * Boolean signals; a few carry data for the next step.
 */
package com.valrelor.android.viewmodels.settings.outputs;

import com.valrelor.android.models.UserNotificationSettings;
import com.valrelor.android.models.user.UserVoucherResult;
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.Pair;

public interface SettingsViewModelOutputs {
    // Outputs
    Observable<Boolean> back();
    Observable<UserNotificationSettings> initNotificationsSettings();
    Observable<String> initEmail();
    Observable<String> showInfoDialogFragment();
    Observable<Boolean> showContactUsActivity();
    Observable<Boolean> enableVoucherView();
    Observable<Boolean> enableManifestoView();

    Observable<Boolean> enableEmailViews();
    Observable<String> updateSettingsEmailSuccessfully();
    /**
     * Carries two strings as a kotlin Pair; showWebViewWithOSS has the same shape.
     */
    Observable<Pair<String, String>> showWebView();
    Observable<Boolean> showCrownGuideActivity();
    Observable<UserVoucherResult> consumeVoucherSuccessfully();
    Observable<Pair<String, String>> showWebViewWithOSS();
    Observable<Boolean> enableDeveloperOptions();
    Observable<Boolean> showLoadingDialog();
    Observable<String> showUpdateMailActivity();
    Observable<Boolean> startVoucherSettingsFlow();
    Observable<Boolean> showDeleteAccountConfirmationDialogFragment();
    Observable<Boolean> deleteAccountSuccessfully();
    Observable<Boolean> cancelDeleteDialog();
    /**
     * Carries the choices to list in the disable-account dialog.
     */
    Observable<List<MultiChoiceDialogFragment.ChoiceValue>> showDisableAccountDialogFragment();
    Observable<Boolean> showDeleteAccountReasonToShortToast();
    Observable<Boolean> disableUserSuccessFully();
    Observable<Boolean> resetLocalVipSuccessfully();
    Observable<Boolean> logout();
    Observable<Boolean> showLogoutQuestionDialogFragment();
}
