/*
 * Shows matches in sign-up mode: onCreate hands the "MATCH_LIST" extra to the inherited viewModel
 * as SIGNUP, then hides the toolbar and up navigation. Like and pass actions open a help dialog,
 * and the viewModel likes or passes the user only after the dialog confirms. When either match
 * event arrives in onEvent, the activity finishes.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import android.os.Bundle
import android.view.ViewGroup
import com.valrelor.android.models.match.Match
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.fragments.dialogs.MatchHelpDialogFragment
import com.valrelor.android.ui.kit.helper.gone

class SignupMatchActivity() : Matchv3Activity() {

    private val DIALOG_MATCHES: String = "DIALOG_MATCHES"
    private val MATCH_HELP_DIALOG = "MATCH_HELP_DIALOG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            // With no extras or no "MATCH_LIST" entry, no matches are parsed.
            val matches = it.getSerializable("MATCH_LIST") as Array<Match>?
            if (matches != null)
                viewModel.parseMatch(matches.toList(), MatchMode.SIGNUP)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)

        binding.toolbar.gone()
        val paramsPager = binding.pager.layoutParams as ViewGroup.MarginLayoutParams
        // Only the top margin is set, and the others become zero. Assigning layoutParams back
        // makes the pager use the new margins.
        paramsPager.setMargins(0, dpFormat(16), 0,0)
        binding.pager.layoutParams = paramsPager
    }

    override fun handleAction(action: MatchAction) {
        // Actions other than these two are ignored here.
        if (action is MatchAction.LikeSignup) {
            showLikeHelp(action.match)
        } else if (action is MatchAction.PassSignup) {
            showPassHelp(action.match)
        }
    }

    /**
     * Liking and passing both end in finish, so one answered match closes the screen.
     */
    fun onEvent(ev: OnceNetwork.LikeMatchEvent)  {
        finish()
    }

    fun onEvent(ev: OnceNetwork.PassMatchEvent)  {
        finish()
    }

    private fun showLikeHelp(match: Match) {
        val dialog = MatchHelpDialogFragment.newInstance(match, true)
        dialog.setMatchHelpDialogFragmentListener {
            // The listener gets the dialog's boolean answer. On false, nothing is sent.
            if (it) {
                viewModel.likeUser(match)
            }
        }
        dialog.show(supportFragmentManager, MATCH_HELP_DIALOG)
    }

    private fun showPassHelp(match: Match) {
        val dialog = MatchHelpDialogFragment.newInstance(match, false)
        dialog.setMatchHelpDialogFragmentListener {
            if (it) {
                viewModel.passUser(match)
            }
        }
        dialog.show(supportFragmentManager, MATCH_HELP_DIALOG)
    }
}
