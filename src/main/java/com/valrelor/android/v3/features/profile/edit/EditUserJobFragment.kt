/*
 * Inflates the job editing layout and binds it to the shared viewModel, with the view lifecycle as
 * owner. The fragment registers no listeners of its own.
 */
package com.valrelor.android.v3.features.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentUserEditJobBinding

class EditUserJobFragment: EditUserProfileFragment() {

    /**
     * Holds the binding only while the view exists; onDestroyView resets it to null.
     */
    private var _binding: FragmentUserEditJobBinding? = null
    private val binding: FragmentUserEditJobBinding
        get() = _binding!!

    override val title get() = R.string.com_valrelor_strings_new_profile_job_title

    override val icon get() = R.drawable.ic_suitcase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUserEditJobBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@EditUserJobFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
