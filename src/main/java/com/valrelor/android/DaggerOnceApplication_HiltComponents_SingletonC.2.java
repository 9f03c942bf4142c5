package com.valrelor.android;

import android.content.SharedPreferences;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.EventStoreType;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.AnalyticsModule;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideAnalyticsFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientAdjustTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientApiTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientCrashlyticsTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientFacebookTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientFirebaseTypeFactory;
import com.valrelor.android.libs.analytics.TrackingClientAdjustType;
import com.valrelor.android.libs.analytics.TrackingClientApiType;
import com.valrelor.android.libs.analytics.TrackingClientBatchType;
import com.valrelor.android.libs.analytics.TrackingClientCrashlyticsType;
import com.valrelor.android.libs.analytics.TrackingClientFacebookType;
import com.valrelor.android.libs.analytics.TrackingClientFirebaseType;
import com.valrelor.android.libs.crashreports.CrashReporterType;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.libs.payment.BillingType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.preferences.AppConfigPreferenceModule;
import com.valrelor.android.libs.preferences.AppConfigPreferenceModule_ProvideAppConfigPreferenceFactory;
import com.valrelor.android.libs.preferences.BooleanPreferenceType;
import com.valrelor.android.libs.preferences.EventPreferenceModule;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionAddPicturesStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionCuratedStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionDiscountStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionEmailStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionLoveExperimentStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionRateMoreStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideDisplayCAInstantMatchCountPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideDisplayCASubscriptionTrialCountPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideDisplayRateProfileTutoCountPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideDisplaySubscriptionTrialCountPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideFeatureGetAnotherMatchUnlockPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideFeaturePickTomorrowUnlockPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideLastOpenRateTheAppDialogPreferenceFactory;
import com.valrelor.android.libs.preferences.IntPreferenceType;
import com.valrelor.android.libs.preferences.LongPreferenceType;
import com.valrelor.android.libs.preferences.PricesPreferenceModule;
import com.valrelor.android.libs.preferences.PricesPreferenceModule_ProvidePricesPreferenceFactory;
import com.valrelor.android.libs.preferences.StringPreferenceType;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rooters.RouterModule;
import com.valrelor.android.libs.rooters.RouterModule_ProvideRouterFactory;
import com.valrelor.android.libs.rx.bus.RxBus;
import com.valrelor.android.libs.rx.bus.RxBusModule;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideEventUIBusFactory;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent;
import com.valrelor.android.libs.rx.bus.events.RemoteBottomNavUIEvent;
import com.valrelor.android.libs.rx.bus.events.SettingsUIEvent;
import com.valrelor.android.libs.rx.bus.events.SmsRetrieverUIEvent;
import com.valrelor.android.libs.rx.bus.events.SubscriptionUIEvent;
import com.valrelor.android.libs.rx.bus.events.UpdateNotificationBadgeUIEvent;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsServiceFactory;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsTypeFactory;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule_ProvideApiRetrofitFactory;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule_ProvideOkHttpClientFactory;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsService;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsType;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.websocket.ChatHelper;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Singleton-scoped Hilt component for the application. Each binding is exposed as a Provider
 * field, and each private method builds one fresh instance from its module's factory. A method
 * reads its dependencies through the Provider fields, not by calling the sibling methods directly,
 * so any scoping on those fields applies.
 */
