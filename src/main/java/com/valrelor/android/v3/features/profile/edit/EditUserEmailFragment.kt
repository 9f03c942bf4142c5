/*
 * Profile editor screen for the email address. The layout is bound to the inherited view model
 * with the view lifecycle as owner, and a tap on the update control asks the view model to update
 * the email.
 */
package com.valrelor.android.v3.features.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentEditUserEmailBinding

/**
 * The email field is bound both ways to the shared view model, which also enables the button only
 * for a valid address.
 */
class EditUserEmailFragment: EditUserProfileFragment() {

    override val title: Int = R.string.com_valrelor_strings_settings_update_email_btw_title
    override val icon: Int? = R.drawable.ic_email

    private var _binding: FragmentEditUserEmailBinding? = null
    private val binding: FragmentEditUserEmailBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditUserEmailBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Needed so the layout's LiveData bindings refresh and stop together with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textInputLayout2.hint = getString(R.string.com_valrelor_strings_label_settings_email_placeholder)
        binding.updateDescription.setOnClickListener {
            // No text is passed here; updateEmail takes no arguments and works from the view
            // model's own state.
            viewModel.updateEmail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }
}
