/*
 * Drives a crown-purchase screen. init subscribes to the billing progress, success and failure
 * streams and records which screen variant was shown. It then emits one action that lists the
 * in-app products, optionally paired with the cheapest subscription as a discount offer. The view
 * stores a choice through selectProduct, and purchase launches billing for it. Results arrive
 * later through the subscriptions, which switch to the injected scheduler before writing state, so
 * init must run before purchase for its outcome to be reported.
 */
package com.valrelor.android.v3.features.crown

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.calltoactions.CallToAction
import com.valrelor.android.libs.calltoactions.CallToActionType
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.payment.InAppPurchaseSuccess
import com.valrelor.android.libs.payment.OncePurchaseError
import com.valrelor.android.libs.predicates.FeaturesPredicate
import com.valrelor.android.models.InAppProduct
import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.paywall.BillingLaunch
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections
import java.util.Comparator
import javax.inject.Inject

class BuyCrownsViewModel @Inject constructor(
    private val env: Environment,
    @MainThreadScheduler private val scheduler: Scheduler,
    private val l: OnceLogger
) : BaseViewModel(l) {

    val selectedProduct = MutableLiveData<InAppProduct>()
    val state = MutableLiveData<State<String>>()
    val actions = LiveEvent<BuyCrownAction>()

    fun init(from: String? = "", discount: Boolean) {
        // Each returned Disposable is handed to disp; the observers are attached before any action
        // is emitted, so a flow launched from that action is already being watched.
        disp(observeSuccessFlow())
        disp(observeErrorFlow())
        disp(observeProgress())

        when (discount) {
            true -> { env.analytics.track(Events.PAYMENT_SCREEN_WALLET_DISCOUNT) }
            else -> { env.analytics.track(Events.PAYMENT_SCREEN_WALLET)}
        }

        // Products are ordered by credit from high to low, e.g. credits 50, 200, 100 become 200,
        // 100, 50; a null anywhere in the chain gives null, the block below is skipped and no
        // action is emitted.
        val prods = env.currentPrices?.prices()?.inAppProducts?.sortedByDescending { it.credit }

        prods?.apply {
            // An empty list emits no action and only asks billing to refetch backend prices.
            if (this.isEmpty()) env.billing.refetchBackendPrices()
            else  {
                // VIP users never get the discount offer, even when the caller passed discount =
                // true.
                val discountAvailable = discountEnabled(discount) && !env.currentUser.isVIP
                if (discountAvailable) {
                    // This branch runs only when currentPrices and prices() were non-null above;
                    // subscriptionProducts must also be non-null here.
                    val subscriptionProducts = env.currentPrices!!.prices()!!.subscriptionProducts!!
                    val bestSub = getCheaperSubscriptionProductWithCrowns(subscriptionProducts)

                    System.out.print("")
                    actions.value = BuyCrownAction.ShowCrownOffers(
                        this, discountAvailable, bestSub)

                } else actions.value = BuyCrownAction.ShowCrownOffers(
                        this, discountAvailable,
                        null)
            }

        }
    }

    /**
     * An explicit discount request wins outright; otherwise the offer depends on app features,
     * stored events and the current user.
     */
    private fun discountEnabled(discount: Boolean): Boolean {
        if (discount) return true
        val features = env.currentAppConfig.features()
        val eventStore = env.eventStore
        val weHaveDailyMatchOfferEnabled = FeaturesPredicate.isDailyMatchCallToActionEnable(features)
        // The call-to-action type is only looked up when the daily match offer is enabled
        return (weHaveDailyMatchOfferEnabled && CallToAction.getTypeToDisplay(
            features,
            eventStore,
            env.currentUser.user) === CallToActionType.DISCOUNT)
    }

    fun selectProduct(prod: InAppProduct) { selectedProduct.value = prod }

    /**
     * Does nothing until selectProduct has stored a product.
     */
    fun purchase(billingLaunch: BillingLaunch) {
        selectedProduct.value?.apply {
            env.analytics.track(Events.PAYMENT_TRACK_CROWN_PLAN_PICKED,
                "plan", displayName)
            // Products with a positive duration also count as a discount click.
            if (this.duration > 0 )
            env.analytics.track(Events.PAYMENT_TRACK_PURCHASE_DISCOUNT_CLICKED)
            env.billing.launchInAppProductFlow(
                billingLaunch.activity, sku, billingLaunch.from)
        }
    }

    /**
     * Only true values set Loading; false leaves state unchanged, so a later Success or Error
     * replaces it.
     */
    private fun observeProgress(): Disposable {
        return env.billing
            .inProgress()
            .observeOn(scheduler)
            .subscribe {
                if (it) state.value = State.Loading
            }
    }

    /**
     * Only successful in-app purchases pass. switchMap drops an unfinished user fetch when a newer
     * success arrives, and the refreshed user is stored before Success is posted.
     */
    private fun observeSuccessFlow(): Disposable {
        return env.billing
            .onFlowFinished()
            .filter { it.isRight() && it.right() is InAppPurchaseSuccess }
            .switchMap { env.apiOnce.fetchUserMe() }
            .observeOn(scheduler)
            .subscribe({
                env.currentUser.refresh(it)
                state.value = State.Success("")
            },{
                l.e(it)
                state.value = State.Error()
            })
    }

    /**
     * Left results that are not OncePurchaseError are ignored by this stream.
     */
    private fun observeErrorFlow(): Disposable {
        return env.billing
            .onFlowFinished()
            .filter { it.isLeft() && it.left() is OncePurchaseError }
            .map { it.left() as OncePurchaseError }
            .observeOn(scheduler)
            .subscribe({
                apiToast(it.errorEnvelope)
                state.value = State.Error()
            },{
                l.e(it)
                state.value = State.Error()
            })
    }


    // Sorts the given list in place by ascending price and returns the cheapest entry
    private fun getCheaperSubscriptionProductWithCrowns(subscriptionProducts: List<SubscriptionProduct>): SubscriptionProduct? {

        // Ascending by priceAmount, e.g. 9.99, 4.99, 19.99 becomes 4.99, 9.99, 19.99, so 4.99 is
        // returned.
        Collections.sort(
            subscriptionProducts,
            Comparator<SubscriptionProduct> { subscriptionProduct, t1 ->
                java.lang.Double.compare(
                    subscriptionProduct.priceAmount,
                    t1!!.priceAmount
                )
            })

        // An empty list yields null, and the offer is then shown without a subscription.
        return subscriptionProducts.firstOrNull()
    }

}
