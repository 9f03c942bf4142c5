/*
 * Turns view-model actions into screens: a countdown fade, then SignupMatchActivity, with
 * SignupPaywallActivity launched first or on its own as the action says. pendingMatches is the
 * only state shared between the DisplayMatch handler and the paywall result, and it is kept in the
 * instance state so it survives recreation. Results from both launched activities go back to the
 * view model as matchDone() or next().
 */
package com.valrelor.android.v3.features.signup.signup.match

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.valrelor.android.databinding.FragmentSignupMatchV2Binding
import com.valrelor.android.models.match.Match
import com.valrelor.android.v3.features.match.ui.matchv3.SignupMatchActivity
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Signup step FIRST_MATCH: fetches the first matches, then shows them in SignupMatchActivity and,
 * when the app config asks for it, the signup paywall before or after them; then the flow goes on.
 */
@AndroidEntryPoint
class SignupFirstMatchFragment : Hilt_SignupFirstMatchFragment() {

    private val viewModel by viewModels<SignupFirstMatchViewModel>()

    private var _binding: FragmentSignupMatchV2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Non-null only while a paywall shown before the matches is open; the paywall result takes it
     * and launches the matches.
     */
    private var pendingMatches: List<Match>? = null

    /**
     * Any result, including the user backing out, ends the match step, because the result code is
     * never read.
     */
    private val matchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.matchDone()
    }

    private val paywallLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Paywall shown before the matches: the matches come next; after them: the flow goes on.
        val matches = pendingMatches
        // Cleared before use, so a later paywall result with no new matches calls next() instead
        // of showing the same matches again.
        pendingMatches = null
        if (matches != null) {
            displayMatches(matches)
        } else {
            viewModel.next()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the matches saved by onSaveInstanceState; a missing key or a value of another
        // type gives null through the safe cast.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        pendingMatches = (savedInstanceState?.getSerializable(KEY_PENDING_MATCHES) as? Array<Match>)?.toList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignupMatchV2Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The countdown fades the root to half opacity over COUNTDOWN_MS (3000 ms) before the view
        // model is told it ended; DisplayPaywall leaves pendingMatches null, so its result goes to
        // next().
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is SignupFirstMatchViewModel.FirstMatchActions.LauchTitleAnimationChangeAlpha -> {
                    // The countdown before the matches are shown.
                    binding.root.animate().alpha(0.5f).setDuration(COUNTDOWN_MS)
                        .withEndAction { viewModel.endCountdownAnimation() }
                        .start()
                }
                is SignupFirstMatchViewModel.FirstMatchActions.DisplayMatch -> {
                    // The matches are stored first so that the paywall result, not this handler,
                    // launches them.
                    if (action.showPaywallBefore) {
                        pendingMatches = action.matches
                        displayPaywall()
                    } else {
                        displayMatches(action.matches)
                    }
                }
                is SignupFirstMatchViewModel.FirstMatchActions.DisplayPaywall -> displayPaywall()
            }
        }
        // A recreated fragment skips init(), so the flow does not restart after rotation or
        // restore.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    private fun displayMatches(matches: List<Match>) {
        val intent = Intent(requireContext(), SignupMatchActivity::class.java)
        intent.putExtra("MATCH_LIST", matches.toTypedArray() as java.io.Serializable)
        matchLauncher.launch(intent)
    }

    private fun displayPaywall() {
        paywallLauncher.launch(Intent(requireContext(), SignupPaywallActivity::class.java))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pendingMatches?.let { outState.putSerializable(KEY_PENDING_MATCHES, it.toTypedArray() as java.io.Serializable) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val COUNTDOWN_MS = 3000L
        private const val KEY_PENDING_MATCHES = "pending_matches"
    }
}
