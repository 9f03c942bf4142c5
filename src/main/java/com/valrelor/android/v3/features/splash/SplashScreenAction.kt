/*
 * Outcomes the splash view model sends to its activity: which flow to open, a banner URL, or an
 * error text.
 */
package com.valrelor.android.v3.features.splash

sealed class SplashScreenAction {

    object launchLoginSignupFlow: SplashScreenAction()

    object launchMainFlow: SplashScreenAction()

    data class launchBannerFlow(val url: String): SplashScreenAction()

    data class onErrorLaunchView(val error: String): SplashScreenAction()

}
