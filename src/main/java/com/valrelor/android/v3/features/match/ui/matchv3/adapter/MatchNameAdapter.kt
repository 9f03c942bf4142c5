/*
 * Binds a MatchNameItem into the name row of a delegate-based list: name and age joined by a
 * comma, a green dot when online, and a distance line. Each time the row is attached to the
 * window, it grows from nothing to full size around its centre.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.databinding.ItemMatchNameBinding
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible

class MatchNameAdapter :
    ViewBindingDelegateAdapter<MatchNameItem, ItemMatchNameBinding>(ItemMatchNameBinding::inflate) {

    companion object {
        private const val MIN_SCALE = 0f
        private const val MAX_SCALE = 1f
        private const val PIVOT_VALUE = 0.5f
        private const val ANIMATION_DURATION = 500L
    }

    override fun isForViewType(item: Any): Boolean = item is MatchNameItem

    /**
     * Rows are identified by name alone, so two items sharing a name count as the same item.
     */
    override fun MatchNameItem.getItemId(): Any = name

    override fun ItemMatchNameBinding.onBind(item: MatchNameItem) {
        matchNameAge.text = "${item.name}, ${item.age}"
        if (item.online) {
            greenDot.visible()
        } else {
            greenDot.gone()
        }
        // A zero or negative distance hides the distance line.
        if (item.distance > 0) {
            matchDistance.text =
                OnceAppUtils.getUserLocationString(root.context, item.distance, true)
            matchDistance.visible()
        } else {
            matchDistance.gone()
        }
    }

    override fun ItemMatchNameBinding.onAttachedToWindow() {
        setScaleAnimation(root)
    }

    /**
     * Setup scale animation.
     */
    private fun setScaleAnimation(view: View) {
        // Scales both axes from 0 to 1 around the view's own centre (pivot 0.5) over 500 ms.
        val anim = ScaleAnimation(
            MIN_SCALE, MAX_SCALE, MIN_SCALE, MAX_SCALE,
            Animation.RELATIVE_TO_SELF, PIVOT_VALUE,
            Animation.RELATIVE_TO_SELF, PIVOT_VALUE
        ).apply {
            duration = ANIMATION_DURATION
        }
        view.startAnimation(anim)
    }
}
