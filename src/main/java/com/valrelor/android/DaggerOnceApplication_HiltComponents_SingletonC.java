package com.valrelor.android;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.facebook.CallbackManager;
import com.valrelor.android.libs.BatchUser;
import com.valrelor.android.libs.Build;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.EventStoreType;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.AnalyticsModule;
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
import com.valrelor.android.libs.preferences.BooleanPreferenceType;
import com.valrelor.android.libs.preferences.EventPreferenceModule;
import com.valrelor.android.libs.preferences.IntPreferenceType;
import com.valrelor.android.libs.preferences.LongPreferenceType;
import com.valrelor.android.libs.preferences.PricesPreferenceModule;
import com.valrelor.android.libs.preferences.SignupPreferenceModule;
import com.valrelor.android.libs.preferences.SignupPreferenceModule_ProvideFacebookInfosPreferenceFactory;
import com.valrelor.android.libs.preferences.SignupPreferenceModule_ProvidePhonePreferenceFactory;
import com.valrelor.android.libs.preferences.SignupPreferenceModule_ProvideSignupFlowPreferenceFactory;
import com.valrelor.android.libs.preferences.SignupPreferenceModule_ProvideSignupIdPreferenceFactory;
import com.valrelor.android.libs.preferences.StringPreferenceType;
import com.valrelor.android.libs.preferences.UserMePreferenceModule;
import com.valrelor.android.libs.preferences.UserMePreferenceModule_ProvideAccessTokenPreferenceFactory;
import com.valrelor.android.libs.preferences.UserMePreferenceModule_ProvideTokenProviderPreferenceFactory;
import com.valrelor.android.libs.preferences.UserMePreferenceModule_ProvideUserPreferenceFactory;
import com.valrelor.android.libs.preferences.UserMePreferenceModule_ProvideVipPreferenceFactory;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rooters.RouterModule;
import com.valrelor.android.libs.rx.bus.RxBus;
import com.valrelor.android.libs.rx.bus.RxBusModule;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent;
import com.valrelor.android.libs.rx.bus.events.RemoteBottomNavUIEvent;
import com.valrelor.android.libs.rx.bus.events.SettingsUIEvent;
import com.valrelor.android.libs.rx.bus.events.SmsRetrieverUIEvent;
import com.valrelor.android.libs.rx.bus.events.SubscriptionUIEvent;
import com.valrelor.android.libs.rx.bus.events.UpdateNotificationBadgeUIEvent;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.network.NetworkModule;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.network.push.BatchPushNotificationType;
import com.valrelor.android.network.push.BatchUserAttributeType;
import com.valrelor.android.network.push.PushNotificationModule;
import com.valrelor.android.network.push.PushNotificationModule_ProvideBatchUserFactory;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule_ProvideApiCustomerSupportServiceFactory;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule_ProvideApiCustomerSupportTypeFactory;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule_ProvideApiRetrofitFactory;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule_ProvideOkHttpClientFactory;
import com.valrelor.android.network.webservices.ApiCustomerSupportService;
import com.valrelor.android.network.webservices.ApiCustomerSupportType;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsService;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsType;
import com.valrelor.android.network.webservices.ApiOnceModule;
import com.valrelor.android.network.webservices.ApiOnceModule_ProvideApiOnceRequestInterceptorFactory;
import com.valrelor.android.network.webservices.ApiOnceModule_ProvideApiOnceServiceFactory;
import com.valrelor.android.network.webservices.ApiOnceModule_ProvideApiOnceTypeFactory;
import com.valrelor.android.network.webservices.ApiOnceModule_ProvideApiRetrofitFactory;
import com.valrelor.android.network.webservices.ApiOnceModule_ProvideOkHttpClientFactory;
import com.valrelor.android.network.webservices.ApiOnceService;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.interceptors.ApiOnceRequestInterceptor;
import com.valrelor.android.network.websocket.ChatHelper;
import com.valrelor.android.v3.di.V3StufflModule;
import com.valrelor.android.v3.features.signup.state.AuthRouter;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Singleton component implementation: holds the provider fields and the module fields,
 * stores the modules in its constructor, and builds each singleton from those providers
 * and modules.
 */
public final class DaggerOnceApplication_HiltComponents_SingletonC extends OnceApplication_HiltComponents.SingletonC {
  /**
   * Self reference kept as a field so that nested parts of the component can refer back to this
   * instance.
   */
  private final DaggerOnceApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Modules are final and are set exactly once, in the constructor.
   */
  private final OnceApplicationModule onceApplicationModule;

