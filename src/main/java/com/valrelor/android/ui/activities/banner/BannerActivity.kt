/*
 * Shows a four-page banner carousel with tab indicators and links to the agreement and
 * deactivation screens, passing along the "KEY_URL" value each time. A Handler on the creating
 * thread's looper runs a runnable that moves the pager forward one page, wraps from the last page
 * back to the first, and reposts itself. The timer starts in onResume and is removed in onPause,
 * so slides advance only while the screen is in the foreground. Continue opens the stored link in
 * the device browser.
 */
package com.valrelor.android.ui.activities.banner

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.valrelor.android.R
import com.valrelor.android.databinding.ActivityBannerBinding
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.utils.openDeviceBrowser
import com.valrelor.android.libs.utils.setUnderline
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BannerActivity : Hilt_BannerActivity(), View.OnClickListener {

    var link: String? = null

    @Inject
    lateinit var router: Router

    // region Timer

    private val timerHandler = Handler(Looper.myLooper()!!)
    /**
     * Example with four pages: on page 3 the next index is 4, which equals the count, so it wraps
     * to 0. If there is no adapter, the count falls back to 4.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            val nextSlideIndex = (bindings.bannerViewPager.currentItem + 1)
                .run {
                    val slidersCount = bindings.bannerViewPager.adapter?.itemCount ?: 4
                    if (this == slidersCount) 0 else this
                }
            bindings.bannerViewPager.currentItem = nextSlideIndex
            // Reposting from inside run keeps the cycle going; destroyTimer is the only thing that
            // stops it.
            timerHandler.postDelayed(this, TIMER_DELAY)
        }
    }

    private fun startTimer() {
        timerHandler.postDelayed(timerRunnable, TIMER_DELAY)
    }

    /**
     * removeCallbacks drops every pending post of this runnable, so the next onResume starts a
     * single fresh chain.
     */
    private fun destroyTimer() = timerHandler.removeCallbacks(timerRunnable)

    // endregion

    lateinit var bindings: ActivityBannerBinding

    // region Overriding Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = ActivityBannerBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        link = intent.extras?.getString("KEY_URL")
        bindings.continueButton.setOnClickListener(this)
        bindings.term.setOnClickListener(this)
        bindings.term.setUnderline(getString(R.string.banner_term))
        bindings.deactivation.setOnClickListener(this)
        bindings.deactivation.setUnderline(getString(R.string.banner_deactivate_account))
        val adapter = BannerPagerAdapter(this)
        bindings.bannerViewPager.adapter = adapter
        // The empty configure lambda leaves tabs without text, so they act only as position dots
        // kept in sync with the pager.
        TabLayoutMediator(bindings.bannerTabLayout, bindings.bannerViewPager) { _, _ -> }.attach()
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        destroyTimer()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            bindings.continueButton.id -> openDeviceBrowser(link)
            // The term link swaps this screen for the agreement screen and hands over the same
            // link.
            bindings.term.id -> {
                router.goToAgreement(this, link)
                finish()
            }
            bindings.deactivation.id -> {
                router.goToDeactivation(this, link)
                finish()
            }
        }
    }

    // endregion

    // region Companion

    companion object {
        private const val TIMER_DELAY = 4200L
    }

    // endregion
}
