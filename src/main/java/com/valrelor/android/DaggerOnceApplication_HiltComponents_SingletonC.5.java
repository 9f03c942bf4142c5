package com.valrelor.android;

import androidx.lifecycle.SavedStateHandle;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.v3.base.MotherViewModelV2;
import com.valrelor.android.v3.di.V3StufflModule_ProvideMainThredSchedulerFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideOnceLoggerFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvidePhoneNumberBuilderFactory;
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
import com.valrelor.android.v3.features.signup.state.AuthRouter;
import com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel;
import com.valrelor.android.v3.features.splash.SplashScreenViewModel;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickViewModel;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialViewModel;

import javax.inject.Provider;

/**
 * Application-wide component that owns the singleton-scoped providers and modules read by every
 * view-model factory below; a nested component reaches them through its singletonC field.
 */
public final class DaggerOnceApplication_HiltComponents_SingletonC extends OnceApplication_HiltComponents.SingletonC {
  /**
   * Self-reference kept so nested components receive the same root instance through their
   * constructors and read its providers and modules from it.
   */
  private final DaggerOnceApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Per-view-model component built around one SavedStateHandle. Each factory method below returns
   * a new view model on every call; anything shared comes from the singleton providers it reads.
   */
  private static final class ViewModelCImpl extends OnceApplication_HiltComponents.ViewModelC {
    /**
     * Self-reference, so code in this component can pass the owning instance on without relying on
     * an implicit outer reference.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are not final because they are assigned in initialize(handle), after
     * construction has stored singletonC and activityRetainedCImpl. They stay null until that call
     * returns.
     */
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
     * Source of every Environment, AuthRouter and module-backed dependency used below. It must be
     * set before initialize runs, because the providers built there read through it.
     */
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    /**
     * Kept so view models needing activity-retained dependencies can reach that scope. None of the
     * factory methods in this component read it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle is passed straight to initialize and is not stored in a field of its own.
     */
    private ViewModelCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle handle) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Must stay the last statement. initialize builds providers that read singletonC and
      // activityRetainedCImpl, so calling it before the two assignments would leave those fields
      // null.
      initialize(handle);
    }

    /**
     * Takes no Environment or scheduler, only the shared AuthRouter and a logger. The cast narrows
     * the value returned by the singleton provider to the type the constructor expects.
     */
    private AuthViewModel authViewModel() {
      return new AuthViewModel((AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private BuyCrownsViewModel buyCrownsViewModel() {
      // Arguments go in constructor order: environment, main-thread scheduler, logger. Swapping
      // the scheduler and the logger would not compile, since their types differ.
      return new BuyCrownsViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Environment comes from the singleton provider, so this view model and every other one here
     * read the same instance held in singletonC.
     */
    private ChatMatchViewModel chatMatchViewModel() {
      return new ChatMatchViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private ChemistryTestViewModel chemistryTestViewModel() {
      return new ChemistryTestViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private ChooseLoginMethodViewModel chooseLoginMethodViewModel() {
      // Same dependencies as chooseSignupMethodViewModel. authUseCase() is called on singletonC
      // per construction, so any reuse across view models depends on that method.
      return new ChooseLoginMethodViewModel((Environment) singletonC.provideEnvironmentProvider.get(), singletonC.authUseCase(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private ChooseSignupMethodViewModel chooseSignupMethodViewModel() {
      // Kept in step with chooseLoginMethodViewModel. Adding a dependency to one constructor does
      // not change the other.
      return new ChooseSignupMethodViewModel((Environment) singletonC.provideEnvironmentProvider.get(), singletonC.authUseCase(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private ContactUsViewModel contactUsViewModel() {
      return new ContactUsViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private CuratedUsersViewModelV2 curatedUsersViewModelV2() {
      return new CuratedUsersViewModelV2((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private DeepLinkHandlerViewModel deepLinkHandlerViewModel() {
      return new DeepLinkHandlerViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private EditUserViewModel editUserViewModel() {
      // Unlike most factories here, this one passes no main-thread scheduler. It uses the
      // edit-profile use case and location API from singletonC instead.
      return new EditUserViewModel((Environment) singletonC.provideEnvironmentProvider.get(), singletonC.editProfileUsecase(), singletonC.locationApi(), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private FavoriteUserProfileViewModel favoriteUserProfileViewModel() {
      return new FavoriteUserProfileViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Hobbies, like the signup steps, shares the singleton AuthRouter. Every view model holding it
     * sees the same router instance from provideAuthRouterProvider.
     */
    private HobbiesViewModel hobbiesViewModel() {
      return new HobbiesViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private LocationSelectionViewModel locationSelectionViewModel() {
      return new LocationSelectionViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private MainViewModel mainViewModel() {
      return new MainViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private MatchFragmentV3ViewModel matchFragmentV3ViewModel() {
      // Only environment and logger are passed here, with no scheduler. Adding one means changing
      // the constructor and this call together.
      return new MatchFragmentV3ViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private Matchv3ViewModel matchv3ViewModel() {
      // PassOrLikeHandlingHelper comes from a singleton provider, so this view model shares one
      // helper instance with every other holder of that provider. countriesUseful() is resolved on
      // singletonC at each construction.
      return new Matchv3ViewModel((Environment) singletonC.provideEnvironmentProvider.get(), singletonC.countriesUseful(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), (PassOrLikeHandlingHelper) singletonC.providePassOrLikeHandlingSingletonProvider.get(), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * Constructs the base view-model type directly, with the same environment, scheduler and
     * logger triple used by most feature view models here.
     */
    private MotherViewModelV2 motherViewModelV2() {
      return new MotherViewModelV2((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private NewMatchViewModel newMatchViewModel() {
      return new NewMatchViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private PhoneNumberLoginViewModel phoneNumberLoginViewModel() {
      // The phone-number builder comes after the router here. In phoneNumberSignupViewModel it
      // comes before the router; each call follows its own constructor's parameter order.
      return new PhoneNumberLoginViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvidePhoneNumberBuilderFactory.providePhoneNumberBuilder(singletonC.v3StufflModule), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private PhoneNumberSignupViewModel phoneNumberSignupViewModel() {
      // Same dependency set as phoneNumberLoginViewModel, but the builder and router are in the
      // opposite order, matching this constructor.
      return new PhoneNumberSignupViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvidePhoneNumberBuilderFactory.providePhoneNumberBuilder(singletonC.v3StufflModule), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private PickConnectionViewModel pickConnectionViewModel() {
      return new PickConnectionViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private PickTomorrowMatchViewModel pickTomorrowMatchViewModel() {
      return new PickTomorrowMatchViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SettingsViewModel settingsViewModel() {
      return new SettingsViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupAgeRangeViewModel signupAgeRangeViewModel() {
      return new SignupAgeRangeViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupAgeViewModel signupAgeViewModel() {
      return new SignupAgeViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupCongratsViewModel signupCongratsViewModel() {
      return new SignupCongratsViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupCookiesViewModel signupCookiesViewModel() {
      return new SignupCookiesViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupDiscoverYourMatchViewModel signupDiscoverYourMatchViewModel() {
      // The only signup-step factory that also receives authUseCase(). It is passed after the
      // router and before the scheduler.
      return new SignupDiscoverYourMatchViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), singletonC.authUseCase(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupEmailViewModel signupEmailViewModel() {
      return new SignupEmailViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupFirstMatchViewModel signupFirstMatchViewModel() {
      return new SignupFirstMatchViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupFirstNameViewModel signupFirstNameViewModel() {
      return new SignupFirstNameViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupGenderViewModel signupGenderViewModel() {
      return new SignupGenderViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupLocationViewModel signupLocationViewModel() {
      // locationApi() is also used by editUserViewModel. Both resolve it through singletonC when
      // the view model is built.
      return new SignupLocationViewModel((Environment) singletonC.provideEnvironmentProvider.get(), singletonC.locationApi(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupPaywallViewModel signupPaywallViewModel() {
      // The paywall step receives no AuthRouter, unlike the other signup steps.
      return new SignupPaywallViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupPicturesViewModel signupPicturesViewModel() {
      // facebookApi() is resolved on singletonC. It is placed between the router and the scheduler
      // to match this constructor.
      return new SignupPicturesViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), singletonC.facebookApi(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }
  }
}
