/*
 * Connects the Play Billing client to the backend purchase API and reports purchases as Rx
 * streams. Callers call start(), signal backendPricesReady(), and then launch an in-app or
 * subscription flow with an Activity. Play's purchase and consume callbacks are pushed into
 * subjects, and all processing is wired in the init block as chains over those subjects, most of
 * them routed by mFlow, the SKU type of the last flow launched or recovered. Backend prices are
 * merged with Play's SKU details and written back to currentPrices. Outcomes reach callers as
 * Either values on onFlowFinished(), and busy state is reported on inProgress().
 */
package com.valrelor.android.libs.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Either
import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.rx.transformers.Transformers
import com.valrelor.android.libs.utils.CryptoConverter
import com.valrelor.android.libs.utils.ISO8601Parser
import com.valrelor.android.libs.utils.ListUtils
import com.valrelor.android.libs.utils.ObjectUtils
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.models.Empty
import com.valrelor.android.models.InAppProduct
import com.valrelor.android.models.Prices
import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Acts as its own PurchasesUpdatedListener, so purchase results come back through
 * onPurchasesUpdated. Inputs only push values into subjects. Every reaction lives in init, and
 * each chain there re-checks state held in BehaviorSubjects, such as mFlow, mInProgress and the
 * merged product lists, before it acts. The scheduler is used only for the reconnect delays and
 * the recovery timeouts.
 */
