/*
 * Base screen for picking several options from chips grouped by category. setupView shows the
 * loader, calls the subclass's init() and wires the button to validate(). selectInitial takes the
 * CategorizedData and the saved ids. On the main dispatcher it builds one ChipCategory per
 * category, orders each category's ids by label, pre-checks saved ids, and routes later check
 * changes to selectMethod or unselectMethod. The loader is hidden after the last category is
 * added, and onDestroyView cancels the job before dropping the binding.
 */
package com.valrelor.android.v3.features.profile.edit

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.utils.MDUtil
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentUserEditTravelHobbiesBinding
import com.valrelor.android.ui.kit.helper.gone
import com.valrelor.android.ui.kit.helper.visible
import com.valrelor.android.v3.features.signup.signup.hobbies.CategorizedData
import com.valrelor.android.v3.ui.ChipCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class EditUserChipSelectionFragment : EditUserProfileFragment() {
    private var _binding: FragmentUserEditTravelHobbiesBinding? = null
    internal val binding get() = checkNotNull(_binding)
    /**
     * Handle to selectInitial's coroutine, kept so onDestroyView can cancel it; a second call
     * replaces it without cancelling the first.
     */
    private var chipJob: Job? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserEditTravelHobbiesBinding.inflate(layoutInflater, container!!, false)
            .apply {
                viewModel = this@EditUserChipSelectionFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // Shown before init() so it covers the build until selectInitial's coroutine hides it.
        binding.chipLoader.visible()
        init()
        binding.apply {
            subtitle.text = getString(this@EditUserChipSelectionFragment.subtitle)
            nextButton.setOnClickListener {
                validate()
            }
        }
    }

    abstract val items: CategorizedData

    abstract val subtitle: Int

    abstract fun init()

    abstract fun validate()

    abstract fun selectMethod(id: String)

    abstract fun unselectMethod(id: String)

    fun selectInitial(items: CategorizedData, selected: List<String>) {
        // Launched on the main thread because it adds views. It is cancelled in onDestroyView,
        // since it reads binding and requireContext.
        chipJob = CoroutineScope(Dispatchers.Main).launch {
            for (data in items.categorizedItems) {
                val category = ChipCategory(requireContext(), null)
                category.setTitle(data.key)

                // Ids are ordered by their label in allItems. An id missing from allItems has a
                // null label, sorts first and gets an empty chip text.
                for ((index, cId) in
                data.value.sortedBy {
                    items.allItems[it]
                }.withIndex()) {
                    // The cast to FlexboxLayout.LayoutParams below expects the chip to take its
                    // layout params from this parent group.
                    val chip = with(MDUtil) { category.findViewById<ViewGroup>(R.id.chips)!!.inflate<View>(
                            requireContext(),
                            R.layout.widget_select_chip) } as ConstraintLayout
                    val chp = chip.findViewById<Chip>(R.id.chip)!!

                    // Example: a category of 23 chips gets forced breaks before indices 0, 10 and
                    // 20. The flexbox can still wrap earlier when a row runs out of width.
                    if (index % 10 == 0) {
                        // start a new row every 10 chips
                        val params = chip.layoutParams as FlexboxLayout.LayoutParams
                        params.isWrapBefore = true
                        chip.layoutParams = params
                    }

                    // Checked before the listener is attached, so restoring saved ids does not
                    // call selectMethod.
                    if (selected.contains(cId))
                        chp.isChecked = true

                    chp.text = items.allItems[cId]
                    // The id doubles as a drawable resource name. A null result leaves the icon
                    // view as inflated.
                    val resId = getChipIcon(cId)
                    resId?.let {
                        chip.findViewById<ImageView>(R.id.icon)!!.setImageDrawable(resId)
                    }

                    chp.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) selectMethod(cId)
                        else unselectMethod(cId)
                    }

                    category.addChip(chip)
                }

                binding.chipsContainer.addView(category)
            }
            binding.chipLoader.gone()
        }
    }

    /**
     * getIdentifier returns 0 for a name with no drawable, and getDrawable then throws
     * Resources.NotFoundException. The catch turns that, and any other exception, into null.
     */
    fun getChipIcon(id: String): Drawable? {
        val identifier = requireContext()
                .resources
                .getIdentifier(id, "drawable", requireContext().packageName)
        return try {
            ContextCompat.getDrawable(requireContext(), identifier)
        } catch (e: Exception) {
            null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        chipJob?.cancel()
        chipJob = null
        // Cleared last, after the job is cancelled, so the coroutine cannot reach a null binding
        // through checkNotNull.
        _binding = null
    }
}
