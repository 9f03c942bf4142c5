/*
 * Shows one match from history, identified by a KEY_MATCH_ID string or a KEY_MATCH parcel, by
 * requesting its details from the network rather than showing the passed data. A details reply is
 * accepted only for the stored matchId. A deleted account instead shows an apology toast and
 * closes the screen. A finished purchase sends a new details request, and the charm and report
 * actions go through the base class.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import android.os.Bundle
import com.valrelor.android.R
import com.valrelor.android.libs.utils.ToastUtils
import com.valrelor.android.models.match.LikeMatch
import com.valrelor.android.models.match.Match
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.OnceUiEvents

class HistoryMatchActivity : Matchv3Activity() {

  private var matchId: String?= null

  //region lifecycle
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    intent.extras?.let {
      // A KEY_MATCH parcel overrides the plain id when both are present; with neither, no request
      // is sent.
      matchId = it.getString("KEY_MATCH_ID")
      Match.fromParcel(it.getParcelable("KEY_MATCH"))?.let {
        matchId = it.id
      }
      matchId?.let {
        OnceNetwork.getInstance().matchDetails(it)
      }
    }
  }
  //endregion

  //region action
  override fun handleAction(action: MatchAction) {
    when (action) {
      is MatchAction.CharmFromHistory -> {
        val charmCount = environment().currentAppConfig.messageExtras()[0].id
        charmCount?.let {
          consumeLikeMessageOnOnce(action.match, action.match.id, charmCount, "charm", false)
        }
      }
      is MatchAction.Report -> {
        report(action.match)
      }
      else -> {}
    }
  }
  //endregion

  fun onEventMainThread(event: OnceUiEvents.PurchaseSucessFullyFinished) {
    matchId?.let { OnceNetwork.getInstance().matchDetails(it) }
  }


  //region network
  fun onEvent(ev: OnceNetwork.LikeMatchEvent) {
    if (ev.isSuccessfull) {
      if (!ev.isAutoSynchro) {
        val match = ev.match
        likeMatchView(match)
        val result = ev.response.result as LikeMatch
        if (result.isConnected) {
          mEventBus?.post(OnceUiEvents.ShowNewConnectionEvent(ev.match, true, ev.message))
        }
      }
    }
  }

  fun onEventMainThread(event: OnceNetwork.MatchDetailsEvent) {
    if (event.isSuccessfull) {
      // Replies for another id are ignored unless the account is deleted. With KEY_FROM_CHAT set,
      // the match is parsed in VOID mode, otherwise in the view model's default mode.
      if (matchId != null && matchId.equals(event.response.result.match.id) && !event.response.result.match.isAccount_deleted) {
        val extra = intent.extras
        if (extra?.getBoolean("KEY_FROM_CHAT", false) == true) {
          viewModel.parseMatch(arrayListOf(event.response.result.match), MatchMode.VOID)
        } else {
          viewModel.parseMatch(arrayListOf(event.response.result.match))
        }
      } else if (matchId != null && event.response.result.match.isAccount_deleted) {
        // Gender "m" selects the _him string, and every other value selects the other string.
        if (event.response.result.match.user.gender == "m") {
          ToastUtils.showToastLong(this, getString(R.string.com_valrelor_strings_label_match_sorry_match_him))
        } else {
          ToastUtils.showToastLong(this, getString(R.string.com_valrelor_strings_label_match_sorry_match))
        }
        finish()
      }
    } else {
      // A failed request only shows the event message; the screen stays open.
      ToastUtils.showToastShort(this, event.message)
    }
  }
  //endregion

}
