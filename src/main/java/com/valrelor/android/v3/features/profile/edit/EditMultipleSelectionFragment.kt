/*
 * Base screen for profile questions that allow several answers. It builds one unselectable radio
 * button per entry of items inside the layout's radio group, and forwards checks and unchecks to
 * the subclass's selectMethod and unselectMethod. Once the buttons exist, init() lets the subclass
 * restore its state, and selectInitial ticks the saved keys before turning forwarding on. The view
 * model's actions stream feeds back in: a MaxSelected event unticks the button that went over the
 * limit. The binding exists only between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.utils.MDUtil
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentEditMultipleSelectionBinding
import com.valrelor.android.v3.features.profile.iconMapping
import com.valrelor.android.v3.libs.showShortToast
import com.valrelor.android.v3.ui.UnselectableRadioButton

abstract class EditMultipleSelectionFragment : EditUserProfileFragment() {
    private var _binding: FragmentEditMultipleSelectionBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Gate for the check listeners. It stays false while saved selections are restored, so those
     * toggles never reach selectMethod. Only selectInitial sets it, so until that runs, user taps
     * are ignored as well.
     */
    private var init = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The view model and view lifecycle owner are handed to the layout, so its data bindings
        // follow the view's lifetime rather than the fragment's.
        _binding =
                FragmentEditMultipleSelectionBinding.inflate(layoutInflater, container, false).apply {
                    viewModel = this@EditMultipleSelectionFragment.viewModel
                    lifecycleOwner = viewLifecycleOwner
                }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // State events listener
        with(viewModel) {
            // Observed with the view lifecycle, so the observer goes away with the view before
            // binding becomes null.
            actions.observe(viewLifecycleOwner) { event -> handleActions(event) }
        }

        binding.apply {
            updateSelection.setOnClickListener { validate() }
        }

        for (entry in items) {
            val rbtn = with(MDUtil) { binding.radioGroup.inflate<View>(
                    requireContext(),
                    R.layout.widget_radio_select
            ) } as UnselectableRadioButton

            // The religion-match subclass gets its own drawable for key "hin". Every other key is
            // looked up in iconMapping, and a key with no entry leaves the button without an icon.
            val icon = if (
                this is EditUserMatchReligionFragment &&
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
            // The key is kept as the tag, so handleActions and selectInitial can find the button
            // with findViewWithTag.
            rbtn.tag = entry.key

            rbtn.setOnCheckedChangeListener { _, isChecked ->
                if (init) {
                    if (isChecked)
                        selectMethod(entry.key)
                    else
                        unselectMethod(entry.key)
                }
            }

            binding.radioGroup.addView(rbtn)
        }
        // Runs after every button is added, so tag lookups made from init() can succeed.
        init()
    }

    abstract val items: Map<String, String>

    abstract fun init()

    abstract fun validate()

    abstract fun selectMethod(id: String)

    abstract fun unselectMethod(id: String)

    fun handleActions(actions: EditUserAction) {
        when (actions) {
            is EditUserAction.MaxSelected -> {
                showShortToast("Select 5 maximum")
                val rbt =
                        binding.radioGroup.findViewWithTag<UnselectableRadioButton>(actions.id)
                // Unchecking fires the button's listener with isChecked false, so
                // unselectMethod(actions.id) runs too, since init is already true. An id with no
                // button is ignored.
                rbt?.isChecked = false
            }
            else -> {}
        }
    }

    /**
     * Keys with no matching button are skipped. toggle flips the state, so a key listed twice
     * would end up unchecked.
     */
    fun selectInitial(id: List<String>) {
        for (key in id) {
            val rbtn: UnselectableRadioButton =
                    binding.radioGroup.findViewWithTag(key) ?: continue
            rbtn.toggle()
        }
        init = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
