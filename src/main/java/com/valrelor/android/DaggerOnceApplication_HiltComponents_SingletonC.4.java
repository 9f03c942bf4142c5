package com.valrelor.android;
import android.app.Service;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientBatchTypeFactory;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideInAppPaymentUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideRemoteBottomNavUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideSettingsUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideSmsRetrieverUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideSubscriptionUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxBusModule_ProvideUpdateNotificationBadgeUIEventRxBusFactory;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.network.ChatDirectReplyService;
import com.valrelor.android.network.ChatDirectReplyService_MembersInjector;
import com.valrelor.android.network.NetworkModule_ProvideLoggingInterceptorFactory;
import com.valrelor.android.network.NetworkModule_ProvideMoshiFactory;
import com.valrelor.android.network.push.ClearStackedChatNotificationsBroadcastReceiver;
import com.valrelor.android.network.push.ClearStackedChatNotificationsBroadcastReceiver_MembersInjector;
import com.valrelor.android.network.push.ClearStackedNotificationsBroadcastReceiver;
import com.valrelor.android.network.push.ClearStackedNotificationsBroadcastReceiver_MembersInjector;
import com.valrelor.android.network.push.OnceFcmMessageService;
import com.valrelor.android.network.push.OnceFcmMessageService_MembersInjector;
import com.valrelor.android.network.push.OnceSMSBroadcastReceiver;
import com.valrelor.android.network.push.OnceSMSBroadcastReceiver_MembersInjector;
import com.valrelor.android.network.push.PushNotificationModule_ProvideBatchUserAttributeTypeFactory;
import com.valrelor.android.v3.base.MotherViewModelV2;
import com.valrelor.android.v3.di.V3StufflModule_ProvideFbCallbackManagerFactory;
import com.valrelor.android.v3.features.chat.ChatMatchViewModel;
import com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel;
import com.valrelor.android.v3.features.crown.BuyCrownsViewModel;
import com.valrelor.android.v3.features.curated.CuratedUsersViewModelV2;
import com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel;
import com.valrelor.android.v3.features.main.MainViewModel;
import com.valrelor.android.v3.features.main.connections.PickConnectionViewModel;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel;
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchViewModel;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileViewModel;
import com.valrelor.android.v3.features.settings.SettingsViewModel;
import com.valrelor.android.v3.features.settings.contactus.ContactUsViewModel;
import com.valrelor.android.v3.features.signup.AuthViewModel;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodViewModel;
import com.valrelor.android.v3.features.signup.login.phone.OnceSmsBroadcastReceiverV2;
import com.valrelor.android.v3.features.signup.login.phone.OnceSmsBroadcastReceiverV2_MembersInjector;
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodViewModel;
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeViewModel;
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel;
import com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel;
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailViewModel;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel;
import com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel;
import com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesViewModel;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsViewModel;
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchViewModel;
import com.valrelor.android.v3.features.signup.signup.location.LocationSelectionViewModel;
import com.valrelor.android.v3.features.signup.signup.location.SignupLocationViewModel;
import com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchViewModel;
import com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Generated Hilt singleton component that wires the application's dependencies: member injection
 * for broadcast receivers and services, component builder factories, and the nested provider,
 * service, activity-retained and view-model implementations.
 */
public final class DaggerOnceApplication_HiltComponents_SingletonC extends OnceApplication_HiltComponents.SingletonC {
  private Provider<Environment> provideEnvironmentProvider;

  private Provider<RxEventUIBus> provideEventUIBusProvider;

  /**
   * Self reference handed to nested builders and providers so they can reach the singleton-scoped
   * bindings through one field.
   */
  private final DaggerOnceApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * OnceApplication has no members to inject, so this is intentionally empty.
   */
  @Override
  public void injectOnceApplication(OnceApplication onceApplication) {
  }

  @Override
  public void injectClearStackedNotificationsBroadcastReceiver(
      ClearStackedNotificationsBroadcastReceiver clearStackedNotificationsBroadcastReceiver) {
    // Delegates to the private helper that performs the field injection; the helper's return value
    // is not needed here.
    injectClearStackedNotificationsBroadcastReceiver2(clearStackedNotificationsBroadcastReceiver);
  }

