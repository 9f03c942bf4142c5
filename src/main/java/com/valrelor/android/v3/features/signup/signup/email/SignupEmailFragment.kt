/*
 * Runs the signup email screen. It inflates a data-bound layout wired to SignupEmailViewModel,
 * shows the view model's toast messages, and lets the keyboard's Done action send the email. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.signup.signup.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentSignupEmailUserV2Binding
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupEmailFragment : Hilt_SignupEmailFragment() {

    private var _binding: FragmentSignupEmailUserV2Binding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding: FragmentSignupEmailUserV2Binding get() = _binding!!

    private val viewModel: SignupEmailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignupEmailUserV2Binding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Uses the view lifecycle so bound LiveData stops updating the layout once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.toast.observe(viewLifecycleOwner) { showShortToast(it) }
        // Runs on each view creation, so coming back to this screen tracks the screen event again.
        viewModel.init()
    }

    private fun initViews() {
        binding.email.setOnEditorActionListener { _, keyCode, _ ->
            return@setOnEditorActionListener if (keyCode == EditorInfo.IME_ACTION_DONE && with(binding) { sendEmailButton.isEnabled }) {
                viewModel.sendEmail()
                true
            } else {
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before nulling _binding, because clearing needs the binding.
        binding.email.setOnEditorActionListener(null)
        _binding = null
    }
}
