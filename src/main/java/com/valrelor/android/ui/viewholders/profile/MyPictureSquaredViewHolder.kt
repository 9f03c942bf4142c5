/*
 * Draws one square cell in a grid of the user's own pictures, where a Picture with an empty id
 * stands for an "add picture" slot. The constructor fixes the cell height and sets click handlers
 * once; bindData stores the picture, and onBind then shows either the add slot or the picture with
 * its delete button and pending overlay. Taps are passed to the Delegate as a delete with position
 * and picture, or as an add request.
 */
package com.valrelor.android.ui.viewholders.profile

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.facebook.drawee.view.SimpleDraweeView
import com.valrelor.android.R
import com.valrelor.android.libs.extensions.bind
import com.valrelor.android.libs.extensions.load
import com.valrelor.android.libs.ui.OnceViewHolder
import com.valrelor.android.libs.utils.UiUtils
import com.valrelor.android.models.Picture

class MyPictureSquaredViewHolder(val view: View, val delegate: Delegate) : OnceViewHolder(view) {

    private val mContainerSquaredPictureRelativeLayout: RelativeLayout by bind(R.id.mContainerSquaredPictureRelativeLayout)
    private val mPendingRelativeLayout: RelativeLayout by bind(R.id.mPendingRelativeLayout)
    private val mMyPictureSimpleDraweeView: SimpleDraweeView by bind(R.id.mMyPictureSimpleDraweeView)
    private val mAddPictureRelativeLayout: RelativeLayout by bind(R.id.mAddPictureRelativeLayout)
    private val mMyPictureDeleteImageView: ImageView by bind(R.id.mMyPictureDeleteImageView)

    /**
     * Set by bindData; onBind and the delete click read it, and lateinit throws if either runs
     * before binding.
     */
    private lateinit var mUserPicture: Picture

    /**
     * Reset on every onBind because the holder is recycled; the container click listener reads it
     * to decide whether to request an add.
     */
    private var isEmptyViewHolder = false

    interface Delegate {
        fun onDeletePictureClick(position: Int, picture: Picture)
        fun onAddPictureClick()
    }

    init {
        // Square cell: half the screen width minus the grid spacing
        val params = mContainerSquaredPictureRelativeLayout.layoutParams as GridLayoutManager.LayoutParams
        // Integer maths: if 25 dp converts to 75 px on a 1080 px wide screen, the height is 540 -
        // 75 = 465 px.
        params.height = view.resources.displayMetrics.widthPixels / 2 - UiUtils.convertDpToPx(view.context, 25f)
        mContainerSquaredPictureRelativeLayout.layoutParams = params

        mMyPictureDeleteImageView.setOnClickListener {
            // adapterPosition is read at tap time, so it reflects the holder's current position
            // rather than the one at creation.
            delegate.onDeletePictureClick(adapterPosition, mUserPicture)
        }

        mContainerSquaredPictureRelativeLayout.setOnClickListener {
            // Taps on a filled cell's container are ignored; only the delete icon acts on it.
            if (isEmptyViewHolder) {
                delegate.onAddPictureClick()
            }
        }
    }

    override fun bindData(data: Any?) {
        // The cast throws for null or any non-Picture data.
        mUserPicture = requireNotNull(data as Picture)
    }

    override fun onBind() {

        // An empty id marks the placeholder cell that offers adding a picture.
        if (mUserPicture.id.isEmpty()) {
            isEmptyViewHolder = true
            mAddPictureRelativeLayout.visibility = View.VISIBLE
            mMyPictureDeleteImageView.visibility = View.GONE
            mMyPictureSimpleDraweeView.visibility = View.GONE
            // Every view's visibility is set in both branches so a recycled holder keeps nothing
            // from its previous picture.
            mPendingRelativeLayout.visibility = View.GONE
        } else {
            isEmptyViewHolder = false
            mAddPictureRelativeLayout.visibility = View.GONE
            mMyPictureSimpleDraweeView.visibility = View.VISIBLE
            mMyPictureDeleteImageView.visibility = View.VISIBLE

            mMyPictureSimpleDraweeView.load(mUserPicture.medium)

            // The pending overlay appears only on real pictures still awaiting validation.
            if (mUserPicture.isPendingValidation) {
                mPendingRelativeLayout.visibility = View.VISIBLE
            } else {
                mPendingRelativeLayout.visibility = View.GONE
            }
        }
    }

}
