/*
 * Sets up the free-trial paywall on top of SubscriptionViewModel. On init it tracks the screen
 * view and preselects the first trial product from the current prices, or asks billing to refetch
 * when that list is empty. A null price set or a null list does nothing. trialClicked tracks the
 * click and then launches the billing flow for the selected product's sku.
 */
package com.valrelor.android.v3.features.subscription.trial

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.paywall.BillingLaunch
import com.valrelor.android.v3.features.subscription.SubscriptionViewModel
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class SubscriptionTrialViewModel @Inject constructor(
    private val env: Environment,
    @MainThreadScheduler private val scheduler: Scheduler,
    l: OnceLogger
) : SubscriptionViewModel(
    env,
    scheduler,
    l
) {
    override fun init(from: String) {
        super.init(from)
        env.analytics.track(Events.VIP_SCREEN_SUBSCRIPTION_TRIAL)

        env.currentPrices.prices()?.run {
            subscriptionTrialProducts?.run {

                // On an empty list nothing is selected, so selectedProduct observers receive no
                // product from this call.
                if (this.isEmpty()) {
                    env.billing.refetchBackendPrices()
                } else {
                    // Only the first trial product is used. For a list [A, B], A is selected and B
                    // is ignored.
                    selectProduct(
                        first()
                    )
                }
            }
        }
    }

    fun trialClicked(billingLaunch: BillingLaunch) {
        // This is tracked before the selection check, so a click is counted even when no product
        // is selected and no billing flow starts.
        env.analytics.track(Events.VIP_TRACK_ACCEPT_TRIAL_CLICKED)

        selectedProduct.value?.let { sub ->
            env.billing.launchSubscriptionProductFlow(billingLaunch.activity, sub.sku, billingLaunch.from)
        }
    }
}
