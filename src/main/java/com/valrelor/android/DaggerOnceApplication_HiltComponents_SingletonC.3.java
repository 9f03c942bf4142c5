package com.valrelor.android;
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
import com.valrelor.android.libs.preferences.StringPreferenceType;
import com.valrelor.android.libs.preferences.UserMePreferenceModule;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rooters.RouterModule;
import com.valrelor.android.libs.rx.bus.RxBus;
import com.valrelor.android.libs.rx.bus.RxBusModule;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.network.NetworkModule;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.network.push.BatchPushNotificationType;
import com.valrelor.android.network.push.BatchUserAttributeType;
import com.valrelor.android.network.push.PushNotificationModule;
import com.valrelor.android.network.push.PushNotificationModule_ProvideBatchPushNotificationTypeFactory;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule;
import com.valrelor.android.network.webservices.ApiCustomerSupportService;
import com.valrelor.android.network.webservices.ApiCustomerSupportType;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsService;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsType;
import com.valrelor.android.network.webservices.ApiOnceModule;
import com.valrelor.android.network.webservices.ApiOnceService;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.interceptors.ApiOnceRequestInterceptor;
import com.valrelor.android.network.websocket.ChatHelper;
import com.valrelor.android.v3.di.V3StufflModule;
import com.valrelor.android.v3.di.V3StufflModule_ProvideAuthRouterFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideAuthUseCaseFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideCountriesUsefulFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideEditUserUseCaseFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideFbApiFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideLocationApiFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideLocationClientFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideMainThredSchedulerFactory;
import com.valrelor.android.v3.features.profile.EditProfileUsecase;
import com.valrelor.android.v3.features.signup.state.AuthRouter;
import com.valrelor.android.v3.features.signup.usecase.AuthUseCase;
import com.valrelor.android.v3.libs.CountriesUseful;
import com.valrelor.android.v3.libs.FacebookApi;
import com.valrelor.android.v3.libs.LocationApi;
import com.patloew.colocation.CoLocation;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

