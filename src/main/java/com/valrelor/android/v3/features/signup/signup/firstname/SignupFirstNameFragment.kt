/*
 * Runs the signup first-name screen. It inflates a data-bound layout tied to the view model and
 * shows the view model's toast messages. It also lets the keyboard Done key submit the name when
 * the send button is enabled. The binding is usable only between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.signup.signup.firstname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentSignupFirstNameUserV2Binding
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignupFirstNameFragment : Hilt_SignupFirstNameFragment() {

    private val viewModel by viewModels<SignupFirstNameViewModel>()

    @Inject
    lateinit var router: AuthRouter

    private var _binding: FragmentSignupFirstNameUserV2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupFirstNameUserV2Binding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.toast.observe(viewLifecycleOwner) {
            showShortToast(it)
        }

        // Runs on each view creation, so the screen event is tracked again when the view is
        // recreated.
        viewModel.init()
    }

    private fun initViews() {
        binding.firstName.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Uses the button's enabled state as the gate, so the keyboard and the button
                    // submit under the same condition.
                    if (binding.sendFirstNameButton.isEnabled) {
                        viewModel.sendFirstName()
                        return@setOnEditorActionListener true
                    }
                }
            }
            // Returning false leaves every other IME action, and Done while disabled, to default
            // handling.
            return@setOnEditorActionListener false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is cleared, since the binding getter would throw afterwards.
        binding.firstName.setOnEditorActionListener(null)
        _binding = null
    }
}
