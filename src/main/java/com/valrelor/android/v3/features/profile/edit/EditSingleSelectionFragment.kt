/*
 * Base screen for profile questions with a single answer. It fills the layout's radio group with
 * one button per entry of items and reports the chosen key to the subclass's selectMethod.
 * Clearing the group reports an empty string instead. An optional smallSub string resource shows
 * an extra text line, and forceSingleSelection() is copied onto every button. init() runs once all
 * buttons exist, so selectInitial can find them by tag.
 */
package com.valrelor.android.v3.features.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.utils.MDUtil
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentEditSingleSelectionBinding
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.profile.iconMapping
import com.valrelor.android.v3.ui.UnselectableRadioButton

abstract class EditSingleSelectionFragment : EditUserProfileFragment() {
    private var _binding: FragmentEditSingleSelectionBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentEditSingleSelectionBinding.inflate(layoutInflater, container, false).apply {
                    viewModel = this@EditSingleSelectionFragment.viewModel
                    lifecycleOwner = viewLifecycleOwner
                }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        binding.apply {
            updateSelection.setOnClickListener { validate() }
            // The fragment's smallSub, a string resource id, is reached through this@ because the
            // binding has a view with the same name. When it is null, the view is left as the
            // layout set it.
            this@EditSingleSelectionFragment.smallSub?.let {
                smallSub.visible()
                smallSub.text = getString(it)
            }
        }

        for (entry in items) {
            val rbtn = with(MDUtil) { binding.radioGroup.inflate<View>(
                    requireContext(),
                    R.layout.widget_radio_select
            ) } as UnselectableRadioButton

            // Every button gets the same value, taken from the overridable forceSingleSelection().
            rbtn.forceSingleSelection = forceSingleSelection()

            val icon = if (
                this is EditUserReligionFragment &&
                entry.key == "hin"
            ) R.drawable.ic_hinduism else iconMapping[entry.key]
            icon?.let {
                rbtn.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), it),
                        null,
                        null,
                        null
                )
            }

            rbtn.text = entry.value
            rbtn.tag = entry.key

            // Set on the group in every pass with the same body, so the last assignment is the one
            // kept. A checkedId of View.NO_ID means nothing is checked any more, and it is
            // reported as an empty selection.
            binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == View.NO_ID) selectMethod("")
            }
            // Only checks are reported; the button that loses its check calls nothing.
            rbtn.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked)
                    selectMethod(entry.key)
            }

            binding.radioGroup.addView(rbtn)
        }
        init()
    }

    abstract val items: Map<String, String>

    abstract fun init()

    abstract fun validate()

    abstract fun selectMethod(id: String)

    open val smallSub: Int? = null

    open fun forceSingleSelection() = false

    /**
     * Null or blank ids are ignored. There is no init gate here, so the toggle fires the listener
     * and calls selectMethod(id) while restoring. An id with no button does nothing.
     */
    fun selectInitial(id: String?) {
        if (id.isNullOrBlank().not()) {
            binding.radioGroup.findViewWithTag<UnselectableRadioButton>(id)?.toggle()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