public final class DaggerOnceApplication_HiltComponents_SingletonC extends OnceApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final OnceApplicationModule onceApplicationModule;

  private final RxBusModule rxBusModule;

  private final AppConfigPreferenceModule appConfigPreferenceModule;

  private final EventPreferenceModule eventPreferenceModule;

  private final AnalyticsModule analyticsModule;

  private final PricesPreferenceModule pricesPreferenceModule;

  private final RouterModule routerModule;

  private final ApiOnceAnalyticsModule apiOnceAnalyticsModule;

  /**
   * A single SharedPreferences provider backs every preference binding in this class: prices, app
   * config and all the event preferences. That makes all of them read and write the same store.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<StringPreferenceType> provideAppConfigPreferenceProvider;

  private Provider<CurrentAppConfigType> provideCurrentAppConfigTypeProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * The "3" suffix sets this OkHttpClient binding apart from other OkHttpClient and Retrofit
   * bindings that carry different qualifiers. Swapping it for an unqualified client would send
   * analytics calls through the wrong HTTP stack.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider3;

  private Provider<Retrofit> provideApiRetrofitProvider3;

  private Provider<ApiOnceAnalyticsService> provideApiOnceAnalyticsServiceProvider;

  private Provider<String> provideAppSessionProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<CurrentUserType> provideCurrentUserTypeProvider;

  private Provider<ApiOnceAnalyticsType> provideApiOnceAnalyticsTypeProvider;

  private Provider<ApiOnceType> provideApiOnceTypeProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<SharedPrefsUtils> provideSharedPrefsUtilsProvider;

  private Provider<TrackingClientAdjustType> provideTrackingClientAdjustTypeProvider;

  private Provider<TrackingClientFacebookType> provideTrackingClientFacebookTypeProvider;

  private Provider<CrashReporterType> provideCrashReporterTypeProvider;

  private Provider<TrackingClientCrashlyticsType> provideTrackingClientCrashlyticsTypeProvider;

  private Provider<TrackingClientFirebaseType> provideTrackingClientFirebaseTypeProvider;

  private Provider<TrackingClientBatchType> provideTrackingClientBatchTypeProvider;

  private Provider<TrackingClientApiType> provideTrackingClientApiTypeProvider;

  private Provider<StringPreferenceType> providePricesPreferenceProvider;

  private Provider<CurrentPricesType> provideCurrentPricesTypeProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<BooleanPreferenceType> provideFeaturePickTomorrowUnlockPreferenceProvider;

  private Provider<BooleanPreferenceType> provideFeatureGetAnotherMatchUnlockPreferenceProvider;

  private Provider<LongPreferenceType> provideLastOpenRateTheAppDialogPreferenceProvider;

  private Provider<IntPreferenceType> provideDisplaySubscriptionTrialCountPreferenceProvider;

  private Provider<IntPreferenceType> provideDisplayRateProfileTutoCountPreferenceProvider;

  private Provider<StringPreferenceType> provideDisplayCASubscriptionTrialCountPreferenceProvider;

  private Provider<StringPreferenceType> provideDisplayCAInstantMatchCountPreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionEmailStatePreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionDiscountStatePreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionRateMoreStatePreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionAddPicturesStatePreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionCuratedStatePreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionLoveExperimentStatePreferenceProvider;

  private Provider<RxBus<SubscriptionUIEvent>> provideSubscriptionUIEventRxBusProvider;

  private Provider<RxBus<SettingsUIEvent>> provideSettingsUIEventRxBusProvider;

  private Provider<RxBus<InAppPaymentUIEvent>> provideInAppPaymentUIEventRxBusProvider;

  private Provider<RxBus<SmsRetrieverUIEvent>> provideSmsRetrieverUIEventRxBusProvider;

  private Provider<RxBus<RemoteBottomNavUIEvent>> provideRemoteBottomNavUIEventRxBusProvider;

  private Provider<RxBus<UpdateNotificationBadgeUIEvent>> provideUpdateNotificationBadgeUIEventRxBusProvider;

  /**
   * The unchecked suppression is needed because the factories return raw or generic types that
   * this class assigns without a cast check.
   */
  @SuppressWarnings("unchecked")
  private TrackingClientAdjustType trackingClientAdjustType() {
    // Adjust tracking needs the current user and SharedPrefsUtils in addition to the context. The
    // user and SharedPrefsUtils bindings must be resolvable before the Analytics binding is first
    // requested.
    return AnalyticsModule_ProvideTrackingClientAdjustTypeFactory.provideTrackingClientAdjustType(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCurrentUserTypeProvider.get(), provideSharedPrefsUtilsProvider.get());
  }

  @SuppressWarnings("unchecked")
  private TrackingClientFacebookType trackingClientFacebookType() {
    return AnalyticsModule_ProvideTrackingClientFacebookTypeFactory.provideTrackingClientFacebookType(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private CrashReporterType crashReporterType() {
    return OnceApplicationModule_ProvideCrashReporterTypeFactory.provideCrashReporterType(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private TrackingClientCrashlyticsType trackingClientCrashlyticsType() {
    // Crashlytics tracking does not take a context directly. It wraps whatever CrashReporterType
    // the provider returns, so it reports through the same reporter as the rest of the app.
    return AnalyticsModule_ProvideTrackingClientCrashlyticsTypeFactory.provideTrackingClientCrashlyticsType(analyticsModule, provideCrashReporterTypeProvider.get());
  }

  @SuppressWarnings("unchecked")
  private TrackingClientFirebaseType trackingClientFirebaseType() {
    return AnalyticsModule_ProvideTrackingClientFirebaseTypeFactory.provideTrackingClientFirebaseType(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCurrentUserTypeProvider.get());
  }

  /**
   * This is the analytics-specific OkHttpClient. Its only input here is the logging interceptor.
   */
  @SuppressWarnings("unchecked")
  private OkHttpClient apiOnceAnalyticsOkHttpClientOkHttpClient() {
    return ApiOnceAnalyticsModule_ProvideOkHttpClientFactory.provideOkHttpClient(apiOnceAnalyticsModule, provideLoggingInterceptorProvider.get());
  }

  @SuppressWarnings("unchecked")
  private Retrofit apiOnceAnalyticsRetrofitRetrofit() {
    // Retrofit is built on provideOkHttpClientProvider3. The analytics service therefore inherits
    // that client's interceptors and timeouts.
    return ApiOnceAnalyticsModule_ProvideApiRetrofitFactory.provideApiRetrofit(apiOnceAnalyticsModule, provideOkHttpClientProvider3.get());
  }

  @SuppressWarnings("unchecked")
  private ApiOnceAnalyticsService apiOnceAnalyticsService() {
    return ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsServiceFactory.provideApiOnceAnalyticsService(apiOnceAnalyticsModule, provideApiRetrofitProvider3.get());
  }

  @SuppressWarnings("unchecked")
  private ApiOnceAnalyticsType apiOnceAnalyticsType() {
    // The analytics API type combines the current user, the Retrofit service, the app session
    // string and Moshi. The session comes from provideAppSessionProvider, so every event sent
    // through one instance carries the session value that existed when the instance was built.
    return ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsTypeFactory.provideApiOnceAnalyticsType(apiOnceAnalyticsModule, provideCurrentUserTypeProvider.get(), provideApiOnceAnalyticsServiceProvider.get(), provideAppSessionProvider.get(), provideMoshiProvider.get());
  }

  @SuppressWarnings("unchecked")
  private TrackingClientApiType trackingClientApiType() {
    // TrackingClientApiType sits at the end of this chain: logging interceptor, OkHttpClient,
    // Retrofit, service, ApiOnceAnalyticsType, and then this tracking client. Each step pulls the
    // previous one through its provider.
    return AnalyticsModule_ProvideTrackingClientApiTypeFactory.provideTrackingClientApiType(analyticsModule, provideApiOnceAnalyticsTypeProvider.get());
  }

  @SuppressWarnings("unchecked")
  private Analytics analytics() {
    // Analytics fans out to six tracking clients: Adjust, Facebook, Crashlytics, Firebase, Batch
    // and the internal API. Resolving it forces all six to be built. A failure in building any one
    // of them propagates to every consumer of Analytics, including Router and BillingType.
    return AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(analyticsModule, provideTrackingClientAdjustTypeProvider.get(), provideTrackingClientFacebookTypeProvider.get(), provideTrackingClientCrashlyticsTypeProvider.get(), provideTrackingClientFirebaseTypeProvider.get(), provideTrackingClientBatchTypeProvider.get(), provideTrackingClientApiTypeProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType pricesPreferenceStringPreferenceType() {
    return PricesPreferenceModule_ProvidePricesPreferenceFactory.providePricesPreference(pricesPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private CurrentPricesType currentPricesType() {
    // Current prices are decoded with Moshi from the string stored in the prices preference. Both
    // depend on the shared SharedPreferences instance.
    return OnceApplicationModule_ProvideCurrentPricesTypeFactory.provideCurrentPricesType(onceApplicationModule, provideMoshiProvider.get(), providePricesPreferenceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private BillingType billingType() {
    // Billing depends on Analytics, the current prices, the API and a Scheduler. Building
    // BillingType therefore also builds the whole analytics fan-out.
    return OnceApplicationModule_ProvideBillingTypeFactory.provideBillingType(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCurrentUserTypeProvider.get(), provideCurrentPricesTypeProvider.get(), provideApiOnceTypeProvider.get(), provideAnalyticsProvider.get(), provideSchedulerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private OnceDBType onceDBType() {
    return OnceApplicationModule_ProvideOnceDBFactory.provideOnceDB(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType appConfigPreferenceStringPreferenceType() {
    return AppConfigPreferenceModule_ProvideAppConfigPreferenceFactory.provideAppConfigPreference(appConfigPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private CurrentAppConfigType currentAppConfigType() {
    // The current app config is read through Moshi from the app config preference. Router depends
    // on this binding as well.
    return OnceApplicationModule_ProvideCurrentAppConfigTypeFactory.provideCurrentAppConfigType(onceApplicationModule, provideMoshiProvider.get(), provideAppConfigPreferenceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private BooleanPreferenceType featurePickTomorrowUnlockPreferenceBooleanPreferenceType(
      ) {
    return EventPreferenceModule_ProvideFeaturePickTomorrowUnlockPreferenceFactory.provideFeaturePickTomorrowUnlockPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private BooleanPreferenceType featureGetAnotherMatchUnlockPreferenceBooleanPreferenceType(
      ) {
    return EventPreferenceModule_ProvideFeatureGetAnotherMatchUnlockPreferenceFactory.provideFeatureGetAnotherMatchUnlockPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private LongPreferenceType lastOpenRateTheAppDialogPreferenceLongPreferenceType() {
    return EventPreferenceModule_ProvideLastOpenRateTheAppDialogPreferenceFactory.provideLastOpenRateTheAppDialogPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private IntPreferenceType displaySubscriptionTrialCountPreferenceIntPreferenceType() {
    return EventPreferenceModule_ProvideDisplaySubscriptionTrialCountPreferenceFactory.provideDisplaySubscriptionTrialCountPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private IntPreferenceType displayRateProfileTutoCountPreferenceIntPreferenceType() {
    return EventPreferenceModule_ProvideDisplayRateProfileTutoCountPreferenceFactory.provideDisplayRateProfileTutoCountPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  /**
   * The method name says "subscription trial state", but it delegates to the
   * DisplayCASubscriptionTrialCount factory. The field it feeds is
   * provideDisplayCASubscriptionTrialCountPreferenceProvider.
   */
  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionSubscriptionTrialStatePreferenceStringPreferenceType(
      ) {
    return EventPreferenceModule_ProvideDisplayCASubscriptionTrialCountPreferenceFactory.provideDisplayCASubscriptionTrialCountPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  /**
   * Here too, the method name says "instant match state" while the factory is
   * DisplayCAInstantMatchCount. Match on the factory name when you trace the preference key.
   */
  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionInstantMatchStatePreferenceStringPreferenceType(
      ) {
    return EventPreferenceModule_ProvideDisplayCAInstantMatchCountPreferenceFactory.provideDisplayCAInstantMatchCountPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionEmailStatePreferenceStringPreferenceType() {
    return EventPreferenceModule_ProvideCallToActionEmailStatePreferenceFactory.provideCallToActionEmailStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionDiscountStatePreferenceStringPreferenceType() {
    return EventPreferenceModule_ProvideCallToActionDiscountStatePreferenceFactory.provideCallToActionDiscountStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionRateMoreStatePreferenceStringPreferenceType() {
    return EventPreferenceModule_ProvideCallToActionRateMoreStatePreferenceFactory.provideCallToActionRateMoreStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionAddPicturesStatePreferenceStringPreferenceType(
      ) {
    return EventPreferenceModule_ProvideCallToActionAddPicturesStatePreferenceFactory.provideCallToActionAddPicturesStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionCuratedStatePreferenceStringPreferenceType() {
    return EventPreferenceModule_ProvideCallToActionCuratedStatePreferenceFactory.provideCallToActionCuratedStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionLoveExperimentStatePreferenceStringPreferenceType(
      ) {
    return EventPreferenceModule_ProvideCallToActionLoveExperimentStatePreferenceFactory.provideCallToActionLoveExperimentStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private EventStoreType eventStoreType() {
    // The event store takes Moshi plus thirteen preference objects, all backed by the same
    // SharedPreferences. The argument order must match the parameter order of
    // provideEventStoreType. Several arguments share the same preference type, for example the
    // seven StringPreferenceType call-to-action states in a row, so putting two of them in the
    // wrong order still compiles but mixes up their stored values.
    return OnceApplicationModule_ProvideEventStoreTypeFactory.provideEventStoreType(onceApplicationModule, provideMoshiProvider.get(), provideFeaturePickTomorrowUnlockPreferenceProvider.get(), provideFeatureGetAnotherMatchUnlockPreferenceProvider.get(), provideLastOpenRateTheAppDialogPreferenceProvider.get(), provideDisplaySubscriptionTrialCountPreferenceProvider.get(), provideDisplayRateProfileTutoCountPreferenceProvider.get(), provideDisplayCASubscriptionTrialCountPreferenceProvider.get(), provideDisplayCAInstantMatchCountPreferenceProvider.get(), provideCallToActionEmailStatePreferenceProvider.get(), provideCallToActionDiscountStatePreferenceProvider.get(), provideCallToActionRateMoreStatePreferenceProvider.get(), provideCallToActionAddPicturesStatePreferenceProvider.get(), provideCallToActionCuratedStatePreferenceProvider.get(), provideCallToActionLoveExperimentStatePreferenceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private RxEventUIBus rxEventUIBus() {
    // The UI event bus groups six typed RxBus instances. The arguments are positional, in the
    // order subscription, settings, in-app payment, SMS retriever, remote bottom nav and
    // notification badge, and each must match the matching parameter of provideEventUIBus.
    return RxBusModule_ProvideEventUIBusFactory.provideEventUIBus(rxBusModule, provideSubscriptionUIEventRxBusProvider.get(), provideSettingsUIEventRxBusProvider.get(), provideInAppPaymentUIEventRxBusProvider.get(), provideSmsRetrieverUIEventRxBusProvider.get(), provideRemoteBottomNavUIEventRxBusProvider.get(), provideUpdateNotificationBadgeUIEventRxBusProvider.get());
  }

  @SuppressWarnings("unchecked")
  private ChatHelper chatHelper() {
    // ChatHelper is built from the application context only.
    return OnceApplicationModule_ProvideChatHelperFactory.provideChatHelper(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private Router router() {
    // Router needs Analytics and the current app config, so resolving it first builds the full
    // analytics graph.
    return RouterModule_ProvideRouterFactory.provideRouter(routerModule, provideAnalyticsProvider.get(), provideCurrentAppConfigTypeProvider.get());
  }
}
