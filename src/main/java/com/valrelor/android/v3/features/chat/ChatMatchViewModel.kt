/*
 * Drives a chat screen for one match: it loads stored messages, marks the conversation read both
 * locally and on the server, and sends match actions to the API (details, report, block,
 * video-call and protection changes). Each async result is observed on the injected main-thread
 * scheduler and then turned into one ChatFragmentActions value, which is pushed through the
 * actions event. Screen state lives in MutableLiveData fields that the fragment observes, and the
 * init and set methods fill them from a Connection or from plain values. Every Rx subscription is
 * passed to disp from BaseViewModel.
 */
package com.valrelor.android.v3.features.chat

import androidx.lifecycle.MutableLiveData

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.database.MessageProxy
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.models.chat.Message
import com.valrelor.android.models.chat.StartVideoCall
import com.valrelor.android.models.match.Connection
import com.valrelor.android.models.match.MatchDetails
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler

import io.reactivex.rxjava3.core.Scheduler

import javax.inject.Inject

class ChatMatchViewModel @Inject constructor(
    val env: Environment,
    @MainThreadScheduler val scheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {

    val messages: MutableLiveData<List<Message>> = MutableLiveData()

    /**
     * LiveEvent is used so that each action reaches observers once and is not replayed to an
     * observer that attaches later, as plain LiveData would do.
     */
    val actions: LiveEvent<ChatFragmentActions> = LiveEvent<ChatFragmentActions>()

    /**
     * This is read once at construction from env, and readMessages uses its id to tell which
     * messages are from the other person.
     */
    var currentUser = env.currentUser.user
    var mIsNudesAllowedForMe = MutableLiveData<Boolean>()
    var mIsNudesAllowedForOther = MutableLiveData<Boolean>()
    var mIsMatchAcceptCalls = MutableLiveData<Boolean>()
    var mIsUserAcceptCalls = MutableLiveData<Boolean>()
    var mToolbarBlurredPicture = MutableLiveData<String>()
    var mShowMenuView = MutableLiveData<Boolean>()
    var mShowBackView = MutableLiveData<Boolean>()

    /**
     * The Failed and DisplayErrorMessages variants take a nullable string. It comes from the
     * response's error field when the API reports failure, or from the throwable's message when
     * the call itself errors.
     */
    sealed class ChatFragmentActions {
        object DisplayMessagesLoadingSuccess: ChatFragmentActions()
        data class DisplayMessagesLoadingFailed(val errorMessage: String?): ChatFragmentActions()
        data class ReportSuccess(val reason: String): ChatFragmentActions()
        object BlockSuccess: ChatFragmentActions()
        data class DisplayErrorMessages(val errorMessage: String?): ChatFragmentActions()
        object UpdateVideoCallsSuccess: ChatFragmentActions()
        data class UpdateVideoCallsFailed(val errorMessage: String?): ChatFragmentActions()
        data class StartVideoCallSuccess(val startVideoCall: StartVideoCall): ChatFragmentActions()
        data class StartVideoCallFailed(val errorMessage: String?): ChatFragmentActions()
        data class MatchDetailsSuccess(val matchDetails: MatchDetails): ChatFragmentActions()
        object DeactivateChatProtectionSuccess : ChatFragmentActions()
        data class DeactivateChatProtectionFailed(val errorMessage: String?): ChatFragmentActions()
    }

    /**
     * Refresh the conversation for this match on the UI
     */
    fun getMessages(matchId: String, limit: Long) {
        // The query starts at offset 0 and returns at most limit messages for the match from the
        // local database.
        MessageProxy.getInstance()
            .getLastMessages(
                matchId,
                limit,
                0L,
                true,
                env.onceDB,
                object : MessageProxy.MessageLoadingCallback {
                        override fun onMessagesLoaded(messageList: List<Message>) {
                            // The list is set before the action, so an observer reacting to the
                            // action already sees the new messages.
                            messages.value = messageList
                            actions.value = ChatFragmentActions.DisplayMessagesLoadingSuccess
                        }

                        override fun onMessagesLoadingFailed(
                            errorMessage: String?,
                            userId: String?,
                            limit: Long,
                            offset: Long,
                            messageList: List<Message>
                        ) {
                            // Even on failure, whatever list the callback supplies is published,
                            // so the screen can still show partial or cached messages.
                            messages.value = messageList
                            actions.value = ChatFragmentActions.DisplayMessagesLoadingFailed(errorMessage)
                        }
                    },
            )

        // And clear the unread notifications
        readMessages(matchId)
    }

    /**
     * Update the messages to read
     */
    fun readMessages(matchId: String) {
        // Inform the API server that we are reading stuff
        OnceNetwork.getInstance().readMessage(matchId)

        // Mark all as read locally
        val readConversationsD = env.onceDB
            .readMessagesNotFromMeRx(
                matchId,
                true,
                currentUser.id,
            )
            .observeOn(scheduler)
            .subscribe()

        // The local read flags are set by two separate updates, one for messages and one for
        // connections. Each has its own disposable, and neither has a result handler.
        disp(readConversationsD)

        val readConnectionsD = env.onceDB.readConnectionsRx(matchId, true).observeOn(scheduler).subscribe()

        disp(readConnectionsD)
    }

    fun matchDetails(matchId: String) {
        // Three outcomes are possible: a successful response carries result, an unsuccessful one
        // carries error, and a stream error carries only a throwable message.
        val disposable = env.apiOnce.matchDetails(matchId)
                .observeOn(scheduler)
                .subscribe({
                    if (it.isSuccessful) {
                        actions.value = ChatFragmentActions.MatchDetailsSuccess(it.result)
                    } else {
                        actions.value = ChatFragmentActions.DisplayErrorMessages(it.error)
                    }
                }) {
                    actions.value = ChatFragmentActions.DisplayErrorMessages(it.message)
                }
        disp(disposable)
    }

    fun reportMatch(matchId: String, reason: String) {
        // Any value emitted counts as success here because isSuccessful is not checked. The reason
        // passed in is echoed back, so the fragment can show what was reported.
        val disposable = env.apiOnce.reportMatch(matchId, reason)
                .observeOn(scheduler)
                .subscribe({
                    actions.value = ChatFragmentActions.ReportSuccess(reason)
                }) {
                    actions.value = ChatFragmentActions.DisplayErrorMessages(it.message)
                }

        disp(disposable)
    }


    fun blockMatch(matchId: String) {
        val disposable = env.apiOnce.blockMatch(matchId)
                .observeOn(scheduler)
                .subscribe({
                    // This follows the same success/error split as matchDetails, but success
                    // carries no payload.
                    if (it.isSuccessful) actions.value = ChatFragmentActions.BlockSuccess
                    else actions.value = ChatFragmentActions.DisplayErrorMessages(it.error)
                }) {
                    actions.value = ChatFragmentActions.DisplayErrorMessages(it.message)
                }

        disp(disposable)
    }

    fun activateVideoCalls(matchId: String) {
        // Both outcomes report through the UpdateVideoCalls actions. The observer does not learn
        // which operation they came from.
        val disposable = env.apiOnce.activateVideoCalls(matchId)
                .observeOn(scheduler)
                .subscribe({
                    if (it.isSuccessful) actions.value = ChatFragmentActions.UpdateVideoCallsSuccess
                    else actions.value = ChatFragmentActions.UpdateVideoCallsFailed(it.error)
                }) {
                    actions.value = ChatFragmentActions.UpdateVideoCallsFailed(it.message)
                }
        disp(disposable)
    }


    fun startVideoCall(matchId: String, initCall: Boolean) {
        // The one-argument request is built first and is replaced when initCall is true. For
        // example, with initCall false, startVideoCall(matchId) is subscribed; with initCall true,
        // startVideoCall(matchId, true) is subscribed instead.
        var close = env.apiOnce.startVideoCall(matchId)

        if (initCall) {
            close = env.apiOnce.startVideoCall(matchId, initCall)
        }

        val disposable = close
                .observeOn(scheduler)
                .subscribe({
                    // A successful response delivers the StartVideoCall result to the fragment.
                    if (it.isSuccessful) actions.value = ChatFragmentActions.StartVideoCallSuccess(it.result)
                    else actions.value = ChatFragmentActions.StartVideoCallFailed(it.error)
                }) {
                    actions.value = ChatFragmentActions.StartVideoCallFailed(it.message)
                }
        disp(disposable)
    }

    fun deactivateVideoCalls(matchId: String) {
        // Outcomes of this call are reported through the DeactivateChatProtection action variants.
        val disposable = env.apiOnce.deactivateVideoCalls(matchId)
                .observeOn(scheduler)
                .subscribe({
                    if (it.isSuccessful) actions.value = ChatFragmentActions.DeactivateChatProtectionSuccess
                    else actions.value = ChatFragmentActions.DeactivateChatProtectionFailed(it.error)
                }) {
                    actions.value = ChatFragmentActions.DeactivateChatProtectionFailed(it.message)
                }
        disp(disposable)
    }

    fun deactivateChatProtection(matchId: String) {
        // Outcomes of this call are reported through the UpdateVideoCalls action variants, the
        // same ones activateVideoCalls uses.
        val disposable = env.apiOnce.deactivateChatProtection(matchId)
            .observeOn(scheduler)
            .subscribe({
                if (it.isSuccessful) actions.value = ChatFragmentActions.UpdateVideoCallsSuccess
                else actions.value = ChatFragmentActions.UpdateVideoCallsFailed(it.error)
            }) {
                actions.value = ChatFragmentActions.UpdateVideoCallsFailed(it.message)
            }
        disp(disposable)
    }

    fun connectionsTimestamp() {
        // Sends the time of the last connections load stored in shared preferences. The result is
        // ignored and errors are dropped here.
        val disposable = env.apiOnce.connectionsTimestamp(SharedPrefsUtils.getInstance().getLastConnectionsLoading())
                .observeOn(scheduler)
                .subscribe({ }, { })
        disp(disposable)
    }

    fun initNudeProtectionStatus(connection: Connection) {
        // The protection flags are inverted to get "allowed": a protected user maps to false. For
        // example, isIs_me_cat_protected true gives mIsNudesAllowedForMe false.
        mIsNudesAllowedForMe.value = connection.isIs_me_cat_protected.not()
        mIsNudesAllowedForOther.value = connection.isIs_other_cat_protected.not()
    }

    fun initVideoCallsStatus(connection: Connection) {
        // Unlike the nude flags, the acceptance flags are copied as they are. Note the
        // cross-mapping: the other user's flag goes to the match field and the current user's flag
        // goes to the user field.
        mIsMatchAcceptCalls.value = connection.isIs_other_vid_accepted
        mIsUserAcceptCalls.value = connection.isIs_my_vid_accepted
    }

    fun setUnbluredPicture (url: String) {
        // The given URL is stored in mToolbarBlurredPicture, the field that holds the toolbar
        // picture.
        mToolbarBlurredPicture.value = url
    }

    fun showMenuView(show: Boolean) {
        // Menu and back visibility are held only as LiveData values for the fragment to observe.
        // Nothing else in this class reads them.
        mShowMenuView.value = show
    }

    fun showBackView(show: Boolean) {
        mShowBackView.value = show
    }
}