// Singleton dependency-injection component: provider fields for the singleton bindings,
// helper methods that build objects from the modules, and the initialize method that
// wires the providers together.
public final class DaggerOnceApplication_HiltComponents_SingletonC extends OnceApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final OnceApplicationModule onceApplicationModule;

  private final V3StufflModule v3StufflModule;

  private final PushNotificationModule pushNotificationModule;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<BatchUserAttributeType> provideBatchUserAttributeTypeProvider;

  private Provider<BatchUser> provideBatchUserProvider;

  private Provider<StringPreferenceType> provideAccessTokenPreferenceProvider;

  private Provider<CurrentUserType> provideCurrentUserTypeProvider;

  private Provider<StringPreferenceType> providePhonePreferenceProvider;

  private Provider<StringPreferenceType> provideFacebookInfosPreferenceProvider;

  private Provider<CurrentLoginSignupType> provideCurrentLoginSignupTypeProvider;

  private Provider<PackageInfo> providePackageInfoProvider;

  private Provider<Build> provideBuildProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<ApiOnceRequestInterceptor> provideApiOnceRequestInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<ApiOnceService> provideApiOnceServiceProvider;

  private Provider<ApiOnceType> provideApiOnceTypeProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<Retrofit> provideApiRetrofitProvider2;

  private Provider<ApiCustomerSupportService> provideApiCustomerSupportServiceProvider;

  private Provider<ApiCustomerSupportType> provideApiCustomerSupportTypeProvider;

  private Provider<SharedPrefsUtils> provideSharedPrefsUtilsProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<CrashReporterType> provideCrashReporterTypeProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider3;

  private Provider<Retrofit> provideApiRetrofitProvider3;

  private Provider<ApiOnceAnalyticsService> provideApiOnceAnalyticsServiceProvider;

  private Provider<String> provideAppSessionProvider;

  private Provider<ApiOnceAnalyticsType> provideApiOnceAnalyticsTypeProvider;

  private Provider<BillingType> provideBillingTypeProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private Provider<OnceDBType> provideOnceDBProvider;

  private Provider<CurrentPricesType> provideCurrentPricesTypeProvider;

  private Provider<StringPreferenceType> provideAppConfigPreferenceProvider;

  private Provider<CurrentAppConfigType> provideCurrentAppConfigTypeProvider;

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

  private Provider<EventStoreType> provideEventStoreTypeProvider;

  private Provider<RxBus<InAppPaymentUIEvent>> provideInAppPaymentUIEventRxBusProvider;

  private Provider<RxEventUIBus> provideEventUIBusProvider;

  private Provider<ChatHelper> provideChatHelperProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<PassOrLikeHandlingHelper> providePassOrLikeHandlingSingletonProvider;

  private Provider<BatchPushNotificationType> provideBatchPushNotificationTypeProvider;

  private Provider<Environment> provideEnvironmentProvider;

  private Provider<CallbackManager> provideFbCallbackManagerProvider;

  private Provider<AuthRouter> provideAuthRouterProvider;

  /**
   * Builds a PassOrLikeHandlingHelper from the shared database singleton and the application
   * context. This method does no caching itself; it creates a new object on each call. The helper
   * is only single per component when it is reached through
   * providePassOrLikeHandlingSingletonProvider, which is wrapped in DoubleCheck.
   */
  private PassOrLikeHandlingHelper passOrLikeHandlingHelper() {
    return OnceApplicationModule_ProvidePassOrLikeHandlingSingletonFactory.providePassOrLikeHandlingSingleton(onceApplicationModule, provideOnceDBProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Each call asks the push module for a new BatchPushNotificationType. Code that needs the one
   * shared instance should go through provideBatchPushNotificationTypeProvider instead.
   */
  private BatchPushNotificationType batchPushNotificationType() {
    return PushNotificationModule_ProvideBatchPushNotificationTypeFactory.provideBatchPushNotificationType(pushNotificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Assembles the Environment from twenty singleton providers. Calling this forces every one of
   * those singletons to be created if it does not exist yet, including the network clients, the
   * database and the analytics stack. The argument order must match the parameter order of
   * provideEnvironment. Several of the arguments share an interface type with a neighbour, so a
   * swap there could still compile.
   */
  private Environment environment2() {
    return OnceApplicationModule_ProvideEnvironmentFactory.provideEnvironment(onceApplicationModule, provideCurrentUserTypeProvider.get(), provideCurrentLoginSignupTypeProvider.get(), provideApiOnceTypeProvider.get(), provideApiCustomerSupportTypeProvider.get(), provideAnalyticsProvider.get(), provideCrashReporterTypeProvider.get(), provideSharedPrefsUtilsProvider.get(), provideBillingTypeProvider.get(), provideOnceDBProvider.get(), provideCurrentPricesTypeProvider.get(), provideCurrentAppConfigTypeProvider.get(), provideEventStoreTypeProvider.get(), provideLocaleProvider.get(), provideSchedulerProvider.get(), provideEventUIBusProvider.get(), provideChatHelperProvider.get(), provideRouterProvider.get(), providePassOrLikeHandlingSingletonProvider.get(), provideBatchPushNotificationTypeProvider.get());
  }

  /**
   * Creates a new CountriesUseful on every call. It depends only on the application context.
   */
  private CountriesUseful countriesUseful() {
    return V3StufflModule_ProvideCountriesUsefulFactory.provideCountriesUseful(v3StufflModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The AuthRouter built here reads the shared Environment. Because of that, it needs
   * provideEnvironmentProvider to be assigned before the first call.
   */
  private AuthRouter authRouter() {
    return V3StufflModule_ProvideAuthRouterFactory.provideAuthRouter(v3StufflModule, provideEnvironmentProvider.get());
  }

  /**
   * Each FacebookApi made here is new, but all of them share the single CallbackManager singleton.
   * Results delivered through that manager therefore reach whichever FacebookApi registered with
   * it.
   */
  private FacebookApi facebookApi() {
    return V3StufflModule_ProvideFbApiFactory.provideFbApi(v3StufflModule, provideFbCallbackManagerProvider.get());
  }

  /**
   * Each AuthUseCase gets its own new FacebookApi from facebookApi(), together with the shared
   * Environment.
   */
  private AuthUseCase authUseCase() {
    return V3StufflModule_ProvideAuthUseCaseFactory.provideAuthUseCase(v3StufflModule, provideEnvironmentProvider.get(), facebookApi());
  }

  /**
   * The main-thread scheduler is fetched from the module on every call rather than from a cached
   * provider. Whether that returns the same Scheduler depends on the module.
   */
  private EditProfileUsecase editProfileUsecase() {
    return V3StufflModule_ProvideEditUserUseCaseFactory.provideEditUserUseCase(v3StufflModule, provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(v3StufflModule));
  }

  /**
   * Creates a new CoLocation client on each call, bound to the application context.
   */
  private CoLocation coLocation() {
    return V3StufflModule_ProvideLocationClientFactory.provideLocationClient(v3StufflModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Every LocationApi wraps a freshly created CoLocation, so two LocationApi instances never share
   * a location client through this path.
   */
  private LocationApi locationApi() {
    return V3StufflModule_ProvideLocationApiFactory.provideLocationApi(v3StufflModule, coLocation());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticsModule analyticsModuleParam,
      final ApiCustomerSupportModule apiCustomerSupportModuleParam,
      final ApiOnceAnalyticsModule apiOnceAnalyticsModuleParam,
      final ApiOnceModule apiOnceModuleParam,
      final AppConfigPreferenceModule appConfigPreferenceModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final EventPreferenceModule eventPreferenceModuleParam,
      final NetworkModule networkModuleParam, final OnceApplicationModule onceApplicationModuleParam,
      final RxBusModule rxBusModuleParam, final RouterModule routerModuleParam,
      final UserMePreferenceModule userMePreferenceModuleParam,
      final SignupPreferenceModule signupPreferenceModuleParam,
      final PricesPreferenceModule pricesPreferenceModuleParam,
      final PushNotificationModule pushNotificationModuleParam,
      final V3StufflModule v3StufflModuleParam) {
    // The second SwitchingProvider argument is the binding id it dispatches on. Ids are not in
    // assignment order; for example, Moshi is 2 while the Environment is 0. Each id must match its
    // case in SwitchingProvider, and reusing an id would hand out the wrong type behind an
    // unchecked cast. DoubleCheck.provider caches the first value returned, so each binding below
    // yields one instance for the lifetime of this component.
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 2));
    // Providers are lazy, so assignment order here does not decide creation order. Creation
    // happens on the first get(). What matters is that every field is assigned before any get()
    // runs, because a SwitchingProvider reads other provider fields when it builds its value.
    this.provideBatchUserAttributeTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 4));
    this.provideBatchUserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 3));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 6));
    this.provideUserPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 5));
    this.provideAccessTokenPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 7));
    this.provideTokenProviderPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 8));
    this.provideVipPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 9));
    // CurrentUserType takes id 1 but is assigned only after the preference providers it reads.
    // Keeping dependencies assigned first stays correct even if a future change makes one of these
    // eager.
    this.provideCurrentUserTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 1));
    this.provideSignupIdPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 11));
    this.provideSignupFlowPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 12));
    this.providePhonePreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 13));
    this.provideFacebookInfosPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 14));
    this.provideCurrentLoginSignupTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 10));
    this.providePackageInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 21));
    this.provideBuildProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 20));
    this.provideLocaleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 22));
    this.provideApiOnceRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 19));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 23));
    // This is the first of three separate OkHttpClient and Retrofit pairs, distinguished only by
    // the field suffix. Each pair is its own singleton, so the API, customer-support and analytics
    // services do not share one client instance.
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 18));
    this.provideApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 17));
    this.provideApiOnceServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 16));
    this.provideApiOnceTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 15));
    // This is the second client and Retrofit pair, used for the customer-support service.
    this.provideOkHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 27));
    this.provideApiRetrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 26));
    this.provideApiCustomerSupportServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 25));
    this.provideApiCustomerSupportTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 24));
    this.provideSharedPrefsUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 30));
    this.provideTrackingClientAdjustTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 29));
    this.provideTrackingClientFacebookTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 31));
    this.provideCrashReporterTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 33));
    this.provideTrackingClientCrashlyticsTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 32));
    this.provideTrackingClientFirebaseTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 34));
    this.provideTrackingClientBatchTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 35));
    // This is the third client and Retrofit pair, used for the analytics service.
    this.provideOkHttpClientProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 40));
    this.provideApiRetrofitProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 39));
    this.provideApiOnceAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 38));
    // The app-session String is cached by DoubleCheck like the others. It keeps the same value for
    // as long as this component lives.
    this.provideAppSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 41));
    this.provideApiOnceAnalyticsTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 37));
    this.provideTrackingClientApiTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 36));
    // Analytics is assigned after the tracking clients and the analytics API it aggregates.
    this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 28));
    this.providePricesPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 44));
    this.provideCurrentPricesTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 43));
    this.provideSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 45));
    this.provideBillingTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 42));
    this.provideOnceDBProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 46));
    this.provideAppConfigPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 48));
    this.provideCurrentAppConfigTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 47));
    this.provideFeaturePickTomorrowUnlockPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 50));
    this.provideFeatureGetAnotherMatchUnlockPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 51));
    this.provideLastOpenRateTheAppDialogPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 52));
    this.provideDisplaySubscriptionTrialCountPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 53));
    this.provideDisplayRateProfileTutoCountPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 54));
    this.provideDisplayCASubscriptionTrialCountPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 55));
    this.provideDisplayCAInstantMatchCountPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 56));
    this.provideCallToActionEmailStatePreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 57));
    this.provideCallToActionDiscountStatePreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 58));
    this.provideCallToActionRateMoreStatePreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 59));
    this.provideCallToActionAddPicturesStatePreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 60));
    this.provideCallToActionCuratedStatePreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 61));
    this.provideCallToActionLoveExperimentStatePreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 62));
    // The event store takes id 49 and is assigned after its preference providers, which use ids 50
    // to 62.
    this.provideEventStoreTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 49));
    this.provideSubscriptionUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 64));
    this.provideSettingsUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 65));
    this.provideInAppPaymentUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 66));
    this.provideSmsRetrieverUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 67));
    this.provideRemoteBottomNavUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 68));
    this.provideUpdateNotificationBadgeUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 69));
    // The combined UI event bus is assigned after the individual RxBus providers that it groups.
    this.provideEventUIBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 63));
    this.provideChatHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 70));
    this.provideRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 71));
    this.providePassOrLikeHandlingSingletonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 72));
    this.provideBatchPushNotificationTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 73));
    // The Environment is assigned near the end because it draws on most of the providers above.
    // AuthRouter and the v3 use cases also read it, so it must come before
    // provideAuthRouterProvider and before any helper that calls provideEnvironmentProvider.get().
    this.provideEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 0));
    this.provideFbCallbackManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 74));
    // AuthRouter is the last binding to be assigned, after the Environment it is built from.
    this.provideAuthRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 75));
  }

}
