/*
 * Reuses the daily-match screen setup for matches taken from the launching intent, but closes as
 * soon as a user-driven like succeeds instead of moving to the next card. likeMatchView is
 * overridden with an empty body, so calls to it have no effect here. Passes and a closed
 * congratulation dialog still advance the pager through passMatchView. No state is kept between
 * events.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.valrelor.android.models.match.LikeMatch
import com.valrelor.android.models.match.Match
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.fragments.dialogs.CongratzDialogFragment
import com.valrelor.android.ui.kit.helper.gone

class GetAnotherMatchActivity : Matchv3Activity() {

  //region lifecycle
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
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
        // The charm count comes from the id of the first message extra; a null id skips the charm.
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
      if (!ev.isAutoSynchro) {
        // finish() only schedules the close, so the connection event below is still posted.
        finish()
        val result = ev.response.result as LikeMatch
        if (result.isConnected) {
          mEventBus?.post(OnceUiEvents.ShowNewConnectionEvent(ev.match, true, ev.message))
        }
      }
    }
  }

  fun onEventMainThread(event: OnceUiEvents.PurchaseSucessFullyFinished) {
    if (event.oncePremiumId == "message") {
    }
  }
  //endregion

  override fun likeMatchView(match: Match, single: Boolean) {
  }

  //region congratz callback
  override fun congratzDisapear(congratzDialogFragment: CongratzDialogFragment) {
    super.congratzDisapear(congratzDialogFragment)
    passMatchView()
  }
  //endregion


  fun onEvent(ev: OnceNetwork.PassMatchEvent) {
    if (ev.isSuccessfull) {
      // Only a successful pass advances the view; a failed one leaves the current match shown.
      passMatchView()
    }
  }
}
