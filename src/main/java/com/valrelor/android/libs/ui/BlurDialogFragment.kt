/*
 * Puts a blurred snapshot of the host activity's window behind a dialog with a transparent window.
 * In onViewCreated, the activity's decor view is captured, scaled down by screen density, blurred,
 * and shown in a full-screen ImageView. That ImageView starts at alpha 0 and is added to the decor
 * view. onStart fades it to alpha 1 over TRANSITION_DURATION, and onCancel or onDismiss fades it
 * back to 0. mCancelInProgress links these steps: once a cancel begins, dismiss skips a second
 * fade, destroy skips recycling, and no new snapshot is taken.
 */
package com.valrelor.android.libs.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.valrelor.android.R
import com.valrelor.android.libs.BaseDialogFragment
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.utils.UiUtils

open class BlurDialogFragment<ViewModelType : FragmentViewModel> : BaseDialogFragment<ViewModelType>() {
    /**
     * Full-screen image that sits in the activity's decor view, not in the dialog window.
     */
    private var mBackground: ImageView? = null

    private var mHasOverLappingBackground = false
    private var mBackgroundOverLapping: ImageView? = null

    /**
     * Set only in onCancel and never cleared in this class.
     */
    private var mCancelInProgress = false

    /**
     * Holds the snapshot drawable, or a transparent ColorDrawable when the snapshot has no bitmap.
     */
    private var mClearBackground: Drawable? = null
    private var mBlurredBackground: BitmapDrawable? = null

    private var mDarkOverlayEnabled = true

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so the fade to alpha 1 replays each time the fragment starts
        // again.
        startEnterAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.OnceThemeDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // onViewCreated is called by hand with the container, and the container is returned as the
        // view. With a null container, nothing is set up and null is returned.
        container?.let {
            onViewCreated(it, savedInstanceState)
        }
        return container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an activity there is no decor view to capture, so setup stops here.
        getActivity() ?: return

        val dialog = getDialog()!!
        // The window is made transparent so that the blurred image behind the dialog shows
        // through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mBackground = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        mBackground?.scaleType = ImageView.ScaleType.CENTER_CROP
        // Starts invisible so that startEnterAnimation can fade it in.
        mBackground?.alpha = 0f
        // The snapshot is taken before mBackground is added to the decor view, so the image does
        // not capture itself.
        setBackgroundViewSource(getBackgroundView()!!, context)
        getBackgroundView()?.addView(mBackground)
    }

    override fun onCancel(dialog: DialogInterface) {
        mCancelInProgress = true
        startLeaveAnimation()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling a dialog also dismisses it, so this check keeps the leave fade from starting
        // twice.
        if (!mCancelInProgress) {
            startLeaveAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!mCancelInProgress) {
            recycleBackground()
        }
    }

    protected open fun cancel() {
        dialog?.cancel()
    }

    private fun getBackgroundView(): ViewGroup? {
        return getActivity()?.window?.decorView as ViewGroup
    }

    private fun setBackgroundViewSource(backgroundSourceView: View, context: Context?) {
        recycleBackground()
        // While a cancel is in progress, no new snapshot is taken and the existing
        // mClearBackground is kept.
        if (!mCancelInProgress) {
            mClearBackground = BitmapDrawable(context?.resources, UiUtils.loadBitmapFromView(backgroundSourceView))
        }
        // Falls back to a transparent color when there is no bitmap. Throws if context is null at
        // that point.
        if (mClearBackground == null || (mClearBackground as BitmapDrawable).bitmap == null) {
            mClearBackground =
                ColorDrawable(
                    ContextCompat.getColor(
                        context ?: throw IllegalArgumentException("Required value was null."),
                        android.R.color.transparent
                    )
                )
        }
        if (mClearBackground is BitmapDrawable) {
            // Downscale by screen density before blurring the snapshot
            val downScaleFactor = Math.max(Math.round(UiUtils.getDensity(context)), 1)
            val downScaledBitmap = Bitmap.createScaledBitmap(
                (mClearBackground as BitmapDrawable).bitmap,
                (mClearBackground as BitmapDrawable).bitmap.width / downScaleFactor,
                (mClearBackground as BitmapDrawable).bitmap.height / downScaleFactor,
                true
            )
            // The blur runs on the downscaled bitmap with radius 25f. Only blurredBitmap is shown;
            // the downscaled one is recycled afterwards.
            val blurredBitmap = UiUtils.blurBitmap(downScaledBitmap, context, 25f)
            if (!downScaledBitmap.isRecycled)
                downScaledBitmap.recycle()
            mBackground?.setImageBitmap(blurredBitmap)
        }
    }

    private fun recycleBackground() {
        if (mBlurredBackground != null) {
            val blurredBitmap = mBlurredBackground!!.bitmap
            if (blurredBitmap != null && blurredBitmap.isRecycled) {
                blurredBitmap.recycle()
                mBlurredBackground = null
            }
        }
    }

    /**
     * Does nothing until onViewCreated has created mBackground.
     */
    protected open fun startEnterAnimation() {
        if (mBackground != null) {
            ViewCompat.animate(mBackground!!).setDuration(TRANSITION_DURATION).alpha(1f).start()
        }
    }

    /**
     * The view stays in the decor view; only its alpha returns to 0.
     */
    protected open fun startLeaveAnimation() {
        if (mBackground != null) {
            ViewCompat.animate(mBackground!!).setDuration(TRANSITION_DURATION).alpha(0f).start()
        }
    }
}
