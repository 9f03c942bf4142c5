/*
 * Edits the maximum match distance with a single-value slider that mirrors the shared view model
 * both ways: matchDistance sets the slider, and each slider change calls setMatchDistance. The
 * view model can answer with a ShowSubscribeDialog action, which opens a dialog leading to the
 * subscription flow. A separate distanceString feed drives the label text.
 */
package com.valrelor.android.v3.features.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentUserMatchDistanceBinding
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton

class EditUserMatchDistanceFragment : EditUserProfileFragment() {
    private var _binding: FragmentUserMatchDistanceBinding? = null
    private val binding get() = _binding!!

    override val title: Int get() = R.string.com_valrelor_strings_new_profile_match_distance_title
    override val icon: Int? get() = R.drawable.ic_signup_location

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUserMatchDistanceBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.matchDistance.observe(viewLifecycleOwner) { handleDistance(it) }

        // The value is truncated to an Int before it reaches the view model.
        binding.matchDistance.addOnChangeListener { _, value, _ ->
            viewModel.setMatchDistance(value.toInt())
        }

        // Actions other than ShowSubscribeDialog are ignored here.
        viewModel.actions.observe(viewLifecycleOwner) {
            if (it is EditUserAction.ShowSubscribeDialog) {
                showSubscribeDialog()
            }
        }

        viewModel.distanceString.observe(viewLifecycleOwner) {
            // Null or blank text falls back to the not-set string instead of showing nothing.
            if (it.isNullOrBlank()) {
                binding.textView43.text = getString(R.string.com_valrelor_strings_new_profile_add_personal_not_set)
            } else {
                binding.textView43.text = it
            }
        }
    }

    private fun handleDistance(it: Int) {
        binding.matchDistance.setValue(it.toFloat())
    }

    /**
     * Tracks the blocked-distance event each time the dialog is shown; tapping subscribe tracks a
     * second event, opens the subscription flow and then dismisses the dialog.
     */
    fun showSubscribeDialog() {
        val dialog = MaterialDialog(requireContext()).customView(
            R.layout.view_setting_max_distance_premium
        )
        // The !! throws if the custom layout has no OnceLoaderButton with the subscribe id.
        dialog.findViewById<OnceLoaderButton>(R.id.subscribe)!!.setOnClickListener {
            env.analytics.track(Events.MATCH_SETTINGS_TRACK_SUBSCRIBE_FROM_DISTANCE_MATCH_CLICKED)
            showSubscriptionDescriptionActivity()
            dialog.dismiss()
        }
        dialog.onDismiss { }
        env.analytics.track(Events.MATCH_SETTINGS_SCREEN_DISTANCE_MATCH_BLOCKED)
        dialog.show()
    }

    private fun showSubscriptionDescriptionActivity() {
        // Starts the subscription flow from the hosting activity, passing the fixed tag "match
        // settings".
        router.goToSubscriptionFlowWithTagHandler(requireActivity(), "match settings")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
