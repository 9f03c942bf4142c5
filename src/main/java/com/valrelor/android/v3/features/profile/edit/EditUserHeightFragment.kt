/*
 * Lets the user pick a height between 120 and 230 centimetres from a dialog list, shown in inches
 * first or metres first depending on whether the imperial system is in use. The fragment binds its
 * layout to the shared viewModel, and a click on the height view opens the dialog. Inside the
 * dialog, the SingleSelectionAdapter keeps exactly one marked row. The save button passes that
 * row's centimetre key to viewModel.selectHeight and closes the dialog.
 */
package com.valrelor.android.v3.features.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentEditUserHeightBinding
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.VariousUtils
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton
import com.valrelor.android.v3.features.profile.KeyValuesItem
import com.valrelor.android.v3.features.profile.SingleSelectionAdapter

import java.util.Locale

class EditUserHeightFragment : EditUserProfileFragment() {

    /**
     * Nullable backing field, set in onCreateView and cleared in onDestroyView; reading binding
     * outside that window throws on the !!.
     */
    private var _binding: FragmentEditUserHeightBinding? = null
    private val binding: FragmentEditUserHeightBinding
        get() = _binding!!

    override val title get() = R.string.com_valrelor_strings_new_profile_height_title

    override val icon get() = R.drawable.ic_tape

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner to the view lifecycle lets the layout's bound LiveData stop
        // updating once the view is destroyed.
        _binding = FragmentEditUserHeightBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@EditUserHeightFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.height.setOnClickListener {
            showPickHeightDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showPickHeightDialog() {
        // Keys are centimetre values as strings; values are the labels the dialog shows.
        val heights = HashMap<String, String>()
        var previousString = ""
        if (VariousUtils.isImperialSystem()) {
            // several centimeter values can share the same inch display; keep only the first of each
            for (index in 120..230) {
                val inchDisplay = OnceAppUtils.convertCmToInchDisplay(requireContext(), index)
                if (inchDisplay != previousString) {
                    previousString = inchDisplay
                    // For index 175, meters is 1.75 and metersString is "1.75m", so the label
                    // reads the inch display followed by "(1.75m)"; the decimal separator follows
                    // the default locale.
                    val meters = index.toFloat().div(100)
                    val metersString = String.format(
                        Locale.getDefault(),
                        "%.02f",
                        meters
                    ) + "m"
                    heights["$index"] = "$inchDisplay   ($metersString)"
                }
            }
        } else {
            // In the metric branch no entries are skipped, so all 111 values from 120 to 230
            // appear, with metres first and inches in brackets.
            for (index in 120..230) {
                val inchDisplay = OnceAppUtils.convertCmToInchDisplay(requireContext(), index)
                val meters = index.toFloat().div(100)
                val metersString =
                    String.format(Locale.getDefault(), "%.02f", meters) + " m"
                heights["$index"] = "$metersString   ($inchDisplay)"
            }
        }

        val adapter = SingleSelectionAdapter()

        // Every key has three digits, so the string ordering of toSortedMap matches numeric order,
        // from "120" up to "230".
        val sortedHeights = heights.toSortedMap()

        // If the view model has no height, the empty string matches no key and no row starts
        // marked.
        val selectedHeight = viewModel.height.value ?: ""

        // Each click rebuilds the whole list with only the clicked key marked, which keeps the
        // selection single, then redraws every row.
        adapter.onClick = { key ->
            adapter.items = sortedHeights.map { KeyValuesItem(it.key, it.value, it.key == key) }
            adapter.notifyDataSetChanged()
        }

        adapter.items = sortedHeights.map { KeyValuesItem(it.key, it.value, it.key == selectedHeight) }

        val dialog = MaterialDialog(requireContext())
            .customView(viewRes = R.layout.view_select_height)

        // Both views come from the view_select_height custom view; the !! throws if that layout
        // lacks either id.
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.height_recycler)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        dialog.findViewById<OnceLoaderButton>(R.id.save_height)!!
            .setOnClickListener {
                // With no marked row, an empty string is passed to selectHeight.
                val selectedItem = adapter.items.firstOrNull { it.selected }?.key ?: ""
                viewModel.selectHeight(selectedItem)
                dialog.dismiss()
            }

        dialog.onDismiss { }

        dialog.show()
    }
}
