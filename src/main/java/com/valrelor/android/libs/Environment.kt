/*
 * Gathers the app's shared services (user and session state, web, chat and push clients,
 * analytics, crash reporting, billing and prices, storage, app config, events, routing, a
 * scheduler and a UI bus) into one holder with no behaviour of its own.
 */
package com.valrelor.android.libs

import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.crashreports.CrashReporterType
import com.valrelor.android.libs.database.OnceDBType
import com.valrelor.android.libs.payment.BillingType
import com.valrelor.android.libs.payment.CurrentPricesType
import com.valrelor.android.libs.rooters.Router
import com.valrelor.android.libs.rx.bus.RxEventUIBus
import com.valrelor.android.libs.utils.SharedPrefsUtils
import com.valrelor.android.network.PassOrLikeHandlingHelper
import com.valrelor.android.network.push.BatchPushNotificationType
import com.valrelor.android.network.webservices.ApiCustomerSupportType
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.network.websocket.ChatHelper

import io.reactivex.rxjava3.core.Scheduler

import java.util.Locale

/**
 * All nineteen parameters are public, non-null var properties with no defaults, so each must be
 * supplied at construction, and a replacement made later is seen by every holder of the same
 * instance. As a plain class, not a data class, it uses identity equality and has no copy().
 */
class Environment(
        var currentUser: CurrentUserType,
        var currentLoginSignup: CurrentLoginSignupType,
        var apiOnce: ApiOnceType,
        var apiCustomerSupport: ApiCustomerSupportType,
        var analytics: Analytics,
        var crashReporter: CrashReporterType,
        var locale: Locale,
        var sharedPrefsUtils: SharedPrefsUtils,
        var billing: BillingType,
        var onceDB: OnceDBType,
        var currentPrices: CurrentPricesType,
        var currentAppConfig: CurrentAppConfigType,
        var eventStore: EventStoreType,
        var scheduler: Scheduler,
        var rxEventUIBus: RxEventUIBus,
        var chatHelper: ChatHelper,
        var router: Router,
        var passOrLikeHandlingHelper: PassOrLikeHandlingHelper,
        var batchPushNotification: BatchPushNotificationType
)
