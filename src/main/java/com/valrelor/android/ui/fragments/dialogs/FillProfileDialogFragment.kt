/*
 * Shows the user's profile completion against a target percentage in a blurred dialog, with a
 * progress bar and a button to complete the profile. The current value comes from the signed-in
 * user and the target from the app config features. Both texts are formatted with a percent suffix
 * and coloured by setText. Every view lookup goes through a safe call, so a layout that lacks one
 * of these views just skips that part.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valrelor.android.R
import com.valrelor.android.libs.ui.BlurAlphaInDialogFragment
import com.valrelor.android.viewmodels.profile.FillInMyProfileDialogViewModel

class FillProfileDialogFragment : BlurAlphaInDialogFragment<FillInMyProfileDialogViewModel>() {

    private var mDelegate: Delegate? = null

    override fun layoutResourceToInflate(): Int {
        return R.layout.dialog_fill_profile
    }

    fun setDelegate(delegate: FillProfileDialogFragment.Delegate) {
        mDelegate = delegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.attachViewModel({ environment, scope -> FillInMyProfileDialogViewModel(environment, scope) }, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // profileCompletion is an Int; it is used both as the text value and as the progress bar
        // value.
        val profileCompletion = environment().currentUser.user.profileCompletion
        val profileCompletionToReach = environment().currentAppConfig.features().standaloneProfile.profileCompletionToReach

        val dialogFillProfileEmailTitle = view.findViewById<TextView>(R.id.dialog_fill_profile_title)
        dialogFillProfileEmailTitle?.let { text ->
            val title = getString(R.string.com_valrelor_strings_dialog_fill_profile_title, profileCompletion.toString() + "%")
            text.text = setText(title)
        }
        val dialogFillProfileEmailSubtitle = view.findViewById<TextView>(R.id.dialog_fill_profile_subtitle)
        dialogFillProfileEmailSubtitle?.let { text ->
            val subtitle = getString(R.string.com_valrelor_strings_dialog_fill_profile_subtitle, "$profileCompletionToReach%")
            text.text = setText(subtitle)
        }

        // The bar's progress is set straight from the completion number, so the bar's max decides
        // how full it looks.
        view.findViewById<ProgressBar>(R.id.dialog_fill_profile_progress)?.let { progressBar -> progressBar.progress = profileCompletion }

        view.findViewById<View>(R.id.dialog_complete_my_profile)?.let {
            it.setOnClickListener {
                // Here the dialog is cancelled before the delegate is told, the reverse of the
                // order in FillInMyProfileDialogFragment.
                cancel()
                mDelegate?.oneProfileClicked()
            }
        }

        view.findViewById<View>(R.id.close_button)?.setOnClickListener { cancel() }

    }


    /**
     * The text is expected to contain a newline: everything before the first newline is black, and
     * everything from it to the end is pink. For "Done\n40%", indexOf gives 4, so 0 to 4 is black
     * and 4 to 8 is pink. A trailing space is then appended after the coloured text.
     */
    fun setText(text: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val black = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.black))
        val tagColor = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.pink_primary))
        val spannable = SpannableString(text)
        val startTagColor = text.indexOf("\n")
        spannable.setSpan(black, 0, startTagColor, 0)
        spannable.setSpan(tagColor, startTagColor, spannable.length, 0)
        spannableStringBuilder.append(spannable)
        spannableStringBuilder.append(" ")
        return spannableStringBuilder
    }


    /**
     * Implemented by the host to open the profile editing flow after the dialog closes.
     */
    interface Delegate {
        fun oneProfileClicked()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FillProfileDialogFragment {
            return FillProfileDialogFragment()
        }
    }
}
