/*
 * Wraps a blurred dialog in a card that falls in from the top and drops out with a rotating exit
 * animation before the dialog is cancelled. onCreate loads the enter animation, and onCreateView
 * inflates the shared frame, puts the subclass layout inside the card and wires background taps.
 * startEnterAnimation plays the fall-in, while cancel plays the exit and cancels the dialog only
 * when it ends. The two flag setters are read in onCreateView, so they only take effect if called
 * before the view is created.
 */
package com.valrelor.android.libs.ui

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.valrelor.android.R
import com.valrelor.android.libs.FragmentViewModel

open class BlurFallingDialogFragment<ViewModelType : FragmentViewModel> : BlurDialogFragment<ViewModelType>() {

  protected lateinit var mDialogBlurFallingContentFrameLayout: CardView
  private lateinit var mDialogBlurFallingContentLinearLayout: LinearLayout
  private lateinit var mDialogBlurFallingRelativeLayout: RelativeLayout

  private var mEnterTopAnimation: Animation? = null
  private var mLeaveBottomAnimation: AnimationSet? = null

  private var mBackgroundDismissable = true
  private var mFallingAnimationStarted = false
  private var mHasOverLappingBackground = false

  /**
   * Subclasses override this to supply the layout that is inflated into the card.
   */
  protected open fun layoutResourceToInflate(): Int = 0

  /**
   * Hook that runs when the exit animation ends, just before the dialog itself is cancelled.
   */
  protected open fun onDialogDisappear() {

  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Back goes through cancel so the exit animation plays first; returning true consumes every
    // key event, so no key reaches the dialog's default handling.
    dialog.setOnKeyListener { _, keyCode, _ ->
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        cancel()
      }
      true
    }
    return dialog
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    mEnterTopAnimation = AnimationUtils.loadAnimation(
        context,
        R.anim.enter_top_falling_dialogs
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)

    // Inflated without a parent, so the root's layout params from XML are not applied.
    val view = inflater.inflate(R.layout.dialog_blur_falling, null)

    // Adds the content view
    inflater.inflate(
        layoutResourceToInflate(),
        view.findViewById(R.id
            .mDialogBlurFallingContentFrameLayout)
    )

    if (view != null) {
      mDialogBlurFallingContentFrameLayout = view
          .findViewById<CardView>(R.id.mDialogBlurFallingContentFrameLayout)!!
      mDialogBlurFallingContentLinearLayout = view
          .findViewById<LinearLayout>(R.id.mDialogBlurFallingContentLinearLayout)!!
      mDialogBlurFallingRelativeLayout =
          view.findViewById<RelativeLayout>(R.id.mDialogBlurFallingRelativeLayout)!!
    }

    // Taps on the area around the card cancel the dialog only while background dismissal is
    // enabled.
    mDialogBlurFallingRelativeLayout.setOnClickListener {
      if (mBackgroundDismissable) {
        cancel()
      }
    }

    if (mHasOverLappingBackground) {
      mDialogBlurFallingRelativeLayout.setBackgroundColor(
          ContextCompat.getColor(
              requireNotNull(context),
              R.color.transparent_170_white
          )
      )
    }

    return view
  }

  override fun cancel() {
    // Stops repeated back presses or taps from restarting the exit animation; the flag is cleared
    // again when the animation ends.
    if (!mFallingAnimationStarted) {
      mFallingAnimationStarted = true

      mLeaveBottomAnimation = AnimationUtils.loadAnimation(
          context,
          R.anim.leave_bottom_falling_rotate
      ) as AnimationSet
      // Keeps the card at its final off-screen transform, so it does not jump back before the
      // dialog closes.
      mLeaveBottomAnimation?.fillAfter = true
      mLeaveBottomAnimation?.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {

        }

        override fun onAnimationEnd(animation: Animation) {
          mFallingAnimationStarted = false
          onDialogDisappear()
          dialog?.cancel()
        }

        override fun onAnimationStart(animation: Animation) {

        }
      })

      mDialogBlurFallingContentLinearLayout.startAnimation(mLeaveBottomAnimation)
    }
  }

  override fun startEnterAnimation() {
    super.startEnterAnimation()
    mDialogBlurFallingContentLinearLayout.startAnimation(mEnterTopAnimation)
    // The container becomes visible here, together with the card's fall-in.
    mDialogBlurFallingRelativeLayout.visibility = View.VISIBLE
  }

  fun setBackgroundDismissable(backgroundDismissable: Boolean) {
    mBackgroundDismissable = backgroundDismissable
  }

  fun addOverLappingBackground() {
    mHasOverLappingBackground = true
  }
}
