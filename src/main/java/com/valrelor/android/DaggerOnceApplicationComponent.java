/*
 * Builds and holds the application's object graph. A Builder collects module instances, the
 * private constructor runs initialize, and initialize wires one provider per binding in dependency
 * order. Almost every provider is wrapped in DoubleCheck, so it creates its object on the first
 * get() and returns that same object afterwards. The only ways to reach the graph are
 * environment() and the inject overloads; most of those overloads pass their target to a private
 * injectX helper, which takes cached objects from the providers and writes them into the target
 * through its MembersInjector. Everything served by one component instance shares the same network
 * clients, preferences, buses, database and Environment, while a second built component holds its
 * own separate set.
 */
package com.valrelor.android;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.valrelor.android.libs.BatchUser;
import com.valrelor.android.libs.Build;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.EventStoreType;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.AnalyticsModule;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideAnalyticsFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientAdjustTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientAnswersTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientBatchTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientCrashlyticsTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientFacebookTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientFirebaseTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientGoogleTypeFactory;
import com.valrelor.android.libs.analytics.TrackingClientAdjustType;
import com.valrelor.android.libs.analytics.TrackingClientAnswersType;
import com.valrelor.android.libs.analytics.TrackingClientBatchType;
import com.valrelor.android.libs.analytics.TrackingClientCrashlyticsType;
import com.valrelor.android.libs.analytics.TrackingClientFacebookType;
import com.valrelor.android.libs.analytics.TrackingClientFirebaseType;
import com.valrelor.android.libs.analytics.TrackingClientGoogleType;
import com.valrelor.android.libs.crashreports.CrashReporterType;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.libs.payment.BillingType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.preferences.AppConfigPreferenceModule;
import com.valrelor.android.libs.preferences.AppConfigPreferenceModule_ProvideAppConfigPreferenceFactory;
import com.valrelor.android.libs.preferences.BooleanPreferenceType;
import com.valrelor.android.libs.preferences.EventPreferenceModule;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionDiscountStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionEmailStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideDisplayCAInstantMatchCountPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideDisplayCASubscriptionTrialCountPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideDisplayRateProfileTutoCountPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideDisplaySubscriptionTrialCountPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideFeatureGetAnotherMatchUnlockPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideFeaturePickTomorrowUnlockPreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideLastOpenRateTheAppDialogPreferenceFactory;
import com.valrelor.android.libs.preferences.IntPreferenceType;
import com.valrelor.android.libs.preferences.LongPreferenceType;
import com.valrelor.android.libs.preferences.PreferenceModule;
import com.valrelor.android.libs.preferences.PricesPreferenceModule;
import com.valrelor.android.libs.preferences.PricesPreferenceModule_ProvidePricesPreferenceFactory;
import com.valrelor.android.libs.preferences.SignupPreferenceModule;
import com.valrelor.android.libs.preferences.SignupPreferenceModule_ProvideFacebookInfosPreferenceFactory;
import com.valrelor.android.libs.preferences.SignupPreferenceModule_ProvidePhonePreferenceFactory;
import com.valrelor.android.libs.preferences.SignupPreferenceModule_ProvideSignupFlowPreferenceFactory;
import com.valrelor.android.libs.preferences.SignupPreferenceModule_ProvideSignupIdPreferenceFactory;
import com.valrelor.android.libs.preferences.StringPreferenceType;
import com.valrelor.android.libs.preferences.UserMePreferenceModule;
import com.valrelor.android.libs.preferences.UserMePreferenceModule_ProvideAccessTokenPreferenceFactory;
import com.valrelor.android.libs.preferences.UserMePreferenceModule_ProvideUserPreferenceFactory;
import com.valrelor.android.libs.preferences.UserMePreferenceModule_ProvideVipPreferenceFactory;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rooters.RouterModule;
import com.valrelor.android.libs.rooters.RouterModule_ProvideRouterFactory;
import com.valrelor.android.libs.rx.bus.RxBus;
import com.valrelor.android.libs.rx.bus.RxBusModule;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideEventUIBusFactory;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideInAppPaymentUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideRemoteBottomNavUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideSettingsUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideSmsRetrieverUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideSubscriptionUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideUpdateNotificationBadgeUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent;
import com.valrelor.android.libs.rx.bus.events.RemoteBottomNavUIEvent;
import com.valrelor.android.libs.rx.bus.events.SettingsUIEvent;
import com.valrelor.android.libs.rx.bus.events.SmsRetrieverUIEvent;
import com.valrelor.android.libs.rx.bus.events.SubscriptionUIEvent;
import com.valrelor.android.libs.rx.bus.events.UpdateNotificationBadgeUIEvent;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.network.ChatDirectReplyService;
import com.valrelor.android.network.ChatDirectReplyService_MembersInjector;
import com.valrelor.android.network.NetworkModule;
import com.valrelor.android.network.NetworkModule_ProvideChuckInterceptorFactory;
import com.valrelor.android.network.NetworkModule_ProvideLoggingInterceptorFactory;
import com.valrelor.android.network.NetworkModule_ProvideMoshiFactory;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.network.push.BatchPushNotificationType;
import com.valrelor.android.network.push.BatchUserAttributeType;
import com.valrelor.android.network.push.ClearStackedChatNotificationsBroadcastReceiver;
import com.valrelor.android.network.push.ClearStackedChatNotificationsBroadcastReceiver_MembersInjector;
import com.valrelor.android.network.push.ClearStackedNotificationsBroadcastReceiver;
import com.valrelor.android.network.push.ClearStackedNotificationsBroadcastReceiver_MembersInjector;
import com.valrelor.android.network.push.OnceFcmMessageService;
import com.valrelor.android.network.push.OnceFcmMessageService_MembersInjector;
import com.valrelor.android.network.push.OnceSMSBroadcastReceiver;
import com.valrelor.android.network.push.OnceSMSBroadcastReceiver_MembersInjector;
import com.valrelor.android.network.push.PushNotificationModule;
import com.valrelor.android.network.push.PushNotificationModule_ProvideBatchPushNotificationTypeFactory;
import com.valrelor.android.network.push.PushNotificationModule_ProvideBatchUserAttributeTypeFactory;
import com.valrelor.android.network.push.PushNotificationModule_ProvideBatchUserFactory;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule_ProvideApiCustomerSupportServiceFactory;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule_ProvideApiCustomerSupportTypeFactory;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule_ProvideApiRetrofitFactory;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule_ProvideOkHttpClientFactory;
import com.valrelor.android.network.webservices.ApiCustomerSupportService;
import com.valrelor.android.network.webservices.ApiCustomerSupportType;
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
import com.valrelor.android.ui.activities.MainActivity;
import com.valrelor.android.ui.activities.MainActivity_MembersInjector;
import com.valrelor.android.ui.activities.SplashScreenActivity;
import com.valrelor.android.ui.activities.SplashScreenActivity_MembersInjector;
import com.valrelor.android.ui.activities.match.ChatMatchActivity;
import com.valrelor.android.ui.activities.match.ChatMatchActivity_MembersInjector;
import com.valrelor.android.ui.activities.match.GetAnotherMatchNowActivity;
import com.valrelor.android.ui.activities.match.GetAnotherMatchNowActivity_MembersInjector;
import com.valrelor.android.ui.activities.match.MatchDetailsActivity;
import com.valrelor.android.ui.activities.match.MatchDetailsActivity_MembersInjector;
import com.valrelor.android.ui.activities.match.PickTomorrowMatchActivity;
import com.valrelor.android.ui.activities.match.PickTomorrowMatchActivity_MembersInjector;
import com.valrelor.android.ui.activities.match.UserDetailsActivity;
import com.valrelor.android.ui.activities.match.UserDetailsActivity_MembersInjector;
import com.valrelor.android.ui.activities.payment.InAppPickPlanActivity;
import com.valrelor.android.ui.activities.payment.InAppPickPlanActivity_MembersInjector;
import com.valrelor.android.ui.activities.profile.MyPicturesActivity;
import com.valrelor.android.ui.activities.profile.MyPicturesActivity_MembersInjector;
import com.valrelor.android.ui.activities.profile.NewRatingActivity;
import com.valrelor.android.ui.activities.profile.NewRatingActivity_MembersInjector;
import com.valrelor.android.ui.activities.profile.ProfileDetailsActivity;
import com.valrelor.android.ui.activities.profile.ProfileDetailsActivity_MembersInjector;
import com.valrelor.android.ui.activities.rating.FavoriteUserProfileActivity;
import com.valrelor.android.ui.activities.rating.FavoriteUserProfileActivity_MembersInjector;
import com.valrelor.android.ui.activities.review.MyReviewsActivity;
import com.valrelor.android.ui.activities.review.MyReviewsActivity_MembersInjector;
import com.valrelor.android.ui.activities.settings.MatchSettingsActivity;
import com.valrelor.android.ui.activities.settings.MatchSettingsActivity_MembersInjector;
import com.valrelor.android.ui.activities.settings.SettingsActivity;
import com.valrelor.android.ui.activities.settings.SettingsActivity_MembersInjector;
import com.valrelor.android.ui.activities.signup.LoginSignupActivity;
import com.valrelor.android.ui.activities.signup.LoginSignupActivity_MembersInjector;
import com.valrelor.android.ui.activities.subscription.SubscriptionDescriptionActivity;
import com.valrelor.android.ui.activities.subscription.SubscriptionDescriptionActivity_MembersInjector;
import com.valrelor.android.ui.activities.subscription.SubscriptionPickPlanActivity;
import com.valrelor.android.ui.activities.subscription.SubscriptionPickPlanActivity_MembersInjector;
import com.valrelor.android.ui.fragments.dialogs.AcceptLikeMessageInChatDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.AcceptLikeMessageInChatDialogFragment_MembersInjector;
import com.valrelor.android.ui.fragments.dialogs.BuyChatRequestInChatDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.BuyChatRequestInChatDialogFragment_MembersInjector;
import com.valrelor.android.ui.fragments.dialogs.MatchDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.MatchDialogFragment_MembersInjector;
import com.valrelor.android.ui.fragments.match.ConnectionsFragment;
import com.valrelor.android.ui.fragments.match.ConnectionsFragment_MembersInjector;
import com.valrelor.android.ui.fragments.match.MatchFragment;
import com.valrelor.android.ui.fragments.match.MatchFragment_MembersInjector;
import com.valrelor.android.ui.fragments.profile.ProfileFragment;
import com.valrelor.android.ui.fragments.profile.ProfileFragment_MembersInjector;
import com.valrelor.android.ui.fragments.rating.RateProfilesFragment;
import com.valrelor.android.ui.fragments.rating.RateProfilesFragment_MembersInjector;
import com.valrelor.android.ui.fragments.rating.WhoRateMeFragment;
import com.valrelor.android.ui.fragments.rating.WhoRateMeFragment_MembersInjector;
import com.valrelor.android.ui.fragments.signup.SignupStepMatchFragment;
import com.valrelor.android.ui.fragments.subscription.SubscriptionDescriptionFragment;
import com.valrelor.android.ui.fragments.subscription.SubscriptionDescriptionFragment_MembersInjector;

