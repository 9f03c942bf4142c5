/*
 * Shows a user in WHO_LIKE_ME mode and closes once that user has been handled. onCreate reads the
 * user and type from the intent, logs the screen view and hands both to the view model, finishing
 * if the extras or the user are missing. Methods named in greenrobot EventBus style react to a
 * display refresh by removing the user, and to a successful pass by calling passMatchView. The
 * connected dialog either opens the chat with the new match or posts a refresh event.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import android.os.Bundle
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.models.match.User
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.ui.fragments.dialogs.ConnectedDialogFragment
import de.greenrobot.event.EventBus

class WhoLikeMeMatchActivity : Matchv3Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let { extras ->
            extras.get("KEY_USER")?.let {
                val type = extras.getString("KEY_TYPE")

                environment().analytics.track(Events.VIP_SCREEN_USER_DETAILS, "type", type ?: "", "user_id", (it as User).id)

                viewModel.parseUser(it, type ?: "", MatchMode.WHO_LIKE_ME)
            } ?: finish()
        } ?: finish()
    }

    /**
     * By EventBus naming this runs on the main thread; the user is read again from the intent
     * because this activity keeps no field for it.
     */
    fun onEventMainThread(event: OnceUiEvents.RefreshMatchDisplayEvent) {
        val user = intent.extras?.get("KEY_USER") as User
        endActivityDeletionForUserRemoval(user)
    }

    /**
     * Only a successful pass updates the view; a failed one is ignored here.
     */
    fun onEvent(ev: OnceNetwork.PassMatchEvent) {
        if (ev.isSuccessfull) {
            passMatchView()
        }
    }

    override fun handleAction(action: MatchAction) {}

    /**
     * Accepted and matched opens the chat for match.id and then removes the shown user; any other
     * outcome posts a RefreshMatchDisplayEvent, which onEventMainThread handles by removing the
     * same user when this activity is subscribed.
     */
    override fun setConnectedDialogListener(connectedDialogListener: ConnectedDialogFragment) {
        connectedDialogListener.setConnectedDialogFragmentFragmentListener { accepted, match, matched ->
            if (accepted && matched) {

                environment().router.goToChatMatch(this, "connections", match.id,
                        null, false, false, -1, false)
                
                val localUser = intent.extras?.get("KEY_USER") as User
                endActivityDeletionForUserRemoval(localUser)
            } else {
                EventBus.getDefault().post(OnceUiEvents.RefreshMatchDisplayEvent())
            }
        }
    }

}
