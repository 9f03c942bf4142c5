/*
 * Declares the price store contract: latest and observable prices, a refresh entry point, backend
 * prices, and per-premium credit lookup that returns null when unknown.
 */
package com.valrelor.android.libs.payment

import com.valrelor.android.models.Prices

import io.reactivex.rxjava3.core.Observable

abstract class CurrentPricesType {

  abstract fun prices(): Prices?
  abstract fun toObservable(): Observable<Prices>
  abstract fun refresh(freshPrices: Prices)

  abstract fun backendPrices(): Prices?
  abstract fun setBackendPrices(backendPrices: Prices)
  abstract fun creditsByPremium(premiumID: String): Int?

}
