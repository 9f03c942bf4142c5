/*
 * Error outputs for settings, one ErrorEnvelope stream each for voucher use, disabling the user,
 * account deletion, fetching the current user, and the email and notification updates.
 */
package com.valrelor.android.viewmodels.settings.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface SettingsViewModelErrors {
    // OUTPUTS
    Observable<ErrorEnvelope> consumeVoucherApiError();
    Observable<ErrorEnvelope> disableUserError();
    Observable<ErrorEnvelope> deleteAccountError();
    Observable<ErrorEnvelope> fetchUserMeError();
    Observable<ErrorEnvelope> updateSettingsEmailError();
    Observable<ErrorEnvelope> updateSettingsNotificationsError();
}
