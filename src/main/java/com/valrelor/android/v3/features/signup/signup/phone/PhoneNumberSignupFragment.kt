/*
 * Binds the phone signup layout to its view model, forwards every text change in the
 * country-prefix and phone fields to that view model, and renders the actions it sends back.
 * Observers are attached before viewModel.init and setCountryPhone run, so anything those calls
 * post reaches handleActions. The binding exists only between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.signup.signup.phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentSignupPhoneNumberV2Binding
import com.valrelor.android.v3.libs.showKeyboard
import com.valrelor.android.v3.libs.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneNumberSignupFragment : Hilt_PhoneNumberSignupFragment() {

    private val viewModel by viewModels<PhoneNumberSignupViewModel>()
    private var _binding: FragmentSignupPhoneNumberV2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: FragmentSignupPhoneNumberV2Binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupPhoneNumberV2Binding.inflate(layoutInflater, container, false)
        // Layout expressions read the view model directly, and the view lifecycle owner stops
        // bound data from updating a destroyed view.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not get duplicates.
        viewModel.phoneNumberSignupActions.observe(viewLifecycleOwner, ::handleActions)
        viewModel.toast.observe(viewLifecycleOwner, ::showShortToast)
        initViews()
        viewModel.init()
        viewModel.setCountryPhone(requireActivity())
    }

    private fun handleActions(actions: PhoneNumberSignupActions) {
        when (actions) {
            is PhoneNumberSignupActions.ShowNumberExample -> {
                // The pair's first value fills the prefix field and its second becomes the phone
                // field hint.
                setExamplePhoneNumberFormated(actions.number)
            }
            PhoneNumberSignupActions.EnableNextField -> {
                enableCountryCode()
            }
            is PhoneNumberSignupActions.EnableNextButton -> {
                enableViews(actions.enable)
            }
        }
    }

    private fun enableCountryCode() {
        val originalText = binding.countryPrefixEditText.text.toString()
        // Adds the plus only once: "44" becomes "+44" and "+44" stays as it is. setText fires the
        // prefix watcher again with the new text.
        if (!originalText.startsWith("+")) {
            binding.countryPrefixEditText.setText("+$originalText")
        }
        binding.phoneNumberEditText.requestFocus()
    }

    private fun initViews() {
        binding.phoneNumberEditText.requestFocus()
        // The next button stays disabled until the view model sends EnableNextButton(true).
        enableViews(false)
        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This also fires for text set from code, not only for typing.
                viewModel.phoneNumberChanged(s.toString())
            }
        })

        binding.countryPrefixEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The prefix setText calls in this class also reach countryCodeChanged through
                // this watcher.
                viewModel.countryCodeChanged(s.toString())
            }
        })

        binding.phoneNumberEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return@setOnEditorActionListener if (binding.phoneOnceTextCenteredButton.isEnabled) {
                    viewModel.signup()
                    true
                } else {
                    false
                }
            }
            return@setOnEditorActionListener false
        }
        binding.phoneNumberEditText.requestFocus()
        showKeyboard()
    }

    private fun enableViews(enable: Boolean) {
        binding.phoneOnceTextCenteredButton.setIsEnabled(enable)
    }

    private fun setExamplePhoneNumberFormated(phoneNumberFormated: Pair<String, String>) {
        binding.countryPrefixEditText.setText(phoneNumberFormated.first)
        // The hint shows an example number only while the field is empty.
        binding.phoneNumberEditText.hint = phoneNumberFormated.second
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold the destroyed view hierarchy while it
        // sits on the back stack.
        _binding = null
    }
}
