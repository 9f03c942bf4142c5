/*
 * Shows matches handed over by the launching intent in daily-match mode, with the toolbar hidden.
 * The user can charm, like or pass each match. Network and UI event handlers advance the pager
 * view and set hasPassedMatch and lastMatch, which endFlow packs into the result intent before
 * finishing. onCreate has to run first so the view model holds the matches before any action
 * arrives.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.valrelor.android.models.match.LikeMatch
import com.valrelor.android.models.match.Match
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.fragments.dialogs.CongratzDialogFragment
import com.valrelor.android.ui.kit.helper.gone

class DailyMatchActivity: Matchv3Activity() {

  /**
   * Set only after a successful pass and read by endFlow.
   */
  var hasPassedMatch = false
  var lastMatch : Match? = null

  //region lifecycle
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without a serializable MATCH_LIST extra, nothing is handed to the view model.
    intent.extras?.let {
      (it.getSerializable("MATCH_LIST") as Array<out Match>?)?.let { it1 ->
        viewModel.parseMatch(it1.toList(), MatchMode.DAILY_MATCH)
      }
    }
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
    supportActionBar?.setDisplayShowHomeEnabled(false)
    binding.toolbar.gone()
    binding.pager.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      setMargins(0, dpFormat(16), 0, 0)
    }
  }
  //endregion

  //region action
  override fun handleAction(action: MatchAction) {
    when (action) {
      is MatchAction.CharmFromDailyMatch -> {
        // The charm count is the id of the first message extra in the app config; a null id drops
        // the action without a call.
        val charmCount = environment().currentAppConfig.messageExtras()[0].id
        charmCount?.let {
          consumeLikeMessageOnOnce(action.match, action.match.id, charmCount, "charm", false)
        }
      }
      else -> {}
    }
  }
  //endregion

  //region network
  @SuppressLint("CheckResult")
  fun onEvent(ev: OnceNetwork.LikeMatchEvent) {
    if (ev.isSuccessfull) {
      // Like results from automatic sync are ignored, so only user-driven likes move the view and
      // may announce a connection.
      if (!ev.isAutoSynchro) {
        lastMatch = ev.match
        likeMatchView(ev.match, false)
        val result = ev.response.result as LikeMatch
        if (result.isConnected) {
          mEventBus?.post(OnceUiEvents.ShowNewConnectionEvent(ev.match, true, ev.message))
        }
      }
    }
  }
  //endregion

  //region congratz callback
  override fun congratzDisapear(congratzDialogFragment: CongratzDialogFragment) {
    super.congratzDisapear(congratzDialogFragment)
    // Closing the congratulation dialog advances to the next match the same way a pass does.
    passMatchView()
  }
  //endregion

  override fun endFlow() {
    val intent = Intent()
    intent.putExtra("LAST_MATCH", hasPassedMatch)
    intent.putExtra("PASS_MATCH", lastMatch)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  fun onEventMainThread(event: OnceUiEvents.PurchaseSucessFullyFinished) {
    if (event.oncePremiumId == "message") {
      lastMatch = event.match
    }
  }

  fun onEvent(ev: OnceNetwork.PassMatchEvent) {
    if (ev.isSuccessfull) {
      hasPassedMatch = true
      lastMatch = ev.match
      passMatchView()
    }
  }



}