  private final NetworkModule networkModule;

  private final PushNotificationModule pushNotificationModule;

  private final UserMePreferenceModule userMePreferenceModule;

  private final ApplicationContextModule applicationContextModule;

  private final SignupPreferenceModule signupPreferenceModule;

  private final ApiOnceModule apiOnceModule;

  private final ApiCustomerSupportModule apiCustomerSupportModule;

  private final AnalyticsModule analyticsModule;

  private final ApiOnceAnalyticsModule apiOnceAnalyticsModule;

  private final PricesPreferenceModule pricesPreferenceModule;

  private final AppConfigPreferenceModule appConfigPreferenceModule;

  private final EventPreferenceModule eventPreferenceModule;

  private final RxBusModule rxBusModule;

  private final RouterModule routerModule;

  private final V3StufflModule v3StufflModule;

  /**
   * Provider fields are assigned in initialize, not here. A private method that reads one of them
   * before it is assigned would fail.
   */
  private Provider<TrackingClientApiType> provideTrackingClientApiTypeProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<EventStoreType> provideEventStoreTypeProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<CurrentAppConfigType> provideCurrentAppConfigTypeProvider;

  private Provider<OnceDBType> provideOnceDBProvider;

  private Provider<RxEventUIBus> provideEventUIBusProvider;

  private Provider<TrackingClientAdjustType> provideTrackingClientAdjustTypeProvider;

  private Provider<TrackingClientBatchType> provideTrackingClientBatchTypeProvider;

  private Provider<CrashReporterType> provideCrashReporterTypeProvider;

  private Provider<TrackingClientFirebaseType> provideTrackingClientFirebaseTypeProvider;

  private Provider<TrackingClientCrashlyticsType> provideTrackingClientCrashlyticsTypeProvider;

  private Provider<TrackingClientFacebookType> provideTrackingClientFacebookTypeProvider;

  private Provider<CallbackManager> provideFbCallbackManagerProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<BatchPushNotificationType> provideBatchPushNotificationTypeProvider;

  private Provider<BatchUserAttributeType> provideBatchUserAttributeTypeProvider;

  private Provider<BatchUser> provideBatchUserProvider;

  private Provider<ChatHelper> provideChatHelperProvider;

  private Provider<PassOrLikeHandlingHelper> providePassOrLikeHandlingSingletonProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<StringPreferenceType> provideUserPreferenceProvider;

  private Provider<StringPreferenceType> provideAccessTokenPreferenceProvider;

  private Provider<StringPreferenceType> provideTokenProviderPreferenceProvider;

  private Provider<BooleanPreferenceType> provideVipPreferenceProvider;

  private Provider<CurrentUserType> provideCurrentUserTypeProvider;

  private Provider<Environment> provideEnvironmentProvider;

  private Provider<StringPreferenceType> provideSignupIdPreferenceProvider;

  private Provider<StringPreferenceType> provideSignupFlowPreferenceProvider;

  private Provider<StringPreferenceType> providePhonePreferenceProvider;

  private Provider<StringPreferenceType> provideFacebookInfosPreferenceProvider;

  private Provider<CurrentLoginSignupType> provideCurrentLoginSignupTypeProvider;

  private Provider<String> provideAppSessionProvider;

  private Provider<PackageInfo> providePackageInfoProvider;

  private Provider<Build> provideBuildProvider;

  private Provider<ApiOnceRequestInterceptor> provideApiOnceRequestInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<ApiOnceService> provideApiOnceServiceProvider;

  private Provider<ApiOnceType> provideApiOnceTypeProvider;

