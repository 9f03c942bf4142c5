/*
 * Supplies the banner pager with a fixed four pages, each a BannerPlaceholderFragment built for
 * its position from 0 to 3.
 */
package com.valrelor.android.ui.activities.banner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BannerPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return BannerPlaceholderFragment.newInstance(position)
    }
}
