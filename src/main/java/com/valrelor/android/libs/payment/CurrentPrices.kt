/*
 * Keeps the current store prices and backend credits in RxJava BehaviorSubjects, so callers read
 * the latest value or observe changes. Prices are saved to a string preference as Moshi JSON, and
 * saved prices are restored when the object is built. Only price sets that pass the product checks
 * are saved, but every refresh still reaches observers. Credit lookups use the current prices
 * first and fall back to the backend credits.
 */
package com.valrelor.android.libs.payment

import com.valrelor.android.libs.OLog
import com.valrelor.android.libs.preferences.StringPreferenceType
import com.valrelor.android.libs.preferences.qualifiers.PricesPreference
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.models.InAppProduct
import com.valrelor.android.models.Prices
import com.valrelor.android.models.SubscriptionProduct
import com.squareup.moshi.Moshi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CurrentPrices(private val moshi: Moshi,
                    @param:PricesPreference private val pricesPreference: StringPreferenceType) : CurrentPricesType() {

  /**
   * Holds the latest prices from refresh or the preference, and is empty until one of them
   * supplies a value.
   */
  private val mPrices: BehaviorSubject<Prices> = BehaviorSubject.create()

  /**
   * Backend prices and their credits are kept apart from mPrices, so a refresh never overwrites
   * them.
   */
  private val mBackendPrices: BehaviorSubject<Prices> = BehaviorSubject.create()
  private val mCredits: BehaviorSubject<Map<String, Int>> = BehaviorSubject.create()

  /**
   * Subscribes the saving step before restoring, so the restored prices also pass through the
   * filter and are written back if valid. If the preference is empty or fromJson gives null,
   * nothing is emitted and prices() returns null.
   */
  init {
    mPrices.filter({ checkPrices(it) })
        .subscribe { prices -> pricesPreference.set(moshi.adapter(Prices::class.java).toJson(prices)) }

    pricesPreference.get()
        ?.let { moshi.adapter(Prices::class.java).fromJson(it) }
        ?.let { mPrices.onNext(it) }
  }

  override fun prices(): Prices? = mPrices.value

  override fun toObservable(): Observable<Prices> = mPrices

  override fun refresh(freshPrices: Prices) {
    OLog.d("CurrentPrices", "/prices: $freshPrices")
    mPrices.onNext(freshPrices)
  }

  override fun backendPrices(): Prices? = mBackendPrices.value

  override fun setBackendPrices(backendPrices: Prices) {
    mBackendPrices.onNext(backendPrices)
    mCredits.onNext(backendPrices.credits)
  }

  /**
   * The current prices win, and missing entries fall back to backend credits. With current
   * {"p1":10} and backend {"p1":5,"p2":7}, p1 gives 10, p2 gives 7 and p3 gives null.
   */
  override fun creditsByPremium(premiumID: String): Int? = mPrices.value?.credits?.get(premiumID) ?: mCredits.value?.get(premiumID)


  /**
   * Saving needs all three lists to contain at least one complete product. Other incomplete
   * products in a passing set are still saved.
   */
  private fun checkPrices(prices: Prices) =
      prices.let { checkInAppProducts(it.inAppProducts)
          && checkSubscriptionProducts(it.subscriptionProducts)
          && checkSubscriptionTrialProducts(it.subscriptionTrialProducts)
      }

  /**
   * A null or empty list fails, because any is false on empty and the elvis gives false on null.
   */
  private fun checkInAppProducts(inAppProducts: List<InAppProduct>?) =
      inAppProducts?.any { isInAppMandatoryParamsNotEmpty(it) } ?: false

  private fun checkSubscriptionProducts(subscriptionProducts: List<SubscriptionProduct>?) =
      subscriptionProducts?.any { isSubscriptionMandatoryParamsNotEmpty(it) } ?: false

  private fun checkSubscriptionTrialProducts(subscriptionTrialProducts: List<SubscriptionProduct>?) =
      subscriptionTrialProducts?.any { isTrialSubscriptionMandatoryParamsNotEmpty(it) } ?: false

  /**
   * An in-app product counts as complete only if its text fields are non-empty and its credit and
   * price are positive.
   */
  private fun isInAppMandatoryParamsNotEmpty(inAppProduct: InAppProduct) = with (inAppProduct) {
    StringUtils.isNotEmpty(sku)
        && credit > 0
        && StringUtils.isNotEmpty(currency)
        && StringUtils.isNotEmpty(displayPrice)
        && price > 0.0
  }

  private fun isSubscriptionMandatoryParamsNotEmpty(subscriptionProduct: SubscriptionProduct) = with (subscriptionProduct) {
    StringUtils.isNotEmpty(sku)
        && StringUtils.isNotEmpty(currency)
        && StringUtils.isNotEmpty(displayPrice)
        && StringUtils.isNotEmpty(displayName)
        && duration > 0
        && price > 0.0
        && priceAmount > 0.0
  }

  /**
   * Uses the same rules as regular subscriptions and also requires a positive trialPeriod.
   */
  private fun isTrialSubscriptionMandatoryParamsNotEmpty(subscriptionProduct: SubscriptionProduct) = with (subscriptionProduct) {
    StringUtils.isNotEmpty(sku)
        && StringUtils.isNotEmpty(currency)
        && StringUtils.isNotEmpty(displayPrice)
        && StringUtils.isNotEmpty(displayName)
        && duration > 0
        && price > 0.0
        && priceAmount > 0.0
        && trialPeriod > 0
  }

}