  @Override
  public void injectClearStackedChatNotificationsBroadcastReceiver(
      ClearStackedChatNotificationsBroadcastReceiver clearStackedChatNotificationsBroadcastReceiver) {
    injectClearStackedChatNotificationsBroadcastReceiver2(clearStackedChatNotificationsBroadcastReceiver);
  }

  @Override
  public void injectOnceSMSBroadcastReceiver(OnceSMSBroadcastReceiver onceSMSBroadcastReceiver) {
    injectOnceSMSBroadcastReceiver2(onceSMSBroadcastReceiver);
  }

  @Override
  public void injectOnceSmsBroadcastReceiverV2(
      OnceSmsBroadcastReceiverV2 onceSmsBroadcastReceiverV2) {
    injectOnceSmsBroadcastReceiverV22(onceSmsBroadcastReceiverV2);
  }

  @Override
  public Environment environment() {
    // Goes through the provider rather than a cached field, so callers get whatever scoping that
    // provider applies to Environment.
    return provideEnvironmentProvider.get();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call creates a new builder; the singleton is shared so service components can read its
    // providers.
    return new ServiceCBuilder(singletonC);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call creates a new builder, and every activity-retained component built from it keeps a
    // reference to this singleton.
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Sets the receiver's environment field from the singleton provider, and returns the same
   * instance for chaining.
   */
  private ClearStackedNotificationsBroadcastReceiver injectClearStackedNotificationsBroadcastReceiver2(
      ClearStackedNotificationsBroadcastReceiver instance) {
    ClearStackedNotificationsBroadcastReceiver_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  /**
   * Same as the non-chat receiver: only the environment field is set.
   */
  private ClearStackedChatNotificationsBroadcastReceiver injectClearStackedChatNotificationsBroadcastReceiver2(
      ClearStackedChatNotificationsBroadcastReceiver instance) {
    ClearStackedChatNotificationsBroadcastReceiver_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  /**
   * Only the UI event bus is injected; receivers built outside Hilt keep a null bus.
   */
  private OnceSMSBroadcastReceiver injectOnceSMSBroadcastReceiver2(OnceSMSBroadcastReceiver instance) {
    OnceSMSBroadcastReceiver_MembersInjector.injectMRxEventUIBus(instance, provideEventUIBusProvider.get());
    return instance;
  }

  /**
   * Matches the older SMS receiver: only the UI event bus is injected.
   */
  private OnceSmsBroadcastReceiverV2 injectOnceSmsBroadcastReceiverV22(
      OnceSmsBroadcastReceiverV2 instance) {
    OnceSmsBroadcastReceiverV2_MembersInjector.injectMRxEventUIBus(instance, provideEventUIBusProvider.get());
    return instance;
  }

  /**
   * Holds one provider per view model that Hilt can create.
   */
  private static final class ViewModelCImpl extends OnceApplication_HiltComponents.ViewModelC {
    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<BuyCrownsViewModel> buyCrownsViewModelProvider;

    private Provider<ChatMatchViewModel> chatMatchViewModelProvider;

    private Provider<ChemistryTestViewModel> chemistryTestViewModelProvider;

    private Provider<ChooseLoginMethodViewModel> chooseLoginMethodViewModelProvider;

    private Provider<ChooseSignupMethodViewModel> chooseSignupMethodViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<CuratedUsersViewModelV2> curatedUsersViewModelV2Provider;

    private Provider<DeepLinkHandlerViewModel> deepLinkHandlerViewModelProvider;

    private Provider<EditUserViewModel> editUserViewModelProvider;

    private Provider<FavoriteUserProfileViewModel> favoriteUserProfileViewModelProvider;

    private Provider<HobbiesViewModel> hobbiesViewModelProvider;

    private Provider<LocationSelectionViewModel> locationSelectionViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MatchFragmentV3ViewModel> matchFragmentV3ViewModelProvider;

    private Provider<Matchv3ViewModel> matchv3ViewModelProvider;

    private Provider<MotherViewModelV2> motherViewModelV2Provider;

    private Provider<NewMatchViewModel> newMatchViewModelProvider;

    private Provider<PhoneNumberLoginViewModel> phoneNumberLoginViewModelProvider;

    private Provider<PhoneNumberSignupViewModel> phoneNumberSignupViewModelProvider;

    private Provider<PickConnectionViewModel> pickConnectionViewModelProvider;

    private Provider<PickTomorrowMatchViewModel> pickTomorrowMatchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SignupAgeRangeViewModel> signupAgeRangeViewModelProvider;

    private Provider<SignupAgeViewModel> signupAgeViewModelProvider;

    private Provider<SignupCongratsViewModel> signupCongratsViewModelProvider;

    private Provider<SignupCookiesViewModel> signupCookiesViewModelProvider;

    private Provider<SignupDiscoverYourMatchViewModel> signupDiscoverYourMatchViewModelProvider;

    private Provider<SignupEmailViewModel> signupEmailViewModelProvider;

    private Provider<SignupFirstMatchViewModel> signupFirstMatchViewModelProvider;

    private Provider<SignupFirstNameViewModel> signupFirstNameViewModelProvider;

    private Provider<SignupGenderViewModel> signupGenderViewModelProvider;

    private Provider<SignupLocationViewModel> signupLocationViewModelProvider;

    private Provider<SignupPaywallViewModel> signupPaywallViewModelProvider;

    private Provider<SignupPicturesViewModel> signupPicturesViewModelProvider;
  }

  /**
   * Component that lives across configuration changes of an activity; it owns the retained
   * lifecycle and builds the activity components.
   */
  private static final class ActivityRetainedCImpl extends
      OnceApplication_HiltComponents.ActivityRetainedC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    /**
     * Self reference passed to child builders and providers so they can reach bindings scoped to
     * this component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Left as a raw Provider, so its value is typed only by the cast in
     * getActivityRetainedLifecycle.
     */
    private Provider lifecycleProvider;

    /**
     * The singleton must be set before initialize runs, because the SwitchingProvider created
     * there captures it.
     */
    private ActivityRetainedCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC) {

      this.singletonC = singletonC;
      initialize();

    }

    private void initialize() {
      // DoubleCheck memoizes the lifecycle, so every call to getActivityRetainedLifecycle on this
      // component returns the same instance rather than a fresh one per call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here shares this retained component and the singleton.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The raw Provider field forces this cast; it holds because the only SwitchingProvider id
      // used here yields the activity-retained lifecycle.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Provider for bindings of the activity-retained component, selected by id; only id 0 exists.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked: a mismatch between id and the requested type surfaces only as
       * a ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is ever valid for this component, so any other id is a wiring error and fails
        // immediately.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

      }
    }
  }

