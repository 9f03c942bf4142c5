/*
 * Shows the user's profile completion as a percentage label, a progress bar and a tinted icon,
 * with the colour picked from where the value falls against 40 and the item's completionRequiered
 * threshold.
 */
package com.valrelor.android.v3.ui.recycler.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.livermor.delegateadapter.delegate.ViewBindingDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.ViewUserProfileProgressionBinding
import com.valrelor.android.v3.ui.recycler.item.SectionUserProfileCompletion

class SectionUserProfileCompletionAdapter :
    ViewBindingDelegateAdapter<SectionUserProfileCompletion, ViewUserProfileProgressionBinding>(
        ViewUserProfileProgressionBinding::inflate
    ) {

    override fun isForViewType(item: Any): Boolean {
        return item is SectionUserProfileCompletion
    }

    /**
     * The id comes from userMe.id only, so it stays the same when profileCompletion changes.
     */
    override fun SectionUserProfileCompletion.getItemId(): Any {
        return userMe.id + userMe.id
    }

    override fun ViewUserProfileProgressionBinding.onBind(item: SectionUserProfileCompletion) {
        val percentage = item.userMe.profileCompletion

        // The value is passed already formatted, so 65 goes into the subtitle as "65%".
        completionTxt.text = root.context.getString(R.string.com_valrelor_strings_new_profile_subtitle_1, "$percentage%")

        // Ranges are tried in order, so 40 gets red even though the second range also holds it.
        // With completionRequiered at 70, both 55 and 70 are orange and 71 is green. If
        // completionRequiered is below 40, the middle range is empty and 41 goes straight to
        // green.
        when(percentage){
            in 0..40 -> {
                ImageViewCompat.setImageTintList(profileIcon, ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.com_valrelor_color_red_gradient_start)))
                profileProgress.setIndicatorColor(ContextCompat.getColor(root.context, R.color.com_valrelor_color_red_gradient_start))
                profileProgress.setProgress(percentage)
            }
            in 40..item.completionRequiered -> {
                ImageViewCompat.setImageTintList(profileIcon, ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.com_valrelor_color_orange_gradient_start)))
                profileProgress.setIndicatorColor(ContextCompat.getColor(root.context, R.color.com_valrelor_color_orange_gradient_start))
                profileProgress.setProgress(percentage)
            }
            else -> {
                ImageViewCompat.setImageTintList(profileIcon, ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.com_valrelor_color_green_gradient_start)))
                profileProgress.setIndicatorColor(ContextCompat.getColor(root.context, R.color.com_valrelor_color_green_gradient_start))
                profileProgress.setProgress(percentage)
            }
        }
    }
}
