package com.valrelor.android;

import com.valrelor.android.ui.activities.banner.AgreementActivity;
import com.valrelor.android.ui.activities.banner.AgreementActivity_MembersInjector;
import com.valrelor.android.ui.activities.banner.BannerActivity;
import com.valrelor.android.ui.activities.banner.BannerActivity_MembersInjector;
import com.valrelor.android.ui.activities.banner.DeactivationActivity;
import com.valrelor.android.ui.activities.banner.DeactivationActivity_MembersInjector;
import com.valrelor.android.v3.base.MotherViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.chat.ChatMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.chemistry.LoveTestActivity;
import com.valrelor.android.v3.features.chemistry.LoveTestActivity_MembersInjector;
import com.valrelor.android.v3.features.connections.CharmRequestActivity;
import com.valrelor.android.v3.features.connections.CharmRequestActivity_MembersInjector;
import com.valrelor.android.v3.features.connections.ChatRequestActivity;
import com.valrelor.android.v3.features.connections.ChatRequestActivity_MembersInjector;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity_MembersInjector;
import com.valrelor.android.v3.features.crown.BuyCrownsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.curated.CuratedUsersActivityV2;
import com.valrelor.android.v3.features.curated.CuratedUsersActivityV2_MembersInjector;
import com.valrelor.android.v3.features.curated.CuratedUsersViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.main.MainActivity;
import com.valrelor.android.v3.features.main.MainActivity_MembersInjector;
import com.valrelor.android.v3.features.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.main.connections.PickConnectionActivity;
import com.valrelor.android.v3.features.main.connections.PickConnectionActivity_MembersInjector;
import com.valrelor.android.v3.features.main.connections.PickConnectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.match.ui.GetAnotherMatchNowActivity;
import com.valrelor.android.v3.features.match.ui.GetAnotherMatchNowActivity_MembersInjector;
import com.valrelor.android.v3.features.match.ui.PhotosZoomActivity;
import com.valrelor.android.v3.features.match.ui.PhotosZoomActivity_MembersInjector;
import com.valrelor.android.v3.features.match.ui.VideoCallActivity;
import com.valrelor.android.v3.features.match.ui.VideoCallActivity_MembersInjector;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.profile.UserProfileActivity;
import com.valrelor.android.v3.features.profile.UserProfileActivity_MembersInjector;
import com.valrelor.android.v3.features.profile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.rating.WhoRateMeActivity;
import com.valrelor.android.v3.features.rating.WhoRateMeActivity_MembersInjector;
import com.valrelor.android.v3.features.rating.WhoRateMeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.settings.SettingsActivity;
import com.valrelor.android.v3.features.settings.SettingsActivity_MembersInjector;
import com.valrelor.android.v3.features.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.settings.contactus.ContactUsActivity;
import com.valrelor.android.v3.features.settings.contactus.ContactUsActivity_MembersInjector;
import com.valrelor.android.v3.features.settings.contactus.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.settings.webview.WebViewActivity;
import com.valrelor.android.v3.features.settings.webview.WebViewActivity_MembersInjector;
import com.valrelor.android.v3.features.settings.webview.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.AuthActivity;
import com.valrelor.android.v3.features.signup.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.location.LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.location.SignupLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.travels.TravelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.splash.SplashScreenActivity;
import com.valrelor.android.v3.features.splash.SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialActivity;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.SetBuilder;
import java.util.Set;

public final class DaggerOnceApplication_HiltComponents_SingletonC extends OnceApplication_HiltComponents.SingletonC {
  /**
   * This field points at this same object. Nested components take the singleton as an explicit
   * argument instead of relying on an implicit outer reference.
   */
  private final DaggerOnceApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * The application context module supplies the Application instance that the view model factory
   * below needs.
   */
  private final ApplicationContextModule applicationContextModule;