@SuppressLint("CheckResult")
class Billing(context: Context,
              private val currentUser: CurrentUserType,
              private val currentPrices: CurrentPricesType,
              private val apiOnce: ApiOnceType,
              private val analytics: Analytics,
              scheduler: Scheduler)
    : BillingType(),
        PurchasesUpdatedListener {

    //  ------------------------------------------------------------------------------------------
    //   INPUTS
    //  ------------------------------------------------------------------------------------------
    override fun start() {
        // The init chains call this again 500 ms after a disconnect or a failed setup, so it can
        // run many times over one instance.
        OLog.i("$this", "start connection")
        // The result arrives later on billingClientStateListener, which feeds
        // mOnBillingSetupFinished. The SKU-detail fetch in init waits for that value together with
        // mBackendPricesReady.
        billingClient.startConnection(billingClientStateListener)
    }

    override fun backendPricesReady() {
        OLog.i("$this", "backend prices ready to be updated")
        // Needed before any prices load: the chain at the top of the price pipeline in init pairs
        // a successful setup code with this signal before it reads currentPrices.backendPrices().
        mBackendPricesReady.onNext(true)
    }

    override fun launchInAppProductFlow(activity: Activity, sku: String, from: String) {
        OLog.d("$this", "launch in app mFlow for sku -> $sku")
        // Stored first so the backend calls made after the purchase can send it with the receipt.
        mFrom.onNext(from)
        currentPrices.prices()?.inAppProducts?.forEach {
            // Checkout is tracked only for a product whose currency is non-empty, which in
            // practice means Play details have already been merged into it. A SKU missing from the
            // list is still launched but is not tracked.
            if (it.sku == sku && it.currency.isNotEmpty()) {
                analytics.trackStartCheckout(it.sku,
                        it.currency,
                        BigDecimal.valueOf(it.price))
            }
        }
        // The launch chain in init drops this pair unless the client is ready and mInAppProducts
        // holds a list. A call made before prices load does nothing.
        mLaunchInAppFlow.onNext(Pair(activity, sku))
    }

    override fun launchSubscriptionProductFlow(activity: Activity, sku: String, from: String) {
        OLog.d("$this", "launch subscription mFlow for sku -> $sku")
        mFrom.onNext(from)
        // Matches the regular subscription list only. Trial SKUs launch normally but record no
        // checkout event.
        currentPrices.prices()?.subscriptionProducts?.forEach {
            if (it.sku == sku && it.currency.isNotEmpty()) {
                analytics.trackStartCheckout(it.sku,
                        it.currency,
                        BigDecimal.valueOf(it.priceAmount))
            }
        }
        // Dropped in init unless the client is ready and mAllSubscriptionProducts has a value.
        mLaunchSubscriptionFlow.onNext(Pair(activity, sku))
    }

    override fun onFlowFinished(): Observable<Either<PurchaseError, PurchaseSuccess>> {
        // mOnResult is a PublishSubject, so a caller that subscribes after a result was emitted
        // never sees it.
        return mOnResult
    }

    override fun inProgress(): Observable<Boolean> {
        // A BehaviorSubject, so a new subscriber gets the latest busy state at once. It has no
        // value until the first purchase or error arrives.
        return mInProgress
    }

    override fun stop() {
        OLog.i("$this", "stop connection")
        // The disconnect chain in init reconnects on any onBillingServiceDisconnected, whatever
        // its cause.
        billingClient.endConnection()
    }

    //  ------------------------------------------------------------------------------------------
    //   Google Play Listener
    //  ------------------------------------------------------------------------------------------
    override fun onPurchasesUpdated(responseCode: Int, purchases: List<Purchase>?) {
        // Three outcomes: OK with a list goes to mPurchases, a user cancel is only tracked, and
        // every other code, including OK with a null list, goes to mPurchasesUpdatedError.
        OLog.i("$this", "onPurchasesUpdated response code $responseCode")
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            mPurchases.onNext(purchases)
        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            // When no flow has set mFlow yet, the value is null and the cancel is tracked as a
            // subscription cancel.
            if (mFlow.value == BillingClient.SkuType.INAPP) {
                analytics.track(Events.PAYMENT_TRACK_IN_APP_PAYMENT_CANCELED)
            } else {
                analytics.track(Events.VIP_TRACK_SUB_PAYMENT_CANCELED)
            }
        } else {
            // The error chains in init pick the in-app or subscription branch from mFlow and clear
            // mInProgress there.
            mPurchasesUpdatedError.onNext(responseCode)
        }
    }

    //  ------------------------------------------------------------------------------------------
    //   UTILS
    //  ------------------------------------------------------------------------------------------
    private fun isReady(): Boolean {
        // Checked when a launch request passes through init. A request made while disconnected is
        // dropped, not queued.
        return billingClient.isReady
    }

    /**
     * Collects every backend in-app SKU for one INAPP query. The caller in init skips this when
     * the list is empty.
     */
    private fun buildInAppSkuDetailsParams(prices: Prices): SkuDetailsParams {
        val inAppSkuList = ArrayList<String>()
        prices.inAppProducts.forEach {
            inAppSkuList.add(it.sku)
        }
        return SkuDetailsParams.newBuilder()
                .setSkusList(inAppSkuList)
                .setType(BillingClient.SkuType.INAPP)
                .build()
    }

    /**
     * Single-SKU query used by the recovery chain, where the item is the owned Purchase rather
     * than the backend prices.
     */
    private fun buildInAppSkuDetailsParams(purchase: Purchase): SkuDetailsParams {
        val inAppSkuList = ArrayList<String>()
        inAppSkuList.add(purchase.sku)
        return SkuDetailsParams.newBuilder()
                .setSkusList(inAppSkuList)
                .setType(BillingClient.SkuType.INAPP)
                .build()
    }

    /**
     * Puts the regular, trial and on-store-trial SKUs into one SUBS query, so a single response
     * covers all three lists that updateSubscriptionProductsList rebuilds.
     */
    private fun buildSubscriptionSkuDetailsParams(prices: Prices): SkuDetailsParams {
        val subscriptionSkuList = ArrayList<String>()
        prices.subscriptionProducts.forEach {
            subscriptionSkuList.add(it.sku)
        }
        prices.subscriptionTrialProducts.forEach {
            subscriptionSkuList.add(it.sku)
        }
        prices.subscriptionTrialOnStoreProducts.forEach {
            subscriptionSkuList.add(it.sku)
        }
        return SkuDetailsParams.newBuilder()
                .setSkusList(subscriptionSkuList)
                .setType(BillingClient.SkuType.SUBS)
                .build()
    }

    /**
     * Single-SKU query used when the active subscription is recovered on load.
     */
    private fun buildSubscriptionSkuDetailsParams(purchase: Purchase): SkuDetailsParams {
        val inAppSkuList = ArrayList<String>()
        inAppSkuList.add(purchase.sku)
        return SkuDetailsParams.newBuilder()
                .setSkusList(inAppSkuList)
                .setType(BillingClient.SkuType.SUBS)
                .build()
    }

    private fun fetchSkuDetails(skuDetailsParams: SkuDetailsParams): Observable<Pair<Int, List<SkuDetails>>> {
        // Every SKU-detail query in init goes through here. Callers then keep only pairs whose
        // first element is OK.
        return fetchSkuDetailsList(skuDetailsParams)
                .compose(Transformers.neverError())
    }

    private fun fetchSkuDetailsList(skuDetailsParams: SkuDetailsParams)
            : Observable<Pair<Int, List<SkuDetails>>> {

        // Each subscription sends a new async query and emits exactly one pair. onComplete is
        // never called, so flatMap keeps the inner stream open.
        return Observable.create {
            billingClient.querySkuDetailsAsync(skuDetailsParams) { responseCode, skuDetailsList ->
                it.onNext(buildSkuDetailsResult(responseCode, skuDetailsList))
            }
        }
    }

    internal fun buildSkuDetailsResult(responseCode: Int, skuDetailsList: List<SkuDetails>?)
            : Pair<Int, List<SkuDetails>> {
        // Play may return a null list. It becomes an empty list so callers can always map over it.
        // For example, (OK, null) becomes (OK, []), and every backend product is then reported as
        // missing its SKU details.
        if (skuDetailsList == null) {
            return Pair(responseCode, ListUtils.empty<SkuDetails>())
        }
        return Pair(responseCode, skuDetailsList)
    }

    private fun updateInAppProductsList(inAppSkuDetailsList: List<SkuDetails>) {
        OLog.i("$this", "update InApp prices")
        // Indexed by SKU. If the same SKU appears twice, the later entry wins.
        val mapInAppSkuDetails = HashMap<String, SkuDetails>()
        inAppSkuDetailsList.forEach {
            mapInAppSkuDetails[it.sku] = it
        }

        // Reads the backend prices again instead of using the ones that started the query. If they
        // are null by now, nothing is published.
        currentPrices.backendPrices()?.let { prices ->
            val inAppProducts = prices.inAppProducts.map {
                updateInAppProduct(it, mapInAppSkuDetails)
            }
            // The return value is ignored. The best-offer flag reaches mInAppProducts only because
            // the list produced by map is changed in place.
            calculateInAppProductBestOffer(inAppProducts)

            // One product with an empty currency or a zero price holds back the whole list.
            // mInAppProducts then keeps its previous value, or none, which blocks in-app launches.
            if (checkInAppProductsConsistency(inAppProducts)) {
                mInAppProducts.onNext(inAppProducts)
            } else {
                val errorMessage = "Once check InApp consistency failed -> $inAppProducts"
                OLog.reportText(errorMessage, Thread.currentThread().stackTrace)
            }
        }
    }

    private fun updateInAppProduct(inAppProduct: InAppProduct, mapInAppSkuDetails: HashMap<String, SkuDetails>)
            : InAppProduct {
        // A product that Play did not return is logged and passed on unchanged, so its backend
        // values decide the consistency check.
        if (mapInAppSkuDetails.containsKey(inAppProduct.sku)) {
            val inAppSkuDetails = mapInAppSkuDetails[inAppProduct.sku]

            // Only logs. The product is still built from whatever fields are present.
            checkGooglePlayInAppConsistency(inAppSkuDetails)

            // Play prices are in micros. For example, 4,990,000 micros gives 4.99, and a missing
            // value gives 0.0, which later fails the consistency check.
            val price = inAppSkuDetails?.priceAmountMicros?.div(1000000.0) ?: 0.0
            val crowns = inAppProduct.credit
            // Price per unit of credit, for example 4.99 / 100 = 0.0499. These are Double values,
            // so a credit of zero gives Infinity, or NaN when the price is also zero, rather than
            // an exception.
            val pricePerCrowns = price / crowns

            return inAppProduct.copy(price = price,
                    priceString = inAppSkuDetails?.originalPrice ?: "",
                    currency = inAppSkuDetails?.priceCurrencyCode ?: "",
                    pricePerCrowns = pricePerCrowns)
        } else {
            val errorMessage = "No sku details found for this product: ${inAppProduct.sku}"
            OLog.reportText(errorMessage, Thread.currentThread().stackTrace)
        }

        return inAppProduct
    }

    private fun checkGooglePlayInAppConsistency(inAppSkuDetails: SkuDetails?) {
        // A null entry is skipped quietly. Otherwise a missing price text, a missing currency or
        // zero micros is reported but not rejected.
        inAppSkuDetails?.let {
            if (it.originalPrice == null || it.priceCurrencyCode == null
                    || it.priceAmountMicros == 0L) {

                val errorMessage = "Google Play check in app sku details consistency " +
                                   "failed -> $it"
                OLog.reportText(errorMessage, Thread.currentThread().stackTrace)
            }
        }
    }

    private fun checkInAppProductsConsistency(inAppProducts: List<InAppProduct>): Boolean {
        // True only when no product has an empty currency or a zero price. An empty list passes.
        return inAppProducts.find {
            StringUtils.isEmpty(it.currency) || it.price == 0.0
        } == null
    }

    //  Flags, in place, the product with the lowest price per crown as the best offer
    private fun calculateInAppProductBestOffer(inAppProducts: List<InAppProduct>)
            : List<InAppProduct> {
        // With zero or one product, no best offer is flagged.
        if (inAppProducts.size > 1) {
            // On a tie, minByOrNull keeps the first product with the lowest value.
            val cheaper = inAppProducts.minByOrNull {
                it.pricePerCrowns
            }

            // The cast works only when the caller passes an ArrayList, such as the result of map.
            // Any other list type would throw ClassCastException.
            val modifiedList = inAppProducts as ArrayList<InAppProduct>
            // indexOf compares by equality, so the first product equal to the cheapest one is
            // replaced. For example, with values [0.05, 0.04, 0.06], index 1 gets bestOffer =
            // true.
            val index = modifiedList.indexOf(cheaper)
            cheaper?.let {
                modifiedList[index] = cheaper.copy(bestOffer = true)
            }
            return modifiedList
        }
        return inAppProducts
    }

    private fun updateSubscriptionProductsList(subscriptionSkuDetailsList: List<SkuDetails>) {
        OLog.i("$this", "update Subscription prices")
        val mapSubSkuDetails = HashMap<String, SkuDetails>()
        subscriptionSkuDetailsList.forEach {
            mapSubSkuDetails[it.sku] = it
        }

        // As with in-app products, the current backend prices are read again here, and a null
        // value skips the whole update.
        currentPrices.backendPrices()?.let { prices ->
            val subscriptionProducts = prices.subscriptionProducts.map {
                updateSubscriptionProduct(it, mapSubSkuDetails)
            }
            val subscriptionTrialProducts = prices.subscriptionTrialProducts.map {
                updateSubscriptionTrialProduct(it, mapSubSkuDetails)
            }
            val subscriptionTrialOnStoreProducts =
                    prices.subscriptionTrialOnStoreProducts.map {
                        updateSubscriptionTrialOnStoreProduct(it, mapSubSkuDetails)
                    }

            // Only the regular and trial lists are checked. The on-store-trial list is published
            // whatever it contains.
            if (checkSubscriptionProductsConsistency(subscriptionProducts)
                    && checkSubscriptionProductsConsistency(subscriptionTrialProducts)) {

                // Three separate subjects, because the combineLatest in init needs each list on
                // its own before it refreshes currentPrices.
                mSubscriptionProductsUpdated.onNext(subscriptionProducts)
                mSubscriptionTrialProductsUpdated.onNext(subscriptionTrialProducts)
                mSubscriptionTrialOnStoreProductsUpdated.onNext(subscriptionTrialOnStoreProducts)
                // Concatenated in regular, trial, on-store order.
                // consumePurchaseSubscriptionProductOnOnce indexes it by SKU, so a repeated SKU
                // resolves to the later list.
                val allSubscriptionProducts = (subscriptionProducts + subscriptionTrialProducts
                        + subscriptionTrialOnStoreProducts).toList()
                mAllSubscriptionProducts.onNext(allSubscriptionProducts)
            } else {
                val errorMessage = "Once check subs consistency failed -> $subscriptionProducts"
                OLog.reportText(errorMessage, Thread.currentThread().stackTrace)
            }
        }
    }

    private fun updateSubscriptionProduct(subscriptionProduct: SubscriptionProduct,
                                          mapSubSkuDetails: HashMap<String, SkuDetails>)
            : SubscriptionProduct {
        // Unmatched products are logged and returned unchanged, keeping their backend fields.
        if (mapSubSkuDetails.containsKey(subscriptionProduct.sku)) {
            val subSkuDetails = mapSubSkuDetails[subscriptionProduct.sku]

            checkGooglePlaySubscriptionProductsConsistency(subSkuDetails)

            val currency = subSkuDetails?.priceCurrencyCode ?: ""
            // Duration and trial length come from Play's ISO 8601 period strings. A missing value
            // is passed to the parser as null.
            val duration = ISO8601Parser.getDurationInMonth(subSkuDetails?.subscriptionPeriod)
            val trialPeriod = ISO8601Parser.getDurationInDays(subSkuDetails?.freeTrialPeriod)
            val priceString = subSkuDetails?.originalPrice ?: ""
            val price = subSkuDetails?.priceAmountMicros?.div(1000000.0) ?: 0.0
            // The per-month figure divides by the product's existing duration, read before the
            // copy below replaces it. For example, 29,990,000 micros over 6 gives 4,998,333.3,
            // then 4.998. A duration of zero yields Infinity.
            val priceMonth = (subSkuDetails?.priceAmountMicros?.toDouble()?.div(subscriptionProduct.duration)
                    ?: 0.0) / 1000000.0
            return subscriptionProduct.copy(currency = currency,
                    duration = duration,
                    trialPeriod = trialPeriod,
                    priceString = priceString,
                    price = price,
                    priceAmount = priceMonth)
        } else {
            val errorMessage = "No sku details found for this product: ${subscriptionProduct.sku}"
            OLog.reportText(errorMessage, Thread.currentThread().stackTrace)
        }

        return subscriptionProduct
    }

    private fun updateSubscriptionTrialProduct(subscriptionTrialProduct: SubscriptionProduct,
                                               mapSubSkuDetails: HashMap<String, SkuDetails>)
            : SubscriptionProduct {
        // Same merge as for regular products, applied to the backend trial list.
        if (mapSubSkuDetails.containsKey(subscriptionTrialProduct.sku)) {
            val subSkuDetails = mapSubSkuDetails[subscriptionTrialProduct.sku]

            checkGooglePlaySubscriptionProductsConsistency(subSkuDetails)

            val currency = subSkuDetails?.priceCurrencyCode ?: ""
            val duration = ISO8601Parser.getDurationInMonth(subSkuDetails?.subscriptionPeriod)
            val trialPeriod = ISO8601Parser.getDurationInDays(subSkuDetails?.freeTrialPeriod)
            val priceString = subSkuDetails?.originalPrice ?: ""
            val price = subSkuDetails?.priceAmountMicros?.div(1000000.0) ?: 0.0
            val priceMonth = (subSkuDetails?.priceAmountMicros?.toDouble()
                    ?.div(subscriptionTrialProduct.duration) ?: 0.0) / 1000000.0
            return subscriptionTrialProduct.copy(currency = currency,
                    duration = duration,
                    trialPeriod = trialPeriod,
                    priceString = priceString,
                    price = price,
                    priceAmount = priceMonth)
        } else {
            val errorMessage = "No sku details found for this product: " +
                               "${subscriptionTrialProduct.sku}"
            OLog.reportText(errorMessage, Thread.currentThread().stackTrace)
        }

        return subscriptionTrialProduct
    }

    private fun updateSubscriptionTrialOnStoreProduct(subscriptionTrialOnStoreProduct: SubscriptionProduct,
                                                      mapSubSkuDetails: HashMap<String, SkuDetails>)
            : SubscriptionProduct {

        // Same merge again. In addition, the copy is marked isTrialFromGooglePlay, which the
        // purchase flow reads.
        if (mapSubSkuDetails.containsKey(subscriptionTrialOnStoreProduct.sku)) {
            val subSkuDetails = mapSubSkuDetails[subscriptionTrialOnStoreProduct.sku]

            checkGooglePlaySubscriptionProductsConsistency(subSkuDetails)

            val currency = subSkuDetails?.priceCurrencyCode ?: ""
            val duration = ISO8601Parser.getDurationInMonth(subSkuDetails?.subscriptionPeriod)
            val trialPeriod = ISO8601Parser.getDurationInDays(subSkuDetails?.freeTrialPeriod)
            val priceString = subSkuDetails?.originalPrice ?: ""
            val price = subSkuDetails?.priceAmountMicros?.div(1000000.0) ?: 0.0
            val priceMonth = (subSkuDetails?.priceAmountMicros?.toDouble()
                    ?.div(subscriptionTrialOnStoreProduct.duration) ?: 0.0) / 1000000.0
            return subscriptionTrialOnStoreProduct.copy(currency = currency,
                    duration = duration,
                    trialPeriod = trialPeriod,
                    priceString = priceString,
                    price = price,
                    priceAmount = priceMonth,
                    isTrialFromGooglePlay = true)
        } else {
            val errorMessage = "No sku details found for this product: " +
                               "${subscriptionTrialOnStoreProduct.sku}"
            OLog.reportText(errorMessage, Thread.currentThread().stackTrace)
        }

        return subscriptionTrialOnStoreProduct
    }

    private fun checkGooglePlaySubscriptionProductsConsistency(subSkuDetails: SkuDetails?) {
        // Mirrors the in-app check: it logs a missing price text, a missing currency or zero
        // micros and returns nothing.
        subSkuDetails?.let {
            if (it.originalPrice == null || it.priceCurrencyCode == null
                    || it.priceAmountMicros == 0L) {

                val errorMessage = "Google Play check subs sku details consistency " +
                                   "failed $subSkuDetails"
                OLog.reportText(errorMessage, Thread.currentThread().stackTrace)
            }
        }
    }

    private fun checkSubscriptionProductsConsistency(subscriptionProducts: List<SubscriptionProduct>)
            : Boolean {
        // Stricter than the in-app check: the per-month priceAmount must also be non-zero. An
        // empty list passes.
        return subscriptionProducts.find {
            StringUtils.isEmpty(it.currency) || it.price == 0.0 || it.priceAmount == 0.0
        } == null
    }

    private fun launchSubscriptionFlow(activityAndSku: Pair<Activity, String>) {
        // Set before launching, because onPurchasesUpdated and every result chain in init route on
        // this value.
        mFlow.onNext(BillingClient.SkuType.SUBS)
        val builder = BillingFlowParams.newBuilder()
                .setSku(activityAndSku.second)
                .setType(BillingClient.SkuType.SUBS)
        // The account id is the user id passed through CryptoConverter.toMd5. Here the launch
        // response code is not observed.
        builder.setAccountId(CryptoConverter.toMd5(currentUser.user.id))
        billingClient.launchBillingFlow(activityAndSku.first, builder.build())
    }

    private fun launchInAppFlow(activityAndSku: Pair<Activity, String>) {
        // Marks the flow as in-app before launching, so the purchase that comes back is sent down
        // the in-app chains.
        mFlow.onNext(BillingClient.SkuType.INAPP)
        val flowParams = BillingFlowParams.newBuilder()
                .setSku(activityAndSku.second)
                .setType(BillingClient.SkuType.INAPP)
        flowParams.setAccountId(CryptoConverter.toMd5(currentUser.user.id))
        val responseCode = billingClient.launchBillingFlow(activityAndSku.first,
                flowParams.build())
        // Of these codes, only ITEM_ALREADY_OWNED is acted on: the chain in init then reloads
        // owned purchases to recover them.
        mLaunchInAppFlowResponseCode.onNext(responseCode)
    }

    private fun consumePurchaseOnGooglePlay(purchases: List<Purchase>) {
        // Each purchase is consumed separately. Every callback emits a (code, purchase) pair that
        // the init chains split by mFlow and by code.
        purchases.forEach {
            OLog.d("$this", "consume on Google Play sku: ${it.sku}")
            billingClient.consumeAsync(it.purchaseToken) { responseCode, _ ->
                mPurchaseConsumeOnGooglePlay.onNext(Pair(responseCode, it))
            }
        }
    }

    private fun consumePurchaseSubscriptionProductOnOnce(purchase: Purchase)
            : Observable<Empty> {
        analytics.track(Events.VIP_TRACK_SENDING_RECEIPT_TO_ONCE)
        val mapSubscriptionProducts = HashMap<String, SubscriptionProduct>()
        // Built from the merged list. If the SKU is absent or the list is unset, requireNotNull
        // throws, and inside the calling flatMap that exception becomes an error on the stream.
        mAllSubscriptionProducts.value?.forEach {
            mapSubscriptionProducts[it.sku] = it
        }
        val subscriptionProduct = requireNotNull(mapSubscriptionProducts[purchase.sku])

        // Side effect read later by the success subscribers when they build PurchaseSuccess.
        mIsSubscriptionTrialFromGooglePlay = subscriptionProduct.isTrialFromGooglePlay

        // mFrom.value may be null when no flow was launched in this session, for example when an
        // active subscription is recovered on load.
        return apiOnce.updateSubscription(purchase.purchaseToken,
                purchase.sku,
                subscriptionProduct.duration,
                subscriptionProduct.trialPeriod,
                subscriptionProduct.priceAmount,
                subscriptionProduct.currency,
                subscriptionProduct.crowns,
                mFrom.value)
                .compose(Transformers.pipeApiErrorsTo(mUpdateSubscriptionError))
                .compose(Transformers.neverError())
                .doOnNext {
                    // Runs once per backend response, after errors have been sent to
                    // mUpdateSubscriptionError.
                    analytics.trackPurchase(purchase.sku,
                            true,
                            subscriptionProduct.currency,
                            BigDecimal.valueOf(subscriptionProduct.priceAmount),
                            purchase.orderId)
                }
    }

    private fun consumeOldSubscriptionProduct(purchase: Purchase)
            : Observable<Empty> {
        // Sends only the token and SKU. The chain in init uses this after the full send fails.
        return apiOnce.updateSubscription(purchase.purchaseToken,
                purchase.sku)
                .compose(Transformers.pipeApiErrorsTo(mUpdateSubscriptionError))
                .compose(Transformers.neverError())
    }

    private fun consumePurchaseInAppProductOnOnce(purchase: Purchase)
            : Observable<Purchase> {
        analytics.track(Events.PAYMENT_TRACK_SENDING_RECEIPT_TO_ONCE)
        val mapInAppProducts = HashMap<String, InAppProduct>()
        // Same lookup rule as for subscriptions: an unknown SKU or unset list throws inside the
        // caller's flatMap.
        mInAppProducts.value?.forEach {
            mapInAppProducts[it.sku] = it
        }
        val inAppProduct = requireNotNull(mapInAppProducts[purchase.sku])

        return apiOnce.buyCredits(purchase,
                inAppProduct.currency,
                inAppProduct.price,
                mFrom.value)
                .compose(Transformers.pipeApiErrorsTo(mBuyCreditsError))
                .compose(Transformers.neverError())
                .doOnNext {
                    analytics.trackPurchase(purchase.sku,
                            true,
                            inAppProduct.currency,
                            BigDecimal.valueOf(inAppProduct.price),
                            purchase.orderId)
                }
                .doOnNext(currentUser::setVIPFromMe)
                .map { purchase }
    }

    private fun consumeOldInAppProduct(purchase: Purchase)
            : Observable<Purchase> {
        // Used by the chain in init after a full send fails, with only the purchase itself.
        return apiOnce.buyCredits(purchase)
                .compose(Transformers.pipeApiErrorsTo(mBuyCreditsError))
                .compose(Transformers.neverError())
                .map { purchase }
    }

    private fun retrievePurchasesSubscriptionProduct() {
        val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        // Only the first owned subscription is used. An error code or an empty list publishes
        // nothing.
        if (purchasesResult.responseCode == BillingClient.BillingResponse.OK
                && purchasesResult.purchasesList.size > 0) {

            // Reaching this BehaviorSubject starts the recovery chain in init, which sends the
            // purchase to the backend again.
            purchasesResult.purchasesList[0]?.let {
                mActiveSubscriptionProduct.onNext(it)
            }
        }
    }

    private fun retrievePurchasesInAppProduct() {
        // Called on load, on ITEM_ALREADY_OWNED and after some backend errors. Only the first
        // owned in-app purchase is used.
        val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        if (purchasesResult.responseCode == BillingClient.BillingResponse.OK
                && purchasesResult.purchasesList.size > 0) {

            purchasesResult.purchasesList[0]?.let {
                // Starts the in-app recovery chain in init, and also keeps the purchase that the
                // already-consumed error path reads.
                mOwnedInAppProduct.onNext(it)
            }
        }
    }

    //  ----------------------------------------------------------------------------------------------------
    //   INTERNAL
    //  ----------------------------------------------------------------------------------------------------
    internal val billingClient: BillingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .build()

    //  ----------------------------------------------------------------------------------------------------
    //   PRIVATE
    //  ----------------------------------------------------------------------------------------------------
    private var mIsSubscriptionTrialFromGooglePlay = false

    /**
     * Every subject is declared above the init block, because Kotlin runs initializers in textual
     * order and init subscribes to them.
     */
    private val mOnBillingSetupFinished = PublishSubject.create<Int>()
    /**
     * Each value here schedules a reconnect through start() after 500 ms.
     */
    private val mOnBillingServiceDisconnected = PublishSubject.create<Boolean>()

    //  Activity is required to start the Play Store flow
    private val mLaunchInAppFlow = PublishSubject.create<Pair<Activity, String>>()
    /**
     * Carries the Activity and SKU to launchSubscriptionFlow once readiness and product checks
     * pass.
     */
    private val mLaunchSubscriptionFlow = PublishSubject.create<Pair<Activity, String>>()

    /**
     * Play consume results as (response code, purchase). Six chains in init listen here, split by
     * mFlow and by code.
     */
    internal val mPurchaseConsumeOnGooglePlay = PublishSubject.create<Pair<Int, Purchase>>()

    //  API Errors
    private val mUpdateSubscriptionError = PublishSubject.create<ErrorEnvelope>()
    /**
     * Fed by the in-app backend calls. Whether the purchase was already consumed decides between
     * consuming it on Google Play and reloading owned purchases.
     */
    private val mBuyCreditsError = PublishSubject.create<ErrorEnvelope>()

    //  Output
    private val mOnResult = PublishSubject.create<Either<PurchaseError, PurchaseSuccess>>()

    //  Store Errors
    private val mPurchasesUpdatedError = PublishSubject.create<Int>()
    /**
     * Launch codes from the in-app flow only.
     */
    private val mLaunchInAppFlowResponseCode = PublishSubject.create<Int>()

    /**
     * Combined with a successful setup code before SKU details are fetched.
     */
    private val mBackendPricesReady = PublishSubject.create<Boolean>()

    /**
     * A value here makes the chain in init resend the last stored in-app purchase with the minimal
     * backend call.
     */
    private val mConsumePurchaseInAppOnOnceError = PublishSubject.create<Throwable>()
    /**
     * A value here makes the chain in init resend the active subscription with the minimal backend
     * call.
     */
    private val mConsumePurchaseSubsOnOnceError = PublishSubject.create<Throwable>()

    /**
     * Each of these three emits once per successful subscription update and feeds the
     * combineLatest that refreshes currentPrices.
     */
    private val mSubscriptionProductsUpdated = PublishSubject.create<List<SubscriptionProduct>>()
    /**
     * Trial list produced by the same update, published alongside the regular list.
     */
    private val mSubscriptionTrialProductsUpdated = PublishSubject.create<List<SubscriptionProduct>>()
    /**
     * On-store-trial list. Each entry is marked isTrialFromGooglePlay.
     */
    private val mSubscriptionTrialOnStoreProductsUpdated = PublishSubject.create<List<SubscriptionProduct>>()

    /**
     * Holds the last in-app purchase handed to the backend in the recovery path, so a failed send
     * can be retried.
     */
    private val mPurchaseInAppToConsume = BehaviorSubject.create<Purchase>()
    /**
     * Latest merged subscription list. It is used for SKU lookups and to gate subscription
     * launches.
     */
    private val mAllSubscriptionProducts = BehaviorSubject.create<List<SubscriptionProduct>>()

    /**
     * Latest checked in-app list. It is used for SKU lookups and to gate in-app launches.
     */
    private val mInAppProducts = BehaviorSubject.create<List<InAppProduct>>()

    /**
     * Latest successful purchase list from Play. The in-app and subscription chains pick it up
     * according to mFlow.
     */
    private val mPurchases = BehaviorSubject.create<List<Purchase>>()
    /**
     * Origin string from the last launch, sent with every backend purchase call.
     */
    private val mFrom = BehaviorSubject.create<String>()
    /**
     * Holds INAPP or SUBS. It is null until a flow is launched or the in-app recovery runs.
     */
    private val mFlow = BehaviorSubject.create<String>()

    /**
     * First owned subscription found on load.
     */
    private val mActiveSubscriptionProduct = BehaviorSubject.create<Purchase>()
    /**
     * First owned in-app purchase found by the latest query.
     */
    private val mOwnedInAppProduct = BehaviorSubject.create<Purchase>()

    /**
     * Set to true when a purchase comes back from Play, and to false on each end path of a flow.
     */
    private val mInProgress = BehaviorSubject.create<Boolean>()

    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            OLog.i("$this", "service disconnected")
            // Listens to the PublishSubject, so each disconnect leads to one reconnect after 500
            // ms, with no upper limit.
            mOnBillingServiceDisconnected.onNext(true)
        }

        override fun onBillingSetupFinished(responseCode: Int) {
            OLog.i("$this", "setup finished with response code $responseCode")
            // OK starts the price pipeline. Any other code is retried after 500 ms.
            mOnBillingSetupFinished.onNext(responseCode)
        }
    }


    //  ------------------------------------------------------------------------------------------
    //   BILLING CLIENT CONNECTION
    //  ------------------------------------------------------------------------------------------
    init {
        // Reconnects after 500 ms on the given scheduler, as often as disconnects occur.
        mOnBillingServiceDisconnected.delay(500, TimeUnit.MILLISECONDS, scheduler).subscribe {
            start()
        }

        // Only failed setups retry. A successful code goes on to the price pipeline instead.
        mOnBillingSetupFinished
                .filter { it != BillingClient.BillingResponse.OK }
                .delay(500, TimeUnit.MILLISECONDS, scheduler)
                .doOnNext {
                    OLog.w("$this", "setup failed retrieve start")
                }
                .subscribe {
                    start()
                }

        // Recovers an active subscription found on load: once the product list is present, and
        // only for a non-VIP user, it checks the SKU with Play and sends the purchase to the
        // backend again. timeout also counts from subscription in init, so the first value must
        // arrive within 10 seconds of construction.
        mActiveSubscriptionProduct
                .compose(Transformers.takeWhen(mAllSubscriptionProducts))
                .filter { currentUser.isVIP.not() }
                .timeout(10, TimeUnit.SECONDS, scheduler)
                .map(::buildSubscriptionSkuDetailsParams)
                .flatMap(::fetchSkuDetails)
                .filter { it.first == BillingClient.BillingResponse.OK }
                .filter { !mAllSubscriptionProducts.value.isNullOrEmpty() }
                .filter { mActiveSubscriptionProduct.value != null }
                .switchMap { mActiveSubscriptionProduct }
                .doOnNext { analytics.track(Events.VIP_TRACK_RETRIEVE_SENDING_RECEIPT_TO_ONCE) }
                .flatMap(::consumePurchaseSubscriptionProductOnOnce)
                .compose(Transformers.pipeErrorsTo(mConsumePurchaseSubsOnOnceError))
                .subscribe {
                    analytics.track(Events.VIP_TRACK_SEND_RECEIPT_RESULT, "result", "OK")
                    currentUser.setVIP(true)
                    // Same success result as a subscription bought in this session.
                    mOnResult.onNext(Either.Right(PurchaseSuccess.subscriptionFactory(mIsSubscriptionTrialFromGooglePlay)))
                }

        // Recovers an owned in-app purchase in the same way and then consumes it on Google Play.
        // It sets mFlow to INAPP so the consume result chains treat it as an in-app flow.
        mOwnedInAppProduct
                .compose(Transformers.takeWhen(mInAppProducts))
                .timeout(10, TimeUnit.SECONDS, scheduler)
                .doOnNext { mFlow.onNext(BillingClient.SkuType.INAPP) }
                .doOnNext { analytics.track(Events.PAYMENT_TRACK_RETRIEVE_SENDING_RECEIPT_TO_ONCE) }
                .map(::buildInAppSkuDetailsParams)
                .flatMap(::fetchSkuDetails)
                .filter { it.first == BillingClient.BillingResponse.OK }
                .filter { mInAppProducts.value != null }
                .filter { mOwnedInAppProduct.value != null }
                .doOnNext {
                    OLog.d("$this", "retrieveInAppSkuDetails: ownedInApp -> ${mOwnedInAppProduct.value?.sku}")
                    // Stored so the old-purchase chain can resend it if the full backend send
                    // fails.
                    mPurchaseInAppToConsume.onNext(mOwnedInAppProduct.value!!)
                }
                .flatMap { consumePurchaseInAppProductOnOnce(mOwnedInAppProduct.value!!) }
                .compose(Transformers.pipeErrorsTo(mConsumePurchaseInAppOnOnceError))
                .doOnNext { analytics.track(Events.PAYMENT_TRACK_SEND_RECEIPT_RESULT, "result", "OK") }
                .map { listOf(it) }
                .subscribe(::consumePurchaseOnGooglePlay)

        //  Retrieve Sku Details from Google Play on Play Store load, only if backend price ready has
        //  been notified
        val backendPrices = PublishSubject.create<Prices>()
        // A price load requires both a successful setup code and the backend-prices-ready signal,
        // and is dropped when currentPrices has no backend prices.
        mOnBillingSetupFinished
                .compose(Transformers.takeWhen(mBackendPricesReady))
                .filter { it == BillingClient.BillingResponse.OK }
                .filter { currentPrices.backendPrices() != null }
                .map {
                    requireNotNull(currentPrices.backendPrices())
                }
                .subscribe(backendPrices::onNext)

        // Also reloads owned in-app purchases, which can start the recovery chain above.
        backendPrices
                .filter { it.inAppProducts.isNotEmpty() }
                .doOnNext { retrievePurchasesInAppProduct() }
                .map(::buildInAppSkuDetailsParams)
                .flatMap(::fetchSkuDetails)
                .filter { it.first == BillingClient.BillingResponse.OK }
                .map { it.second }
                .subscribe(::updateInAppProductsList)

        // Gated on the regular subscription list being non-empty. When it is empty, the trial
        // lists are not fetched either.
        backendPrices
                .filter { it.subscriptionProducts.isNotEmpty() }
                .doOnNext { retrievePurchasesSubscriptionProduct() }
                .map(::buildSubscriptionSkuDetailsParams)
                .flatMap(::fetchSkuDetails)
                .filter { it.first == BillingClient.BillingResponse.OK }
                .map { it.second }
                .subscribe(::updateSubscriptionProductsList)

        // combineLatest waits until all four subjects have emitted. If either the in-app or the
        // subscription update never passes its consistency check, currentPrices is never
        // refreshed.
        Observable.combineLatest (
                mInAppProducts,
                mSubscriptionProductsUpdated,
                mSubscriptionTrialProductsUpdated,
                mSubscriptionTrialOnStoreProductsUpdated,
                Function4 { inAppProducts, subscriptionProducts, subscriptionTrialProducts, subscriptionTrialOnStoreProducts ->
                    val prices = requireNotNull(currentPrices.backendPrices())
                    // Keeps every backend field except the four merged lists, read again from
                    // currentPrices at each combination.
                    val pricesUpdated = prices.copy(inAppProducts = inAppProducts,
                            subscriptionProducts = subscriptionProducts,
                            subscriptionTrialProducts = subscriptionTrialProducts,
                            subscriptionTrialOnStoreProducts = subscriptionTrialOnStoreProducts)
                    pricesUpdated
                })
                .subscribe(currentPrices::refresh)

        // Launches on the main thread, since the Play flow opens UI from the given Activity.
        mLaunchInAppFlow
                .filter { isReady() }
                .filter { mInAppProducts.value != null }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::launchInAppFlow)

        // In-app purchases: only the first purchase is sent to the backend, then consumed on
        // Google Play. mInProgress turns true even when the list is empty.
        mPurchases
                .filter { mFlow.value == BillingClient.SkuType.INAPP }
                .doOnNext { mInProgress.onNext(true) }
                .doOnNext { analytics.track(Events.PAYMENT_TRACK_BACK_FROM_THE_STORE_PAYMENT, "result", "OK") }
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .flatMap(::consumePurchaseInAppProductOnOnce)
                .compose(Transformers.pipeErrorsTo(mConsumePurchaseInAppOnOnceError))
                .doOnNext { analytics.track(Events.PAYMENT_TRACK_SEND_RECEIPT_RESULT, "result", "OK") }
                .map { listOf(it) }
                .subscribe(::consumePurchaseOnGooglePlay)

        // A successful consume ends the in-app flow with success.
        mPurchaseConsumeOnGooglePlay
                .filter { mFlow.value == BillingClient.SkuType.INAPP }
                .filter { it.first == BillingClient.BillingResponse.OK }
                .doOnNext { mInProgress.onNext(false) }
                .subscribe {
                    mOnResult.onNext(Either.Right(PurchaseSuccess.inAppFactory()))
                }

        // A failed consume ends the in-app flow with a Google Play error and a failed purchase
        // event.
        mPurchaseConsumeOnGooglePlay
                .filter { mFlow.value == BillingClient.SkuType.INAPP }
                .filter { it.first != BillingClient.BillingResponse.OK }
                .doOnNext { mInProgress.onNext(false) }
                .doOnNext { analytics.trackPurchase(null, false, null, null, null) }
                .subscribe {
                    mOnResult.onNext(Either.Left(PurchaseError.googlePlayFactory()))
                }

        // Only clears mInProgress and tracks the event. No result goes to mOnResult.
        mPurchasesUpdatedError
                .filter { mFlow.value == BillingClient.SkuType.INAPP }
                .doOnNext { mInProgress.onNext(false) }
                .subscribe { analytics.track(Events.PAYMENT_TRACK_BACK_FROM_THE_STORE_PAYMENT, "result", "KO") }

        // Handles an item bought earlier but not yet consumed by reloading owned purchases, which
        // then go through the in-app recovery chain.
        mLaunchInAppFlowResponseCode
                .filter { mFlow.value == BillingClient.SkuType.INAPP }
                .filter { it == BillingClient.BillingResponse.ITEM_ALREADY_OWNED }
                .doOnNext { mInProgress.onNext(false) }
                .doOnNext { analytics.track(Events.PAYMENT_TRACK_RETRIEVE_ON_ITEM_ALREADY_OWNED) }
                .subscribe { retrievePurchasesInAppProduct() }

        // For an error not marked as already consumed, owned purchases are reloaded so the
        // recovery chain can send them again.
        mBuyCreditsError
                .doOnNext { analytics.track(Events.PAYMENT_TRACK_SEND_RECEIPT_RESULT, "result", "KO") }
                .filter { !it.isAlreadyConsumed }
                .subscribe { retrievePurchasesInAppProduct() }

        // For an error marked as already consumed, the backend already has the purchase, so only
        // the Play consume is done, using the owned purchase held at that moment.
        mBuyCreditsError
                .doOnNext { analytics.track(Events.PAYMENT_TRACK_SEND_RECEIPT_RESULT, "result", "KO") }
                .filter { it.isAlreadyConsumed }
                .filter { ObjectUtils.isNotNull(mOwnedInAppProduct.value) }
                .map { _ ->
                    mOwnedInAppProduct.value!!
                }
                .map { listOf(it) }
                .subscribe(::consumePurchaseOnGooglePlay)

        // Resends the stored purchase with the minimal call when the full send fails. Both
        // subscribers at 762 and 767 also fire for any resulting mBuyCreditsError.
        mPurchaseInAppToConsume
                .compose(Transformers.takeWhen(mConsumePurchaseInAppOnOnceError))
                .doOnNext { analytics.track(Events.PAYMENT_TRACK_SEND_OLD_PURCHASED_SKU) }
                .doOnNext { OLog.d("$this", "purchaseInAppToConsume: value -> ${it.sku}") }
                .flatMap(::consumeOldInAppProduct)
                .doOnNext { analytics.track(Events.PAYMENT_TRACK_SEND_RECEIPT_RESULT, "result", "OK") }
                .map { listOf(it) }
                .subscribe(::consumePurchaseOnGooglePlay)

        //  Subscription
        mLaunchSubscriptionFlow
                .filter { isReady() }
                .filter { mAllSubscriptionProducts.value != null }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::launchSubscriptionFlow)

        // Subscription purchases are consumed on Google Play first. The backend send happens
        // afterwards in the consume result chains.
        mPurchases
                .filter { mFlow.value == BillingClient.SkuType.SUBS }
                .doOnNext { mInProgress.onNext(true) }
                .doOnNext { analytics.track(Events.VIP_TRACK_BACK_FROM_THE_STORE_PAYMENT, "result", "OK") }
                .subscribe(::consumePurchaseOnGooglePlay)

        // After a successful consume, the backend is told about the subscription, and the user is
        // marked VIP when it answers.
        mPurchaseConsumeOnGooglePlay
                .filter { mFlow.value == BillingClient.SkuType.SUBS }
                .filter { it.first == BillingClient.BillingResponse.OK }
                .map { it.second }
                .flatMap(::consumePurchaseSubscriptionProductOnOnce)
                .compose(Transformers.pipeErrorsTo(mConsumePurchaseSubsOnOnceError))
                .doOnNext { mInProgress.onNext(false) }
                .subscribe {
                    analytics.track(Events.VIP_TRACK_SEND_RECEIPT_RESULT, "result", "OK")
                    currentUser.setVIP(true)
                    mOnResult.onNext(Either.Right(PurchaseSuccess.subscriptionFactory(mIsSubscriptionTrialFromGooglePlay)))
                }

        // Clears the busy state and tracks the store failure. The caller receives no result.
        mPurchasesUpdatedError
                .filter { mFlow.value == BillingClient.SkuType.SUBS }
                .doOnNext { mInProgress.onNext(false) }
                .subscribe { analytics.track(Events.VIP_TRACK_BACK_FROM_THE_STORE_PAYMENT, "result", "KO") }

        // Not filtered by mFlow, because only the subscription paths call updateSubscription.
        // Every backend error becomes a Left on mOnResult.
        mUpdateSubscriptionError
                .doOnNext { analytics.track(Events.VIP_TRACK_SEND_RECEIPT_RESULT, "result", "KO") }
                .doOnNext { mInProgress.onNext(false) }
                .subscribe {
                    mOnResult.onNext(Either.Left(PurchaseError.onceFactory(it)))
                }

        // A consume failure other than OK ends the flow with a Google Play error. ITEM_NOT_OWNED
        // also passes through here in addition to the chain below.
        mPurchaseConsumeOnGooglePlay
                .filter { mFlow.value == BillingClient.SkuType.SUBS }
                .filter { it.first != BillingClient.BillingResponse.OK }
                .doOnNext { mInProgress.onNext(false) }
                .doOnNext { analytics.trackPurchase(null, false, null, null, null) }
                .subscribe {
                    mOnResult.onNext(Either.Left(PurchaseError.googlePlayFactory()))
                }

        // Resends the active subscription with the minimal call after a full send fails. It does
        // nothing if no active subscription was found on load.
        mActiveSubscriptionProduct
                .compose(Transformers.takeWhen(mConsumePurchaseSubsOnOnceError))
                .doOnNext { analytics.track(Events.VIP_TRACK_SEND_OLD_PURCHASED_SKU) }
                .flatMap(::consumeOldSubscriptionProduct)
                .subscribe {
                    analytics.track(Events.VIP_TRACK_SEND_RECEIPT_RESULT, "result", "OK")
                    currentUser.setVIP(true)
                    mOnResult.onNext(Either.Right(PurchaseSuccess.subscriptionFactory(mIsSubscriptionTrialFromGooglePlay)))
                }

        // ITEM_NOT_OWNED on consume still sends the subscription to the backend. Since the failure
        // chain above also matches this code, the caller may receive both an error and a success.
        mPurchaseConsumeOnGooglePlay
                .filter { mFlow.value == BillingClient.SkuType.SUBS }
                .filter { it.first == BillingClient.BillingResponse.ITEM_NOT_OWNED }
                .map { it.second }
                .doOnNext { }
                .flatMap(::consumePurchaseSubscriptionProductOnOnce)
                .compose(Transformers.pipeErrorsTo(mConsumePurchaseSubsOnOnceError))
                .doOnNext { mInProgress.onNext(false) }
                .subscribe {
                    analytics.track(Events.VIP_TRACK_SEND_RECEIPT_RESULT, "result", "OK")
                    currentUser.setVIP(true)
                    mOnResult.onNext(Either.Right(PurchaseSuccess.subscriptionFactory(mIsSubscriptionTrialFromGooglePlay)))
                }
    }
}
