/*
 * Sets up the plan-picking screen on top of SubscriptionViewModel. On init it records that the
 * plans were shown, then either emits the subscription product list as a ShowSubscriptions action
 * or asks billing to refetch prices when the list is empty. selectOffer stores the user's choice
 * through the base class, and subscribe starts the billing flow for whatever product is selected
 * at that moment, so a selection must come before subscribe.
 */
package com.valrelor.android.v3.features.subscription.pick

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.paywall.BillingLaunch
import com.valrelor.android.v3.features.subscription.SubscriptionViewModel
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class SubscriptionPickViewModel @Inject constructor(
    private val env: Environment,
    @MainThreadScheduler private val mainThreadScheduler: Scheduler,
    val l: OnceLogger
) : SubscriptionViewModel(
    env,
    mainThreadScheduler,
    l
) {

    /**
     * One-shot actions for the screen. LiveEvent hands each value to the current observers rather
     * than replaying it to later ones, as plain LiveData would.
     */
    val actions = LiveEvent<SubscriptionPickAction>()

    override fun init(from: String) {
        super.init(from)

        env.analytics.track(Events.VIP_SCREEN_SUB_PLANS_DISPLAYED, "from", from)

        // If prices() or subscriptionProducts is null, the whole block is skipped: no action is
        // emitted and no refetch happens.
        env.currentPrices.prices()?.run {
            subscriptionProducts?.run {
                // An empty list only asks billing to refetch backend prices, and no
                // ShowSubscriptions action is emitted on this path.
                if (this.isEmpty()) {
                    env.billing.refetchBackendPrices()
                } else {
                    actions.value = SubscriptionPickAction.ShowSubscriptions(this)
                }
            }
        }
    }

    fun selectOffer(offer: SubscriptionProduct) {
        selectProduct(offer)
    }

    fun subscribe(billingLaunch: BillingLaunch) {
        // Does nothing when no product is selected, so neither the analytics event nor the billing
        // flow happens.
        selectedProduct.value?.let { sub ->
            env.analytics.track(Events.VIP_TRACK_SUB_PLAN_PICKED, "plan", sub.displayName)

            env.billing.launchSubscriptionProductFlow(billingLaunch.activity, sub.sku, billingLaunch.from)
        }
    }
}
