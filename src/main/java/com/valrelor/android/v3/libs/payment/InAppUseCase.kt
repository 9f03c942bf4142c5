/*
 * Prices the in-app credit products from Google Play SKU details, marks the best offer and sends
 * completed purchases to the backend. updateProductsList merges the backend product list with the
 * SkuDetails map, drops products that fail the checks, publishes the result on the inAppProducts
 * subject and writes it back into currentPrices. Both consume paths then read that subject to find
 * the currency and price of the bought SKU, so products must be published before any purchase is
 * consumed. The class also uses refetchBackendPrices, skuDetails, onResult and retry from
 * BillingUseCase.
 */
package com.valrelor.android.v3.libs.payment

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Either
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.payment.CurrentPricesType
import com.valrelor.android.libs.payment.PurchaseSuccess
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.models.InAppProduct
import com.valrelor.android.models.Prices
import com.valrelor.android.models.UserMe
import com.valrelor.android.network.webservices.ApiOnceType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.math.BigDecimal

class InAppUseCase(
    private val currentPrices: CurrentPricesType,
    private val currentUser: CurrentUserType,
    private val analytics: Analytics,
    private val apiOnce: ApiOnceType,
    private val log: OnceLogger
) : BillingUseCase(log, analytics) {

    companion object {
        const val TAG: String = "Billing - In App : "
    }

    /**
     * Holds the last published product list; its value stays null until updateProductsList has
     * emitted once, and later subscribers get the latest list at once.
     */
    private val inAppProducts = BehaviorSubject.create<List<InAppProduct>>()

    override fun getTag(): String {
        return TAG
    }

    /**
     * Returns the SKUs to query from the store, or null when backend prices are missing, in which
     * case a refetch is requested and the failure is reported.
     */
    override fun buildSkuListFromBackendPrices(): List<String>? {
        return if (currentPrices.backendPrices() == null) {
            refetchBackendPrices.onNext(true)
            log.reportText(
                "buildSkuListFromBackendPrices: backend prices is null. This shouldn't happens",
                Thread.currentThread().stackTrace
            )
            null
        } else {
            currentPrices.backendPrices()!!.inAppProducts.map { it.sku }
        }
    }

    /**
     * Locks on currentPrices so the read of backend prices and the later refresh are not
     * interleaved with any other block locked on that same object.
     */
    override fun updateProductsList(skuDetails: Map<String, SkuDetails>): Unit = synchronized(currentPrices) {
        log.i(TAG, "Update prices")

        // When backend prices are null nothing is published or refreshed, and the previous product
        // list stays in the subject.
        currentPrices.backendPrices()?.let { backendPrices ->
            val inAppProducts = backendPrices.inAppProducts
                .mapNotNull { updateInAppProducts(it, skuDetails) }
                .filter {
                    // checkInAppProductsConsistency returns true on failure, so the negation keeps
                    // only products that have a currency and a non-zero price.
                    !checkInAppProductsConsistency(it)
                }

            val bestOfferProduct = calculateInAppProductBestOffer(inAppProducts)
            this@InAppUseCase.inAppProducts.onNext(bestOfferProduct)
            // Only the in-app list is replaced; refreshedPrices decides what the subscription
            // lists hold.
            currentPrices.refresh(refreshedPrices(bestOfferProduct, backendPrices))
            log.i(TAG, "Prices updated successfuly")
        }
    }

    /**
     * Keeps the subscription lists from the current prices so that an in-app update does not wipe
     * them; with no current prices they are set to empty lists.
     */
    private fun refreshedPrices(products: List<InAppProduct>, prices: Prices): Prices =
        if (currentPrices.prices() != null) {
            prices.copy(
                inAppProducts = products,
                subscriptionProducts = currentPrices.prices()!!.subscriptionProducts,
                subscriptionTrialProducts = currentPrices.prices()!!.subscriptionTrialProducts,
                subscriptionTrialOnStoreProducts = currentPrices.prices()!!
                    .subscriptionTrialOnStoreProducts,
                subscriptionSignupProducts = currentPrices.prices()!!.subscriptionSignupProducts
            )
        } else {
            prices.copy(
                inAppProducts = products,
                subscriptionProducts = arrayListOf(),
                subscriptionTrialProducts = arrayListOf(),
                subscriptionTrialOnStoreProducts = arrayListOf(),
                subscriptionSignupProducts = arrayListOf()
            )
        }

    /**
     * Returns a copy priced from the store, or null when the SKU has no details, which removes
     * that product from the list.
     */
    private fun updateInAppProducts(
        inAppProduct: InAppProduct,
        inAppSkuDetails: Map<String, SkuDetails>
    ): InAppProduct? {
        return if (inAppSkuDetails.containsKey(inAppProduct.sku)) {
            val skuDetails = inAppSkuDetails[inAppProduct.sku]
            // This check only logs; a zero store price still flows on and is then dropped by the
            // product consistency filter.
            checkGooglePlayInAppConsistency(skuDetails)

            // Micros to units, for example 4990000 becomes 4.99; with 100 credits the price per
            // crown is 0.0499. A credit of 0 gives Infinity, or NaN at price 0, since Double
            // division does not throw.
            val price = skuDetails?.priceAmountMicros?.toDouble()?.div(1000000L) ?: 0.0
            val credits = inAppProduct.credit.toDouble()
            val ppc = price / credits

            inAppProduct.copy(
                displayPrice = skuDetails?.price ?: "",
                currency = skuDetails?.priceCurrencyCode ?: "",
                price = price,
                pricePerCrowns = ppc,
            )
        } else {
            log.reportText(
                "No sku details found for this in app product: ${inAppProduct.sku}",
                Thread.currentThread().stackTrace
            )
            null
        }
    }

    private fun checkGooglePlayInAppConsistency(skuDetails: SkuDetails?) {
        if (skuDetails?.priceAmountMicros?.toDouble() == 0.0) {
            log.reportText(
                "Google Play check in app sku details consistency failed -> $skuDetails",
                Thread.currentThread().stackTrace
            )
        }
    }

    /**
     * Returns true when the product failed, meaning an empty currency or a zero price.
     */
    private fun checkInAppProductsConsistency(product: InAppProduct): Boolean {
        val failed = if (StringUtils.isEmpty(product.currency) || product.price == 0.0) {
            log.reportText(
                "Check In App consistency failed -> ${product.sku}",
                Thread.currentThread().stackTrace
            )
            true
        } else {
            false
        }
        return failed
    }

    /**
     * Lists of zero or one product are returned unchanged. For prices per crown 0.05, 0.04 and
     * 0.045 the second entry is replaced by a copy flagged as best offer; on ties minByOrNull and
     * indexOf both pick the first match.
     */
    private fun calculateInAppProductBestOffer(inAppProducts: List<InAppProduct>): List<InAppProduct> {
        return if (inAppProducts.size > 1) {
            // The best offer is the product with the lowest price per crown
            val bestOfferInApp = inAppProducts.minByOrNull { it.pricePerCrowns }
            val indexOfBestOfferProduct = inAppProducts.indexOf(bestOfferInApp)
            val updatedList = inAppProducts.toMutableList()
            bestOfferInApp?.let {
                updatedList[indexOfBestOfferProduct] = it.copy(isBestOffer = true)
            }
            updatedList
        } else {
            inAppProducts
        }
    }

    /**
     * Sends each purchase in the PURCHASED state to the backend and calls after for each success.
     * On any error the chain is resubscribed up to three times from the start of the list before
     * the error callback runs.
     */
    override fun consumePurchasesList(purchases: List<Purchase>?, after: (Purchase) -> Unit) {
        if (purchases.isNullOrEmpty()) {
            log.i(TAG, "In app purchase list is empty or null, nothing to do")
        } else {
            Observable.just(purchases)
                .flatMapIterable { it }
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .flatMap {
                    analytics.track(Events.PAYMENT_TRACK_RETRIEVE_SENDING_RECEIPT_TO_ONCE)
                    // Restored purchases are sent with an empty origin, unlike new purchases,
                    // which carry the caller's from value.
                    consumePurchaseInAppProductOnOnce(it, "")
                }
                .retry(3)
                .subscribe(
                    {
                        analytics.track(
                            Events.PAYMENT_TRACK_SEND_RECEIPT_RESULT,
                            "result",
                            "OK"
                        )
                        after(it)
                    },
                    {
                        analytics.track(
                            Events.PAYMENT_TRACK_SEND_RECEIPT_RESULT,
                            "result",
                            "KO"
                        )
                        log.reportText(
                            "Error while consuming existing in app purchase on backend",
                            it.stackTrace
                        )
                    }
                )
        }
    }

    /**
     * Sends a single purchase right after the store flow returns, with no retry; after runs only
     * when the backend call succeeds.
     */
    override fun consumeNewPurchase(
        purchase: Purchase,
        from: String,
        after: (Purchase) -> Unit
    ) {
        analytics.track(Events.PAYMENT_TRACK_BACK_FROM_THE_STORE_PAYMENT, "result", "OK")
        analytics.track(Events.PAYMENT_TRACK_SENDING_RECEIPT_TO_ONCE)
        consumePurchaseInAppProductOnOnce(purchase, from)
            .subscribe(
                {
                    analytics.track(
                        Events.PAYMENT_TRACK_SEND_RECEIPT_RESULT,
                        "result",
                        "OK"
                    )
                    after(purchase)
                },
                {
                    analytics.track(
                        Events.PAYMENT_TRACK_SEND_RECEIPT_RESULT,
                        "result",
                        "KO"
                    )
                    log.reportText(
                        "Error while consuming new in app purchase ${purchase.skus.first()}",
                        it.stackTrace
                    )
                }
            )
    }

    /**
     * requireNotNull throws when the product list has not been published or lacks the purchased
     * SKU. It throws here, before any Observable exists, so in consumeNewPurchase the exception
     * reaches the caller, while inside flatMap it becomes a stream error.
     */
    private fun consumePurchaseInAppProductOnOnce(
        purchase: Purchase,
        from: String
    ): Observable<Purchase> {
        val products = HashMap<String, InAppProduct>()
        getAllInAppProducts()?.forEach { products[it.sku] = it }
        val product = requireNotNull(products[purchase.skus.first()])

        return apiOnce.buyCredits(
            purchase,
            product.currency,
            product.price,
            from
        )
            .onErrorResumeNext {
                log.d(TAG, "Consume in app product on backend ${purchase.skus.first()} Failed")

                analytics.track(Events.PAYMENT_TRACK_SEND_OLD_PURCHASED_SKU)
                log.d(TAG, "Consume old in app product on backend ${purchase.skus.first()}")

                consumeOldInAppProduct(purchase)
            }
            .doOnNext { me ->
                log.d(
                    TAG,
                    "Consume in app product on once backend success ${purchase.skus.first()}"
                )

                analytics.trackPurchase(
                    purchase.skus.first(),
                    true,
                    product.currency,
                    BigDecimal.valueOf(product.price),
                    purchase.orderId
                )

                currentUser.refresh(me)
            }
            .map { purchase }
    }

    /**
     * Fails and triggers retry when no products are published yet or when no SKU details are
     * present, checked in that order.
     */
    override fun prePurchaseChecks(): Boolean {
        if (getAllInAppProducts().isNullOrEmpty()) {
            log.reportText("In app product is null or empty", Thread.currentThread().stackTrace)
            retry()
            return false
        }

        if (skuDetails.value.isNullOrEmpty()) {
            log.reportText("In app sku details is null", Thread.currentThread().stackTrace)
            retry()
            return false
        }
        return true
    }

    override fun onNewPurchaseValidated(sku: String) {
        // Emits the same in-app success result whatever SKU was validated.
        onResult.onNext(Either.Right(PurchaseSuccess.inAppFactory()))
    }

    override fun onExistingPurchaseValidated() { /* no-op */
    }

    private fun consumeOldInAppProduct(purchase: Purchase): Observable<UserMe> =
        apiOnce.buyCredits(purchase)

    /**
     * Null until updateProductsList has emitted a list, and both callers handle that case.
     */
    private fun getAllInAppProducts(): List<InAppProduct>? = inAppProducts.value
}
