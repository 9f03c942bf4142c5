/*
 * Runs the phone-number login screen. It inflates a data-bound layout and forwards every change in
 * the prefix and number fields to PhoneNumberLoginViewModel. It reacts to the view model's
 * one-shot actions by filling the prefix and number hint, enabling the submit button, or moving
 * focus to the number field. The binding exists only between onCreateView and onDestroyView.
 * onViewCreated attaches the observers before it calls initViews, viewModel.init and
 * setCountryPhone, so the actions those calls post already have an observer.
 */
package com.valrelor.android.v3.features.signup.login.phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentLoginPhoneNumberV2Binding
import com.valrelor.android.v3.libs.showKeyboard
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneNumberLoginFragment : Hilt_PhoneNumberLoginFragment() {

    private var _binding: FragmentLoginPhoneNumberV2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel: PhoneNumberLoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginPhoneNumberV2Binding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Needed so the layout's bindings to viewModel follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.phoneNumberLoginActions.observe(viewLifecycleOwner) {
            handleActions(it)
        }
        viewModel.toast.observe(viewLifecycleOwner) {
            showShortToast(it)
        }

        initViews()
        viewModel.init()
        viewModel.setCountryPhone(requireActivity())
    }

    /**
     * The when covers the three action kinds this screen handles, and each one changes only the
     * view.
     */
    private fun handleActions(actions: PhoneNumberLoginActions) {
        when (actions) {
            is PhoneNumberLoginActions.ShowNumberExample -> {
                setExamplePhoneNumberFormated(actions.number)
            }
            is PhoneNumberLoginActions.EnableNextButton -> {
                enableViews(actions.enable)
            }
            is PhoneNumberLoginActions.EnableNextField -> {
                enableCountryCode()
            }
        }
    }

    /**
     * A prefix such as "34" is rewritten as "+34". That setText fires the prefix watcher again, so
     * the view model also receives the prefixed value. Focus then moves to the number field.
     */
    private fun enableCountryCode() {
        val countryPrefix = binding.countryPrefixEditText.text.toString()
        if (!countryPrefix.startsWith("+")) {
            binding.countryPrefixEditText.setText("+$countryPrefix")
        }
        binding.phoneNumberEditText.requestFocus()
    }

    fun initViews() {
        binding.phoneNumberEditText.requestFocus()
        // The submit button starts disabled until the view model reports a valid prefix and number
        // pair.
        enableViews(false)

        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Fires on programmatic setText too, so prefixes written by this fragment reach
                // the view model like typed input.
                viewModel.phoneNumberChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.countryPrefixEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.countryCodeChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.phoneOnceTextCenteredButton.setOnClickListener {
            viewModel.login()
        }

        binding.phoneNumberEditText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Done submits only while the button is enabled. Returning false leaves the key to
                // the default editor handling.
                EditorInfo.IME_ACTION_DONE -> if (binding.phoneOnceTextCenteredButton.isEnabled) {
                    viewModel.login()
                    true
                } else {
                    false
                }
                else -> false
            }
        }

        binding.phoneNumberEditText.requestFocus()
        showKeyboard()
    }

    private fun enableViews(enable: Boolean) {
        binding.phoneOnceTextCenteredButton.setIsEnabled(enable)
    }

    /**
     * first becomes the prefix text, which also passes through the prefix watcher. second becomes
     * only the number field's hint.
     */
    private fun setExamplePhoneNumberFormated(phoneNumberFormated: Pair<String, String>) {
        binding.countryPrefixEditText.setText(phoneNumberFormated.first)
        binding.phoneNumberEditText.hint = phoneNumberFormated.second
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }
}
