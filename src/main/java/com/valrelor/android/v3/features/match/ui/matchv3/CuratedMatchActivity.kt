/*
 * Runs the Matchv3Activity match screen for a curated recommendation and returns the chosen user's
 * id to the caller. onCreate reads the user, type and price extras, logs an analytics event and
 * passes them to the view model in curated mode. Finishing actions and a successful chat-request
 * payment both end the screen with RESULT_OK and the id under KEY_USER_ID.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.predicates.EventUIPredicate
import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent
import com.valrelor.android.libs.rx.bus.events.SendChatRequestSuccessUIEvent
import com.valrelor.android.models.match.User
import com.valrelor.android.ui.OnceUiEvents

class CuratedMatchActivity : Matchv3Activity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras, or without KEY_USER, the screen finishes at once. A missing type becomes
        // an empty string, and a missing price reads as 0.
        intent.extras?.let { bundle ->
            bundle.get("KEY_USER")?.let {
                val recommendationFor = bundle.getString("KEY_TYPE")
                val price = bundle.getInt("KEY_PRICE")
                val user = it as User
                environment().analytics.track(
                    Events.CURATED_SCREEN_USER_DETAILS,
                    "type", recommendationFor ?: "",
                    "user_id", user.id
                )
                viewModel.parseUser(
                    user = user,
                    type = recommendationFor ?: "",
                    mode = MatchMode.CURRATED,
                    price = price
                )
            } ?: finish()
        } ?: finish()
    }
    /**
     * Only three actions are handled here, and all others are ignored. A chat request is not sent
     * from this screen; it is started as a flow over the event bus, and the post is skipped if
     * mEventBus is null.
     */
    override fun handleAction(action: MatchAction) {
        when(action){
            is MatchAction.ForChatRequest -> mEventBus?.post(
                OnceUiEvents.StartChatRequestFlow(
                    action.user,
                    true,
                    "curated"
                )
            )
            is MatchAction.FinishChatRequest -> {
                val intent = Intent()
                intent.putExtra("KEY_USER_ID", action.userId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            is MatchAction.FinishLikeCurated -> {
                val intent = Intent()
                intent.putExtra("KEY_USER_ID", action.userId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {}
        }
    }


    /**
     * Reacts only to payment events that EventUIPredicate reports as chat-request success, and
     * casts them to SendChatRequestSuccessUIEvent. The returned id is null when the rating has no
     * user.
     */
    fun onEventMainThread(event: InAppPaymentUIEvent) {
        if (EventUIPredicate.isSendChatRequestSuccess(event)) {
            val intent = Intent()
            intent.putExtra(
                "KEY_USER_ID",
                (event as SendChatRequestSuccessUIEvent).userRating.user?.id
            )
            setResult(Activity.RESULT_OK, intent)
            finish()

        }
    }
}
