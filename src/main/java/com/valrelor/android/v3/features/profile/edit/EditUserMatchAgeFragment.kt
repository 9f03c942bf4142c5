/*
 * Edits the age range the user wants to match, using a two-thumb slider tied to the shared profile
 * view model: range values set the thumbs, and the slider's change listener corrects them and
 * reports back through updateRange.
 */
package com.valrelor.android.v3.features.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentEditUserMatchAgeBinding
import com.valrelor.android.v3.libs.showShortToast

class EditUserMatchAgeFragment : EditUserProfileFragment() {
    private var _binding: FragmentEditUserMatchAgeBinding? = null
    private val binding get() = _binding!!

    override val title: Int get() = R.string.com_valrelor_strings_new_profile_match_age_title
    override val icon: Int? get() = R.drawable.ic_cake


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEditUserMatchAgeBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.toast.observe(viewLifecycleOwner) { showShortToast(it) }

        viewModel.range.observe(viewLifecycleOwner) {
            binding.slider.setValues(it.first.toFloat(), it.second.toFloat())
        }

        // Same 5 as the separation used in the listener below.
        binding.slider.setMinSeparationValue(5f)
        binding.textView23.text = "&"

        // Keeps both thumbs at least `separation` apart and inside [min, max]
        binding.slider.addOnChangeListener { slider, _, _ ->
            val min = 18f
            val max = 77f
            val separation = 5f
            // Example: thumbs at 30 and 33 are 3 apart, so from drops to 29, then to rises to 34,
            // and 29 and 34 are applied and saved.
            var from = slider.values[0]
            var to = slider.values[1]

            if (to - from < separation) {
                if (from > min) {
                    from -= 1
                }
            }

            if (from + separation > to) {
                if (to < max) {
                    to += 1
                }
            }

            // At the floor from cannot drop, so to moves instead: 18 and 20 become 18 and 21
            // above, then 18 and 23 here.
            if (from == min) {
                if (to - separation < from) {
                    to = from + separation
                }
            }

            if (to == max) {
                if (from + separation > to) {
                    from = to - separation
                }
            }

            // Out-of-range pairs are neither applied nor saved; toInt truncates fractional values.
            if (from >= min && to <= max) {
                binding.slider.setValues(from, to)
                viewModel.updateRange(from.toInt(), to.toInt())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws until the next onCreateView.
        _binding = null
    }
}
