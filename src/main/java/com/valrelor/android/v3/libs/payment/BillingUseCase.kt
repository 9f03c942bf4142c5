/*
 * Interprets Play Billing results by response code and turns them into stored sku details, calls
 * to subclass hooks, and signals on public subjects. On success, sku details are published and
 * purchases are queried, consumed and then validated through the callbacks the caller passes in.
 * Disconnection, and code 2, emits on reconnectBillingClient. Other failures are reported and emit
 * on retry, except in new-purchase validation, where any non-OK result sends an error on onResult.
 * Subclasses supply the tag and the hooks; observers of the subjects decide how to reconnect,
 * retry or show results.
 */
package com.valrelor.android.v3.libs.payment

import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.valrelor.android.libs.Either
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.payment.PurchaseError
import com.valrelor.android.libs.payment.PurchaseSuccess
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class BillingUseCase(
        private val log: OnceLogger,
        private val analytics: Analytics,
) {

    abstract fun getTag(): String
    /**
     * Lazy because getTag is abstract: calling it while the base class is being constructed would
     * run subclass code before that subclass's own fields are initialized.
     */
    private val TAG by lazy { getTag() }

    /**
     * Sku details fetched from the billing library, keyed by sku.
     */
    protected val skuDetails: BehaviorSubject<Map<String, SkuDetails>> = BehaviorSubject.create()

    /**
     * These subjects always emit true, so only the emission itself carries meaning; observers
     * decide what to redo.
     */
    val retry = PublishSubject.create<Boolean>()
    val reconnectBillingClient = PublishSubject.create<Boolean>()
    val refetchBackendPrices = PublishSubject.create<Boolean>()
    /**
     * Within this class, only failed new-purchase validations are pushed here, as Left values.
     */
    val onResult: PublishSubject<Either<PurchaseError, PurchaseSuccess>> = PublishSubject.create()

    fun handleSkuDetails(res: BillingResult, skuDetails: List<SkuDetails>?, queryPurchases: () -> Unit) {
        log.i(TAG, "Sku details response code ${res.responseCode} ${res.debugMessage}")
        when (res.responseCode) {
            SERVICE_DISCONNECTED -> reconnectBillingClient()
            OK -> {
                // Publishing an empty map means later lookups find nothing instead of failing on a
                // missing value; updateProductsList and queryPurchases are skipped in this case.
                if (skuDetails == null || skuDetails.isEmpty()) {
                    log.i(TAG, "Sku details list is null or empty")
                    this.skuDetails.onNext(mapOf())
                    return
                }
                log.i(TAG, "Sku details list is retrieved.")
                // If two entries share a sku, the later one replaces the earlier one in the map.
                val map = hashMapOf<String, SkuDetails>()
                skuDetails.forEach {
                    map[it.sku] = it
                }
                this.skuDetails.onNext(map)
                // The map is published before these calls, so skuDetails.value is already set when
                // they run.
                updateProductsList(map)
                queryPurchases()
            }
            // Code 2 takes the same reconnect path as SERVICE_DISCONNECTED.
            2 -> reconnectBillingClient()
            else -> log.reportText("Error while fetching sku details ${res.responseCode} ${res.debugMessage}", Thread.currentThread().stackTrace).also { this.retry() }
        }
    }

    fun handlePurchases(result: BillingResult, purchases: List<Purchase>, validateExistingPurchaseOnStore: (Purchase) -> Unit) {
        log.i(TAG, "Query purchases result ${result.responseCode}")
        when (result.responseCode) {
            SERVICE_DISCONNECTED -> reconnectBillingClient()
            OK -> {
                // Each purchase reaches store validation only when consumePurchasesList invokes
                // the after callback for it.
                consumePurchasesList(purchases) {
                    validateExistingPurchaseOnStore(it)
                }
            }
            2 -> reconnectBillingClient()
            else -> log.reportText("Error while querying purchase ${result.responseCode}", Thread.currentThread().stackTrace).also { this.retry() }
        }
    }

    fun handleValidateExistingPurchaseOnStore(result: BillingResult, purchase: Purchase) {
        when (result.responseCode) {
            SERVICE_DISCONNECTED -> reconnectBillingClient()
            OK -> {
                onExistingPurchaseValidated()
                log.d(TAG, "existing purchase validated on Google Play successfully: ${purchase.skus}")
            }
            2 -> reconnectBillingClient()
            else -> log.reportText("error while validating existing purchase on Google Play: ${purchase.skus} : ${result.responseCode} : ${result.debugMessage}", Thread.currentThread().stackTrace).also { retry() }
        }
    }

    /**
     * Unlike the other handlers, this one has no reconnect or retry branch: every non-OK code,
     * including a disconnection, ends as a Google Play error on onResult.
     */
    fun handleValidateNewPurchaseOnStore(result: BillingResult, purchase: Purchase) {
        when (result.responseCode) {
            OK -> {
                log.d(TAG, "new purchase validated on Google Play successfully: ${purchase.skus}")
                val product = purchase.skus
                // Only the first sku of the purchase is passed on to onNewPurchaseValidated.
                onNewPurchaseValidated(product.first())
            }
            else -> {
                log.d(TAG, "error while validating new purchase on Google Play: ${purchase.skus} : ${result.responseCode} ${result.debugMessage}")
                // Records a failed purchase with no product or price details.
                analytics.trackPurchase(null, false, null, null, null)
                onResult.onNext(Either.Left(PurchaseError.googlePlayFactory()))
            }
        }
    }

    /**
     * Builds the list of skus to query from the backend prices.
     */
    abstract fun buildSkuListFromBackendPrices(): List<String>?

    abstract fun prePurchaseChecks(): Boolean

    abstract fun updateProductsList(skuDetails: Map<String, SkuDetails>)

    abstract fun consumePurchasesList(purchases: List<Purchase>?, after: (Purchase) -> Unit)

    abstract fun consumeNewPurchase(purchase: Purchase, from: String, after: (Purchase) -> Unit)

    abstract fun onNewPurchaseValidated(sku: String)

    abstract fun onExistingPurchaseValidated()

    fun getSkuDetailsForSku(sku: String): SkuDetails? {
        // The !! requires that skuDetails has already emitted a value, which happens in
        // handleSkuDetails on the OK path. An unknown sku is reported and returns null.
        val skuDetails = this.skuDetails.value!![sku]
        if (skuDetails == null) {
            log.reportText("No sku details found for chosen product: $sku ", Thread.currentThread().stackTrace)
        }
        return skuDetails
    }

    fun retry() {
        retry.onNext(true)
    }

    private fun reconnectBillingClient() {
        reconnectBillingClient.onNext(true)
    }

}