  /**
   * One provider class serving every singleton binding, selected by id, so the component avoids a
   * separate factory class per binding.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerOnceApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The id picks the binding, so each case number must match the id given to this
      // SwitchingProvider when its field was built; renumbering a case without updating that
      // creator silently hands out the wrong object under an unchecked cast.
      switch (id) {
        case 0:
          return (T) singletonC.environment2();
        case 1:
          return (T) singletonC.currentUserType();
        case 2:
          return (T) NetworkModule_ProvideMoshiFactory.provideMoshi(singletonC.networkModule);
        case 3:
          return (T) singletonC.batchUser();
        case 4:
          return (T) PushNotificationModule_ProvideBatchUserAttributeTypeFactory.provideBatchUserAttributeType(singletonC.pushNotificationModule);
        case 5:
          return (T) singletonC.userPreferenceStringPreferenceType();
        case 6:
          return (T) singletonC.sharedPreferences();
        case 7:
          return (T) singletonC.accessTokenPreferenceStringPreferenceType();
        case 8:
          return (T) singletonC.tokenProviderPreferenceStringPreferenceType();
        case 9:
          return (T) singletonC.vipPreferenceBooleanPreferenceType();
        case 10:
          return (T) singletonC.currentLoginSignupType();
        case 11:
          return (T) singletonC.signupIdPreferenceStringPreferenceType();
        case 12:
          return (T) singletonC.signupFlowPreferenceStringPreferenceType();
        case 13:
          return (T) singletonC.phonePreferenceStringPreferenceType();
        case 14:
          return (T) singletonC.signupFacebookInfosPreferenceStringPreferenceType();
        case 15:
          return (T) singletonC.apiOnceType();
        case 16:
          return (T) singletonC.apiOnceService();
        case 17:
          return (T) singletonC.apiOnceRetrofitRetrofit();
        case 18:
          return (T) singletonC.apiOnceOkHttpClientOkHttpClient();
        case 19:
          return (T) singletonC.apiOnceRequestInterceptor();
        case 20:
          return (T) singletonC.build();
        case 21:
          return (T) singletonC.packageInfo();
        case 22:
          return (T) OnceApplicationModule_ProvideLocaleFactory.provideLocale(singletonC.onceApplicationModule);
        case 23:
          return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonC.networkModule);
        case 24:
          return (T) singletonC.apiCustomerSupportType();
        case 25:
          return (T) singletonC.apiCustomerSupportService();
        case 26:
          return (T) singletonC.apiCustomerSupportRetrofitRetrofit();
        case 27:
          return (T) singletonC.apiCustomerSupportOkHttpClientOkHttpClient();
        case 28:
          return (T) singletonC.analytics();
        case 29:
          return (T) singletonC.trackingClientAdjustType();
        case 30:
          return (T) singletonC.sharedPrefsUtils();
        case 31:
          return (T) singletonC.trackingClientFacebookType();
        case 32:
          return (T) singletonC.trackingClientCrashlyticsType();
        case 33:
          return (T) singletonC.crashReporterType();
        case 34:
          return (T) singletonC.trackingClientFirebaseType();
        case 35:
          return (T) AnalyticsModule_ProvideTrackingClientBatchTypeFactory.provideTrackingClientBatchType(singletonC.analyticsModule);
        case 36:
          return (T) singletonC.trackingClientApiType();
        case 37:
          return (T) singletonC.apiOnceAnalyticsType();
        case 38:
          return (T) singletonC.apiOnceAnalyticsService();
        case 39:
          return (T) singletonC.apiOnceAnalyticsRetrofitRetrofit();
        case 40:
          return (T) singletonC.apiOnceAnalyticsOkHttpClientOkHttpClient();
        case 41:
          return (T) OnceApplicationModule_ProvideAppSessionFactory.provideAppSession(singletonC.onceApplicationModule);
        case 42:
          return (T) singletonC.billingType();
        case 43:
          return (T) singletonC.currentPricesType();
        case 44:
          return (T) singletonC.pricesPreferenceStringPreferenceType();
        case 45:
          return (T) OnceApplicationModule_ProvideSchedulerFactory.provideScheduler(singletonC.onceApplicationModule);
        case 46:
          return (T) singletonC.onceDBType();
        case 47:
          return (T) singletonC.currentAppConfigType();
        case 48:
          return (T) singletonC.appConfigPreferenceStringPreferenceType();
        case 49:
          return (T) singletonC.eventStoreType();
        case 50:
          return (T) singletonC.featurePickTomorrowUnlockPreferenceBooleanPreferenceType();
        case 51:
          return (T) singletonC.featureGetAnotherMatchUnlockPreferenceBooleanPreferenceType();
        case 52:
          return (T) singletonC.lastOpenRateTheAppDialogPreferenceLongPreferenceType();
        case 53:
          return (T) singletonC.displaySubscriptionTrialCountPreferenceIntPreferenceType();
        case 54:
          return (T) singletonC.displayRateProfileTutoCountPreferenceIntPreferenceType();
        case 55:
          return (T) singletonC.callToActionSubscriptionTrialStatePreferenceStringPreferenceType();
        case 56:
          return (T) singletonC.callToActionInstantMatchStatePreferenceStringPreferenceType();
        case 57:
          return (T) singletonC.callToActionEmailStatePreferenceStringPreferenceType();
        case 58:
          return (T) singletonC.callToActionDiscountStatePreferenceStringPreferenceType();
        case 59:
          return (T) singletonC.callToActionRateMoreStatePreferenceStringPreferenceType();
        case 60:
          return (T) singletonC.callToActionAddPicturesStatePreferenceStringPreferenceType();
        case 61:
          return (T) singletonC.callToActionCuratedStatePreferenceStringPreferenceType();
        case 62:
          return (T) singletonC.callToActionLoveExperimentStatePreferenceStringPreferenceType();
        case 63:
          return (T) singletonC.rxEventUIBus();
        case 64:
          return (T) RxBusModule_ProvideSubscriptionUIEventRxBusFactory.provideSubscriptionUIEventRxBus(singletonC.rxBusModule);
        case 65:
          return (T) RxBusModule_ProvideSettingsUIEventRxBusFactory.provideSettingsUIEventRxBus(singletonC.rxBusModule);
        case 66:
          return (T) RxBusModule_ProvideInAppPaymentUIEventRxBusFactory.provideInAppPaymentUIEventRxBus(singletonC.rxBusModule);
        case 67:
          return (T) RxBusModule_ProvideSmsRetrieverUIEventRxBusFactory.provideSmsRetrieverUIEventRxBus(singletonC.rxBusModule);
        case 68:
          return (T) RxBusModule_ProvideRemoteBottomNavUIEventRxBusFactory.provideRemoteBottomNavUIEventRxBus(singletonC.rxBusModule);
        case 69:
          return (T) RxBusModule_ProvideUpdateNotificationBadgeUIEventRxBusFactory.provideUpdateNotificationBadgeUIEventRxBus(singletonC.rxBusModule);
        case 70:
          return (T) singletonC.chatHelper();
        case 71:
          return (T) singletonC.router();
        case 72:
          return (T) singletonC.passOrLikeHandlingHelper();
        case 73:
          return (T) singletonC.batchPushNotificationType();
        case 74:
          return (T) V3StufflModule_ProvideFbCallbackManagerFactory.provideFbCallbackManager(singletonC.v3StufflModule);
        case 75:
          return (T) singletonC.authRouter();
        // Reaching here means a SwitchingProvider was built with an id outside 0 to 75, which is a
        // wiring error rather than a runtime condition, so it fails loudly instead of returning
        // null.
        default:
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Per-service component; it injects fields of the two services from singleton providers.
   */
  private static final class ServiceCImpl extends OnceApplication_HiltComponents.ServiceC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    @Override
    public void injectChatDirectReplyService(ChatDirectReplyService chatDirectReplyService) {
      injectChatDirectReplyService2(chatDirectReplyService);
    }

