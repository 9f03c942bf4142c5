/*
 * Assembles an Environment by passing nineteen resolved dependencies to
 * OnceApplicationModule.provideEnvironment. These dependencies cover the current user, login and
 * signup state, two web service APIs, analytics, crash reporting, shared preferences, billing, the
 * database, prices, app config, the event store, a Locale, a Scheduler, a UI event bus, chat,
 * routing, pass or like handling and push notifications. Several types made by the other factories
 * in this document appear among these inputs: CurrentUserType, CurrentLoginSignupType,
 * CurrentPricesType, EventStoreType, Locale and OnceDBType. The constructor or create() stores one
 * Provider per dependency. get() resolves them all and hands them to the static
 * provideEnvironment, which rejects a null result.
 */
package com.valrelor.android;

import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.EventStoreType;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.crashreports.CrashReporterType;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.libs.payment.BillingType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.network.push.BatchPushNotificationType;
import com.valrelor.android.network.webservices.ApiCustomerSupportType;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.websocket.ChatHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final OnceApplicationModule module;

  /**
   * Each field holds a Provider rather than a value, so no dependency is built when the factory is
   * built. They are resolved only when get() runs, and again on each later call.
   */
  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<CurrentLoginSignupType> currentLoginSignupProvider;

  private final Provider<ApiOnceType> apiOnceProvider;

  private final Provider<ApiCustomerSupportType> apiCustomerSupportProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashReporterType> crashReporterProvider;

  private final Provider<SharedPrefsUtils> sharedPrefsUtilsProvider;

  private final Provider<BillingType> billingProvider;

  private final Provider<OnceDBType> onceDBProvider;

  private final Provider<CurrentPricesType> currentPricesProvider;

  private final Provider<CurrentAppConfigType> currentAppConfigProvider;

  private final Provider<EventStoreType> eventStoreProvider;

  private final Provider<Locale> localeProvider;

  /**
   * A single Scheduler provider is taken, so which Scheduler the Environment gets is decided by
   * whatever binding supplies Provider<Scheduler>, not by this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RxEventUIBus> rxEventUIBusProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  private final Provider<Router> routerProvider;

  /**
   * The field is named passOrLikeHandlingSingletonProvider, but the matching parameter of
   * provideEnvironment is passOrLikeHandlingHelper. Both refer to the same
   * PassOrLikeHandlingHelper slot, the eighteenth dependency.
   */
  private final Provider<PassOrLikeHandlingHelper> passOrLikeHandlingSingletonProvider;

  private final Provider<BatchPushNotificationType> batchPushNotificationProvider;

  public OnceApplicationModule_ProvideEnvironmentFactory(OnceApplicationModule module,
      Provider<CurrentUserType> currentUserProvider,
      Provider<CurrentLoginSignupType> currentLoginSignupProvider,
      Provider<ApiOnceType> apiOnceProvider,
      Provider<ApiCustomerSupportType> apiCustomerSupportProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashReporterType> crashReporterProvider,
      Provider<SharedPrefsUtils> sharedPrefsUtilsProvider,
      Provider<BillingType> billingProvider, Provider<OnceDBType> onceDBProvider,
      Provider<CurrentPricesType> currentPricesProvider,
      Provider<CurrentAppConfigType> currentAppConfigProvider,
      Provider<EventStoreType> eventStoreProvider, Provider<Locale> localeProvider,
      Provider<Scheduler> schedulerProvider, Provider<RxEventUIBus> rxEventUIBusProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<Router> routerProvider,
      Provider<PassOrLikeHandlingHelper> passOrLikeHandlingSingletonProvider,
      Provider<BatchPushNotificationType> batchPushNotificationProvider) {
    // None of the constructor arguments is checked here. A null module or provider shows up only
    // later, as a NullPointerException inside get().
    this.module = module;
    this.currentUserProvider = currentUserProvider;
    this.currentLoginSignupProvider = currentLoginSignupProvider;
    this.apiOnceProvider = apiOnceProvider;
    this.apiCustomerSupportProvider = apiCustomerSupportProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.sharedPrefsUtilsProvider = sharedPrefsUtilsProvider;
    this.billingProvider = billingProvider;
    this.onceDBProvider = onceDBProvider;
    this.currentPricesProvider = currentPricesProvider;
    this.currentAppConfigProvider = currentAppConfigProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.localeProvider = localeProvider;
    this.schedulerProvider = schedulerProvider;
    this.rxEventUIBusProvider = rxEventUIBusProvider;
    this.chatHelperProvider = chatHelperProvider;
    this.routerProvider = routerProvider;
    this.passOrLikeHandlingSingletonProvider = passOrLikeHandlingSingletonProvider;
    this.batchPushNotificationProvider = batchPushNotificationProvider;
  }

  @Override
  public Environment get() {
    // The nineteen providers are resolved left to right, in declaration order, before the module
    // method is entered. If, say, the crash reporter provider throws, the providers after it are
    // never asked and no Environment is built. Every call repeats the whole resolution, because
    // this class keeps no reference to a previous Environment. The argument order must match the
    // parameter order of provideEnvironment, and that in turn must match the module method.
    return provideEnvironment(module, currentUserProvider.get(), currentLoginSignupProvider.get(), apiOnceProvider.get(), apiCustomerSupportProvider.get(), analyticsProvider.get(), crashReporterProvider.get(), sharedPrefsUtilsProvider.get(), billingProvider.get(), onceDBProvider.get(), currentPricesProvider.get(), currentAppConfigProvider.get(), eventStoreProvider.get(), localeProvider.get(), schedulerProvider.get(), rxEventUIBusProvider.get(), chatHelperProvider.get(), routerProvider.get(), passOrLikeHandlingSingletonProvider.get(), batchPushNotificationProvider.get());
  }

  public static OnceApplicationModule_ProvideEnvironmentFactory create(
      OnceApplicationModule module, Provider<CurrentUserType> currentUserProvider,
      Provider<CurrentLoginSignupType> currentLoginSignupProvider,
      Provider<ApiOnceType> apiOnceProvider,
      Provider<ApiCustomerSupportType> apiCustomerSupportProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashReporterType> crashReporterProvider,
      Provider<SharedPrefsUtils> sharedPrefsUtilsProvider,
      Provider<BillingType> billingProvider, Provider<OnceDBType> onceDBProvider,
      Provider<CurrentPricesType> currentPricesProvider,
      Provider<CurrentAppConfigType> currentAppConfigProvider,
      Provider<EventStoreType> eventStoreProvider, Provider<Locale> localeProvider,
      Provider<Scheduler> schedulerProvider, Provider<RxEventUIBus> rxEventUIBusProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<Router> routerProvider,
      Provider<PassOrLikeHandlingHelper> passOrLikeHandlingSingletonProvider,
      Provider<BatchPushNotificationType> batchPushNotificationProvider) {
    // Mirrors the constructor argument for argument. Adding a dependency means updating the
    // fields, the constructor, create(), get() and provideEnvironment together.
    return new OnceApplicationModule_ProvideEnvironmentFactory(module, currentUserProvider, currentLoginSignupProvider, apiOnceProvider, apiCustomerSupportProvider, analyticsProvider, crashReporterProvider, sharedPrefsUtilsProvider, billingProvider, onceDBProvider, currentPricesProvider, currentAppConfigProvider, eventStoreProvider, localeProvider, schedulerProvider, rxEventUIBusProvider, chatHelperProvider, routerProvider, passOrLikeHandlingSingletonProvider, batchPushNotificationProvider);
  }

  public static Environment provideEnvironment(OnceApplicationModule instance,
      CurrentUserType currentUser, CurrentLoginSignupType currentLoginSignup,
      ApiOnceType apiOnce, ApiCustomerSupportType apiCustomerSupport, Analytics analytics,
      CrashReporterType crashReporter, SharedPrefsUtils sharedPrefsUtils, BillingType billing,
      OnceDBType onceDB, CurrentPricesType currentPrices, CurrentAppConfigType currentAppConfig,
      EventStoreType eventStore, Locale locale, Scheduler scheduler, RxEventUIBus rxEventUIBus,
      ChatHelper chatHelper, Router router, PassOrLikeHandlingHelper passOrLikeHandlingHelper,
      BatchPushNotificationType batchPushNotification) {
    // Lets callers that already hold all nineteen values build an Environment without any
    // providers. A null from the module is turned into a NullPointerException by
    // checkNotNullFromProvides, and the returned Environment is the module's own object.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment(currentUser, currentLoginSignup, apiOnce, apiCustomerSupport, analytics, crashReporter, sharedPrefsUtils, billing, onceDB, currentPrices, currentAppConfig, eventStore, locale, scheduler, rxEventUIBus, chatHelper, router, passOrLikeHandlingHelper, batchPushNotification));
  }
}