import com.squareup.moshi.Moshi;

import io.reactivex.Scheduler;

import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The only way to get an instance is builder() followed by build(), because the constructor is
 * private and takes the Builder. All provider fields are set once in initialize and never
 * reassigned, so the cached objects live as long as this component.
 */
public final class DaggerOnceApplicationComponent implements OnceApplicationComponent {
  /**
   * One Moshi instance is shared by nine consumers: the current-user, login/signup, prices,
   * app-config and event stores, both Retrofit builders, and both API type factories.
   */
  private Provider<Moshi> provideMoshiProvider;

  /**
   * This is the only input of the BatchUser provider, so both objects are created together the
   * first time a BatchUser is needed.
   */
  private Provider<BatchUserAttributeType> provideBatchUserAttributeTypeProvider;

  /**
   * Feeds CurrentUserType, so the first read of the current user also creates the BatchUser and
   * its attribute type.
   */
  private Provider<BatchUser> provideBatchUserProvider;

  /**
   * A single SharedPreferences instance backs all eighteen preference providers: three user, four
   * signup, prices, app config and nine event preferences. SharedPrefsUtils is built from the
   * context provider instead, not from this field.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * The user, access-token and VIP preferences are read only by the CurrentUserType factory;
   * nothing is injected from them directly.
   */
  private Provider<StringPreferenceType> provideUserPreferenceProvider;

  private Provider<StringPreferenceType> provideAccessTokenPreferenceProvider;

  private Provider<BooleanPreferenceType> provideVipPreferenceProvider;

  /**
   * Consumers are the API request interceptor, the Adjust tracking client, billing, Environment,
   * MainActivity and ChatDirectReplyService. Because the provider is cached, all of them see one
   * CurrentUserType.
   */
  private Provider<CurrentUserType> provideCurrentUserTypeProvider;

  /**
   * The four signup preferences (id, flow, phone, Facebook infos) are read only by the
   * CurrentLoginSignupType factory.
   */
  private Provider<StringPreferenceType> provideSignupIdPreferenceProvider;

  private Provider<StringPreferenceType> provideSignupFlowPreferenceProvider;

  private Provider<StringPreferenceType> providePhonePreferenceProvider;

  private Provider<StringPreferenceType> provideFacebookInfosPreferenceProvider;

  /**
   * Only the Environment factory takes this provider; no inject helper reads it.
   */
  private Provider<CurrentLoginSignupType> provideCurrentLoginSignupTypeProvider;

  /**
   * Declared with the concrete factory type rather than Provider, which matches the plain
   * assignment in initialize. Each get() goes straight to the module factory.
   */
  private OnceApplicationModule_ProvideApplicationFactory provideApplicationProvider;

  /**
   * Built from the application provider. It feeds both the Build provider and the customer-support
   * API type, so both read the same PackageInfo object.
   */
  private Provider<PackageInfo> providePackageInfoProvider;

  private Provider<Build> provideBuildProvider;

  /**
   * The first Locale the module returns is cached. The request interceptor and Environment keep
   * receiving that same object for the component's lifetime.
   */
  private Provider<Locale> provideLocaleProvider;

  /**
   * Appears only in the first OkHttp client. Requests made through the customer-support client do
   * not pass through it.
   */
  private Provider<ApiOnceRequestInterceptor> provideApiOnceRequestInterceptorProvider;

