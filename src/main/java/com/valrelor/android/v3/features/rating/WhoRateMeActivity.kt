/*
 * Hosts WhoRateMeFragment under a back-arrow toolbar and routes both the toolbar back press and
 * the fragment's close request through WhoRateMeViewModel, whose actions then decide whether to
 * call back() or finish(). onCreate reuses a fragment the fragment manager restored under the tag
 * and adds a new one only on a fresh start.
 */
package com.valrelor.android.v3.features.rating

import android.os.Bundle
import androidx.activity.viewModels
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityFrameWithToolbarV2Binding
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.ui.toolbar.ToolbarView
import com.valrelor.android.libs.utils.TransitionUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WhoRateMeActivity : Hilt_WhoRateMeActivity() {

    private lateinit var binding: ActivityFrameWithToolbarV2Binding

    private val viewModel: WhoRateMeViewModel by viewModels()

    @Inject
    lateinit var mRouter: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameWithToolbarV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initListener()

        // Defaults to false when the extra is absent; it only reaches a newly created fragment,
        // not a restored one.
        val shouldDisplaySubscriptionDialog = intent.getBooleanExtra("KEY_DISCOUNT", false)
        val restoredFragment = supportFragmentManager.findFragmentByTag("WHO_RATED_ME") as? WhoRateMeFragment
        val whoRateMeFragment = restoredFragment ?: WhoRateMeFragment.newInstance(shouldDisplaySubscriptionDialog)
        // Set on both restored and new fragments so the close request reaches this activity's view
        // model either way.
        whoRateMeFragment.setDelegate(object : WhoRateMeFragment.Delegate {
            override fun close() {
                viewModel.onClose()
            }
        })

        // Stops here for a restored fragment, so a second fragment is not added on top under the
        // same tag.
        if (restoredFragment != null) return

        val transaction = supportFragmentManager.beginTransaction()
        // Order follows setCustomAnimations: enter, exit, pop enter, pop exit.
        transaction.setCustomAnimations(
            R.anim.slide_in_right_fragment,
            R.anim.slide_out_left_fragment,
            R.anim.slide_in_left_fragment,
            R.anim.slide_out_right_fragment
        )
        transaction.add(R.id.container_fragment, whoRateMeFragment, "WHO_RATED_ME")
        transaction.commit()
    }

    fun initListener() {
        // Actions other than Back and Close are ignored here.
        viewModel.actions.observe(this, { action ->
            if (action is WhoRateMeScreenAction.Back) {
                back()
            } else if (action is WhoRateMeScreenAction.Close) {
                finish()
            }
        })
    }

    private fun initViews() {
        val toolbarView: ToolbarView = binding.mToolbarView
        toolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK)
        toolbarView.setBackDelegate(object : ToolbarView.BackDelegate {
            override fun onBackClicked() {
                viewModel.onBackClicked()
            }
        })
        toolbarView.setTitle(R.string.com_valrelor_strings_title_topratings)
    }

    override fun exitTransition(): Pair<Int, Int> = TransitionUtils.exit()
}
