/*
 * Edits the user's education list inside the profile editor. The list lives in the inherited view
 * model, and each change redraws it as one two-line row per entry. New entries come from a dialog
 * built in code. Both the add label and the dialog stop at MAX_EDUCATIONS entries, and school type
 * keys are shown by their display names from the app config.
 */
package com.valrelor.android.v3.features.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentUserEditEducationBinding
import com.valrelor.android.models.Education

/**
 * Lists the user's educations; a tap on one removes it, the add label opens a dialog to pick a
 * school type and type the school name. The button (bound in the layout) saves the list.
 */
class EditUserEducationFragment: EditUserProfileFragment() {

    override val title: Int = R.string.com_valrelor_strings_title_profile_education
    override val icon: Int? = R.drawable.ic_diploma

    private var _binding: FragmentUserEditEducationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the double bang
     * throws.
     */
    private val binding: FragmentUserEditEducationBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserEditEducationBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView41.text = getString(R.string.com_valrelor_strings_new_profile_add_education_title)
        binding.textView41.setOnClickListener {
            // At most two educations, as in the profile's education form.
            if ((viewModel.education.value?.size ?: 0) < MAX_EDUCATIONS) {
                showAddEducationDialog()
            }
        }
        viewModel.education.observe(viewLifecycleOwner) { showEducations(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showEducations(educations: List<Education>) {
        val schools = env.currentAppConfig.schools()
        // The container is rebuilt from scratch on each emission, so removed entries disappear and
        // no row is doubled.
        binding.educationLinearLayout.removeAllViews()
        educations.forEach { education ->
            val row = layoutInflater.inflate(android.R.layout.simple_list_item_2, binding.educationLinearLayout, false)
            // The degree holds a school type key; a key missing from the config is shown as the
            // raw key.
            row.findViewById<TextView>(android.R.id.text1)!!.text = schools[education.degree] ?: education.degree
            row.findViewById<TextView>(android.R.id.text2)!!.text = education.schoolName
            // Tapping a row removes that entry at once, without asking for confirmation.
            row.setOnClickListener { viewModel.removeEducation(education) }
            binding.educationLinearLayout.addView(row)
        }
        binding.textView41.visibility = if (educations.size < MAX_EDUCATIONS) View.VISIBLE else View.GONE
    }

    private fun showAddEducationDialog() {
        val context = requireContext()
        // School types come from the app config; keys are sorted so the order is stable.
        val schools = env.currentAppConfig.schools()
        // Spinner position i maps back to schoolKeys[i], because the adapter's labels are built
        // from the same sorted list. Example: keys "b" and "a" sort to ["a","b"], so picking
        // position 1 saves "b".
        val schoolKeys = schools.keys.sorted()
        val spinner = Spinner(context).apply {
            adapter = ArrayAdapter(context, R.layout.spinner_item, schoolKeys.map { schools[it] ?: it })
        }
        val schoolName = EditText(context).apply {
            hint = getString(R.string.com_valrelor_strings_new_profile_add_education_subtitle)
        }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(spinner)
            addView(schoolName)
        }

        MaterialDialog(context).show {
            title(R.string.com_valrelor_strings_new_profile_add_education_title)
            customView(view = form)
            positiveButton(android.R.string.ok) {
                val name = schoolName.text.toString().trim()
                // A blank or space-only name is ignored. With no school types the spinner has no
                // selection, so its position is -1, which lies outside the indices, and nothing is
                // added.
                if (name.isNotEmpty() && spinner.selectedItemPosition in schoolKeys.indices) {
                    viewModel.addEducation(schoolKeys[spinner.selectedItemPosition], name)
                }
            }
            negativeButton(android.R.string.cancel)
        }
    }

    companion object {
        private const val MAX_EDUCATIONS = 2
    }
}
