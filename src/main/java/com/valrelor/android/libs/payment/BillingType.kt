/*
 * Defines the contract for a billing backend, covering starting in-app and subscription purchase
 * flows and exposing their progress and results as RxJava Observables.
 */
package com.valrelor.android.libs.payment

import android.app.Activity

import com.valrelor.android.libs.Either

import io.reactivex.rxjava3.core.Observable

abstract class BillingType {

  /**
   * Both launch methods take the Activity that hosts the flow, the product sku and a from string
   * that is passed through as given.
   */
  abstract fun launchInAppProductFlow(activity: Activity, sku: String, from: String)
  abstract fun launchSubscriptionProductFlow(activity: Activity, sku: String, from: String)

  /**
   * Emits the busy state of the billing flow as Boolean values.
   */
  abstract fun inProgress(): Observable<Boolean>

  /**
   * to handle error cases (billing unavailable etc.)
   */
  abstract fun onFlowFinished(): Observable<Either<PurchaseError, PurchaseSuccess>>

  /**
   * start and stop bracket the implementation's active lifetime.
   */
  abstract fun start()

  abstract fun stop()


  /**
   * backendPricesReady and refetchBackendPrices take no arguments, so implementations must read
   * prices from their own sources.
   */
  abstract fun backendPricesReady()

  abstract fun refetchBackendPrices()
}
