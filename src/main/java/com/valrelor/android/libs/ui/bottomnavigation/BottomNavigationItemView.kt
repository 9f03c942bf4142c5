/*
 * A tab button that swaps its icon between an inactive and an active drawable, and shows or hides
 * a badge image over it. setIcons stores both drawables and displays the inactive one; after that,
 * setEnable chooses between them.
 */
package com.valrelor.android.libs.ui.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.valrelor.android.databinding.BottomNavigationItemViewBinding
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible

class BottomNavigationItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding = BottomNavigationItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both stay 0 until setIcons runs, so setEnable should only be called after setIcons.
     */
    private var mIcon = 0
    private var mIconActive = 0

    fun setEnable(enable: Boolean) {
        if (enable) {
            binding.mIconNavBarImageView.setImageResource(mIconActive)
        } else {
            binding.mIconNavBarImageView.setImageResource(mIcon)
        }
    }

    fun setIcons(idResource: Int, idResourceActive: Int) {
        mIcon = idResource
        mIconActive = idResourceActive
        setIcon(idResource)
    }

    private fun setIcon(idResource: Int) {
        binding.mIconNavBarImageView.setImageResource(idResource)
    }

    /**
     * Shows the badge with whatever image its view already holds; the overload below also replaces
     * that image.
     */
    fun showBadge() {
        binding.mBadgeNavBarImageView.visible()
    }

    fun showBadge(resource: Int) {
        binding.mBadgeNavBarImageView.visible()
        binding.mBadgeNavBarImageView.setImageResource(resource)
    }

    fun hideBadge() {
        binding.mBadgeNavBarImageView.gone()
    }
}
