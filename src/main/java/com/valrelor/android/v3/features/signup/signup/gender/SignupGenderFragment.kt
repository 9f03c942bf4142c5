/*
 * Shows a two-choice gender screen whose layout is data-bound to SignupGenderViewModel. Checking a
 * radio button stores the matching code in the view model, and toasts emitted by the view model
 * are shown only while the view exists. The binding is created in onCreateView and released in
 * onDestroyView, so view access is valid only between those two calls.
 */
package com.valrelor.android.v3.features.signup.signup.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentSignupGenderUserV2Binding
import com.valrelor.android.v3.libs.hideKeyboard
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupGenderFragment : Hilt_SignupGenderFragment() {

    private val viewModel by viewModels<SignupGenderViewModel>()
    private var _binding: FragmentSignupGenderUserV2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupGenderUserV2Binding.inflate(
            layoutInflater,
            container,
            false
        )
        binding.viewModel = viewModel
        // Tying layout LiveData to the view's lifecycle stops binding updates once the view is
        // destroyed, even while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        initViews()
        viewModel.toast.observe(viewLifecycleOwner) {
            showShortToast(it)
        }
        // Runs on every view creation, so the screen event is tracked again when the fragment
        // returns from the back stack.
        viewModel.init()
    }

    private fun initViews() {
        // These listeners fire on both check and uncheck; only the check event is forwarded, so
        // unchecking the other button never overwrites the new choice.
        binding.manRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.selectMale()
        }
        binding.womanRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.selectFemail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained by the fragment.
        _binding = null
    }
}
