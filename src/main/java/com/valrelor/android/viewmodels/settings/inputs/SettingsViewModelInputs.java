/*
 * Inputs for the settings view model. It extends the question-dialog, enter-text-dialog and
 * toolbar back listeners, so the view model can be registered directly as the callback target of
 * those dialogs and the toolbar. The other methods carry clicks, toggles and entered values from
 * the screen.
 */
package com.valrelor.android.viewmodels.settings.inputs;

import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.ui.fragments.dialogs.EnterTextDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment;

public interface SettingsViewModelInputs extends QuestionDialogFragment.QuestionDialogFragmentListener,
        EnterTextDialogFragment.EnterTextDialogFragmentListener,
        ToolbarView.BackDelegate {

    // Inputs
    void initUserMe();
    void onEmailClicked();
    /**
     * Takes a title and a URL as two strings, as the manifesto and terms-of-service inputs also
     * do.
     */
    void onFaqClicked(String activityTitle, String url);
    void matchConnectionMailNotificationsSettingsItem(boolean isSelected);
    void messageAppNotificationsSettingsItem(boolean isSelected);
    void matchConnectionAppNotificationsSettingsItem(boolean isSelected);
    void onManifestoClicked(String activityTitle, String url);
    void shouldDisplayManifestoView();
    void shouldDisplayVoucherView();
    void onTermsOfServiceClicked(String activityTitle, String url);
    void onCrownGuideClicked();
    void onUseVoucherClicked();
    void voucherCode(String code);
    void onContactUsClicked();
    void onDeleteAccountClicked();
    void onDisableAccountClicked();
    void onResetLocalVipClicked();
    void displayDeveloperOptions();
    void onDisableUserClicked(String disableMessage);
    void onLogoutClicked();
}