  // Activity component: member injection for activities, view model keys and the
  // view model, fragment and view component builders.
  private static final class ActivityCImpl extends OnceApplication_HiltComponents.ActivityC {
    /**
     * This self reference is handed to the fragment and view builders as their parent activity
     * component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Every member injector below reads its router, environment and helper objects from this
     * shared singleton graph.
     */
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    /**
     * The retained component is passed into each ViewModelCBuilder so that view models outlive
     * this activity component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public void injectUserProfileActivity(UserProfileActivity activity) {
      // The public inject method forwards to a private helper that sets each injected field in
      // turn.
      injectUserProfileActivity2(activity);
    }

    @Override
    public void injectWhoRateMeActivity(WhoRateMeActivity activity) {
      injectWhoRateMeActivity2(activity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
      injectSettingsActivity2(activity);
    }

    @Override
    public void injectContactUsActivity(ContactUsActivity activity) {
      injectContactUsActivity2(activity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
      injectWebViewActivity2(activity);
    }

    @Override
    public void injectAuthActivity(AuthActivity activity) {
      // Nothing here injects AuthActivity members; the override only satisfies the component
      // interface.
      injectAuthActivity2(activity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity activity) {
      // Like AuthActivity, the splash screen receives no field injection in this method.
      injectSplashScreenActivity2(activity);
    }

    @Override
    public void injectSubscriptionPickActivity(SubscriptionPickActivity activity) {
      // The subscription pick screen also has no members injected here.
      injectSubscriptionPickActivity2(activity);
    }

    @Override
    public void injectSubscriptionTrialActivity(SubscriptionTrialActivity activity) {
      // The subscription trial screen likewise has no members injected.
      injectSubscriptionTrialActivity2(activity);
    }

    private UserProfileActivity injectUserProfileActivity2(UserProfileActivity instance) {
      // The environment and the Facebook callback manager come from singleton providers. Each
      // get() call returns whatever that provider yields, so any scoping is decided by the
      // singleton's own bindings, not here.
      UserProfileActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      UserProfileActivity_MembersInjector.injectFbCallbackManager(instance, singletonC.provideFbCallbackManagerProvider.get());
      return instance;
    }

    private WhoRateMeActivity injectWhoRateMeActivity2(WhoRateMeActivity instance) {
      // Many activities inject the same singleton router provider. Whether they share one instance
      // depends on how that provider is scoped.
      WhoRateMeActivity_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private ContactUsActivity injectContactUsActivity2(ContactUsActivity instance) {
      ContactUsActivity_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The internal factory is built from three parts: the Application from the context module,
      // the set of view model keys, and a fresh ViewModelCBuilder. It uses the builder to create
      // the view models whose keys are in that set.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The set holds exactly the 47 keys added below; the 47 passed to newSetBuilder only sizes
      // the builder up front. Adding or removing a key without changing that number leaves the
      // result the same. A view model whose key is missing from this set is not served by the Hilt
      // factory, so every new Hilt view model needs its key added here.
      return SetBuilder.<String>newSetBuilder(47).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BuyCrownsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChemistryTestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseLoginMethodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseSignupMethodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CuratedUsersViewModelV2_HiltModules_KeyModule_ProvideFactory.provide()).add(DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditUserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FavoriteUserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HobbiesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchFragmentV3ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(Matchv3ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MotherViewModelV2_HiltModules_KeyModule_ProvideFactory.provide()).add(NewMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneNumberLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneNumberSignupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PickConnectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PickTomorrowMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupAgeRangeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupAgeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupCongratsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupCookiesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupDiscoverYourMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupFirstMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupFirstNameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupGenderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupPaywallViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupPicturesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupSexualityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscriptionPickViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscriptionTrialViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TravelsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyPhoneSignupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WhoLikedMeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WhoRateMeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder is returned on every call. Each one shares the singleton and
      // activity-retained components, so the view models it builds use the same retained graph
      // across activity recreation.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    private AgreementActivity injectAgreementActivity2(AgreementActivity instance) {
      AgreementActivity_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private BannerActivity injectBannerActivity2(BannerActivity instance) {
      BannerActivity_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private DeactivationActivity injectDeactivationActivity2(DeactivationActivity instance) {
      DeactivationActivity_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private LoveTestActivity injectLoveTestActivity2(LoveTestActivity instance) {
      LoveTestActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private CharmRequestActivity injectCharmRequestActivity2(CharmRequestActivity instance) {
      CharmRequestActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      // countriesUseful() is called directly on the singleton instead of going through a provider
      // field. Each call may therefore build a new object, unlike the provider-backed fields
      // around it.
      CharmRequestActivity_MembersInjector.injectCountryUseful(instance, singletonC.countriesUseful());
      // The pass-or-like handling helper comes from a singleton-level provider, so its lifetime is
      // tied to the application rather than to this activity.
      CharmRequestActivity_MembersInjector.injectPassOrLikeHandlingHelper(instance, singletonC.providePassOrLikeHandlingSingletonProvider.get());
      return instance;
    }

    private ChatRequestActivity injectChatRequestActivity2(ChatRequestActivity instance) {
      ChatRequestActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      // This activity receives the same environment and countriesUseful() dependencies as
      // CharmRequestActivity, but not the pass-or-like helper.
      ChatRequestActivity_MembersInjector.injectCountryUseful(instance, singletonC.countriesUseful());
      return instance;
    }

    private BuyCrownsActivity injectBuyCrownsActivity2(BuyCrownsActivity instance) {
      BuyCrownsActivity_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private CuratedUsersActivityV2 injectCuratedUsersActivityV22(CuratedUsersActivityV2 instance) {
      CuratedUsersActivityV2_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private PickConnectionActivity injectPickConnectionActivity2(PickConnectionActivity instance) {
      PickConnectionActivity_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private GetAnotherMatchNowActivity injectGetAnotherMatchNowActivity2(
        GetAnotherMatchNowActivity instance) {
      GetAnotherMatchNowActivity_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private PhotosZoomActivity injectPhotosZoomActivity2(PhotosZoomActivity instance) {
      // The router is injected before the environment. Each call only sets a field, so swapping
      // the order changes nothing unless the injectors have side effects.
      PhotosZoomActivity_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      PhotosZoomActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private VideoCallActivity injectVideoCallActivity2(VideoCallActivity instance) {
      // As with PhotosZoomActivity, the router and environment are set one after the other. The
      // activity must not use either before its injection has run.
      VideoCallActivity_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      VideoCallActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get this activity component as well as the retained and singleton
      // ones. Fragment bindings can therefore reach activity-scoped objects, and the parent graph
      // never holds a fragment.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components take the same three parents as fragments. Views built here see activity
      // bindings but not fragment bindings.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }
}