  /**
   * The 2 and 3 suffixes separate same-typed bindings owned by different modules. Here 2 belongs
   * to ApiCustomerSupportModule, as shown by apiCustomerSupportRetrofitRetrofit.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<Retrofit> provideApiRetrofitProvider2;

  private Provider<ApiCustomerSupportService> provideApiCustomerSupportServiceProvider;

  private Provider<ApiCustomerSupportType> provideApiCustomerSupportTypeProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider3;

  private Provider<Retrofit> provideApiRetrofitProvider3;

  private Provider<ApiOnceAnalyticsService> provideApiOnceAnalyticsServiceProvider;

  private Provider<ApiOnceAnalyticsType> provideApiOnceAnalyticsTypeProvider;

  private Provider<BillingType> provideBillingTypeProvider;

  private Provider<StringPreferenceType> providePricesPreferenceProvider;

  private Provider<CurrentPricesType> provideCurrentPricesTypeProvider;

  private Provider<StringPreferenceType> provideCallToActionEmailStatePreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionRateMoreStatePreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionAddPicturesStatePreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionLoveExperimentStatePreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionCuratedStatePreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionDiscountStatePreferenceProvider;

  private Provider<RxBus<SettingsUIEvent>> provideSettingsUIEventRxBusProvider;

  private Provider<RxBus<InAppPaymentUIEvent>> provideInAppPaymentUIEventRxBusProvider;

  private Provider<RxBus<UpdateNotificationBadgeUIEvent>> provideUpdateNotificationBadgeUIEventRxBusProvider;

  private Provider<RxBus<SmsRetrieverUIEvent>> provideSmsRetrieverUIEventRxBusProvider;

  private Provider<RxBus<RemoteBottomNavUIEvent>> provideRemoteBottomNavUIEventRxBusProvider;

  private Provider<RxBus<SubscriptionUIEvent>> provideSubscriptionUIEventRxBusProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<StringPreferenceType> provideAppConfigPreferenceProvider;

  private Provider<IntPreferenceType> provideDisplayRateProfileTutoCountPreferenceProvider;

  private Provider<IntPreferenceType> provideDisplaySubscriptionTrialCountPreferenceProvider;

  private Provider<StringPreferenceType> provideDisplayCAInstantMatchCountPreferenceProvider;

  private Provider<StringPreferenceType> provideDisplayCASubscriptionTrialCountPreferenceProvider;

  private Provider<BooleanPreferenceType> provideFeatureGetAnotherMatchUnlockPreferenceProvider;

  private Provider<BooleanPreferenceType> provideFeaturePickTomorrowUnlockPreferenceProvider;

  private Provider<SharedPrefsUtils> provideSharedPrefsUtilsProvider;

  private Provider<LongPreferenceType> provideLastOpenRateTheAppDialogPreferenceProvider;

  private Provider<AuthRouter> provideAuthRouterProvider;

  /**
   * Private; instances come only from builder(). Parameters arrive in alphabetical module order,
   * not in the order the fields are stored.
   */
  private DaggerOnceApplication_HiltComponents_SingletonC(
      AnalyticsModule analyticsModuleParam,
      ApiCustomerSupportModule apiCustomerSupportModuleParam,
      ApiOnceAnalyticsModule apiOnceAnalyticsModuleParam,
      ApiOnceModule apiOnceModuleParam,
      AppConfigPreferenceModule appConfigPreferenceModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      EventPreferenceModule eventPreferenceModuleParam,
      NetworkModule networkModuleParam,
      OnceApplicationModule onceApplicationModuleParam,
      RxBusModule rxBusModuleParam,
      RouterModule routerModuleParam,
      UserMePreferenceModule userMePreferenceModuleParam,
      SignupPreferenceModule signupPreferenceModuleParam,
      PricesPreferenceModule pricesPreferenceModuleParam,
      PushNotificationModule pushNotificationModuleParam,
      V3StufflModule v3StufflModuleParam) {
    this.onceApplicationModule = onceApplicationModuleParam;
    this.networkModule = networkModuleParam;
    this.pushNotificationModule = pushNotificationModuleParam;
    this.userMePreferenceModule = userMePreferenceModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.signupPreferenceModule = signupPreferenceModuleParam;
    this.apiOnceModule = apiOnceModuleParam;
    this.apiCustomerSupportModule = apiCustomerSupportModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.apiOnceAnalyticsModule = apiOnceAnalyticsModuleParam;
    this.pricesPreferenceModule = pricesPreferenceModuleParam;
    this.appConfigPreferenceModule = appConfigPreferenceModuleParam;
    this.eventPreferenceModule = eventPreferenceModuleParam;
    this.rxBusModule = rxBusModuleParam;
    this.routerModule = routerModuleParam;
    this.v3StufflModule = v3StufflModuleParam;
    // Module fields are assigned before this call because the private builder methods below read
    // them (onceApplicationModule, apiOnceModule and the rest), not the parameters. Moving this
    // call above the assignments would leave those fields unset while initialize runs.
    initialize(analyticsModuleParam, apiCustomerSupportModuleParam, apiOnceAnalyticsModuleParam, apiOnceModuleParam, appConfigPreferenceModuleParam, applicationContextModuleParam, eventPreferenceModuleParam, networkModuleParam, onceApplicationModuleParam, rxBusModuleParam, routerModuleParam, userMePreferenceModuleParam, signupPreferenceModuleParam, pricesPreferenceModuleParam, pushNotificationModuleParam, v3StufflModuleParam);

  }

