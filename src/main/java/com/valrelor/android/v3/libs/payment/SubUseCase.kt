/*
 * Keeps the subscription catalogue in step with Google Play and sends subscription receipts to the
 * backend. The SKU list comes from four backend product groups. The returned SkuDetails are merged
 * into those products, inconsistent entries are dropped, and the result goes to currentPrices and
 * to the allSubProducts subject. Purchases are then matched against that published list by SKU and
 * tag and sent through apiOnce.updateSubscription. If that call fails, a shorter call with only
 * token and SKU is tried. So updateProductsList must have emitted before any purchase is consumed,
 * or the product lookup throws.
 */
package com.valrelor.android.v3.libs.payment

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Either
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.payment.CurrentPricesType
import com.valrelor.android.libs.payment.PurchaseSuccess
import com.valrelor.android.libs.utils.ISO8601Parser
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.models.Empty
import com.valrelor.android.models.InAppProduct
import com.valrelor.android.models.Prices
import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.network.webservices.ApiOnceType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.math.BigDecimal

class SubUseCase(
        private val currentPrices: CurrentPricesType,
        private val currentUser: CurrentUserType,
        private val analytics: Analytics,
        private val apiOnce: ApiOnceType,
        private val log: OnceLogger

) : BillingUseCase(
        log,
        analytics
) {

    companion object {
        const val TAG = "Billing - Subs : "
    }

    /**
     * Holds the latest merged list of all four groups. It has no value, and allSubsProducts is
     * null, until updateProductsList gets past its early returns for the first time.
     */
    private val allSubProducts: BehaviorSubject<List<SubscriptionProduct>> = BehaviorSubject.create()

    override fun buildSkuListFromBackendPrices(): List<String>? {
        // A missing backend catalogue asks for a refetch and returns null, so the caller has no
        // SKUs to query.
        if (currentPrices.backendPrices() == null) {
            refetchBackendPrices.onNext(true)
            log.reportText(
                    "buildSkuListFromBackendPrices: backend prices is null. This shouldn't happens",
                    Thread.currentThread().stackTrace
            )
            return null
        }

        // SKUs are appended group by group: regular, trial, trial-on-store, signup. A SKU listed
        // in two groups appears twice.
        val productNames = ArrayList<String>()
        currentPrices.backendPrices()?.subscriptionProducts?.map {
            productNames.add(it.sku)
        }

        currentPrices.backendPrices()?.subscriptionTrialProducts?.map {
            productNames.add(it.sku)
        }

        currentPrices.backendPrices()?.subscriptionTrialOnStoreProducts?.map {
            productNames.add(it.sku)
        }

        currentPrices.backendPrices()?.subscriptionSignupProducts?.map {
            productNames.add(it.sku)
        }
        return productNames
    }

    /**
     *
     * Update subscription products list with the correct prices from Google Play and update CurrentPrices
     */
    override fun updateProductsList(skuDetails: Map<String, SkuDetails>): Unit = synchronized(currentPrices) {
        // Locks on currentPrices so concurrent calls cannot interleave their read of backendPrices
        // with the refresh below.
        log.i(TAG, "Update prices")
        if (currentPrices.backendPrices() == null) {
            return
        }
        // An empty details map would remove every product, so returning here keeps the previously
        // published list and prices.
        if (skuDetails.isEmpty()) {
            return
        }
        // Per group, products whose SKU has no details are removed by mapNotNull, then products
        // failing checkSubscriptionProductsConsistency are removed.
        val subscriptionProducts = currentPrices.backendPrices()!!.subscriptionProducts.mapNotNull {
            updateSubscriptionProduct(it, skuDetails, "sub")
        }.filter {
            !checkSubscriptionProductsConsistency(it)
        }.toList()
        val subscriptionTrialProducts = currentPrices.backendPrices()!!.subscriptionTrialProducts.mapNotNull {
            updateSubscriptionProduct(it, skuDetails, "sub")
        }.filter {
            !checkSubscriptionProductsConsistency(it)
        }.toList()
        val subscriptionTrialOnStoreProducts = currentPrices.backendPrices()!!.subscriptionTrialOnStoreProducts.mapNotNull {
            updateSubscriptionProduct(it, skuDetails, "sub")
        }.filter {
            !checkSubscriptionProductsConsistency(it)
        }.toList()
        val subscriptionSignupProducts = currentPrices.backendPrices()!!.subscriptionSignupProducts.mapNotNull {
            // Only signup products get the "paywall_signup" tag. The others get "sub".
            // consumePurchaseSubscriptionProductOnOnce later uses this tag to pick the product
            // matching the purchase origin.
            updateSubscriptionProduct(it, skuDetails, "paywall_signup")
        }.filter {
            !checkSubscriptionProductsConsistency(it)
        }.toList()

        // In-app products come from the current prices, not the backend copy, so in-app entries
        // already held there are kept across the refresh.
        val inAppProducts = currentPrices.prices()?.inAppProducts ?: ArrayList<InAppProduct>()

        currentPrices.refresh(currentPrices.backendPrices()!!.copy(
                inAppProducts = inAppProducts,
                subscriptionProducts = subscriptionProducts,
                subscriptionTrialProducts = subscriptionTrialProducts,
                subscriptionTrialOnStoreProducts = subscriptionTrialOnStoreProducts,
                subscriptionSignupProducts = subscriptionSignupProducts
        ))
        // union keeps one copy of products that are equal, so a product identical in two groups is
        // published once.
        allSubProducts.onNext(
            subscriptionProducts.union(subscriptionTrialProducts).union(subscriptionTrialOnStoreProducts)
                .union(subscriptionSignupProducts).toList()
        )
    }

    private fun updateSubscriptionProduct(subscriptionProduct: SubscriptionProduct,
                                          detailsMap: Map<String, SkuDetails>, tag: String): SubscriptionProduct? {

        // Overwrites store-derived fields and keeps the backend ones, such as sku and crowns.
        return if (detailsMap.containsKey(subscriptionProduct.sku)) {
            val skuDetails = detailsMap[subscriptionProduct.sku]
            checkGooglePlaySubscriptionProductsConsistency(skuDetails)
            subscriptionProduct.copy(
                    duration = ISO8601Parser.getDurationInMonth(skuDetails?.subscriptionPeriod),
                    displayPrice = skuDetails?.price ?: "",
                    trialPeriod = ISO8601Parser.getDurationInDays(skuDetails?.freeTrialPeriod),
                    currency = skuDetails?.priceCurrencyCode ?: "",
                    priceAmount = skuDetails?.let {
                        // Converts micros to units, for example 4990000 becomes 4.99.
                        it.priceAmountMicros.toDouble() / 1000000
                    } ?: 0.0,
                    price = skuDetails?.let {
                        // Divides by the backend product's duration, not the Play period set
                        // above. For example, 59990000 micros over 12 months gives about 4.999 per
                        // month.
                        it.priceAmountMicros.toDouble() / subscriptionProduct.duration / 1000000

                    } ?: 0.0,
                    tag = tag
            )
        } else {
            // The product is dropped from the catalogue, not just logged.
            log.reportText("No sku details found for this sub product: ${subscriptionProduct.sku}", Thread.currentThread().stackTrace)
            null
        }
    }

    /**
     * Only logs a zero Play price. Whether the product is removed is decided by
     * checkSubscriptionProductsConsistency.
     */
    private fun checkGooglePlaySubscriptionProductsConsistency(skuDetails: SkuDetails?) {
        skuDetails?.let {
            if (it.priceAmountMicros.toDouble() == 0.0) {
                log.reportText("Google Play check subs sku details consistency failed $skuDetails", Thread.currentThread().stackTrace)
            }
        }
    }

    /**
     * Returns true when the product is inconsistent: blank currency, zero monthly price or zero
     * amount. Callers keep only the false cases.
     */
    private fun checkSubscriptionProductsConsistency(subscriptionProduct: SubscriptionProduct): Boolean {
        return if (StringUtils.isEmpty(subscriptionProduct.currency) || subscriptionProduct.price == 0.0 || subscriptionProduct.priceAmount == 0.0) {
            log.reportText("Check Sub consistency failed -> ${subscriptionProduct.sku}", Thread.currentThread().stackTrace)
            true
        } else {
            false
        }
    }


    override fun consumePurchasesList(purchases: List<Purchase>?, after: (Purchase) -> Unit) {
        if (purchases == null || purchases.isEmpty()) {
            log.i(TAG, "Subs purchase list is empty or null, nothing to do")
            return
        }
        // Only purchased, not yet acknowledged purchases are sent. Each one is sent with an empty
        // origin, so it is matched against non-signup products.
        Observable.just(purchases)
                .flatMapIterable { it }
                .filter {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED
                }.filter {
                    !it.isAcknowledged
                }.flatMap {
                    analytics.track(Events.VIP_TRACK_RETRIEVE_SENDING_RECEIPT_TO_ONCE)
                    consumePurchaseSubscriptionProductOnOnce(it, "")

                }.retry(3)
                .subscribe(
                        {
                            analytics.track(Events.VIP_TRACK_SEND_RECEIPT_RESULT, "result", "OK")
                            after(it)
                        },
                        {
                            // Reached only after the retries are used up. Purchases later in the
                            // list are then not processed.
                            analytics.track(Events.VIP_TRACK_SEND_RECEIPT_RESULT, "result", "KO")
                            log.reportText("Error while consuming sub purchase on backend", it.stackTrace)
                        }
                )
    }

    override fun consumeNewPurchase(purchase: Purchase, from: String, after: (Purchase) -> Unit) {
        // Unlike consumePurchasesList, there is no retry. A lookup failure in requireNotNull
        // throws directly to the caller, because it happens before the Observable exists.
        consumePurchaseSubscriptionProductOnOnce(purchase, from)
                .subscribe(
                        {
                            analytics.track(Events.VIP_TRACK_SEND_RECEIPT_RESULT, "result", "OK")
                            after(it)
                        },
                        {
                            analytics.track(Events.VIP_TRACK_SEND_RECEIPT_RESULT, "result", "KO")
                            log.reportText("Error while acknowledging new sub purchase ${purchase.skus.first()}", Thread.currentThread().stackTrace)
                        }
                )
    }

    private fun consumePurchaseSubscriptionProductOnOnce(purchase: Purchase, from: String): Observable<Purchase> {
        analytics.track(Events.VIP_TRACK_SENDING_RECEIPT_TO_ONCE)

        // Signup purchases are matched only against "paywall_signup" products, all others only
        // against the rest. A SKU in both kinds therefore resolves to the right price and
        // duration.
        val map = HashMap<String, SubscriptionProduct>()
        if(from == "paywall_signup") {
            allSubsProducts?.filter {
                it.tag == "paywall_signup"
            }?.map {
                map[it.sku] = it
            }
        } else {
            allSubsProducts?.filter {
                it.tag != "paywall_signup"
            }?.map {
                map[it.sku] = it
            }
        }

        // Only the first SKU of the purchase is used. If it is absent from the map, for example
        // before the catalogue is published, this throws IllegalArgumentException.
        val product = requireNotNull(map[purchase.skus.first()])
        return apiOnce.updateSubscription(
            purchase.purchaseToken, purchase.skus.first(), product.duration,
            product.trialPeriod, product.priceAmount, product.currency, product.crowns, from)
                .onErrorResumeNext { consumePurchaseSubscriptionProductOnOnce_onError(purchase, it) }
                .doOnNext {
                    // A positive trial period from Play counts the purchase as a trial start, not
                    // a paid purchase.
                    if (product.trialPeriod > 0) {
                        analytics.trackTrial(purchase.skus.first(), true, product.currency,
                                BigDecimal.valueOf(product.priceAmount), purchase.orderId)
                    } else {
                        analytics.trackPurchase(purchase.skus.first(), true, product.currency,
                                BigDecimal.valueOf(product.priceAmount), purchase.orderId)
                    }
                }.map {
                    purchase
                }
    }

    /**
     * The original error is not rethrown. The outcome depends only on the fallback call.
     */
    private fun consumePurchaseSubscriptionProductOnOnce_onError(purchase: Purchase, e: Throwable): Observable<Empty> {
        log.d(TAG, "Consume sub product on backend ${purchase.skus.first()} Failed")
        analytics.track(Events.VIP_TRACK_SEND_OLD_PURCHASED_SKU)
        log.d(TAG, "Consume old sub product on backend ${purchase.skus.first()}")
        return consumeOldSubscriptionProduct(purchase)
    }

    override fun getTag(): String = TAG

    override fun onExistingPurchaseValidated() {
        currentUser.setVIP(true)
    }

    override fun onNewPurchaseValidated(sku: String) {
        // An unknown SKU does nothing: VIP is not set and no result is emitted.
        val product = allSubsProducts?.firstOrNull { it.sku == sku }
        product?.let {
            currentUser.setVIP(true)
            onResult.onNext(Either.Right(PurchaseSuccess.subscriptionFactory(it.isTrialFromGooglePlay)))
        }

    }

    override fun prePurchaseChecks(): Boolean {
        // The catalogue is checked first, then the SKU details. Either missing asks for a retry
        // and blocks the purchase.
        if (allSubsProducts == null) {
            log.reportText("sub product is null", Thread.currentThread().stackTrace)
            retry.onNext(true)
            return false
        }

        if (skuDetails.value == null) {
            OLog.reportText("sub sku details is null", Thread.currentThread().stackTrace)
            retry.onNext(true)
            return false
        }
        return true
    }


    private fun consumeOldSubscriptionProduct(purchase: Purchase): Observable<Empty> {
        // The shorter form of the update, with only the token and first SKU.
        return apiOnce.updateSubscription(
                purchase.purchaseToken, purchase.skus.first())
    }

    /**
     * Reads the subject's current value without subscribing, so it can be null.
     */
    private val allSubsProducts: List<SubscriptionProduct>?
        get() = allSubProducts.value
}
