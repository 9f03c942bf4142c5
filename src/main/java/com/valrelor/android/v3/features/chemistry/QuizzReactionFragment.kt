/*
 * Shows the chemistry quiz result as a list. It observes the activity-scoped view model's
 * sendResultState, and on success builds a header image followed by one reaction card for each
 * match whose type code is Chemistry, Magnetic or Explosive, then swaps that list into a composite
 * delegate adapter. Tapping a card tracks the chosen type and opens the curated users screen with
 * the matching type key. The view model is shared with the host activity. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.chemistry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.livermor.delegateadapter.delegate.CompositeDelegateAdapter
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentChemistryResultBinding
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.models.chemistry.PersonalityType
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.features.curated.CuratedUsersActivityV2
import com.valrelor.android.v3.ui.recycler.adapter.ImageAdater
import com.valrelor.android.v3.ui.recycler.adapter.ReactionAdapter
import com.valrelor.android.v3.ui.recycler.item.ImageItem
import com.valrelor.android.v3.ui.recycler.item.ReactionItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class QuizzReactionFragment : Hilt_QuizzReactionFragment() {

    /**
     * Nullable backing field. It is set in onCreateView and cleared in onDestroyView, so the
     * fragment keeps no views after its view is destroyed.
     */
    private var _binding: FragmentChemistryResultBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentChemistryResultBinding
        get() = _binding!!

    @Inject lateinit var analytics: Analytics

    // Activity VM
    private val viewModel: ChemistryTestViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached to each
     * new RecyclerView in onViewCreated.
     */
    val adapter = CompositeDelegateAdapter(
        ImageAdater(),
        ReactionAdapter()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentChemistryResultBinding.inflate(layoutInflater, container, false)
        // Data-binding observations follow the view lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracked on every view creation, including when the fragment returns from the back stack.
        analytics.track(Events.EXPERIMENT_SCREEN_XP_MATCHING)

        binding.reactionRecylcer.layoutManager = LinearLayoutManager(requireContext())
        binding.reactionRecylcer.adapter = adapter

        // The observer is removed with the view. Any state other than Success is ignored, so the
        // list keeps whatever it last showed.
        viewModel.sendResultState.observe(viewLifecycleOwner) { resultState ->

            when (resultState) {
                is State.Success -> {

                    val data = resultState.data

                    // The list is rebuilt from scratch on each success, and the header image is
                    // always first.
                    val tempList = ArrayList<Any>()
                    tempList.add(ImageItem(R.drawable.ic_love_experiment))


                    // Cards follow the order of the matches. For example, matches [Magnetic,
                    // Chemistry] give image, magnetic card, chemistry card. A match with any other
                    // code adds no card, and repeated codes add repeated cards.
                    data.result.matches.forEach { matchItem ->

                        if (matchItem.type.code == PersonalityType.Chemistry) {

                            tempList.add(
                                ReactionItem(
                                    getString(R.string.com_valrelor_strings_experiment_match_type_title1),
                                    getString(R.string.com_valrelor_strings_experiment_match_type_type_chem_name),
                                    getString(R.string.com_valrelor_strings_experiment_match_type_type_chem_description),
                                    R.drawable.ic_chemical,
                                    R.drawable.bg_blue_gradient_no_border,
                                    matchItem.personalities
                                ) {
                                    // Runs only when the card is clicked, tracking which type was
                                    // picked before navigating.
                                    analytics.track(
                                        Events.EXPERIMENT_TRACK_PICK_MATCH_TYPE,
                                        "type",
                                        PersonalityType.Chemistry.code
                                    )

                                    openCurated("chemistry_chemical")
                                }
                            )
                        }

                        if (matchItem.type.code == PersonalityType.Magnetic) {

                            tempList.add(
                                ReactionItem(
                                    getString(R.string.com_valrelor_strings_experiment_match_type_title2),
                                    getString(R.string.com_valrelor_strings_experiment_match_type_type_magn_name),
                                    getString(R.string.com_valrelor_strings_experiment_match_type_type_magn_description),
                                    R.drawable.ic_magnetic,
                                    R.drawable.bg_purple_gradient_no_border,
                                    matchItem.personalities
                                ) {
                                    analytics.track(
                                        Events.EXPERIMENT_TRACK_PICK_MATCH_TYPE,
                                        "type",
                                        PersonalityType.Magnetic.code
                                    )

                                    openCurated("chemistry_magnetic")
                                }
                            )
                        }

                        if (matchItem.type.code == PersonalityType.Explosive) {


                            tempList.add(
                                ReactionItem(
                                    getString(R.string.com_valrelor_strings_experiment_match_type_title3),
                                    getString(R.string.com_valrelor_strings_experiment_match_type_type_expl_name),
                                    getString(R.string.com_valrelor_strings_experiment_match_type_type_expl_description),
                                    R.drawable.ic_explosive,
                                    R.drawable.bg_yellow_gradient_no_border,
                                    matchItem.personalities
                                ) {
                                    analytics.track(
                                        Events.EXPERIMENT_TRACK_PICK_MATCH_TYPE,
                                        "type",
                                        PersonalityType.Explosive.code
                                    )

                                    openCurated("chemistry_explosive")
                                }
                            )

                        }
                    }

                    // Replaces the adapter's whole contents with the rebuilt list.
                    adapter.swapData(tempList)
                }
                else -> {
                }
            }
        }

        // Called after the observer is registered and again on every view creation, so each return
        // to this screen requests the result anew.
        viewModel.fetchResult()
    }

    /**
     * The type string selects the curated list, and the source is always love_experiment.
     */
    fun openCurated(type: String) {
        val intent = Intent(requireActivity(), CuratedUsersActivityV2::class.java)
        intent.putExtra("KEY_TYPE", type)
        intent.putExtra("KEY_FROM", "love_experiment")
        // requireActivity throws if the fragment is no longer attached when a card is tapped.
        requireActivity().startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so the view is fully torn down before the reference is dropped.
        _binding = null
    }
}