  /**
   * The only entry point for creating the component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * BatchUser needs the attribute type from its provider. currentUserType in turn reads BatchUser
   * through provideBatchUserProvider.
   */
  private BatchUser batchUser() {
    return PushNotificationModule_ProvideBatchUserFactory.provideBatchUser(pushNotificationModule, provideBatchUserAttributeTypeProvider.get());
  }

  /**
   * Builds SharedPreferences directly from the application context, without going through a
   * provider. Each call makes a fresh request to the module factory.
   */
  private SharedPreferences sharedPreferences() {
    return OnceApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Every user and signup preference reads SharedPreferences through
   * provideSharedPreferencesProvider. Each one therefore depends on that provider being assigned
   * first.
   */
  private StringPreferenceType userPreferenceStringPreferenceType() {
    return UserMePreferenceModule_ProvideUserPreferenceFactory.provideUserPreference(userMePreferenceModule, provideSharedPreferencesProvider.get());
  }

  private StringPreferenceType accessTokenPreferenceStringPreferenceType() {
    return UserMePreferenceModule_ProvideAccessTokenPreferenceFactory.provideAccessTokenPreference(userMePreferenceModule, provideSharedPreferencesProvider.get());
  }

  private StringPreferenceType tokenProviderPreferenceStringPreferenceType() {
    return UserMePreferenceModule_ProvideTokenProviderPreferenceFactory.provideTokenProviderPreference(userMePreferenceModule, provideSharedPreferencesProvider.get());
  }

  private BooleanPreferenceType vipPreferenceBooleanPreferenceType() {
    return UserMePreferenceModule_ProvideVipPreferenceFactory.provideVipPreference(userMePreferenceModule, provideSharedPreferencesProvider.get());
  }

  /**
   * Each argument is fetched through its provider field, not by calling the sibling methods such
   * as userPreferenceStringPreferenceType directly. Any reuse or scoping set up on those providers
   * therefore applies here too.
   */
  private CurrentUserType currentUserType() {
    return OnceApplicationModule_ProvideCurrentUserTypeFactory.provideCurrentUserType(onceApplicationModule, provideMoshiProvider.get(), provideBatchUserProvider.get(), provideUserPreferenceProvider.get(), provideAccessTokenPreferenceProvider.get(), provideTokenProviderPreferenceProvider.get(), provideVipPreferenceProvider.get());
  }

  private StringPreferenceType signupIdPreferenceStringPreferenceType() {
    return SignupPreferenceModule_ProvideSignupIdPreferenceFactory.provideSignupIdPreference(signupPreferenceModule, provideSharedPreferencesProvider.get());
  }

  private StringPreferenceType signupFlowPreferenceStringPreferenceType() {
    return SignupPreferenceModule_ProvideSignupFlowPreferenceFactory.provideSignupFlowPreference(signupPreferenceModule, provideSharedPreferencesProvider.get());
  }

  private StringPreferenceType phonePreferenceStringPreferenceType() {
    return SignupPreferenceModule_ProvidePhonePreferenceFactory.providePhonePreference(signupPreferenceModule, provideSharedPreferencesProvider.get());
  }

  private StringPreferenceType signupFacebookInfosPreferenceStringPreferenceType() {
    return SignupPreferenceModule_ProvideFacebookInfosPreferenceFactory.provideFacebookInfosPreference(signupPreferenceModule, provideSharedPreferencesProvider.get());
  }

  /**
   * Same pattern as currentUserType. All four signup preferences come from their providers and
   * share the SharedPreferences instance that provideSharedPreferencesProvider returns.
   */
  private CurrentLoginSignupType currentLoginSignupType() {
    return OnceApplicationModule_ProvideCurrentLoginSignupTypeFactory.provideCurrentLoginSignupType(onceApplicationModule, provideMoshiProvider.get(), provideSignupIdPreferenceProvider.get(), provideSignupFlowPreferenceProvider.get(), providePhonePreferenceProvider.get(), provideFacebookInfosPreferenceProvider.get());
  }

  /**
   * PackageInfo is derived from the application context on every call. Build and the customer
   * support API read it through providePackageInfoProvider.
   */
  private PackageInfo packageInfo() {
    return OnceApplicationModule_ProvidePackageInfoFactory.providePackageInfo(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Build depends only on PackageInfo, taken from its provider.
   */
  private Build build() {
    return OnceApplicationModule_ProvideBuildFactory.provideBuild(onceApplicationModule, providePackageInfoProvider.get());
  }

  /**
   * The interceptor depends on the current user, so building it pulls in the whole user chain:
   * Moshi, BatchUser and four preferences, all through their providers.
   */
  private ApiOnceRequestInterceptor apiOnceRequestInterceptor() {
    return ApiOnceModule_ProvideApiOnceRequestInterceptorFactory.provideApiOnceRequestInterceptor(apiOnceModule, provideCurrentUserTypeProvider.get(), provideBuildProvider.get(), provideLocaleProvider.get());
  }

  /**
   * The client for the main API. It takes the request interceptor and the logging interceptor from
   * their providers, so both providers must be set before the first call here. It is distinct from
   * provideOkHttpClientProvider2 and provideOkHttpClientProvider3, which serve other services.
   */
  private OkHttpClient apiOnceOkHttpClientOkHttpClient() {
    return ApiOnceModule_ProvideOkHttpClientFactory.provideOkHttpClient(apiOnceModule, provideApiOnceRequestInterceptorProvider.get(), provideLoggingInterceptorProvider.get());
  }

  /**
   * Reads provideOkHttpClientProvider (the unsuffixed one). Swapping in
   * provideOkHttpClientProvider2 or provideOkHttpClientProvider3 would send main API calls through
   * a differently configured client.
   */
  private Retrofit apiOnceRetrofitRetrofit() {
    return ApiOnceModule_ProvideApiRetrofitFactory.provideApiRetrofit(apiOnceModule, provideOkHttpClientProvider.get(), provideMoshiProvider.get());
  }

  /**
   * The service interface is produced from the main API Retrofit held in
   * provideApiRetrofitProvider.
   */
  private ApiOnceService apiOnceService() {
    return ApiOnceModule_ProvideApiOnceServiceFactory.provideApiOnceService(apiOnceModule, provideApiRetrofitProvider.get());
  }

  /**
   * Moshi is passed both here and to the Retrofit that backs the service, so both read the same
   * Moshi provider.
   */
  private ApiOnceType apiOnceType() {
    return ApiOnceModule_ProvideApiOnceTypeFactory.provideApiOnceType(apiOnceModule, provideApiOnceServiceProvider.get(), provideMoshiProvider.get());
  }

  /**
   * The customer support client is built with only the logging interceptor.
   * ApiOnceRequestInterceptor, which depends on the current user, build and locale, is never
   * attached to these requests.
   */
  private OkHttpClient apiCustomerSupportOkHttpClientOkHttpClient() {
    return ApiCustomerSupportModule_ProvideOkHttpClientFactory.provideOkHttpClient(apiCustomerSupportModule, provideLoggingInterceptorProvider.get());
  }

  /**
   * Must read provideOkHttpClientProvider2, the customer support client. The numbered suffixes are
   * the only thing telling the three OkHttpClient and Retrofit pairs apart.
   */
  private Retrofit apiCustomerSupportRetrofitRetrofit() {
    return ApiCustomerSupportModule_ProvideApiRetrofitFactory.provideApiRetrofit(apiCustomerSupportModule, provideOkHttpClientProvider2.get(), provideMoshiProvider.get());
  }

  /**
   * Produced from provideApiRetrofitProvider2, so customer support calls use the customer support
   * base client.
   */
  private ApiCustomerSupportService apiCustomerSupportService() {
    return ApiCustomerSupportModule_ProvideApiCustomerSupportServiceFactory.provideApiCustomerSupportService(apiCustomerSupportModule, provideApiRetrofitProvider2.get());
  }

  /**
   * Besides the service and Moshi, this type also receives PackageInfo, while the main API type
   * receives only the service and Moshi.
   */
  private ApiCustomerSupportType apiCustomerSupportType() {
    return ApiCustomerSupportModule_ProvideApiCustomerSupportTypeFactory.provideApiCustomerSupportType(apiCustomerSupportModule, provideApiCustomerSupportServiceProvider.get(), providePackageInfoProvider.get(), provideMoshiProvider.get());
  }

  /**
   * Built straight from the application context, with no shared preference or other provider.
   */
  private SharedPrefsUtils sharedPrefsUtils() {
    return OnceApplicationModule_ProvideSharedPrefsUtilsFactory.provideSharedPrefsUtils(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }
}
