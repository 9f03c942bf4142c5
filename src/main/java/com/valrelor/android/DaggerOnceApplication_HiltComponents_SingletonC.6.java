package com.valrelor.android;
import androidx.lifecycle.SavedStateHandle;
import com.valrelor.android.v3.base.MotherViewModelV2;
import com.valrelor.android.v3.di.V3StufflModule_ProvideMainThredSchedulerFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideOnceLoggerFactory;
import com.valrelor.android.v3.features.chat.ChatMatchViewModel;
import com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel;
import com.valrelor.android.v3.features.crown.BuyCrownsViewModel;
import com.valrelor.android.v3.features.curated.CuratedUsersViewModelV2;
import com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel;
import com.valrelor.android.v3.features.main.MainViewModel;
import com.valrelor.android.v3.features.main.connections.PickConnectionViewModel;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel;
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchViewModel;
import com.valrelor.android.v3.features.profile.UserProfileViewModel;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileViewModel;
import com.valrelor.android.v3.features.rating.WhoRateMeViewModel;
import com.valrelor.android.v3.features.settings.SettingsViewModel;
import com.valrelor.android.v3.features.settings.contactus.ContactUsViewModel;
import com.valrelor.android.v3.features.settings.webview.WebViewViewModel;
import com.valrelor.android.v3.features.signup.AuthViewModel;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodViewModel;
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginViewModel;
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
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupViewModel;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel;
import com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel;
import com.valrelor.android.v3.features.signup.signup.travels.TravelsViewModel;
import com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel;
import com.valrelor.android.v3.features.splash.SplashScreenViewModel;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickViewModel;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialViewModel;

import javax.inject.Provider;

public final class DaggerOnceApplication_HiltComponents_SingletonC extends OnceApplication_HiltComponents.SingletonC {
  /**
   * Self-reference handed to nested components so they can reach the singleton-scoped providers
   * and modules.
   */
  private final DaggerOnceApplication_HiltComponents_SingletonC singletonC = this;

  // View-model component: builds each view model from the singleton component's dependencies.
  private static final class ViewModelCImpl extends OnceApplication_HiltComponents.ViewModelC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set by the field initializer, which runs before the constructor body, so it is already
     * non-null when initialize passes it to the providers.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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

    private Provider<SignupSexualityViewModel> signupSexualityViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<SubscriptionPickViewModel> subscriptionPickViewModelProvider;

    private Provider<SubscriptionTrialViewModel> subscriptionTrialViewModelProvider;

    private Provider<TravelsViewModel> travelsViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<VerifyPhoneLoginViewModel> verifyPhoneLoginViewModelProvider;

    private Provider<VerifyPhoneSignupViewModel> verifyPhoneSignupViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private Provider<WhoLikedMeViewModel> whoLikedMeViewModelProvider;

    private Provider<WhoRateMeViewModel> whoRateMeViewModelProvider;

    /**
     * Holds references to the singleton component and the activity-retained component so that
     * every view model factory below can pull shared dependencies from them.
     */
    private ViewModelCImpl(
        SavedStateHandle savedStateHandleParam,
        DaggerOnceApplication_HiltComponents_SingletonC singletonCParam,
        ActivityRetainedCImpl activityRetainedCImplParam) {
      this.singletonC = singletonCParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;


      // Runs only after singletonC and activityRetainedCImpl are assigned, because every
      // SwitchingProvider built in initialize captures both; calling it earlier would hand null
      // references to all providers.
      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new instance on every call. The environment and auth router come from singleton
     * providers, and the scheduler and logger are requested from the module each time.
     */
    private SignupSexualityViewModel signupSexualityViewModel() {
      return new SignupSexualityViewModel(singletonC.provideEnvironmentProvider.get(), singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Uses only the environment, main-thread scheduler and logger; no auth router is needed here.
     */
    private SplashScreenViewModel splashScreenViewModel() {
      return new SplashScreenViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Same three dependencies as the splash screen view model; a new instance is created per call.
     */
    private SubscriptionPickViewModel subscriptionPickViewModel() {
      return new SubscriptionPickViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Same dependency set as the subscription pick view model.
     */
    private SubscriptionTrialViewModel subscriptionTrialViewModel() {
      return new SubscriptionTrialViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Also takes the result of countriesUseful from the singleton component, which is called again
     * for every new view model.
     */
    private TravelsViewModel travelsViewModel() {
      return new TravelsViewModel(singletonC.provideEnvironmentProvider.get(), singletonC.provideAuthRouterProvider.get(), singletonC.countriesUseful(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Unlike most factories here, this one takes no main-thread scheduler. It receives the
     * countries helper and an edit-profile use case, both requested from the singleton component
     * on each call.
     */
    private UserProfileViewModel userProfileViewModel() {
      return new UserProfileViewModel(singletonC.provideEnvironmentProvider.get(), singletonC.countriesUseful(), singletonC.editProfileUsecase(), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Login variant: it takes no auth router, unlike the signup verification view model below.
     */
    private VerifyPhoneLoginViewModel verifyPhoneLoginViewModel() {
      return new VerifyPhoneLoginViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Signup variant: it also receives the auth router, which the login variant does not.
     */
    private VerifyPhoneSignupViewModel verifyPhoneSignupViewModel() {
      return new VerifyPhoneSignupViewModel(singletonC.provideEnvironmentProvider.get(), singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Needs no environment; it depends only on the scheduler and logger.
     */
    private WebViewViewModel webViewViewModel() {
      return new WebViewViewModel(V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * The only factory here that takes the analytics provider, and it uses neither the scheduler
     * nor the logger.
     */
    private WelcomeViewModel welcomeViewModel() {
      return new WelcomeViewModel(singletonC.provideAnalyticsProvider.get(), singletonC.provideAuthRouterProvider.get());
    }

    /**
     * Environment, scheduler and logger only; a fresh instance on every call.
     */
    private WhoLikedMeViewModel whoLikedMeViewModel() {
      return new WhoLikedMeViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Same dependency set as the who-liked-me view model.
     */
    private WhoRateMeViewModel whoRateMeViewModel() {
      return new WhoRateMeViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Only wires the providers. No view model is created here; each is built on demand when its
     * provider is asked for one.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The integer passed to each SwitchingProvider selects which view model it builds. Each
      // number must stay paired with the field it is assigned to and must not be reused, so adding
      // or removing a view model means renumbering consistently, not just appending a field.
      this.authViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.buyCrownsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatMatchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.chemistryTestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.chooseLoginMethodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.chooseSignupMethodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.curatedUsersViewModelV2Provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.deepLinkHandlerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.editUserViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.favoriteUserProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.hobbiesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.locationSelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.matchFragmentV3ViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.matchv3ViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.motherViewModelV2Provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.newMatchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.phoneNumberLoginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.phoneNumberSignupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.pickConnectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.pickTomorrowMatchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.signupAgeRangeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.signupAgeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.signupCongratsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.signupCookiesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.signupDiscoverYourMatchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.signupEmailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.signupFirstMatchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.signupFirstNameViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.signupGenderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.signupLocationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.signupPaywallViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.signupPicturesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.signupSexualityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.subscriptionPickViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.subscriptionTrialViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.travelsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.verifyPhoneLoginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.verifyPhoneSignupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.whoLikedMeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.whoRateMeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
    }

  }
}
