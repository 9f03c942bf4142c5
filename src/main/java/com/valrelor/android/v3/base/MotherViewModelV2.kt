/*
 * Runs API calls through env.apiOnce, moves each result onto the injected main-thread scheduler,
 * and publishes the outcome as a one-shot action on the actions stream for the screen to observe.
 * Each subscription is handed to disp from BaseViewModel. Failures of reply become ReplyError,
 * while the other calls turn both thrown errors and unsuccessful responses into
 * DisplayErrorMessages.
 */
package com.valrelor.android.v3.base

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.chat.Message
import com.valrelor.android.models.match.ConnectionResult
import com.valrelor.android.models.match.Match
import com.valrelor.android.network.webservices.jsonmodels.MatchesEnvelope
import com.valrelor.android.network.webservices.jsonmodels.OnceResponse
import com.valrelor.android.v3.di.MainThreadScheduler
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class MotherViewModelV2
@Inject constructor(
    private val env: Environment,
    @MainThreadScheduler private val scheduler: Scheduler,
    val l: OnceLogger
) : BaseViewModel(l) {

    // LiveEvent hands each value to observers only once, so a reply or error is not replayed when
    // an observer re-subscribes.
    val actions = LiveEvent<MotherViewModelActions>()

    // The match and flag are passed back unchanged in ReplySuccess, so the observer decides
    // whether to show the connection popup. The observeOn step comes before subscribe because
    // setting a LiveData value off the main thread throws.
    fun reply(match: Match, displayConnectionPopup: Boolean) {
        disp(
            env.apiOnce.reply(match.id)
                .observeOn(scheduler)
                .subscribe({
                    actions.value =
                        MotherViewModelActions.ReplySuccess(match, displayConnectionPopup)
                }, {
                    // The throwable's message can be null, which is why ReplyError takes a
                    // nullable String.
                    actions.value =
                        MotherViewModelActions.ReplyError(it.message)
                })
        )
    }

    // The request arrives as a response with a success flag, so a failed request can show up
    // either as an unsuccessful response or as a thrown error. Both cases emit
    // DisplayErrorMessages.
    fun messageMatchDetails(message: Message) {
        disp(
            env.apiOnce.matchDetails(message.match_id)
                .observeOn(scheduler)
                .subscribe({ response: OnceResponse<*> ->
                    if (response.isSuccessful) {
                        actions.value = MotherViewModelActions.MatchDetailsSuccess(message)
                    } else {
                        actions.value = MotherViewModelActions.DisplayErrorMessages(response.error)
                    }
                }, {
                    actions.value = MotherViewModelActions.DisplayErrorMessages(it.message)
                })
        )
    }

    fun connectionsTimestamp(timestamp: Long) {
        disp(
            env.apiOnce.connectionsTimestamp(timestamp)
                .observeOn(scheduler)
                .subscribe({ response: OnceResponse<*> ->
                    if (response.isSuccessful) {
                        // The successful result is treated as a ConnectionResult, which
                        // UpdateConnectionsTimestamp requires.
                        val connectionResult = response.result as ConnectionResult
                        actions.value = MotherViewModelActions.UpdateConnectionsTimestamp(connectionResult)
                    } else {
                        actions.value = MotherViewModelActions.DisplayErrorMessages(response.error)
                    }
                }, {
                    actions.value = MotherViewModelActions.DisplayErrorMessages(it.message)
                })
        )
    }

    // The fetched envelope is forwarded as is, with no success check like the one in the other
    // calls.
    fun loadMatch() {
        disp(env.apiOnce.fetchMatches()
            .observeOn(scheduler)
            .subscribe({
                actions.value = MotherViewModelActions.UpdateMatchSuccess(it)
            }, {
                actions.value = MotherViewModelActions.DisplayErrorMessages(it.message)
            }))
    }

    // Being sealed lets observers handle every action in an exhaustive when.
    sealed class MotherViewModelActions {
        data class ReplySuccess(val match: Match, val displayConnectionPopup: Boolean) : MotherViewModelActions()
        data class ReplyError(val errorMessage: String?) : MotherViewModelActions()
        data class MatchDetailsSuccess(val message: Message) : MotherViewModelActions()
        data class DisplayErrorMessages(val errorMessage: String?) : MotherViewModelActions()
        data class UpdateConnectionsTimestamp(val connectionResult: ConnectionResult) : MotherViewModelActions()
        data class UpdateMatchSuccess(val matchEnvelope: MatchesEnvelope) : MotherViewModelActions()
    }
}
