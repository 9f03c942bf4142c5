/*
 * Turns billing results, UI bus events and current-user changes into one-shot MainAction values
 * for the screen, and uploads the push token to the server. init wires every stream, and each call
 * adds another full set of subscriptions. sendPushToken starts an upload. A server error that it
 * maps to an envelope goes into updateDeviceInfosError, whose pipeline in init throttles it,
 * records it and calls sendPushToken again.
 */
package com.valrelor.android.v3.features.main

import com.batch.android.Batch
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.payment.PurchaseSuccess
import com.valrelor.android.libs.payment.SubscriptionFromStorePurchaseSuccess
import com.valrelor.android.libs.payment.SubscriptionPurchaseSuccess
import com.valrelor.android.libs.predicates.EventUIPredicate
import com.valrelor.android.libs.rx.bus.events.SubscriptionSuccessUIEvent
import com.valrelor.android.models.Empty
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val env: Environment,
    @MainThreadScheduler private val scheduler: Scheduler,
    val l: OnceLogger
) : BaseViewModel(l) {

    /**
     * One-shot action stream for the screen, set only after each pipeline has switched to the
     * injected scheduler.
     */
    val actions = LiveEvent<MainAction>()
    /**
     * Feeds upload errors into the retry pipeline; as a PublishSubject, it loses errors sent
     * before init subscribes.
     */
    private val updateDeviceInfosError = PublishSubject.create<ErrorEnvelope>()

    fun init() {
        // Only successful billing results of this subscription kind reach the UI bus; the next
        // pipeline reads the same source separately for store-started subscriptions.
        env.billing
            .onFlowFinished()
            .filter { either -> either.isRight() }
            .map { either -> either.right() as PurchaseSuccess }
            .filter { purchaseSuccess -> purchaseSuccess is SubscriptionPurchaseSuccess }
            .observeOn(scheduler)
            .subscribe {
                env.rxEventUIBus.subscription().send(SubscriptionSuccessUIEvent())
            }.disp()

        env.billing
            .onFlowFinished()
            .filter { either -> either.isRight() }
            .map { either -> either.right() as PurchaseSuccess }
            .filter { purchaseSuccess -> purchaseSuccess is SubscriptionFromStorePurchaseSuccess }
            .observeOn(scheduler)
            .subscribe {
                actions.value = MainAction.ShowOnboardingSubTrial
            }.disp()

        // Each bottom-nav predicate has its own subscription, so an event matching several
        // predicates yields several actions.
        env.rxEventUIBus.remoteBottomNav().toObservable()
            .filter { event -> EventUIPredicate.isShowRateProfiles(event) }
            .observeOn(scheduler)
            .subscribe { actions.value = MainAction.ShowRateProfile }
            .disp()

        env.rxEventUIBus.remoteBottomNav().toObservable()
            .filter { event -> EventUIPredicate.isShowConnections(event) }
            .observeOn(scheduler)
            .subscribe { actions.value = MainAction.ShowConnections }
            .disp()

        env.rxEventUIBus.remoteBottomNav().toObservable()
            .filter { event -> EventUIPredicate.isShowUserDescription(event) }
            .observeOn(scheduler)
            .subscribe { actions.value = MainAction.ShowUserDescription }
            .disp()

        env.rxEventUIBus.remoteBottomNav().toObservable()
            .filter { event -> EventUIPredicate.isShowProfile(event) }
            .observeOn(scheduler)
            .subscribe { actions.value = MainAction.ShowProfile }
            .disp()

        env.rxEventUIBus.updateNotificationBadge().toObservable()
            .filter { event -> EventUIPredicate.isUpdateRatingNotificationBadge(event) }
            .map {
                // Read when the event arrives, before the scheduler switch, so the flag comes from
                // the user state, not from the event.
                env.currentUser.user.hasRatedToday
            }
            .observeOn(scheduler)
            .subscribe {
                actions.value = MainAction.UpdateRatingNotification(it)
            }.disp()

        // Any emission of the current user, whatever its content, asks the screen to refresh the
        // wallet.
        env.currentUser.toObservable()
            .observeOn(scheduler)
            .subscribe {
                actions.value = MainAction.RefreshWallet
            }.disp()


        // Retries sending the push token after a server error, at most 3 times
        updateDeviceInfosError.throttleFirst(700, TimeUnit.MILLISECONDS, env.scheduler)
            .take(3)
            .doOnNext { errorEnvelope ->
                env.analytics.track(
                    Events.OTHERS_TRACK_FCM_TOKEN_REFRESH,
                    "result", "KO",
                    "error", errorEnvelope.message
                )
            }
            .doOnNext {
                // Example: errors at 0, 300 and 900 ms; the 300 ms one falls inside the 700 ms
                // window from 0 and is dropped, so only two pass. take(3) counts over the
                // pipeline's whole life, so after three passed errors, failures cause no resend.
                l.w("Store FCM token to our server failed message : ${it.message}")
            }
            .observeOn(scheduler)
            .subscribe { sendPushToken() }
            .disp()
    }

    fun sendPushToken() {
        // With no known token, nothing is uploaded and no retry is triggered.
        if (Batch.Push.getLastKnownPushToken() == null) return
        updateDeviceInfos()
            .observeOn(scheduler)
            .subscribe(
                {
                    registrationIdSentSuccessfully()
                },
                {
                    // Only errors that apiError turns into an envelope feed the retry loop; other
                    // failures end without a retry.
                    apiError(it)?.let {
                        updateDeviceInfosError.onNext(it)
                    }
                }
            )
    }

    private fun registrationIdSentSuccessfully() {
        l.d("Store FCM token to our server success")
        env.analytics.track(Events.OTHERS_TRACK_FCM_TOKEN_REFRESH, "result", "OK")
        env.analytics.trackPushTokenObtained()
        // Stores a fixed marker string, not the token itself.
        env.sharedPrefsUtils.setFCMRegistrationId("FCM_TOKEN_SENT_TO_SERVER")
    }

    /**
     * Reads the token again at call time, so it uploads whatever Batch reports at that moment.
     */
    private fun updateDeviceInfos(): Observable<Empty> = env.apiOnce.updateDeviceInfos(Batch.Push.getLastKnownPushToken())

}
