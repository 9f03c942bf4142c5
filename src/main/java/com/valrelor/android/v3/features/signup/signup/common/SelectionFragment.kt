/*
 * Base signup screen where the user picks items shown as checkable chips grouped by category, with
 * subclasses supplying the view model, texts and icons. The view model is fetched in onCreate,
 * bound in onCreateView and subscribed to in onViewCreated, and only then is its init called. A
 * ShowInitialData event shows a progress bar and, after a delay, builds one category view per
 * group with one chip per item. Each chip toggle is reported back through select or unselect, so
 * the view model holds the selection and this class only draws it.
 */
package com.valrelor.android.v3.features.signup.signup.common

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.afollestad.materialdialogs.utils.MDUtil
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentSignupSelectionBinding
import com.valrelor.android.v3.features.signup.signup.hobbies.CategorizedData
import com.valrelor.android.v3.libs.showShortToast
import com.valrelor.android.v3.ui.ChipCategory

abstract class SelectionFragment : Fragment() {

    private var _binding: FragmentSignupSelectionBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!
    protected lateinit var viewModel: SelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before any view exists, because onCreateView binds it to the layout.
        viewModel = providesViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignupSelectionBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are registered before viewModel.init() so that the event init emits finds
        // a listener, and they stop with the view lifecycle rather than the fragment's.
        viewModel.actions.observe(viewLifecycleOwner) { handleActions(it) }
        viewModel.toast.observe(viewLifecycleOwner) { showShortToast(it) }
        binding.title2.text = provideTitle()
        binding.subtitle.text = provideSubtitle()

        viewModel.init()
    }

    abstract fun providesViewModel(): SelectionViewModel
    abstract fun getIcon(id: String): Drawable?
    abstract fun getCategoryTitle(key: String): String
    abstract fun provideTitle(): String
    abstract fun provideSubtitle(): String

    private fun handleActions(actions: SelectionAction) {
        when (actions) {
            is SelectionAction.ShowInitialData -> {
                binding.progressBarChips.isVisible = true
                val owner = viewLifecycleOwner
                Handler(Looper.getMainLooper()).apply {
                    // Chips are built after a 500 ms delay while the progress bar shows; the
                    // handler is not tied to the view, so the callback checks that the view
                    // still exists.
                    postDelayed({
                        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            initialData(actions.items, actions.selected)
                        }
                    }, 500L)
                }
            }
            is SelectionAction.ShowSkipButton -> Unit
        }
    }

    /**
     * Expects the progress bar to be visible already and hides it only after every category is
     * added, so it stays up while chips are built.
     */
    private fun initialData(items: CategorizedData, selected: List<String>) {
        items.categorizedItems.forEach { (category, itemIds) ->
            ChipCategory(requireContext(), null).apply {
                setTitle(category)
                val chipsLayout = findViewById<FlexboxLayout>(R.id.chips)!!
                var counter = 0

                // Items are ordered by the same allItems value that becomes their chip text, so
                // display order follows labels rather than ids.
                itemIds.sortedBy { items.allItems[it] }.forEach { item ->
                    val chipRoot = with(MDUtil) {
                        // Inflated with the flexbox as parent so the root gets
                        // FlexboxLayout.LayoutParams, which the cast in the wrap step relies on;
                        // the root is added afterwards through addChip.
                        chipsLayout.inflate<ConstraintLayout>(requireContext(), R.layout.widget_select_chip)
                    }
                    val chip = chipRoot.findViewById<Chip>(R.id.chip)!!

                    // Every tenth chip starts a new row
                    if (counter % 10 == 0) {
                        val params = chipRoot.layoutParams as FlexboxLayout.LayoutParams
                        params.isWrapBefore = true
                        chipRoot.layoutParams = params
                    }

                    // Checked before the listener is attached, so preselected items are not sent
                    // to select again and added a second time.
                    if (selected.contains(item)) {
                        chip.isChecked = true
                    }
                    chip.text = items.allItems[item]

                    val icon = getIcon(item)
                    if (icon != null) {
                        chipRoot.findViewById<ImageView>(R.id.icon)!!.setImageDrawable(icon)
                    }

                    // Fires only on a real state change, so taps alternate select and unselect for
                    // this item.
                    chip.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            viewModel.select(item)
                        } else {
                            viewModel.unselect(item)
                        }
                    }

                    addChip(chipRoot)
                    counter++
                }
            }.also {
                // Category views are added to the container in the order categorizedItems
                // iterates.
                binding.chipsContainer.addView(it)
            }
        }

        binding.progressBarChips.isVisible = false
    }
}
