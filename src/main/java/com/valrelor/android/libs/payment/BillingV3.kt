/*
 * Connects the Play billing client, waits until both the client and the backend price list are
 * ready, then queries product details and owned purchases for one-time products and subscriptions
 * through two use-case objects. Owned one-time purchases are consumed on the store and owned
 * subscriptions acknowledged, with each store answer handed back to the matching use case. A
 * purchase starts with launchInAppProductFlow or launchSubscriptionProductFlow, which record the
 * origin and product type in subjects that the purchase-update handlers read later to route the
 * store's answer. Reconnects, price refetches and query retries are driven by subjects merged and
 * debounced in init, and every subscription lives in one CompositeDisposable that stop clears.
 * Callers watch progress through inProgress and outcomes through onFlowFinished, whose values come
 * from the use cases.
 */
package com.valrelor.android.libs.payment

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Either
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.utils.CryptoConverter
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.v3.libs.payment.InAppUseCase
import com.valrelor.android.v3.libs.payment.SubUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Acts as both the purchase listener and the setup listener of its own billing client, so every
 * store callback for this client lands in the overrides below.
 */
class BillingV3(
    context: Context,
    private val currentUser: CurrentUserType,
    private val currentPrices: CurrentPricesType,
    private val analytics: Analytics,
    private val scheduler: Scheduler,
    private val inAppUseCase: InAppUseCase,
    private val subUseCase: SubUseCase,
    private val api: ApiOnceType,
    private val log: OnceLogger
) : BillingType(), PurchasesUpdatedListener,
    BillingClientStateListener {
    /**
     * The listener is this object, so onPurchasesUpdated receives the answer to every
     * launchBillingFlow call made through this client.
     */
    private val billingClient = BillingClient
        .newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    /**
     * Emits true once prices are available; combineLatest in init needs at least one value from
     * each of these two subjects before it runs any query.
     */
    private val backendReady = PublishSubject.create<Boolean>()
    /**
     * Emits on every successful setup, including after a reconnect, which reruns the product
     * queries.
     */
    private val billingClientReady = PublishSubject.create<Boolean>()

    /**
     * Replays its latest value to new observers: true once the store reports a successful
     * purchase, false when the consume or acknowledge call answers, after an error, or on an
     * already-owned answer.
     */
    private val inProgress = BehaviorSubject.create<Boolean>()

    /**
     * Single output for purchase results; both use cases forward theirs into it, so observers see
     * one-time and subscription outcomes on one stream.
     */
    private val onResult =
        PublishSubject.create<Either<PurchaseError, PurchaseSuccess>>()

    /**
     * Origin tag of the last launch, passed to the use case together with the new purchase.
     */
    private val from = BehaviorSubject.create<String>()
    /**
     * Product type of the last launch, INAPP or SUBS; the handlers of onPurchasesUpdated read it
     * to choose which use case and which store call handle the answer.
     */
    private val flow = BehaviorSubject.create<String>()

    /**
     * Any emission asks for a new connection attempt; emissions within one second are merged into
     * one by the debounce in init.
     */
    private val reconnectBillingClient = PublishSubject.create<Boolean>()

    /**
     * Holds every subscription made here, including price fetches, so stop can end them all at
     * once.
     */
    private val disp = CompositeDisposable()

    init {
        // Waiting for both billing client and backend prices to be ready
        disp.add(
            Observable
                .combineLatest(
                    backendReady, billingClientReady,
                    BiFunction<Boolean, Boolean, Unit> { backend, billing ->
                        if (billing && backend) {
                            // Runs on each emission of either subject once both have emitted.
                            // Example: backend true, then billing true runs both queries; a later
                            // reconnect emitting billing true, or a refetch emitting backend true,
                            // runs them again.
                            initInApp()
                            initSubscription()
                        }
                    }
                )
                .subscribe()
        )
        // Retry to connect to PlayBilling when connection is lost or an error occurred
        disp.add(
            Observable
                .merge(
                    reconnectBillingClient,
                    inAppUseCase.reconnectBillingClient,
                    subUseCase.reconnectBillingClient
                )
                .debounce(1000, TimeUnit.MILLISECONDS, scheduler)
                .subscribe(
                    { start() },
                    {
                        log.reportText("Failed to start client", Thread.currentThread().stackTrace)
                    })
        )
        // Retry to fetch backend prices when it failed
        disp.add(
            Observable
                .merge(
                    inAppUseCase.refetchBackendPrices,
                    subUseCase.refetchBackendPrices
                )
                .subscribe { refetchBackendPrices() }
        )
        // Retry to fetch purchases
        disp.add(
            inAppUseCase.retry
                .take(10)
                .debounce(1000, TimeUnit.MILLISECONDS, scheduler)
                .subscribe { initInApp() }
        )
        // Forwards use-case results unchanged into the shared onResult subject.
        disp.add(
            inAppUseCase.onResult
                .subscribe { onResult.onNext(it) }
        )
        // As with the one-time retry above, only the first ten retry signals are taken and a burst
        // within one second becomes a single initSubscription call; signals after the tenth are
        // ignored.
        disp.add(
            subUseCase.retry
                .take(10)
                .debounce(1000, TimeUnit.MILLISECONDS, scheduler)
                .subscribe { initSubscription() }
        )
        disp.add(
            subUseCase.onResult
                .subscribe { onResult.onNext(it) }
        )
    }

    /**
     * When the use case returns null instead of a SKU list, no query is sent; otherwise this
     * starts the chain of details, then purchases, then consume.
     */
    private fun initInApp() {
        inAppUseCase.buildSkuListFromBackendPrices()?.let {
            querySkuDetailsInApp(it)
        }
    }

    /**
     * Same as initInApp for subscriptions, where the chain ends in acknowledgement instead of
     * consumption.
     */
    private fun initSubscription() {
        subUseCase.buildSkuListFromBackendPrices()?.let {
            querySkuDetailsSubs(it)
        }
    }

    /**
     * Does nothing when the client is already connected, so repeated reconnect signals do not open
     * a second connection; the outcome arrives in onBillingSetupFinished or
     * onBillingServiceDisconnected.
     */
    override fun start() {
        log.i(TAG, "Billing client start connection")
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    override fun onBillingSetupFinished(res: BillingResult) {
        log.i(TAG, "Billing client setup finished with response code ${res.responseCode}")
        // Only OK marks the client ready; any other code is logged and the product queries keep
        // waiting.
        if (res.responseCode == BillingClient.BillingResponseCode.OK) {
            billingClientReady.onNext(true)
        } else {
            log.i(TAG, "Billing setup failed to finish: ${res.responseCode} ${res.debugMessage}")
        }
    }

    override fun onBillingServiceDisconnected() {
        // Try to restart the connection with Google Play by calling the startConnection() method.
        log.i(toString(), "Billing service disconnected")
        // Goes through the debounced subject instead of calling start directly, so a burst of
        // disconnects yields one attempt a second later.
        reconnectBillingClient.onNext(true)
    }

    /**
     * The lambda passed to handleSkuDetails is how the purchase query follows the details query;
     * the use case decides when to call it.
     */
    private fun querySkuDetailsInApp(skus: List<String>) {
        log.i(TAG, "Query in app Sku details")
        SkuDetailsParams
            .newBuilder()
            .setType(BillingClient.SkuType.INAPP)
            .setSkusList(skus)
            .build()
            .also { params ->
                billingClient.querySkuDetailsAsync(params) { res, list ->
                    inAppUseCase.handleSkuDetails(res, list) { queryInAppPurchases() }
                }
            }
    }

    /**
     * Each purchase the use case passes to the callback is consumed on the store.
     */
    private fun queryInAppPurchases() {
        log.i(TAG, "Query in app purchases")
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { res, list ->
            inAppUseCase.handlePurchases(res, list) { purchase ->
                consumeExistingPurchaseOnGooglePlay(purchase)
            }
        }
    }

    /**
     * Consuming lets the same one-time product be bought again; the store's answer goes back to
     * the use case together with the purchase.
     */
    private fun consumeExistingPurchaseOnGooglePlay(purchase: Purchase) {
        log.d(TAG, "consume existing purchase on Google Play sku: ${purchase.skus}")
        ConsumeParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
            .also { params ->
                billingClient.consumeAsync(params) { res, _ ->
                    inAppUseCase.handleValidateExistingPurchaseOnStore(res, purchase)
                }
            }
    }

    /**
     * Differs from the existing-purchase path by clearing inProgress before the use case sees the
     * answer, ending the in-progress state set in purchaseSuccessful.
     */
    private fun consumeNewPurchaseOnGooglePlay(purchase: Purchase) {
        log.d(TAG, "consume new purchase on Google Play sku: ${purchase.skus}")
        ConsumeParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
            .also { params ->
                billingClient.consumeAsync(params) { res, _ ->
                    inProgress.onNext(false)
                    inAppUseCase.handleValidateNewPurchaseOnStore(res, purchase)
                }
            }
    }

    /**
     * Mirror of the one-time details query with type SUBS; the callback leads to
     * querySubPurchases.
     */
    private fun querySkuDetailsSubs(skus: List<String>) {
        log.i(TAG, "Query subs SKU details")
        SkuDetailsParams
            .newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(skus)
            .build()
            .also { params ->
                billingClient.querySkuDetailsAsync(params) { res, list ->
                    subUseCase.handleSkuDetails(res, list) { querySubPurchases() }
                }
            }
    }

    /**
     * Subscriptions are acknowledged, not consumed, so the callback sends each purchase to
     * acknowledgement.
     */
    private fun querySubPurchases() {
        log.i(TAG, "Query sub purchases")
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { res, list ->
            subUseCase.handlePurchases(res, list) { purchase ->
                acknowledgeExistingPurchaseOnGooglePlay(purchase)
            }
        }
    }

    /**
     * The acknowledgement answer goes to the use case with the purchase; inProgress is left
     * untouched on this path because no purchase flow is running.
     */
    private fun acknowledgeExistingPurchaseOnGooglePlay(purchase: Purchase) {
        log.d(TAG, "consume existing purchase on Google Play sku: ${purchase.skus}")
        AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
            .also { params ->
                billingClient.acknowledgePurchase(params) { res ->
                    subUseCase.handleValidateExistingPurchaseOnStore(res, purchase)
                }
            }
    }

    /**
     * Clears inProgress when the store answers, then lets the use case handle the result for the
     * new subscription.
     */
    private fun acknowledgeNewPurchaseOnGooglePlay(purchase: Purchase) {
        log.d(TAG, "acknowledge new purchase on Google Play sku: ${purchase.skus}")
        AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
            .also { params ->
                billingClient.acknowledgePurchase(params) { res ->
                    inProgress.onNext(false)
                    subUseCase.handleValidateNewPurchaseOnStore(res, purchase)
                }
            }
    }

    override fun onPurchasesUpdated(res: BillingResult, purchases: MutableList<Purchase>?) {
        log.i(TAG, "onPurchasesUpdated response code ${res.responseCode} ${res.debugMessage}")
        // Example: a user backing out of the store sheet gives USER_CANCELED, which only tracks an
        // event; a connection lost during the flow requests a reconnect and emits no result.
        when (res.responseCode) {
            BillingClient.BillingResponseCode.OK -> purchaseSuccessful(purchases)
            BillingClient.BillingResponseCode.USER_CANCELED -> userCancelledPurchase()
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> itemAlreadyOwned()
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                reconnectBillingClient.onNext(true)
            }
            else -> purchaseError(res)
        }
    }

    private fun purchaseSuccessful(purchases: List<Purchase>?) {
        log.d(TAG, "Purchase successful")
        inProgress.onNext(true)
        analytics.track(
            Events.PAYMENT_TRACK_BACK_FROM_THE_STORE_PAYMENT,
            "result", "OK"
        )
        // Only the first purchase in the list is handled, and only when the last launch set a
        // known type; with an empty list or no flow value, nothing beyond setting inProgress and
        // tracking happens.
        if (!purchases.isNullOrEmpty() && flow.value == BillingClient.SkuType.INAPP) {
            purchases.first().also { purchase ->
                inAppUseCase.consumeNewPurchase(purchase, from.value ?: "") {
                    consumeNewPurchaseOnGooglePlay(purchase)
                }
            }
        } else if (!purchases.isNullOrEmpty() && flow.value == BillingClient.SkuType.SUBS) {
            purchases.first().also { purchase ->
                subUseCase.consumeNewPurchase(purchase, from.value ?: "") {
                    acknowledgeNewPurchaseOnGooglePlay(purchase)
                }
            }
        }
    }

    private fun itemAlreadyOwned() {
        log.d(TAG, "Item already owned")
        inProgress.onNext(false)
        analytics.track(Events.PAYMENT_TRACK_RETRIEVE_ON_ITEM_ALREADY_OWNED)
        // Any flow other than INAPP, including none set yet, falls to the subscription query;
        // querying again lets the use case pick up the owned item.
        if (flow.value == BillingClient.SkuType.INAPP) {
            queryInAppPurchases()
        } else {
            querySubPurchases()
        }
    }

    /**
     * Only tracks the cancel; inProgress needs no reset because it becomes true only after a
     * successful answer.
     */
    private fun userCancelledPurchase() {
        log.d(TAG, "Purchase cancelled by user")
        if (flow.value == BillingClient.SkuType.INAPP) {
            analytics.track(Events.PAYMENT_TRACK_IN_APP_PAYMENT_CANCELED)
        } else {
            analytics.track(Events.VIP_TRACK_SUB_PAYMENT_CANCELED)
        }
    }

    /**
     * Reports with the current thread's stack, clears inProgress and tracks KO; nothing is emitted
     * on onResult from here.
     */
    private fun purchaseError(res: BillingResult) {
        log.reportText(
            "Purchase error ${res.responseCode} ${res.debugMessage}",
            Thread.currentThread().stackTrace
        )
        inProgress.onNext(false)
        analytics.track(
            Events.PAYMENT_TRACK_BACK_FROM_THE_STORE_PAYMENT,
            "result", "KO"
        )
    }

    /**
     * With no cached prices this fetches them and backendReady fires on success; with cached
     * prices it fires at once.
     */
    override fun backendPricesReady() {
        if (currentPrices.backendPrices() == null) {
            refetchBackendPrices()
        } else {
            backendReady.onNext(true)
        }
    }

    /**
     * retry(3) resubscribes up to three times after the first failure, four attempts in all;
     * prices are stored before backendReady fires so the queries can read them.
     */
    override fun refetchBackendPrices() {
        disp.add(
            api.fetchPrices()
                .retry(3)
                .subscribe({ res ->
                    currentPrices.setBackendPrices(res)
                    backendReady.onNext(true)
                }, {
                    // Errors are ignored
                })
        )
    }

    private fun launchInAppPurchaseFlow(
        activity: Activity,
        sku: String
    ) {
        // Set before the readiness check so the type is recorded even when this launch stops
        // early.
        flow.onNext(BillingClient.SkuType.INAPP)
        if (!isReady()) {
            log.d(TAG, "In App: Billing client not ready")
            reconnectBillingClient.onNext(true)
            return
        }
        if (!inAppUseCase.prePurchaseChecks()) {
            return
        }
        // A null from the use case means no billing flow is launched.
        inAppUseCase.getSkuDetailsForSku(sku)?.also {
            BillingFlowParams
                .newBuilder()
                .setSkuDetails(it)
                .setObfuscatedAccountId(CryptoConverter.toMd5(currentUser.user.id)!!)
                .build()
                .also { flowParams ->
                    billingClient.launchBillingFlow(activity, flowParams)
                }
        }
    }

    /**
     * Checkout is tracked for each matching product with a non-empty currency before the launch,
     * so it is tracked even when the launch later stops on a client that is not ready or on failed
     * checks.
     */
    override fun launchInAppProductFlow(activity: Activity, sku: String, from: String) {
        log.d(TAG, "launch in app flow for sku -> $sku")
        this.from.onNext(from)
        currentPrices.prices()?.let { prices ->
            prices.inAppProducts?.forEach {
                if (it.sku == sku && it.currency.isNotEmpty()) {
                    analytics.trackStartCheckout(it.sku, it.currency, BigDecimal.valueOf(it.price))
                }
            }
        }
        launchInAppPurchaseFlow(activity, sku)
    }

    private fun launchSubscriptionPurchaseFlow(
        activity: Activity,
        sku: String
    ) {
        // Same order as the one-time launch: record SUBS, check readiness, run the use case's
        // checks, then launch with its details.
        flow.onNext(BillingClient.SkuType.SUBS)
        if (!isReady()) {
            log.d(TAG, "Billing client not ready")
            reconnectBillingClient.onNext(true)
            return
        }
        if (!subUseCase.prePurchaseChecks()) {
            return
        }
        subUseCase.getSkuDetailsForSku(sku)?.also {
            BillingFlowParams
                .newBuilder()
                .setSkuDetails(it)
                .setObfuscatedAccountId(CryptoConverter.toMd5(currentUser.user.id)!!)
                .build()
                .also { flowParams ->
                    billingClient.launchBillingFlow(activity, flowParams)
                }
        }
    }

    /**
     * Same as launchInAppProductFlow but reads subscription products for tracking.
     */
    override fun launchSubscriptionProductFlow(activity: Activity, sku: String, from: String) {
        log.d(TAG, "launch sub flow for sku -> $sku")
        this.from.onNext(from)
        currentPrices.prices()?.let { prices ->
            prices.subscriptionProducts?.forEach {
                if (it.sku == sku && it.currency.isNotEmpty()) {
                    analytics.trackStartCheckout(it.sku, it.currency, BigDecimal.valueOf(it.price))
                }
            }
        }
        launchSubscriptionPurchaseFlow(activity, sku)
    }

    /**
     * Returns the subject itself, so observers get only results emitted after they subscribe.
     */
    override fun onFlowFinished(): Observable<Either<PurchaseError, PurchaseSuccess>> {
        return onResult
    }

    /**
     * Observers get the latest value at once, or nothing until a first value is set.
     */
    override fun inProgress(): Observable<Boolean> {
        return inProgress
    }

    /**
     * Ends the connection and disposes every subscription made in init and by price fetches, so
     * reconnect signals and readiness no longer trigger any work.
     */
    override fun stop() {
        log.i(TAG, "stop connection")
        billingClient.endConnection()
        disp.clear()
    }

    private fun isReady(): Boolean {
        return billingClient.isReady
    }

    companion object {
        const val TAG = "Billing : "
    }
}
