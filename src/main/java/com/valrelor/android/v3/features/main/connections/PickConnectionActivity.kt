/*
 * Picks at startup between handing off to a banner screen and hosting the connection list. The
 * choice comes from a one-shot action that the view model posts after a remote check. onCreate
 * inflates the toolbar layout, subscribes to the actions and then starts the check, and the action
 * decides which launch method runs. The regular flow adds ConnectionsFragmentV2 and keeps a
 * reference to it, so activity results can be forwarded and the fragment can be restored through
 * the fragment manager when the activity is recreated.
 */
package com.valrelor.android.v3.features.main.connections

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityFrameWithToolbarV2Binding
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.ui.toolbar.ToolbarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PickConnectionActivity : Hilt_PickConnectionActivity() {

    private lateinit var binding: ActivityFrameWithToolbarV2Binding
    /**
     * Stays null in the banner flow and until the regular flow runs, so every use of it is
     * null-guarded.
     */
    private var mPickConnectionFragment: ConnectionsFragmentV2? = null

    @Inject
    lateinit var mRouter: Router

    val viewModel: PickConnectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameWithToolbarV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lambda captures savedInstanceState, so the regular flow can tell first creation
        // apart from restoration.
        viewModel.actions.observe(this) {
            when (it) {
                is PickConnectionAction.LaunchRegularFlow -> {
                    launchRegularFlow(savedInstanceState)
                }
                is PickConnectionAction.LaunchBannerFlow -> {
                    launchBannerFlow(it.url)
                }
            }
        }
        // This runs on every onCreate, including recreation, so the remote check is repeated after
        // a configuration change.
        viewModel.checkBannerFlow()
    }

    private fun launchRegularFlow(savedInstanceState: Bundle?) {
        binding.mToolbarView.apply {
            setCurrentMode(ToolbarView.Mode.NAV_BACK)
            setTitle(getString(R.string.com_valrelor_strings_app_name))
            setBackDelegate(
                object : ToolbarView.BackDelegate {
                    override fun onBackClicked() {
                        back()
                    }
                }
            )
        }
        environment().analytics.track(Events.CHAT_SCREEN_SHARE_DATA)
        // On first creation the fragment takes the intent extras as its arguments. After
        // recreation the fragment manager has already restored the fragment, so only the reference
        // is read back, using the key written in onSaveInstanceState.
        if (savedInstanceState == null) {
            mPickConnectionFragment = ConnectionsFragmentV2()
            mPickConnectionFragment?.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container_fragment, mPickConnectionFragment!!)
                .commit()
        } else if (savedInstanceState.containsKey(PICK_CONNECTION_DIALOG_FRAGMENT_STATE)) {
            mPickConnectionFragment =
                supportFragmentManager.getFragment(
                    savedInstanceState,
                    PICK_CONNECTION_DIALOG_FRAGMENT_STATE
                ) as ConnectionsFragmentV2?
        }
    }

    private fun launchBannerFlow(url: String) {
        mRouter.goToBanner(this, url)
        // Finishing right after routing means the banner screen takes this activity's place.
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the fragment only through this call. Nothing is forwarded in the banner
        // flow or before the regular flow has run.
        mPickConnectionFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // putFragment needs a fragment that is added to this manager. The key is the same one
        // launchRegularFlow reads on restore.
        if (mPickConnectionFragment != null && mPickConnectionFragment!!.isAdded) {
            supportFragmentManager.putFragment(
                outState,
                PICK_CONNECTION_DIALOG_FRAGMENT_STATE,
                mPickConnectionFragment!!
            )
        }
    }

    companion object {
        val PICK_CONNECTION_DIALOG_FRAGMENT_STATE = "PICK_CONNECTION_DIALOG_FRAGMENT_STATE"
    }
}
