/*
 * Shows a deactivation screen with two choices: keep the account or manage the subscription. Keep
 * reads "KEY_URL" from the starting intent when tapped, asks the router to open the banner screen
 * with it, and finishes this activity. The subscription link opens the Play Store subscriptions
 * page in the device browser instead.
 */
package com.valrelor.android.ui.activities.banner

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityDeactivationBinding
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.utils.openDeviceBrowser
import com.valrelor.android.libs.utils.setUnderline
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeactivationActivity : Hilt_DeactivationActivity(), View.OnClickListener {

    @Inject
    lateinit var router: Router

    lateinit var bindings: ActivityDeactivationBinding

    // region Overriding Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = ActivityDeactivationBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        bindings.keepButton.setOnClickListener(this)
        bindings.subscription.setOnClickListener(this)
        bindings.subscription.setUnderline(getString(R.string.banner_manage_subscription))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            bindings.keepButton.id -> {
                // Read at click time rather than stored; it is null if the intent carried no
                // extras or no such key, and it is forwarded unchanged.
                val url = intent.extras?.getString("KEY_URL")
                router.goToBanner(this, url)
                finish()
            }
            // Opens a fixed store page and leaves this screen open.
            bindings.subscription.id -> openDeviceBrowser(URL_SUBSCRIPTION)
        }
    }

    // endregion

    // region Companion

    companion object {
        private const val URL_SUBSCRIPTION = "https://play.google.com/store/account/subscriptions?hl=en&gl=US"
    }

    // endregion
}
