/*
 * Renders one banner page, choosing a title string and an image from the section number that
 * newInstance stores in the fragment's arguments. The binding is created in onCreateView, and
 * onViewCreated fills it in afterwards.
 */
package com.valrelor.android.ui.activities.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentBannerPlaceholderBinding
import kotlin.jvm.JvmStatic

class BannerPlaceholderFragment : Fragment() {

    /**
     * Only valid from onCreateView onward; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentBannerPlaceholderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBannerPlaceholderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Numbers 0–2 pick banners 1–3, and anything else picks the fourth. Example: position 3
        // gives banner_4. If arguments are null the value is null and also gets banner_4, while a
        // bundle missing the key makes getInt return 0, which gives banner_1.
        binding.title.text = when (arguments?.getInt(ARG_SECTION_NUMBER)) {
            0 -> getString(R.string.banner_1)
            1 -> getString(R.string.banner_2)
            2 -> getString(R.string.banner_3)
            else -> getString(R.string.banner_4)
        }
        // Uses the same mapping as the title, so the text and image for a page always match.
        binding.image.setImageResource(
            when (arguments?.getInt(ARG_SECTION_NUMBER)) {
                0 -> R.drawable.ic_banner_1
                1 -> R.drawable.ic_banner_2
                2 -> R.drawable.ic_banner_3
                else -> R.drawable.ic_banner_4
            }
        )
    }

    // region Companion

    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"

        @JvmStatic
        fun newInstance(sectionNumber: Int): BannerPlaceholderFragment {
            return BannerPlaceholderFragment().apply {
                // Storing the number in arguments rather than a field lets it survive when the
                // framework recreates the fragment.
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

    // endregion
}
