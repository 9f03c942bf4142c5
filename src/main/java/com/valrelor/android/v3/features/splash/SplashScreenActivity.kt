/*
 * Entry screen that decides where the app goes next. It observes SplashScreenAction values from
 * SplashScreenViewModel. Each navigation action becomes a Router call followed by finish, and an
 * error becomes a toast. The decision starts by reading a Firebase dynamic link from the launch
 * intent and passing that link, when one exists, to checkBannerFlow. Push notifications are in
 * do-not-disturb mode from onStart until onPause.
 */
package com.valrelor.android.v3.features.splash

import android.os.Bundle
import androidx.activity.viewModels
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.valrelor.android.databinding.ActivitySplashscreenBinding
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.network.push.BatchPushNotificationType
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    lateinit var bindings: ActivitySplashscreenBinding

    @Inject
    lateinit var mBatchPushNotification: BatchPushNotificationType

    @Inject
    lateinit var mRouter: Router

    val viewModel by viewModels<SplashScreenViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setChatEnabled(false)

        super.onCreate(savedInstanceState)

        bindings = ActivitySplashscreenBinding.inflate(layoutInflater)
        setContentView(bindings.root)

        // With the activity as owner, actions are delivered only while it is at least started.
        viewModel.actions.observe(this) { action ->
            when (action) {
                is SplashScreenAction.launchLoginSignupFlow -> {
                    launchLoginSignupFlow()
                }

                is SplashScreenAction.launchMainFlow -> {
                    launchMainActivity()
                }

                is SplashScreenAction.onErrorLaunchView -> {
                    // An error only shows a toast. No navigation happens and the splash stays
                    // open.
                    showShortToast(action.error)
                }

                is SplashScreenAction.launchBannerFlow -> {
                    launchBannerFlow(action.url)
                }
            }
        }

        if (intent != null) {
            // The lookup is asynchronous. On failure, or when no link is found, checkBannerFlow is
            // called without a URL, so it runs in every case.
            Firebase.dynamicLinks.getDynamicLink(intent)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result?.link != null) {
                        // The null check in the condition is what lets the non-null assertion hold
                        // here.
                        viewModel.checkBannerFlow(task.result?.link!!)
                    } else {
                        viewModel.checkBannerFlow()
                    }
                }
        } else {
            viewModel.checkBannerFlow()
        }
    }

    override fun onStart() {
        // Do-not-disturb is switched on before super.onStart and switched off again in onPause.
        mBatchPushNotification.setDoNotDisturbEnabled(true)

        super.onStart()
    }

    override fun onPause() {
        super.onPause()

        mBatchPushNotification.setDoNotDisturbEnabled(false)
    }

    //region - Private methods

    private fun launchMainActivity() {
        // Each navigation method finishes this activity right after starting the next screen,
        // which takes the splash off the back stack.
        mRouter.goToMainActivity(this, false, false)

        finish()
    }

    private fun launchLoginSignupFlow() {
        mRouter.goToWelcome(this)

        finish()
    }

    private fun launchBannerFlow(url: String) {
        mRouter.goToBanner(this, url)

        finish()
    }

    //endregion
}