  /**
   * The same logging interceptor object is handed to both OkHttp clients.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Like the application provider, this is stored as the bare factory. It is passed to the Chuck
   * interceptor, SharedPrefsUtils, five tracking clients, billing, the database, ChatHelper and
   * the push-notification type.
   */
  private OnceApplicationModule_ProvideContextFactory provideContextProvider;

  /**
   * Written with its fully qualified type, which the import block does not cover. It is shared by
   * both OkHttp clients, the same way as the logging interceptor.
   */
  private Provider<com.readystatesoftware.chuck.ChuckInterceptor> provideChuckInterceptorProvider;

  /**
   * First network chain: client, Retrofit, service and ApiOnceType. Each step depends only on the
   * one before it, plus Moshi.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<ApiOnceService> provideApiOnceServiceProvider;

  private Provider<ApiOnceType> provideApiOnceTypeProvider;

  /**
   * The suffix 2 marks the second chain, for customer support. It reuses the logging and Chuck
   * interceptors but is otherwise independent of the first chain, including its own Retrofit.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<Retrofit> provideApiRetrofitProvider2;

  private Provider<ApiCustomerSupportService> provideApiCustomerSupportServiceProvider;

  /**
   * Besides its service, this type also receives PackageInfo and Moshi.
   */
  private Provider<ApiCustomerSupportType> provideApiCustomerSupportTypeProvider;

  /**
   * Read by the Adjust tracking client, Environment and MainActivity, which all receive the one
   * cached instance.
   */
  private Provider<SharedPrefsUtils> provideSharedPrefsUtilsProvider;

  /**
   * Seven tracking-client providers follow. Each wraps one client, and all seven are combined by
   * the Analytics provider below.
   */
  private Provider<TrackingClientAdjustType> provideTrackingClientAdjustTypeProvider;

  private Provider<TrackingClientAnswersType> provideTrackingClientAnswersTypeProvider;

  private Provider<TrackingClientFacebookType> provideTrackingClientFacebookTypeProvider;

  private Provider<TrackingClientGoogleType> provideTrackingClientGoogleTypeProvider;

  /**
   * Shared by the Crashlytics tracking client and Environment. The object behind Analytics and the
   * object Environment holds are therefore identical.
   */
  private Provider<CrashReporterType> provideCrashReporterTypeProvider;

  private Provider<TrackingClientCrashlyticsType> provideTrackingClientCrashlyticsTypeProvider;

  private Provider<TrackingClientFirebaseType> provideTrackingClientFirebaseTypeProvider;

  private Provider<TrackingClientBatchType> provideTrackingClientBatchTypeProvider;

  /**
   * Aggregates the seven tracking clients. Its consumers are billing, the router, Environment and
   * MainActivity.
   */
  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<StringPreferenceType> providePricesPreferenceProvider;

  /**
   * Built from Moshi and the prices preference. It is consumed by billing and Environment.
   */
  private Provider<CurrentPricesType> provideCurrentPricesTypeProvider;

  /**
   * A single cached Scheduler given to billing and Environment.
   */
  private Provider<Scheduler> provideSchedulerProvider;

  /**
   * Has the widest inputs after Environment: context, current user, prices, the main API type,
   * analytics and the scheduler. Creating billing can therefore pull in the whole first network
   * chain.
   */
  private Provider<BillingType> provideBillingTypeProvider;

  /**
   * One database object behind the pass-or-like helper, Environment and UserDetailsActivity.
   */
  private Provider<OnceDBType> provideOnceDBProvider;

  private Provider<StringPreferenceType> provideAppConfigPreferenceProvider;

  /**
   * Read by the router, Environment and ProfileFragment.
   */
  private Provider<CurrentAppConfigType> provideCurrentAppConfigTypeProvider;

  /**
   * The nine event preferences that follow are read only by the EventStoreType factory. They mix
   * boolean, long, int and string preference types, all over the one SharedPreferences.
   */
  private Provider<BooleanPreferenceType> provideFeaturePickTomorrowUnlockPreferenceProvider;

  private Provider<BooleanPreferenceType> provideFeatureGetAnotherMatchUnlockPreferenceProvider;

  private Provider<LongPreferenceType> provideLastOpenRateTheAppDialogPreferenceProvider;

  private Provider<IntPreferenceType> provideDisplaySubscriptionTrialCountPreferenceProvider;

  private Provider<IntPreferenceType> provideDisplayRateProfileTutoCountPreferenceProvider;

  private Provider<StringPreferenceType> provideDisplayCASubscriptionTrialCountPreferenceProvider;

  private Provider<StringPreferenceType> provideDisplayCAInstantMatchCountPreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionEmailStatePreferenceProvider;

  private Provider<StringPreferenceType> provideCallToActionDiscountStatePreferenceProvider;

  /**
   * Built from Moshi plus the nine event preferences above.
   */
  private Provider<EventStoreType> provideEventStoreTypeProvider;

  /**
   * Each of the six typed buses is a separate cached instance. None is injected on its own; they
   * reach callers only through the RxEventUIBus that aggregates them.
   */
  private Provider<RxBus<SubscriptionUIEvent>> provideSubscriptionUIEventRxBusProvider;

  private Provider<RxBus<SettingsUIEvent>> provideSettingsUIEventRxBusProvider;

  private Provider<RxBus<InAppPaymentUIEvent>> provideInAppPaymentUIEventRxBusProvider;

  private Provider<RxBus<SmsRetrieverUIEvent>> provideSmsRetrieverUIEventRxBusProvider;

  private Provider<RxBus<RemoteBottomNavUIEvent>> provideRemoteBottomNavUIEventRxBusProvider;

  private Provider<RxBus<UpdateNotificationBadgeUIEvent>> provideUpdateNotificationBadgeUIEventRxBusProvider;

  /**
   * Injected into the SMS receiver, MainActivity, UserDetailsActivity, MyReviewsActivity and
   * PickTomorrowMatchActivity, and passed to Environment. All of them share the same six
   * underlying buses.
   */
  private Provider<RxEventUIBus> provideEventUIBusProvider;

  /**
   * Built from the context alone and consumed only by Environment.
   */
  private Provider<ChatHelper> provideChatHelperProvider;

  /**
   * The member injected most often, and the only one many screens receive. Its factory depends on
   * Analytics and the app config, so the first screen injected also creates those.
   */
  private Provider<Router> provideRouterProvider;

  /**
   * A single cached helper built on the database. MainActivity, MatchDetailsActivity,
   * ChatMatchActivity, MatchFragment and Environment all get this same object.
   */
  private Provider<PassOrLikeHandlingHelper> providePassOrLikeHandlingSingletonProvider;

  /**
   * Used by Environment and SplashScreenActivity.
   */
  private Provider<BatchPushNotificationType> provideBatchPushNotificationTypeProvider;

  /**
   * The top of the graph: its factory takes nineteen of the providers above. The receivers and
   * services injected below get this one instance.
   */
  private Provider<Environment> provideEnvironmentProvider;

