/*
 * Hosts WebViewFragment in a frame under a back-mode toolbar and reacts only to the
 * WebViewViewModel actions meant for the activity. The order in onCreate matters: observers are
 * attached, then the intent is passed on, and only then is the fragment added. As a result the
 * view model already holds the extras when the fragment's onViewCreated asks for them.
 */
package com.valrelor.android.v3.features.settings.webview

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityFrameWithToolbarV2Binding
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.ui.toolbar.ToolbarView
import com.valrelor.android.libs.utils.TransitionUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows a web page ("KEY_URL") under a toolbar titled "KEY_ACTIVITY_TITLE"; the page itself lives in
 * WebViewFragment.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    lateinit var mRouter: Router

    /**
     * Activity-scoped; WebViewFragment gets this same instance through activityViewModels(), so
     * each action reaches both observers and each side ignores the other's cases.
     */
    private val viewModel: WebViewViewModel by viewModels()

    private lateinit var binding: ActivityFrameWithToolbarV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with the activity's own inflater; the layout supplies mToolbarView and
        // container_fragment, which the fragment goes into.
        binding = ActivityFrameWithToolbarV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mToolbarView.setCurrentMode(ToolbarView.Mode.NAV_BACK)
        // Back presses on the toolbar go to the view model, which answers with Back.
        binding.mToolbarView.setBackDelegate(object : ToolbarView.BackDelegate {
            override fun onBackClicked() {
                viewModel.onBackClicked()
            }
        })

        // Observed with the activity as lifecycle owner, so actions are delivered only while it is
        // started and the observer goes away when it is destroyed.
        viewModel.actions.observe(this) { action ->
            when (action) {
                is WebViewScreenAction.Back -> back()
                is WebViewScreenAction.InitToolbarTitle -> binding.mToolbarView.setTitle(action.title)
                is WebViewScreenAction.ShowLoadingDialog -> {
                    // A true flag shows the dialog and false dismisses it.
                    if (action.show) showLoadingDialog(false) else dismissLoadingDialog()
                }
                // The page, the open source item and its dialog are handled by the fragment.
                else -> Unit
            }
        }

        // The extras (url, title, open source flag) reach the view model before the fragment asks
        // for them.
        viewModel.intent(intent)

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // Enter and exit animations for this add, then the pair used if the transaction is
            // ever popped; the add itself is not put on the back stack.
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right_fragment,
                R.anim.slide_out_left_fragment,
                R.anim.slide_in_left_fragment,
                R.anim.slide_out_right_fragment
            )
            // Added without a tag, so it can only be found again by its container id.
            fragmentTransaction.add(R.id.container_fragment, WebViewFragment(), null)
            fragmentTransaction.commit()
        }
    }

    override fun exitTransition(): Pair<Int, Int> = TransitionUtils.exit()
}
