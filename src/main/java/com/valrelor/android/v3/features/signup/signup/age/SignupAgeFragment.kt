/*
 * Shows the age entry form bound to SignupAgeViewModel, lets the keyboard's done key submit the
 * age, and shows the view model's toast messages. The binding lives only from onCreateView to
 * onDestroyView. The view model's init runs after the listener and the toast observer are in
 * place.
 */
package com.valrelor.android.v3.features.signup.signup.age

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentSignupAgeUserV2Binding
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupAgeFragment : Hilt_SignupAgeFragment() {

    private var _binding: FragmentSignupAgeUserV2Binding? = null

    private val viewModel by viewModels<SignupAgeViewModel>()

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that range fails.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignupAgeUserV2Binding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        viewModel.toast.observe(viewLifecycleOwner) { envelope ->
            showShortToast(envelope)
        }

        viewModel.init()
    }

    private fun initViews() {
        binding.age.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.sendAgeButton.isEnabled) {
                viewModel.sendAge()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.age.setOnEditorActionListener(null)
        _binding = null
    }
}