  /**
   * Wiring happens once, here. Module methods behind DoubleCheck providers run only later, on each
   * provider's first get().
   */
  private DaggerOnceApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder each time, since the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of the provider fields it is
   * given, so every dependency must be assigned on an earlier line; passing a field before it is
   * set would hand the factory null.
   */
  private void initialize(final Builder builder) {
    // Moshi comes first because nine later bindings take it as an input.
    this.provideMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(builder.networkModule));
    this.provideBatchUserAttributeTypeProvider = DoubleCheck.provider(PushNotificationModule_ProvideBatchUserAttributeTypeFactory.create(builder.pushNotificationModule));
    this.provideBatchUserProvider = DoubleCheck.provider(PushNotificationModule_ProvideBatchUserFactory.create(builder.pushNotificationModule, provideBatchUserAttributeTypeProvider));
    // Assigned before any preference provider, all of which receive this field.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(OnceApplicationModule_ProvideSharedPreferencesFactory.create(builder.onceApplicationModule));
    this.provideUserPreferenceProvider = DoubleCheck.provider(UserMePreferenceModule_ProvideUserPreferenceFactory.create(builder.userMePreferenceModule, provideSharedPreferencesProvider));
    this.provideAccessTokenPreferenceProvider = DoubleCheck.provider(UserMePreferenceModule_ProvideAccessTokenPreferenceFactory.create(builder.userMePreferenceModule, provideSharedPreferencesProvider));
    this.provideVipPreferenceProvider = DoubleCheck.provider(UserMePreferenceModule_ProvideVipPreferenceFactory.create(builder.userMePreferenceModule, provideSharedPreferencesProvider));
    // Needs the three user preferences, BatchUser and Moshi, all set on the lines above.
    this.provideCurrentUserTypeProvider = DoubleCheck.provider(OnceApplicationModule_ProvideCurrentUserTypeFactory.create(builder.onceApplicationModule, provideMoshiProvider, provideBatchUserProvider, provideUserPreferenceProvider, provideAccessTokenPreferenceProvider, provideVipPreferenceProvider));
    this.provideSignupIdPreferenceProvider = DoubleCheck.provider(SignupPreferenceModule_ProvideSignupIdPreferenceFactory.create(builder.signupPreferenceModule, provideSharedPreferencesProvider));
    this.provideSignupFlowPreferenceProvider = DoubleCheck.provider(SignupPreferenceModule_ProvideSignupFlowPreferenceFactory.create(builder.signupPreferenceModule, provideSharedPreferencesProvider));
    this.providePhonePreferenceProvider = DoubleCheck.provider(SignupPreferenceModule_ProvidePhonePreferenceFactory.create(builder.signupPreferenceModule, provideSharedPreferencesProvider));
    this.provideFacebookInfosPreferenceProvider = DoubleCheck.provider(SignupPreferenceModule_ProvideFacebookInfosPreferenceFactory.create(builder.signupPreferenceModule, provideSharedPreferencesProvider));
    // Combines Moshi with the four signup preferences assigned just before it.
    this.provideCurrentLoginSignupTypeProvider = DoubleCheck.provider(OnceApplicationModule_ProvideCurrentLoginSignupTypeFactory.create(builder.onceApplicationModule, provideMoshiProvider, provideSignupIdPreferenceProvider, provideSignupFlowPreferenceProvider, providePhonePreferenceProvider, provideFacebookInfosPreferenceProvider));
    // Unlike almost every other binding, the application and context factories are stored as they
    // are, without the DoubleCheck.provider wrapping applied to the other providers.
    this.provideApplicationProvider = OnceApplicationModule_ProvideApplicationFactory.create(builder.onceApplicationModule);
    // Wrapped in DoubleCheck even though the application provider it reads is not, so the
    // PackageInfo itself is still created only once.
    this.providePackageInfoProvider = DoubleCheck.provider(OnceApplicationModule_ProvidePackageInfoFactory.create(builder.onceApplicationModule, provideApplicationProvider));
    this.provideBuildProvider = DoubleCheck.provider(OnceApplicationModule_ProvideBuildFactory.create(builder.onceApplicationModule, providePackageInfoProvider));
    this.provideLocaleProvider = DoubleCheck.provider(OnceApplicationModule_ProvideLocaleFactory.create(builder.onceApplicationModule));
    // The interceptor depends on the current user, the Build and the Locale, so these three had to
    // be wired first.
    this.provideApiOnceRequestInterceptorProvider = DoubleCheck.provider(ApiOnceModule_ProvideApiOnceRequestInterceptorFactory.create(builder.apiOnceModule, provideCurrentUserTypeProvider, provideBuildProvider, provideLocaleProvider));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule));
    this.provideContextProvider = OnceApplicationModule_ProvideContextFactory.create(builder.onceApplicationModule);
    // Receives the unwrapped context factory defined on the line above.
    this.provideChuckInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideChuckInterceptorFactory.create(builder.networkModule, provideContextProvider));
    // The first client takes three interceptors: request, logging and Chuck.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiOnceModule_ProvideOkHttpClientFactory.create(builder.apiOnceModule, provideApiOnceRequestInterceptorProvider, provideLoggingInterceptorProvider, provideChuckInterceptorProvider));
    this.provideApiRetrofitProvider = DoubleCheck.provider(ApiOnceModule_ProvideApiRetrofitFactory.create(builder.apiOnceModule, provideOkHttpClientProvider, provideMoshiProvider));
    this.provideApiOnceServiceProvider = DoubleCheck.provider(ApiOnceModule_ProvideApiOnceServiceFactory.create(builder.apiOnceModule, provideApiRetrofitProvider));
    this.provideApiOnceTypeProvider = DoubleCheck.provider(ApiOnceModule_ProvideApiOnceTypeFactory.create(builder.apiOnceModule, provideApiOnceServiceProvider, provideMoshiProvider));
    // The second client takes only the logging and Chuck interceptors. The request interceptor,
    // and with it the current user, Build and Locale, is not part of this chain.
    this.provideOkHttpClientProvider2 = DoubleCheck.provider(ApiCustomerSupportModule_ProvideOkHttpClientFactory.create(builder.apiCustomerSupportModule, provideLoggingInterceptorProvider, provideChuckInterceptorProvider));
    this.provideApiRetrofitProvider2 = DoubleCheck.provider(ApiCustomerSupportModule_ProvideApiRetrofitFactory.create(builder.apiCustomerSupportModule, provideOkHttpClientProvider2, provideMoshiProvider));
    this.provideApiCustomerSupportServiceProvider = DoubleCheck.provider(ApiCustomerSupportModule_ProvideApiCustomerSupportServiceFactory.create(builder.apiCustomerSupportModule, provideApiRetrofitProvider2));
    // Also takes the PackageInfo provider, so the customer-support type shares that PackageInfo
    // with Build.
    this.provideApiCustomerSupportTypeProvider = DoubleCheck.provider(ApiCustomerSupportModule_ProvideApiCustomerSupportTypeFactory.create(builder.apiCustomerSupportModule, provideApiCustomerSupportServiceProvider, providePackageInfoProvider, provideMoshiProvider));
    this.provideSharedPrefsUtilsProvider = DoubleCheck.provider(OnceApplicationModule_ProvideSharedPrefsUtilsFactory.create(builder.onceApplicationModule, provideContextProvider));
    // The Adjust client alone among the tracking clients needs the current user and
    // SharedPrefsUtils, which is why both appear above it.
    this.provideTrackingClientAdjustTypeProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackingClientAdjustTypeFactory.create(builder.analyticsModule, provideContextProvider, provideCurrentUserTypeProvider, provideSharedPrefsUtilsProvider));
    this.provideTrackingClientAnswersTypeProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackingClientAnswersTypeFactory.create(builder.analyticsModule, provideContextProvider));
    this.provideTrackingClientFacebookTypeProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackingClientFacebookTypeFactory.create(builder.analyticsModule, provideContextProvider));
    this.provideTrackingClientGoogleTypeProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackingClientGoogleTypeFactory.create(builder.analyticsModule, provideContextProvider));
    this.provideCrashReporterTypeProvider = DoubleCheck.provider(OnceApplicationModule_ProvideCrashReporterTypeFactory.create(builder.onceApplicationModule));
    // Receives the crash reporter created just above instead of the context.
    this.provideTrackingClientCrashlyticsTypeProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackingClientCrashlyticsTypeFactory.create(builder.analyticsModule, provideCrashReporterTypeProvider));
    this.provideTrackingClientFirebaseTypeProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackingClientFirebaseTypeFactory.create(builder.analyticsModule, provideContextProvider));
    // Takes no inputs besides its module.
    this.provideTrackingClientBatchTypeProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackingClientBatchTypeFactory.create(builder.analyticsModule));
    // Assigned only after all seven tracking providers exist, since it is given all of them.
    this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(builder.analyticsModule, provideTrackingClientAdjustTypeProvider, provideTrackingClientAnswersTypeProvider, provideTrackingClientFacebookTypeProvider, provideTrackingClientGoogleTypeProvider, provideTrackingClientCrashlyticsTypeProvider, provideTrackingClientFirebaseTypeProvider, provideTrackingClientBatchTypeProvider));
    this.providePricesPreferenceProvider = DoubleCheck.provider(PricesPreferenceModule_ProvidePricesPreferenceFactory.create(builder.pricesPreferenceModule, provideSharedPreferencesProvider));
    this.provideCurrentPricesTypeProvider = DoubleCheck.provider(OnceApplicationModule_ProvideCurrentPricesTypeFactory.create(builder.onceApplicationModule, provideMoshiProvider, providePricesPreferenceProvider));
    this.provideSchedulerProvider = DoubleCheck.provider(OnceApplicationModule_ProvideSchedulerFactory.create(builder.onceApplicationModule));
    // Placed after the API type, Analytics, prices and scheduler, because it receives all four
    // together with the context and current user.
    this.provideBillingTypeProvider = DoubleCheck.provider(OnceApplicationModule_ProvideBillingTypeFactory.create(builder.onceApplicationModule, provideContextProvider, provideCurrentUserTypeProvider, provideCurrentPricesTypeProvider, provideApiOnceTypeProvider, provideAnalyticsProvider, provideSchedulerProvider));
    this.provideOnceDBProvider = DoubleCheck.provider(OnceApplicationModule_ProvideOnceDBFactory.create(builder.onceApplicationModule, provideContextProvider));
    this.provideAppConfigPreferenceProvider = DoubleCheck.provider(AppConfigPreferenceModule_ProvideAppConfigPreferenceFactory.create(builder.appConfigPreferenceModule, provideSharedPreferencesProvider));
    this.provideCurrentAppConfigTypeProvider = DoubleCheck.provider(OnceApplicationModule_ProvideCurrentAppConfigTypeFactory.create(builder.onceApplicationModule, provideMoshiProvider, provideAppConfigPreferenceProvider));
    this.provideFeaturePickTomorrowUnlockPreferenceProvider = DoubleCheck.provider(EventPreferenceModule_ProvideFeaturePickTomorrowUnlockPreferenceFactory.create(builder.eventPreferenceModule, provideSharedPreferencesProvider));
    this.provideFeatureGetAnotherMatchUnlockPreferenceProvider = DoubleCheck.provider(EventPreferenceModule_ProvideFeatureGetAnotherMatchUnlockPreferenceFactory.create(builder.eventPreferenceModule, provideSharedPreferencesProvider));
    this.provideLastOpenRateTheAppDialogPreferenceProvider = DoubleCheck.provider(EventPreferenceModule_ProvideLastOpenRateTheAppDialogPreferenceFactory.create(builder.eventPreferenceModule, provideSharedPreferencesProvider));
    this.provideDisplaySubscriptionTrialCountPreferenceProvider = DoubleCheck.provider(EventPreferenceModule_ProvideDisplaySubscriptionTrialCountPreferenceFactory.create(builder.eventPreferenceModule, provideSharedPreferencesProvider));
    this.provideDisplayRateProfileTutoCountPreferenceProvider = DoubleCheck.provider(EventPreferenceModule_ProvideDisplayRateProfileTutoCountPreferenceFactory.create(builder.eventPreferenceModule, provideSharedPreferencesProvider));
    this.provideDisplayCASubscriptionTrialCountPreferenceProvider = DoubleCheck.provider(EventPreferenceModule_ProvideDisplayCASubscriptionTrialCountPreferenceFactory.create(builder.eventPreferenceModule, provideSharedPreferencesProvider));
    this.provideDisplayCAInstantMatchCountPreferenceProvider = DoubleCheck.provider(EventPreferenceModule_ProvideDisplayCAInstantMatchCountPreferenceFactory.create(builder.eventPreferenceModule, provideSharedPreferencesProvider));
    this.provideCallToActionEmailStatePreferenceProvider = DoubleCheck.provider(EventPreferenceModule_ProvideCallToActionEmailStatePreferenceFactory.create(builder.eventPreferenceModule, provideSharedPreferencesProvider));
    this.provideCallToActionDiscountStatePreferenceProvider = DoubleCheck.provider(EventPreferenceModule_ProvideCallToActionDiscountStatePreferenceFactory.create(builder.eventPreferenceModule, provideSharedPreferencesProvider));
    // Ten inputs: Moshi and the nine event preferences, in the same order as they were declared.
    this.provideEventStoreTypeProvider = DoubleCheck.provider(OnceApplicationModule_ProvideEventStoreTypeFactory.create(builder.onceApplicationModule, provideMoshiProvider, provideFeaturePickTomorrowUnlockPreferenceProvider, provideFeatureGetAnotherMatchUnlockPreferenceProvider, provideLastOpenRateTheAppDialogPreferenceProvider, provideDisplaySubscriptionTrialCountPreferenceProvider, provideDisplayRateProfileTutoCountPreferenceProvider, provideDisplayCASubscriptionTrialCountPreferenceProvider, provideDisplayCAInstantMatchCountPreferenceProvider, provideCallToActionEmailStatePreferenceProvider, provideCallToActionDiscountStatePreferenceProvider));
    this.provideSubscriptionUIEventRxBusProvider = DoubleCheck.provider(RxBusModule_ProvideSubscriptionUIEventRxBusFactory.create(builder.rxBusModule));
    this.provideSettingsUIEventRxBusProvider = DoubleCheck.provider(RxBusModule_ProvideSettingsUIEventRxBusFactory.create(builder.rxBusModule));
    this.provideInAppPaymentUIEventRxBusProvider = DoubleCheck.provider(RxBusModule_ProvideInAppPaymentUIEventRxBusFactory.create(builder.rxBusModule));
    this.provideSmsRetrieverUIEventRxBusProvider = DoubleCheck.provider(RxBusModule_ProvideSmsRetrieverUIEventRxBusFactory.create(builder.rxBusModule));
    this.provideRemoteBottomNavUIEventRxBusProvider = DoubleCheck.provider(RxBusModule_ProvideRemoteBottomNavUIEventRxBusFactory.create(builder.rxBusModule));
    this.provideUpdateNotificationBadgeUIEventRxBusProvider = DoubleCheck.provider(RxBusModule_ProvideUpdateNotificationBadgeUIEventRxBusFactory.create(builder.rxBusModule));
    // Built after all six typed buses, which it receives in declaration order.
    this.provideEventUIBusProvider = DoubleCheck.provider(RxBusModule_ProvideEventUIBusFactory.create(builder.rxBusModule, provideSubscriptionUIEventRxBusProvider, provideSettingsUIEventRxBusProvider, provideInAppPaymentUIEventRxBusProvider, provideSmsRetrieverUIEventRxBusProvider, provideRemoteBottomNavUIEventRxBusProvider, provideUpdateNotificationBadgeUIEventRxBusProvider));
    this.provideChatHelperProvider = DoubleCheck.provider(OnceApplicationModule_ProvideChatHelperFactory.create(builder.onceApplicationModule, provideContextProvider));
    // Needs Analytics and the app config. Both are assigned earlier, far above.
    this.provideRouterProvider = DoubleCheck.provider(RouterModule_ProvideRouterFactory.create(builder.routerModule, provideAnalyticsProvider, provideCurrentAppConfigTypeProvider));
    // Wraps the database provider from the line that assigns provideOnceDBProvider.
    this.providePassOrLikeHandlingSingletonProvider = DoubleCheck.provider(OnceApplicationModule_ProvidePassOrLikeHandlingSingletonFactory.create(builder.onceApplicationModule, provideOnceDBProvider));
    this.provideBatchPushNotificationTypeProvider = DoubleCheck.provider(PushNotificationModule_ProvideBatchPushNotificationTypeFactory.create(builder.pushNotificationModule, provideContextProvider));
    // Last, because its factory is handed nineteen providers that all have to be set already.
    // Assigning it earlier would pass nulls for any provider not yet wired.
    this.provideEnvironmentProvider = DoubleCheck.provider(OnceApplicationModule_ProvideEnvironmentFactory.create(builder.onceApplicationModule, provideCurrentUserTypeProvider, provideCurrentLoginSignupTypeProvider, provideApiOnceTypeProvider, provideApiCustomerSupportTypeProvider, provideAnalyticsProvider, provideCrashReporterTypeProvider, provideSharedPrefsUtilsProvider, provideBillingTypeProvider, provideOnceDBProvider, provideCurrentPricesTypeProvider, provideCurrentAppConfigTypeProvider, provideEventStoreTypeProvider, provideLocaleProvider, provideSchedulerProvider, provideEventUIBusProvider, provideChatHelperProvider, provideRouterProvider, providePassOrLikeHandlingSingletonProvider, provideBatchPushNotificationTypeProvider));
  }

  /**
   * The method body is empty, so the passed application object receives no members from this
   * graph.
   */
  @Override
  public void inject(OnceApplication onceApplication) {
  }

  @Override
  public Environment environment() {
    // On the first call, get() on the Environment wrapper runs its factory with the nineteen
    // providers. If that factory reads the ApiOnceType provider, the chain ApiOnceType, service,
    // Retrofit, client, request interceptor, CurrentUserType is built once. A later
    // injectMainActivity that reads the current-user provider then gets that same CurrentUserType
    // rather than a new one. Repeated environment() calls all return the identical object.
    return provideEnvironmentProvider.get();
  }

  @Override
  public void inject(ClearStackedChatNotificationsBroadcastReceiver clearStackedChatNotificationsBroadcastReceiver) {
    // The helper returns the instance, but the value is dropped here because the caller already
    // holds the object.
    injectClearStackedChatNotificationsBroadcastReceiver(clearStackedChatNotificationsBroadcastReceiver);
  }

  @Override
  public void inject(ClearStackedNotificationsBroadcastReceiver clearStackedNotificationsBroadcastReceiver) {
    injectClearStackedNotificationsBroadcastReceiver(clearStackedNotificationsBroadcastReceiver);
  }

  @Override
  public void inject(OnceSMSBroadcastReceiver onceSMSBroadcastReceiver) {
    // The SMS receiver gets only the event bus, not Environment.
    injectOnceSMSBroadcastReceiver(onceSMSBroadcastReceiver);
  }

  @Override
  public void inject(OnceFcmMessageService onceFcmMessageService) {
    // Like the two notification receivers, the FCM service receives just the shared Environment.
    injectOnceFcmMessageService(onceFcmMessageService);
  }

  @Override
  public void inject(ChatDirectReplyService chatDirectReplyService) {
    // The only non-activity target that gets two members: Environment and the current user.
    injectChatDirectReplyService(chatDirectReplyService);
  }

  @Override
  public void inject(MatchSettingsActivity matchSettingsActivity) {
    injectMatchSettingsActivity(matchSettingsActivity);
  }

  @Override
  public void inject(ProfileDetailsActivity profileDetailsActivity) {
    injectProfileDetailsActivity(profileDetailsActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // MainActivity receives six members. Its helper is the longest inject path in this class.
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(UserDetailsActivity userDetailsActivity) {
    injectUserDetailsActivity(userDetailsActivity);
  }

  @Override
  public void inject(MatchDetailsActivity matchDetailsActivity) {
    injectMatchDetailsActivity(matchDetailsActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(ChatMatchActivity chatMatchActivity) {
    injectChatMatchActivity(chatMatchActivity);
  }

  @Override
  public void inject(LoginSignupActivity loginSignupActivity) {
    injectLoginSignupActivity(loginSignupActivity);
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    injectSplashScreenActivity(splashScreenActivity);
  }

  @Override
  public void inject(SubscriptionDescriptionActivity subscriptionDescriptionActivity) {
    injectSubscriptionDescriptionActivity(subscriptionDescriptionActivity);
  }

  @Override
  public void inject(SubscriptionPickPlanActivity subscriptionPickPlanActivity) {
    injectSubscriptionPickPlanActivity(subscriptionPickPlanActivity);
  }

  @Override
  public void inject(MyReviewsActivity myReviewsActivity) {
    injectMyReviewsActivity(myReviewsActivity);
  }

  @Override
  public void inject(NewRatingActivity newRatingActivity) {
    injectNewRatingActivity(newRatingActivity);
  }

  @Override
  public void inject(MyPicturesActivity myPicturesActivity) {
    injectMyPicturesActivity(myPicturesActivity);
  }

  @Override
  public void inject(InAppPickPlanActivity inAppPickPlanActivity) {
    injectInAppPickPlanActivity(inAppPickPlanActivity);
  }

  @Override
  public void inject(GetAnotherMatchNowActivity getAnotherMatchNowActivity) {
    injectGetAnotherMatchNowActivity(getAnotherMatchNowActivity);
  }

  @Override
  public void inject(PickTomorrowMatchActivity pickTomorrowMatchActivity) {
    injectPickTomorrowMatchActivity(pickTomorrowMatchActivity);
  }

  @Override
  public void inject(FavoriteUserProfileActivity favoriteUserProfileActivity) {
    injectFavoriteUserProfileActivity(favoriteUserProfileActivity);
  }

  /**
   * The method body is empty, so this fragment gets nothing written into it by this component.
   */
  @Override
  public void inject(SignupStepMatchFragment signupStepMatchFragment) {
  }

  @Override
  public void inject(SubscriptionDescriptionFragment subscriptionDescriptionFragment) {
    injectSubscriptionDescriptionFragment(subscriptionDescriptionFragment);
  }

  @Override
  public void inject(WhoRateMeFragment whoRateMeFragment) {
    injectWhoRateMeFragment(whoRateMeFragment);
  }

  @Override
  public void inject(MatchFragment matchFragment) {
    injectMatchFragment(matchFragment);
  }

  @Override
  public void inject(ConnectionsFragment connectionsFragment) {
    injectConnectionsFragment(connectionsFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(RateProfilesFragment rateProfilesFragment) {
    injectRateProfilesFragment(rateProfilesFragment);
  }

  @Override
  public void inject(BuyChatRequestInChatDialogFragment buyChatRequestInChatDialogFragment) {
    injectBuyChatRequestInChatDialogFragment(buyChatRequestInChatDialogFragment);
  }

  @Override
  public void inject(AcceptLikeMessageInChatDialogFragment acceptLikeMessageInChatDialogFragment) {
    injectAcceptLikeMessageInChatDialogFragment(acceptLikeMessageInChatDialogFragment);
  }

  @Override
  public void inject(MatchDialogFragment matchDialogFragment) {
    injectMatchDialogFragment(matchDialogFragment);
  }

  /**
   * The helpers all follow one pattern: call get() on each needed provider and pass the result to
   * the target's MembersInjector. Because the providers are cached, injecting a second receiver of
   * this type writes the same Environment into it.
   */
  private ClearStackedChatNotificationsBroadcastReceiver injectClearStackedChatNotificationsBroadcastReceiver(ClearStackedChatNotificationsBroadcastReceiver instance) {
    ClearStackedChatNotificationsBroadcastReceiver_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  private ClearStackedNotificationsBroadcastReceiver injectClearStackedNotificationsBroadcastReceiver(ClearStackedNotificationsBroadcastReceiver instance) {
    // Same as the chat variant: one Environment field and nothing else.
    ClearStackedNotificationsBroadcastReceiver_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  private OnceSMSBroadcastReceiver injectOnceSMSBroadcastReceiver(OnceSMSBroadcastReceiver instance) {
    // A bus obtained here is the same aggregate that MainActivity and the other screens receive.
    OnceSMSBroadcastReceiver_MembersInjector.injectMRxEventUIBus(instance, provideEventUIBusProvider.get());
    return instance;
  }

  private OnceFcmMessageService injectOnceFcmMessageService(OnceFcmMessageService instance) {
    // The service's Environment is the object returned by environment().
    OnceFcmMessageService_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  private ChatDirectReplyService injectChatDirectReplyService(ChatDirectReplyService instance) {
    // Environment is written first and the current user second. If the current user was already
    // built while creating Environment, the second get() returns that cached object.
    ChatDirectReplyService_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    ChatDirectReplyService_MembersInjector.injectMCurrentUser(instance, provideCurrentUserTypeProvider.get());
    return instance;
  }

  private MatchSettingsActivity injectMatchSettingsActivity(MatchSettingsActivity instance) {
    // Most screens below get only the Router, which means only the router, Analytics and
    // app-config bindings must be buildable for them.
    MatchSettingsActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private ProfileDetailsActivity injectProfileDetailsActivity(ProfileDetailsActivity instance) {
    ProfileDetailsActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * When MainActivity is the first target, the gets run in this order: Analytics (with its seven
   * clients), event bus, SharedPrefsUtils, current user, pass-or-like helper (with the database)
   * and router. Any of these already created earlier is simply returned from its cache.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    MainActivity_MembersInjector.injectMRxEventUIBus(instance, provideEventUIBusProvider.get());
    MainActivity_MembersInjector.injectMSharedPrefsUtils(instance, provideSharedPrefsUtilsProvider.get());
    MainActivity_MembersInjector.injectMCurrentUser(instance, provideCurrentUserTypeProvider.get());
    // The same helper object as in MatchDetailsActivity, ChatMatchActivity and MatchFragment, so
    // state it keeps is shared across those screens.
    MainActivity_MembersInjector.injectMPassOrLikeHandlingHelper(instance, providePassOrLikeHandlingSingletonProvider.get());
    MainActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private UserDetailsActivity injectUserDetailsActivity(UserDetailsActivity instance) {
    // Gets the event bus and the database, but no Router.
    UserDetailsActivity_MembersInjector.injectMRxEventUIBus(instance, provideEventUIBusProvider.get());
    UserDetailsActivity_MembersInjector.injectMOnceDB(instance, provideOnceDBProvider.get());
    return instance;
  }

  private MatchDetailsActivity injectMatchDetailsActivity(MatchDetailsActivity instance) {
    MatchDetailsActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    // Receives the router and the shared pass-or-like helper.
    MatchDetailsActivity_MembersInjector.injectMPassOrLikeHandlingHelper(instance, providePassOrLikeHandlingSingletonProvider.get());
    return instance;
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private ChatMatchActivity injectChatMatchActivity(ChatMatchActivity instance) {
    ChatMatchActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    ChatMatchActivity_MembersInjector.injectMPassOrLikeHandlingHelper(instance, providePassOrLikeHandlingSingletonProvider.get());
    return instance;
  }

  private LoginSignupActivity injectLoginSignupActivity(LoginSignupActivity instance) {
    LoginSignupActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    // Besides the router, this screen is the only target injected with the push-notification type,
    // which Environment also holds.
    SplashScreenActivity_MembersInjector.injectMBatchPushNotification(instance, provideBatchPushNotificationTypeProvider.get());
    return instance;
  }

  private SubscriptionDescriptionActivity injectSubscriptionDescriptionActivity(SubscriptionDescriptionActivity instance) {
    SubscriptionDescriptionActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private SubscriptionPickPlanActivity injectSubscriptionPickPlanActivity(SubscriptionPickPlanActivity instance) {
    SubscriptionPickPlanActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private MyReviewsActivity injectMyReviewsActivity(MyReviewsActivity instance) {
    MyReviewsActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    // One of the few screens injected with both the router and the event bus.
    MyReviewsActivity_MembersInjector.injectMRxEventUIBus(instance, provideEventUIBusProvider.get());
    return instance;
  }

  private NewRatingActivity injectNewRatingActivity(NewRatingActivity instance) {
    NewRatingActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private MyPicturesActivity injectMyPicturesActivity(MyPicturesActivity instance) {
    MyPicturesActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private InAppPickPlanActivity injectInAppPickPlanActivity(InAppPickPlanActivity instance) {
    InAppPickPlanActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private GetAnotherMatchNowActivity injectGetAnotherMatchNowActivity(GetAnotherMatchNowActivity instance) {
    GetAnotherMatchNowActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private PickTomorrowMatchActivity injectPickTomorrowMatchActivity(PickTomorrowMatchActivity instance) {
    // This screen receives only the event bus, not the Router.
    PickTomorrowMatchActivity_MembersInjector.injectMRxEventUIBus(instance, provideEventUIBusProvider.get());
    return instance;
  }

  private FavoriteUserProfileActivity injectFavoriteUserProfileActivity(FavoriteUserProfileActivity instance) {
    FavoriteUserProfileActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private SubscriptionDescriptionFragment injectSubscriptionDescriptionFragment(SubscriptionDescriptionFragment instance) {
    // The fragment counterpart of the subscription description screen also gets just the Router.
    SubscriptionDescriptionFragment_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private WhoRateMeFragment injectWhoRateMeFragment(WhoRateMeFragment instance) {
    WhoRateMeFragment_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private MatchFragment injectMatchFragment(MatchFragment instance) {
    MatchFragment_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    // The only fragment injected with the pass-or-like helper.
    MatchFragment_MembersInjector.injectMPassOrLikeHandlingHelper(instance, providePassOrLikeHandlingSingletonProvider.get());
    return instance;
  }

  private ConnectionsFragment injectConnectionsFragment(ConnectionsFragment instance) {
    ConnectionsFragment_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    // The only target injected with the app config directly. It is the same object the Router was
    // built with.
    ProfileFragment_MembersInjector.injectMCurrentAppConfig(instance, provideCurrentAppConfigTypeProvider.get());
    return instance;
  }

  private RateProfilesFragment injectRateProfilesFragment(RateProfilesFragment instance) {
    RateProfilesFragment_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private BuyChatRequestInChatDialogFragment injectBuyChatRequestInChatDialogFragment(BuyChatRequestInChatDialogFragment instance) {
    // The three dialog fragments at the end each receive only the Router.
    BuyChatRequestInChatDialogFragment_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private AcceptLikeMessageInChatDialogFragment injectAcceptLikeMessageInChatDialogFragment(AcceptLikeMessageInChatDialogFragment instance) {
    AcceptLikeMessageInChatDialogFragment_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private MatchDialogFragment injectMatchDialogFragment(MatchDialogFragment instance) {
    // The last helper, matching the pattern of a single Router member.
    MatchDialogFragment_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Holds the thirteen module instances that initialize reads. Setters can be called in any order
   * and any number of times; the last value set for a module wins.
   */
  public static final class Builder {
    private OnceApplicationModule onceApplicationModule;

    private NetworkModule networkModule;

    private PushNotificationModule pushNotificationModule;

    private UserMePreferenceModule userMePreferenceModule;

    private SignupPreferenceModule signupPreferenceModule;

    private AnalyticsModule analyticsModule;

    private PricesPreferenceModule pricesPreferenceModule;

    private AppConfigPreferenceModule appConfigPreferenceModule;

    private ApiOnceModule apiOnceModule;

    private ApiCustomerSupportModule apiCustomerSupportModule;

    private EventPreferenceModule eventPreferenceModule;

    private RxBusModule rxBusModule;

    private RouterModule routerModule;

    private Builder() {
    }

    /**
     * Only the application module is required. Every other module falls back to a new instance
     * made with its no-argument constructor.
     */
    public OnceApplicationComponent build() {
      // This check runs before any default is filled in, so a missing application module fails the
      // build with IllegalStateException and leaves the Builder unchanged.
      if (onceApplicationModule == null) {
        throw new IllegalStateException(OnceApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The defaults are written back into the Builder. A second build() from the same Builder
      // therefore reuses these module objects, even though the component it returns has its own
      // cached providers.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (pushNotificationModule == null) {
        this.pushNotificationModule = new PushNotificationModule();
      }
      if (userMePreferenceModule == null) {
        this.userMePreferenceModule = new UserMePreferenceModule();
      }
      if (signupPreferenceModule == null) {
        this.signupPreferenceModule = new SignupPreferenceModule();
      }
      if (apiOnceModule == null) {
        this.apiOnceModule = new ApiOnceModule();
      }
      if (apiCustomerSupportModule == null) {
        this.apiCustomerSupportModule = new ApiCustomerSupportModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (pricesPreferenceModule == null) {
        this.pricesPreferenceModule = new PricesPreferenceModule();
      }
      if (appConfigPreferenceModule == null) {
        this.appConfigPreferenceModule = new AppConfigPreferenceModule();
      }
      if (eventPreferenceModule == null) {
        this.eventPreferenceModule = new EventPreferenceModule();
      }
      if (rxBusModule == null) {
        this.rxBusModule = new RxBusModule();
      }
      if (routerModule == null) {
        this.routerModule = new RouterModule();
      }
      // Each call produces a new component with a new set of providers. Two components built this
      // way never share cached objects.
      return new DaggerOnceApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null at call time, so a null module is reported here and
     * not later in build().
     */
    public Builder onceApplicationModule(OnceApplicationModule onceApplicationModule) {
      this.onceApplicationModule = Preconditions.checkNotNull(onceApplicationModule);
      return this;
    }

    /**
     * The same null check and overwrite behaviour as the other setters. The network module
     * supplies Moshi and both shared interceptors.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * A module supplied here replaces the default for the whole first network chain, from
     * interceptor to ApiOnceType.
     */
    public Builder apiOnceModule(ApiOnceModule apiOnceModule) {
      this.apiOnceModule = Preconditions.checkNotNull(apiOnceModule);
      return this;
    }

    public Builder apiCustomerSupportModule(ApiCustomerSupportModule apiCustomerSupportModule) {
      this.apiCustomerSupportModule = Preconditions.checkNotNull(apiCustomerSupportModule);
      return this;
    }

    /**
     * The analytics module given here builds all seven tracking clients and the Analytics
     * aggregate.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Supplies the six typed buses and their aggregate.
     */
    public Builder rxBusModule(RxBusModule rxBusModule) {
      this.rxBusModule = Preconditions.checkNotNull(rxBusModule);
      return this;
    }

    public Builder routerModule(RouterModule routerModule) {
      this.routerModule = Preconditions.checkNotNull(routerModule);
      return this;
    }

    /**
     * The argument is passed to Preconditions.checkNotNull but never stored, and no binding reads a PreferenceModule, so
     * calling this leaves the built graph unchanged.
     */
    @Deprecated
    public Builder preferenceModule(PreferenceModule preferenceModule) {
      Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    public Builder userMePreferenceModule(UserMePreferenceModule userMePreferenceModule) {
      this.userMePreferenceModule = Preconditions.checkNotNull(userMePreferenceModule);
      return this;
    }

    public Builder signupPreferenceModule(SignupPreferenceModule signupPreferenceModule) {
      this.signupPreferenceModule = Preconditions.checkNotNull(signupPreferenceModule);
      return this;
    }

    public Builder appConfigPreferenceModule(AppConfigPreferenceModule appConfigPreferenceModule) {
      this.appConfigPreferenceModule = Preconditions.checkNotNull(appConfigPreferenceModule);
      return this;
    }

    public Builder pricesPreferenceModule(PricesPreferenceModule pricesPreferenceModule) {
      this.pricesPreferenceModule = Preconditions.checkNotNull(pricesPreferenceModule);
      return this;
    }

    public Builder eventPreferenceModule(EventPreferenceModule eventPreferenceModule) {
      this.eventPreferenceModule = Preconditions.checkNotNull(eventPreferenceModule);
      return this;
    }

    /**
     * The push-notification module provides the BatchUser attribute type, BatchUser and the
     * push-notification type, so replacing it changes what CurrentUserType and
     * SplashScreenActivity receive.
     */
    public Builder pushNotificationModule(PushNotificationModule pushNotificationModule) {
      this.pushNotificationModule = Preconditions.checkNotNull(pushNotificationModule);
      return this;
    }
  }
}
