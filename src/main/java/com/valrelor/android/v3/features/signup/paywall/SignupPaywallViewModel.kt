/*
 * Runs a signup subscription paywall. init records the screen view, offers the signup products
 * when current prices list them, and starts three billing subscriptions. Those subscriptions turn
 * billing progress, successful purchases and purchase errors into actions and state. selectOffer
 * stores a SKU that subscribe later reads to launch the billing flow, so an offer must be selected
 * first.
 */
package com.valrelor.android.v3.features.signup.paywall

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.payment.OncePurchaseError
import com.valrelor.android.libs.payment.SubscriptionPurchaseSuccess
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class SignupPaywallViewModel @Inject constructor(
    private val env: Environment,
    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val l: OnceLogger
) : BaseViewModel(l) {

    /**
     * Screen outcome: Loading while billing reports progress, Success after a subscription
     * purchase and user refresh, Error after a purchase error.
     */
    val state = MutableLiveData<State<Unit>>()
    val actions = LiveEvent<SignupPayWallAction>()
    /**
     * Holds the SKU from selectOffer and stays null until then; while it is null, subscribe
     * records analytics but launches no billing flow.
     */
    private val offerSelection = MutableLiveData<String>()

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_SUB_PAYWALL)

        // If there are no prices or no signup products, no ShowSubscriptions action is sent.
        env.currentPrices.prices()?.let { prices ->
            prices.subscriptionSignupProducts?.let {
                actions.value = SignupPayWallAction.ShowSubscriptions(it)
            }
        }

        disp(observeSuccessFlow())

        disp(observeErrorFlow())

        disp(observeProgress())
    }

    private fun observeProgress(): Disposable {
        return env.billing.inProgress()
            .observeOn(mainThreadScheduler)
            .subscribe { progress ->
                actions.value = SignupPayWallAction.Loading(progress)
                // Only true writes state; false just updates the Loading action, so the success or
                // error stream sets the final state.
                if (progress) {
                    state.value = State.Loading
                }
            }
    }
    private fun observeSuccessFlow(): Disposable {
        return env.billing.onFlowFinished()
            .filter { it.isRight() && it.right() is SubscriptionPurchaseSuccess }
            .switchMap { env.apiOnce.fetchUserMe() }
            .observeOn(mainThreadScheduler)
            .subscribe({
                // Updates the cached user and its next match timestamp from the fetched profile
                // before Success is published.
                env.currentUser.refresh(it)
                env.currentUser.updateNextMatchTimestamp(it.nextMatchAtInSeconds)
                env.analytics.track(Events.SIGNUP_V2_TRACK_SUB_PURCHASE_FLOW_FINISHED, "result", "OK")

                state.value = State.Success(Unit)
            }, {
                l.e(it)
            })
    }

    private fun observeErrorFlow(): Disposable {
        return env.billing.onFlowFinished()
            .filter { it.isLeft() && it.left() is OncePurchaseError }
            .map { it.left() as OncePurchaseError }
            .observeOn(mainThreadScheduler)
            .subscribe({
                it.errorEnvelope.let { errorEnvelope ->
                    apiToast(errorEnvelope)
                    env.analytics.track(Events.SIGNUP_V2_TRACK_SUB_PURCHASE_FLOW_FINISHED, "result", "KO", "error", errorEnvelope.error)
                }
                state.value = State.Error()
            }, {
                l.e(it)
            })
    }

    fun closeButtonClicked() {
        env.analytics.track(Events.SIGNUP_V2_TRACK_CLOSE_SUB_PAYWALL_CLICKED)
    }

    fun selectOffer(offerSku: String) {
        env.analytics.track(Events.SIGNUP_V2_TRACK_SUB_SELECTED)
        offerSelection.value = offerSku
    }

    fun subscribe(billingLaunch: BillingLaunch) {
        env.analytics.track(Events.SIGNUP_V2_TRACK_START_SUB_CLICKED)

        offerSelection.value?.let {
            // The purchase result returns through onFlowFinished to the success and error
            // observers above.
            env.billing.launchSubscriptionProductFlow(billingLaunch.activity, it, billingLaunch.from)
        }
    }
}
