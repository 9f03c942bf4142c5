/*
 * Commands the main screen acts on: navigation targets, a wallet refresh, and a
 * rating-notification update, the only one carrying data.
 */
package com.valrelor.android.v3.features.main

sealed class MainAction {
    object ShowOnboardingSubTrial : MainAction()
    object ShowRateProfile : MainAction()
    object ShowConnections : MainAction()
    object ShowUserDescription : MainAction()
    object ShowProfile : MainAction()
    data class UpdateRatingNotification(val update: Boolean) : MainAction()
    object RefreshWallet : MainAction()
}
