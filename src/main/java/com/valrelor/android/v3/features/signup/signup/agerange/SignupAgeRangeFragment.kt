/*
 * Shows the signup screen for choosing a match age range, using a two-thumb slider bound to
 * SignupAgeRangeViewModel. The initial range from the view model is pushed onto the slider, and
 * slider moves and the next button are passed back to the view model. viewModel.init() runs last,
 * after the observers are registered, so the initialRange observer is already there when init()
 * sets the value. The binding exists only between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.signup.signup.agerange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentSignupAgeRangeV2Binding
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupAgeRangeFragment : Hilt_SignupAgeRangeFragment() {
    private var _binding: FragmentSignupAgeRangeV2Binding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: SignupAgeRangeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignupAgeRangeV2Binding.inflate(layoutInflater, container, false)

        binding.let {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //observers
        viewModel.toast.observe(viewLifecycleOwner) {
            showShortToast(it)
        }
        viewModel.initialRange.observe(viewLifecycleOwner) {
            binding.slider.setValues(it.first.toFloat(), it.second.toFloat())
        }

        //listeners
        binding.slider.setMinSeparationValue(5f)
        binding.nextbutton.setOnClickListener {viewModel.submit()}
        binding.slider.addOnChangeListener { rangeSlider, _, _ ->
            // keep both thumbs at least defaultAgeValue apart inside [minAgeValue, maxAgeValue]
            val defaultAgeValue = 5f
            val minAgeValue = 18f
            val maxAgeValue = 77f
            var value1 = rangeSlider.values[0]
            var value2 = rangeSlider.values[1]

            // Example: thumbs at 30 and 33 (gap 3). The first rule gives value1 = 29, the second
            // gives value2 = 34, and the result is (29, 34). At 18 and 20, value1 cannot drop, so
            // value2 goes to 21 and then to 23 by the third rule.
            if ((value2-value1) < defaultAgeValue && value1 > minAgeValue) value1 -= 1
            if ((value1+defaultAgeValue) > value2 && value2 < maxAgeValue) value2 += 1
            if (value1==minAgeValue && (value2-defaultAgeValue)<value1) value2 = value1+defaultAgeValue
            if (value2==maxAgeValue && (value1+defaultAgeValue)>value2) value1 = value2-defaultAgeValue

            // Only a pair inside the bounds is written back and passed to the view model.
            if(value1 >= minAgeValue && value2 <= maxAgeValue) {
                binding.slider.values = listOf(value1,value2)
                viewModel.updateRange(value1.toInt(),value2.toInt())
            }
        }

        viewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the binding so the destroyed view hierarchy is not held.
        _binding = null
    }
}
