/*
 * Shows a congratulation dialog whose text and image come from two arguments packed by
 * newInstance. The boolean chooses between the "him" and "her" titles. The message string chooses
 * between a crowns image with the second subtitle and a star image with the first subtitle. All
 * views are filled in within onCreateView, right after the base class inflates
 * dialog_congratz_rate_5, and both close buttons just cancel.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.valrelor.android.R
import com.valrelor.android.libs.ui.BlurFallingDialogFragment
import com.valrelor.android.viewmodels.rating.CongratzRate5DialogViewModel

class CongratzRate5DialogFragment : BlurFallingDialogFragment<CongratzRate5DialogViewModel>() {

  companion object {
    private const val KEY_IS_MAN_RATED_5 = "KEY_IS_MAN_RATED_5"
    private const val KEY_MESSAGE = "KEY_DIALOG_MESSAGE"
    /**
     * For example, (true, "crowns") gives the "him" title, crowns_stack and the second subtitle,
     * while (false, "stars") gives the "her" title and the big star.
     */
    fun newInstance(isManRated5: Boolean, message: String): CongratzRate5DialogFragment {
      val bundle = Bundle()
      bundle.putBoolean(KEY_IS_MAN_RATED_5, isManRated5)
      bundle.putString(KEY_MESSAGE, message)
      return CongratzRate5DialogFragment().also { it.arguments = bundle}
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Attached before super.onCreateView inflates the layout.
    attachViewModel({ environment, scope -> CongratzRate5DialogViewModel(environment, scope) }, savedInstanceState)
    val view = super.onCreateView(inflater, container, savedInstanceState)

    // Every lookup uses ?., so a null view from the base class skips all setup, and null is
    // returned.
    with(view) {
      val titleTextView = view?.findViewById<TextView>(R.id.congratz_rated_5_textview)
      // A missing key reads as false, which selects the "her" title.
      if (requireArguments().getBoolean(KEY_IS_MAN_RATED_5, false)) {
        titleTextView?.setText(R.string.com_valrelor_strings_label_dialog_congratz_rated_5_title_him)
      } else {
        titleTextView?.setText(R.string.com_valrelor_strings_label_dialog_congratz_rated_5_title_her)
      }
      val subtitleTextView = view?.findViewById<TextView>(R.id.congratz_rated_5_subtitle_textview)
      val starImageView = view?.findViewById<ImageView>(R.id.mBigStarResultImageView)
      // A missing message defaults to "stars". Only the exact string "crowns" picks the crowns
      // branch, so any other value, such as "Crowns", falls back to the star.
      if (requireArguments().getString(KEY_MESSAGE, "stars") == "crowns") {
        starImageView?.setImageResource(R.drawable.crowns_stack)
        subtitleTextView?.setText(R.string.com_valrelor_strings_label_dialog_congratz_rated_5_subtible2)
      } else {
        starImageView?.setImageResource(R.drawable.ic_star_big)
        subtitleTextView?.setText(R.string.com_valrelor_strings_label_dialog_congratz_rated_5_subtible)
      }

      // Both buttons dismiss the dialog in the same way.
      view?.findViewById<View>(R.id.mCloseCongratzRate5Button)?.setOnClickListener {
        cancel()
      }
      view?.findViewById<View>(R.id.mCloseButton)?.setOnClickListener {
        cancel()
      }
    }

    return view
  }


  override fun layoutResourceToInflate() = R.layout.dialog_congratz_rate_5
}
