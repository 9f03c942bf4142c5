/*
 * Shows a dialog whose content card fades in and out on top of the blurred background supplied by
 * BlurDialogFragment. onCreateView inflates a full-screen root layout and places the subclass's
 * layout (from layoutResourceToInflate) inside its content frame. onStart runs
 * startEnterAnimation, which fades in the blur and then the card. The back key and taps on the
 * root (when dismissable) go through cancel(). cancel() fades the card out and, when that
 * animation ends, calls onDialogDisappear and cancels the dialog, which makes the parent fade out
 * the blur.
 */
package com.valrelor.android.libs.ui

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.valrelor.android.R
import com.valrelor.android.libs.FragmentViewModel

open class BlurAlphaInDialogFragment<ViewModelType : FragmentViewModel> : BlurDialogFragment<ViewModelType>() {
    private var mAlphaInAnimation: Animation? = null
    private var mAlphaOutAnimation: Animation? = null

    private lateinit var mDialogBlurAlphaInRelativeLayout: RelativeLayout
    private lateinit var mDialogBlurAlphaInContentFrameLayout: FrameLayout

    private var mBackgroundDismissable = true
    private var mCardFitContent = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back key is routed to the animated cancel(); because the listener returns true for
        // every key, no key event reaches the dialog's default handling.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) cancel()
            true
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fade-in is loaded once here and replayed by startEnterAnimation, while the fade-out
        // is loaded fresh on each cancel().
        mAlphaInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_full)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Called for its side effect: the parent sets up the blurred background when a container
        // is given. Its returned view is discarded.
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.dialog_blur_aplha_in, null)
        // Passing a root makes LayoutInflater attach the subclass layout directly inside the
        // content frame.
        inflater.inflate(
            layoutResourceToInflate(),
            rootView.findViewById(R.id.mDialogBlurAlphaInContentFrameLayout)
        )
        // These lateinit fields must be set here because the click listener, cancel and
        // startEnterAnimation all use them.
        rootView?.let {
            mDialogBlurAlphaInRelativeLayout = it.findViewById(R.id.mDialogBlurAlphaInRelativeLayout)!!
            mDialogBlurAlphaInContentFrameLayout = it.findViewById(R.id.mDialogBlurAlphaInContentFrameLayout)!!
        }

        // mBackgroundDismissable is read at click time, so setBackgroundDismissable takes effect
        // whether it is called before or after the view exists.
        mDialogBlurAlphaInRelativeLayout.setOnClickListener {
            if (mBackgroundDismissable) cancel()
        }

        // mCardFitContent is read only here, so setCardFitContent must be called before
        // onCreateView. Only the width changes; the height keeps its layout value.
        if (mCardFitContent) {
            val layoutParams = mDialogBlurAlphaInContentFrameLayout.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            mDialogBlurAlphaInContentFrameLayout.layoutParams = layoutParams
        }

        return rootView
    }

    /**
     * Subclasses return their content layout here; the default 0 is passed to inflate unchanged.
     */
    protected open fun layoutResourceToInflate(): Int {
        return 0
    }

    override fun cancel() {
        mAlphaOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_full)
        if (mAlphaOutAnimation != null) {
            mAlphaOutAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                // The subclass hook runs first, then dialog.cancel(), which reaches the parent's
                // onCancel and fades the blur out.
                override fun onAnimationEnd(animation: Animation) {
                    onDialogDisappear()
                    dialog?.cancel()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
        mDialogBlurAlphaInContentFrameLayout.startAnimation(mAlphaOutAnimation)
    }

    protected open fun onDialogDisappear() {}

    /**
     * The blur fade starts first, then the card is animated and made visible.
     */
    override fun startEnterAnimation() {
        super.startEnterAnimation()
        mDialogBlurAlphaInContentFrameLayout.startAnimation(mAlphaInAnimation)
        mDialogBlurAlphaInContentFrameLayout.visibility = View.VISIBLE
    }

    fun setBackgroundDismissable(backgroundDismissable: Boolean) {
        mBackgroundDismissable = backgroundDismissable
    }

    fun setCardFitContent() {
        mCardFitContent = true
    }
}
