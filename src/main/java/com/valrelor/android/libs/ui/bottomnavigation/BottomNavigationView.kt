/*
 * A five-tab bottom bar whose buttons map to the index constants below. A click or
 * setSelectedIndex runs setStateActiveTab, which records the index, turns the other four buttons
 * inactive through resetSate, activates the chosen button and then calls the matching Delegate
 * method. setDelegate must be called before any tab is selected, because the callback is
 * dereferenced with !!. The curated and who-liked-me tabs can be hidden, and three of the tabs
 * expose badge controls.
 */
package com.valrelor.android.libs.ui.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.valrelor.android.R
import com.valrelor.android.databinding.BottomNavigationViewBinding
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible

class BottomNavigationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * These are the tab indices accepted by setSelectedIndex and returned by selectedIndex;
     * setStateActiveTab ignores any other value.
     */
    companion object {
        const val MATCHES = 0
        const val CURATED = 1
        const val RATING = 2
        const val CONNECTIONS = 3
        const val WHO_LIKED_ME = 4
    }

    val binding = BottomNavigationViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var delegate: Delegate? = null
    /**
     * Starts at MATCHES, but init leaves every button on its inactive icon, so selectedIndex
     * reports 0 before any tab looks selected.
     */
    private var mCurrentIndex: Int = 0
    private var mCuratedTabEnabled = false
    private var mProfileTabEnabled = false

    val selectedIndex: Int
        get() = mCurrentIndex

    init {
        // setIcons displays the inactive drawable, so all five tabs start out unselected.
        binding.mMatchesButton.setIcons(R.drawable.ic_tab_frog_inactive, R.drawable.ic_tab_frog_active)
        binding.mCuratedButton.setIcons(R.drawable.tab_curated_inactive, R.drawable.tab_curated_active)
        binding.mRatingButton.setIcons(R.drawable.tab_rating_inactive, R.drawable.tab_rating_active)
        binding.mConnectionsButton.setIcons(R.drawable.tab_chat_inactive, R.drawable.tab_chat_active)
        binding.mWhoLikedMeButton.setIcons(R.drawable.tab_liked_inactive, R.drawable.tab_liked_active)

        // Clicks go through the same path as setSelectedIndex, so the delegate is notified even
        // when the user taps the tab that is already selected.
        binding.mMatchesButton.setOnClickListener { setStateActiveTab(MATCHES) }
        binding.mCuratedButton.setOnClickListener { setStateActiveTab(CURATED) }
        binding.mConnectionsButton.setOnClickListener { setStateActiveTab(CONNECTIONS) }
        binding.mRatingButton.setOnClickListener { setStateActiveTab(RATING) }
        binding.mWhoLikedMeButton.setOnClickListener { setStateActiveTab(WHO_LIKED_ME) }
    }

    fun setCuratedEnabled(tabEnabled: Boolean) {
        mCuratedTabEnabled = tabEnabled
        // This only changes visibility; setStateActiveTab does not check the flag, so
        // setSelectedIndex(CURATED) still selects a hidden tab.
        if (tabEnabled) {
            binding.mCuratedButton.visible()
        } else {
            binding.mCuratedButton.gone()
        }
    }

    fun setWhoLikedMeEnabled(tabEnabled: Boolean) {
        mProfileTabEnabled = tabEnabled
        if (tabEnabled) {
            binding.mWhoLikedMeButton.visible()
        } else {
            binding.mWhoLikedMeButton.gone()
        }
    }

    fun setDelegate(delegate: Delegate) {
        this.delegate = delegate
    }

    /**
     * The connections badge takes an explicit drawable, while the rating and who-liked-me badges
     * keep the image their views already hold.
     */
    fun showConnectionsBadge(resource: Int) {
        binding.mConnectionsButton.showBadge(resource)
    }

    fun hideConnectionsBadge() {
        binding.mConnectionsButton.hideBadge()
    }

    fun showRatingBadge() {
        binding.mRatingButton.showBadge()
    }

    fun hideRatingBadge() {
        binding.mRatingButton.hideBadge()
    }

    fun showWhoLikedMeBadge() {
        binding.mWhoLikedMeButton.showBadge()
    }

    fun hideWhoLikedMeBadge() {
        binding.mWhoLikedMeButton.hideBadge()
    }

    fun setSelectedIndex(index: Int) {
        setStateActiveTab(index)
    }

    /**
     * The index is stored before the delegate call, so a delegate that reads selectedIndex sees
     * the new tab. An index outside 0..4 matches no branch and changes nothing.
     */
    private fun setStateActiveTab(state: Int) {
        when (state) {
            MATCHES -> {
                mCurrentIndex = MATCHES
                resetSate(state)
                binding.mMatchesButton.setEnable(true)
                // Throws if setDelegate has not been called yet.
                delegate!!.onClickMatches()
            }
            CURATED -> {
                mCurrentIndex = CURATED
                resetSate(state)
                binding.mCuratedButton.setEnable(true)
                delegate!!.onClickCurated()
            }
            RATING -> {
                mCurrentIndex = RATING
                resetSate(state)
                binding.mRatingButton.setEnable(true)
                delegate!!.onClickRating()
            }
            CONNECTIONS -> {
                mCurrentIndex = CONNECTIONS
                resetSate(state)
                binding.mConnectionsButton.setEnable(true)
                delegate!!.onClickConnections()
            }
            WHO_LIKED_ME -> {
                mCurrentIndex = WHO_LIKED_ME
                resetSate(state)
                binding.mWhoLikedMeButton.setEnable(true)
                delegate!!.onClickWhoLikedMe()
            }
        }
    }

    /**
     * Each branch disables exactly the four buttons other than state, so the selected button is
     * never set inactive and then back. Example: RATING disables the matches, curated, connections
     * and who-liked-me buttons.
     */
    private fun resetSate(state: Int) {
        when (state) {
            MATCHES -> {
                binding.mConnectionsButton.setEnable(false)
                binding.mCuratedButton.setEnable(false)
                binding.mRatingButton.setEnable(false)
                binding.mWhoLikedMeButton.setEnable(false)
            }
            CURATED -> {
                binding.mMatchesButton.setEnable(false)
                binding.mConnectionsButton.setEnable(false)
                binding.mRatingButton.setEnable(false)
                binding.mWhoLikedMeButton.setEnable(false)
            }
            CONNECTIONS -> {
                binding.mMatchesButton.setEnable(false)
                binding.mCuratedButton.setEnable(false)
                binding.mRatingButton.setEnable(false)
                binding.mWhoLikedMeButton.setEnable(false)
            }
            RATING -> {
                binding.mMatchesButton.setEnable(false)
                binding.mCuratedButton.setEnable(false)
                binding.mConnectionsButton.setEnable(false)
                binding.mWhoLikedMeButton.setEnable(false)
            }
            WHO_LIKED_ME -> {
                binding.mMatchesButton.setEnable(false)
                binding.mCuratedButton.setEnable(false)
                binding.mConnectionsButton.setEnable(false)
                binding.mRatingButton.setEnable(false)
            }
        }
    }

    /**
     * Receives one callback per tab, called after the icons have already been updated.
     */
    interface Delegate {
        fun onClickMatches()
        fun onClickCurated()
        fun onClickRating()
        fun onClickConnections()
        fun onClickWhoLikedMe()
    }
}
