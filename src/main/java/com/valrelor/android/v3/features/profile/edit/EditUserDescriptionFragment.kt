/*
 * Edits the profile description by handing the inherited viewModel to the inflated layout, whose
 * own bindings read and update it. Beyond that, the fragment only supplies its title and icon and
 * manages the binding's lifetime.
 */
package com.valrelor.android.v3.features.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentEditUserDescriptionBinding

class EditUserDescriptionFragment: EditUserProfileFragment() {

    override val title: Int = R.string.com_valrelor_strings_new_profile_description_title
    override val icon: Int? = R.drawable.ic_plume

    private var _binding: FragmentEditUserDescriptionBinding? = null
    private val binding: FragmentEditUserDescriptionBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditUserDescriptionBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData used in the layout's bindings refresh the views
        // while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled so the binding getter is not used on a destroyed view.
        _binding = null
    }
}
