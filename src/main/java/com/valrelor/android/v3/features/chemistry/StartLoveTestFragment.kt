/*
 * Inflates the start screen binding and logs an onboarding event each time the view is created. A
 * tap then logs a start event, asks the shared view model for the quiz and navigates to the quiz
 * destination. The binding is usable only between onCreateView and onDestroyView.
 */
package com.valrelor.android.v3.features.chemistry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.valrelor.android.R
import com.valrelor.android.databinding.FragmentChemistryStartBinding
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First step of the love test: the onboarding screen. Starting the test loads the quiz into the
 * shared view model and moves on to the questions.
 */
@AndroidEntryPoint
class StartLoveTestFragment : Hilt_StartLoveTestFragment() {

    @Inject
    lateinit var analytics: Analytics

    private var _binding: FragmentChemistryStartBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the activity and the quiz screen, which reads the quiz loaded here.
     */
    private val viewModel: ChemistryTestViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChemistryStartBinding.inflate(layoutInflater, container, false)
        // Ties data-binding observation to the view's lifecycle, which ends at onDestroyView,
        // instead of the fragment's longer lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back to this screen from the back stack logs the
        // event again.
        analytics.track(Events.EXPERIMENT_SCREEN_ONBOARDING)

        // The onboarding layout has no view with an id, so the whole screen starts the test.
        binding.root.setOnClickListener {
            analytics.track(Events.EXPERIMENT_TRACK_START_XP_CLICKED)
            viewModel.getQuizz()
            findNavController().navigate(R.id.quizzFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be collected while the fragment itself
        // stays on the back stack.
        _binding = null
    }
}
