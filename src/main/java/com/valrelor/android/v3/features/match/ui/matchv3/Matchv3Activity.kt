/*
 * Runs a paged match flow in which a pager shows one Matchv3Fragment per profile from the view
 * model, with swiping turned off so only code can change the page. Like and pass calls either tell
 * the view model the next index and move the pager there, or end the flow on the last page.
 * Subclasses supply handleAction for the view model's action stream and may override likeMatchView
 * and endFlow. onCreate must run before any other member is used, because binding is lateinit and
 * is only set there.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.Matchv3ActivityBinding
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.User
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.animation.ZoomInTransformer
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class Matchv3Activity : Hilt_Matchv3Activity() {

    lateinit var binding: Matchv3ActivityBinding
    protected val viewModel by viewModels<Matchv3ViewModel>()

    /**
     * Stays null until the first profiles emission; while it is null, both end checks in like and
     * pass compare null and are false, so those calls take the advance branch.
     */
    private var pagerAdapter : ProfilePagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = Matchv3ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // Action bar customization
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Observing the ViewModel
        viewModel.profiles.observe(this) { loadProfiles(it) }
        viewModel.action.observe(this) { handleAction(it) }
        // Toasts are shown with this activity as the context
        viewModel.toast.observe(this) { showShortToast(it) }
    }

    // Up navigation behaves like back
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Uses the physical horizontal dpi rather than the density bucket, divided by 160; for
     * example, at an xdpi of 320, dpFormat(10) gives 10 * 2 = 20 pixels.
     */
    fun dpFormat(dp: Int): Int {
        val displayMetrics = this.resources.displayMetrics
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    open fun likeMatchView(match: Match, single: Boolean = true){
        if(single){
            // Parse the match like a single user
            lifecycleScope.launch {
                viewModel.parseMatch(arrayListOf(match), MatchMode.CHARM)
            }
        }else{
            // Move to the next profile, or end the flow after the last one
            if (pagerAdapter?.itemCount == 0 || pagerAdapter?.itemCount?.minus(1) == binding.pager.currentItem) {
                endFlow()
            } else {
                viewModel.nextProfile(binding.pager.currentItem + 1)
                binding.pager.currentItem = binding.pager.currentItem + 1
            }
        }
    }

    fun passMatchView() {
        // With 3 profiles and currentItem 2, 3 - 1 == 2, so the flow ends; at item 0,
        // nextProfile(1) runs before the pager moves to page 1.
        if (pagerAdapter?.itemCount == 0 || pagerAdapter?.itemCount?.minus(1) == binding.pager.currentItem) {
            endFlow()
        } else {
            viewModel.nextProfile(binding.pager.currentItem + 1)
            binding.pager.currentItem = binding.pager.currentItem + 1
        }
    }

    open fun endFlow() {
        finish()
    }

    fun report(match: Match) {
        reportUser(
            object : MultiChoiceDialogFragment.MultiChoiceDialogFragmentListener {
                override fun onChoiceClicked(userFacingString: String, mixPanelKey: String) {
                    // The dialog is dismissed on both paths; only a chosen option sends the
                    // report, with its key as the reason.
                    dismissMultiChoiceDialog()
                    OnceNetwork.getInstance().reportMatch(match.id, mixPanelKey)
                }

                override fun onCanceled() {
                    dismissMultiChoiceDialog()
                }
            }
            , "history"
        )
    }

    /**
     * On success it shows a long toast and tracks the report with source "history" and the event's
     * reason key; on failure it shows the event's message; in both cases the activity then
     * finishes.
     */
    fun onEventMainThread(event: OnceNetwork.ReportMatchEvent) {
        if (event.isSuccessfull) {
            ToastUtils.showToastLong(this, getString(R.string.com_valrelor_strings_label_chat_userhasbeenreported))
            environment().analytics.track(
                Events.MATCH_TRACK_REPORT_USER,
                "from",
                "history",
                "reason",
                event.reasonKey
            )
        } else {
            ToastUtils.showToastShort(this, event.message)
        }
        finish()
    }

    private fun loadProfiles(profiles: List<ProfileToDisplay>) {
        // Each emission builds a new adapter that replaces the previous one, and swiping is
        // disabled so pages change only through like and pass.
        pagerAdapter = ProfilePagerAdapter(this, profiles)
        binding.pager.adapter = pagerAdapter
        binding.pager.isUserInputEnabled = false
        binding.pager.setPageTransformer(ZoomInTransformer())
    }

    protected fun endActivityDeletionForUserRemoval(user: User, removeUser: Boolean = false) {
        val data = Intent()
        // Callers read these extras under these exact keys; removeUser is false unless it is
        // passed.
        data.putExtra("KEY_USER_ID", user.id)
        data.putExtra("KEY_REMOVE_USER", removeUser)
        // Activity finished ok, return the data
        setResult(Activity.RESULT_OK, data)
        // closing activity
        this.finish()
    }

    abstract fun handleAction(action: MatchAction)

    private inner class ProfilePagerAdapter(fa: FragmentActivity, val profiles: List<ProfileToDisplay>) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = profiles.size
        // The position is not used here, so each page gets a new Matchv3Fragment with no arguments
        // set.
        override fun createFragment(position: Int): Fragment = Matchv3Fragment()
    }
}