    @Override
    public void injectOnceFcmMessageService(OnceFcmMessageService onceFcmMessageService) {
      injectOnceFcmMessageService2(onceFcmMessageService);
    }

    /**
     * The Service argument is accepted but not stored; only the singleton reference is kept.
     */
    private ServiceCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC, Service service) {

      this.singletonC = singletonC;
    }

    /**
     * Environment is injected before the current user; both come from singleton providers.
     */
    private ChatDirectReplyService injectChatDirectReplyService2(
        ChatDirectReplyService instance) {
      ChatDirectReplyService_MembersInjector.injectMEnvironment(instance, singletonC.provideEnvironmentProvider.get());
      // The provider's type is not narrowed, so the cast to CurrentUserType is required and must
      // match the binding behind that provider.
      ChatDirectReplyService_MembersInjector.injectMCurrentUser(instance, (CurrentUserType) singletonC.provideCurrentUserTypeProvider.get());
      return instance;
    }

    private OnceFcmMessageService injectOnceFcmMessageService2(OnceFcmMessageService instance) {
      OnceFcmMessageService_MembersInjector.injectMEnvironment(instance, singletonC.provideEnvironmentProvider.get());
      // The cast to Router relies on provideRouterProvider serving the Router binding.
      OnceFcmMessageService_MembersInjector.injectMRouter(instance, (Router) singletonC.provideRouterProvider.get());
      return instance;
    }
  }
}
