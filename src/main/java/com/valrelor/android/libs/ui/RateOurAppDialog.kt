/*
 * Shows one of two rate-the-app dialogs and forwards its rate button to an action supplied by the
 * caller. With a null fragment manager nothing is shown. Both branches build the dialog, turn off
 * background dismissal, attach a delegate that runs the action, and show it under its own tag.
 */
package com.valrelor.android.libs.ui

import androidx.fragment.app.FragmentManager

import com.valrelor.android.ui.fragments.dialogs.RateTheAppDialogFragment
import com.valrelor.android.ui.fragments.dialogs.RateTheAppRocketDialogFragment

import io.reactivex.rxjava3.functions.Action

/**
 * Each dialog kind has its own tag, so the two can be found apart in the fragment manager.
 */
private const val RATE_THE_APP_DIALOG_STARS = "RATE_THE_APP_DIALOG_STARS"

private const val RATE_THE_APP_DIALOG_ROCKET = "RATE_THE_APP_DIALOG_ROCKET"

object RateOurAppDialog {

  @JvmStatic
  fun show(
    fragmentManager: FragmentManager?,
    dialogType: String,
    rateOurAppClicked: Action
  ) {
    fragmentManager?.let {
      // For example, "Stars" or "STARS" picks the stars dialog, while "rocket", an empty string or
      // any other value falls through to the rocket dialog.
      if (dialogType.equals("stars", ignoreCase = true)) {
        // Show rate our app dialog
        showRateTheAppDialogFragment(it, rateOurAppClicked)
      } else {
        // Show rate our app rocket dialog
        showRateTheAppRocketDialogFragment(it, rateOurAppClicked)
      }
    }
  }

  private fun showRateTheAppDialogFragment(
    fragmentManager: FragmentManager,
    rateOurAppClicked: Action
  ) {
    val rateTheAppDialogFragment = RateTheAppDialogFragment.newInstance()
    rateTheAppDialogFragment.setBackgroundDismissable(false)
    rateTheAppDialogFragment.setDelegate(
        object : RateTheAppDialogFragment.Delegate {
          override fun onRateOurAppClicked() {
            // The caller's action runs each time the delegate reports a click on rate our app.
            rateOurAppClicked.run()
          }
        }
    )

    rateTheAppDialogFragment.show(
        fragmentManager,
        RATE_THE_APP_DIALOG_STARS
    )
  }

  private fun showRateTheAppRocketDialogFragment(
    fragmentManager: FragmentManager,
    rateOurAppClicked: Action
  ) {
    val rateTheAppRocketDialogFragment = RateTheAppRocketDialogFragment.newInstance()
    rateTheAppRocketDialogFragment.setBackgroundDismissable(false)
    rateTheAppRocketDialogFragment.setDelegate(
        object : RateTheAppRocketDialogFragment.Delegate {
          override fun onRateOurAppClicked() {
            rateOurAppClicked.run()
          }
        }
    )

    rateTheAppRocketDialogFragment.show(
        fragmentManager,
        RATE_THE_APP_DIALOG_ROCKET
    )
  }
}
