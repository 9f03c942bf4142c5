package com.valrelor.android;

import android.app.Activity;
import androidx.lifecycle.ViewModel;
import com.valrelor.android.ui.activities.banner.AgreementActivity;
import com.valrelor.android.ui.activities.banner.BannerActivity;
import com.valrelor.android.ui.activities.banner.DeactivationActivity;
import com.valrelor.android.v3.base.MotherViewModelV2;
import com.valrelor.android.v3.features.chat.ChatMatchViewModel;
import com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel;
import com.valrelor.android.v3.features.chemistry.LoveTestActivity;
import com.valrelor.android.v3.features.connections.CharmRequestActivity;
import com.valrelor.android.v3.features.connections.ChatRequestActivity;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity;
import com.valrelor.android.v3.features.crown.BuyCrownsViewModel;
import com.valrelor.android.v3.features.curated.CuratedUsersActivityV2;
import com.valrelor.android.v3.features.curated.CuratedUsersViewModelV2;
import com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel;
import com.valrelor.android.v3.features.main.MainActivity;
import com.valrelor.android.v3.features.main.MainViewModel;
import com.valrelor.android.v3.features.main.connections.PickConnectionActivity;
import com.valrelor.android.v3.features.main.connections.PickConnectionViewModel;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel;
import com.valrelor.android.v3.features.match.ui.GetAnotherMatchNowActivity;
import com.valrelor.android.v3.features.match.ui.PhotosZoomActivity;
import com.valrelor.android.v3.features.match.ui.VideoCallActivity;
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
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerOnceApplication_HiltComponents_SingletonC extends OnceApplication_HiltComponents.SingletonC {
  /**
   * Self reference, passed down to child components so they reach singleton bindings through one
   * shared root.
   */
  private final DaggerOnceApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * View model scoped component. It owns one provider per view model and exposes them through
   * getHiltViewModelMap, keyed by class name, so the view model factory can find a provider from a
   * requested class.
   */
  private static final class ViewModelCImpl extends OnceApplication_HiltComponents.ViewModelC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference kept so nested providers can be handed this component by the same field name
     * used for the outer ones.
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

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Each key is the fully qualified class name of the view model, and the lookup happens by
      // that string, so a key that doesn't exactly match the class's real name leaves that view
      // model unresolvable at runtime even though its provider exists. The capacity of 47 equals
      // the number of put calls; adding or removing an entry without adjusting it only changes
      // presizing, but keeping them equal keeps the map from resizing on build.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(47).put("com.valrelor.android.v3.features.signup.AuthViewModel", authViewModelProvider).put("com.valrelor.android.v3.features.crown.BuyCrownsViewModel", buyCrownsViewModelProvider).put("com.valrelor.android.v3.features.chat.ChatMatchViewModel", chatMatchViewModelProvider).put("com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel", chemistryTestViewModelProvider).put("com.valrelor.android.v3.features.signup.login.ChooseLoginMethodViewModel", chooseLoginMethodViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodViewModel", chooseSignupMethodViewModelProvider).put("com.valrelor.android.v3.features.settings.contactus.ContactUsViewModel", contactUsViewModelProvider).put("com.valrelor.android.v3.features.curated.CuratedUsersViewModelV2", curatedUsersViewModelV2Provider).put("com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel", deepLinkHandlerViewModelProvider).put("com.valrelor.android.v3.features.profile.edit.EditUserViewModel", editUserViewModelProvider).put("com.valrelor.android.v3.features.rating.FavoriteUserProfileViewModel", favoriteUserProfileViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesViewModel", hobbiesViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.location.LocationSelectionViewModel", locationSelectionViewModelProvider).put("com.valrelor.android.v3.features.main.MainViewModel", mainViewModelProvider).put("com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel", matchFragmentV3ViewModelProvider).put("com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel", matchv3ViewModelProvider).put("com.valrelor.android.v3.base.MotherViewModelV2", motherViewModelV2Provider).put("com.valrelor.android.v3.features.match.ui.new_match.NewMatchViewModel", newMatchViewModelProvider).put("com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel", phoneNumberLoginViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel", phoneNumberSignupViewModelProvider).put("com.valrelor.android.v3.features.main.connections.PickConnectionViewModel", pickConnectionViewModelProvider).put("com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel", pickTomorrowMatchViewModelProvider).put("com.valrelor.android.v3.features.settings.SettingsViewModel", settingsViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel", signupAgeRangeViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.age.SignupAgeViewModel", signupAgeViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsViewModel", signupCongratsViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel", signupCookiesViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchViewModel", signupDiscoverYourMatchViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.email.SignupEmailViewModel", signupEmailViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchViewModel", signupFirstMatchViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel", signupFirstNameViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel", signupGenderViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.location.SignupLocationViewModel", signupLocationViewModelProvider).put("com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel", signupPaywallViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel", signupPicturesViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel", signupSexualityViewModelProvider).put("com.valrelor.android.v3.features.splash.SplashScreenViewModel", splashScreenViewModelProvider).put("com.valrelor.android.v3.features.subscription.pick.SubscriptionPickViewModel", subscriptionPickViewModelProvider).put("com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialViewModel", subscriptionTrialViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.travels.TravelsViewModel", travelsViewModelProvider).put("com.valrelor.android.v3.features.profile.UserProfileViewModel", userProfileViewModelProvider).put("com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginViewModel", verifyPhoneLoginViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupViewModel", verifyPhoneSignupViewModelProvider).put("com.valrelor.android.v3.features.settings.webview.WebViewViewModel", webViewViewModelProvider).put("com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel", welcomeViewModelProvider).put("com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel", whoLikedMeViewModelProvider).put("com.valrelor.android.v3.features.rating.WhoRateMeViewModel", whoRateMeViewModelProvider).build();
    }

    /**
     * Generic provider that defers construction to the owning ViewModelCImpl: nothing is built
     * until get is called, and each call delegates to a factory method on the component, so
     * whether a fresh instance is returned each time depends on that method, not on this class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the life of the provider; it is the only thing that distinguishes one
       * SwitchingProvider from another that shares the same component references.
       */
      private final int id;

      /**
       * All three component references are stored so the delegated factory methods can reach
       * bindings scoped to the singleton, the retained activity or the view model component.
       */
      SwitchingProvider(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The id chosen at construction picks the branch, so one provider class serves all 47 view
        // models without a separate class per binding. The ids run from 0 to 46 in the same
        // alphabetical order as the map keys, and a new view model needs a new case here, a
        // matching provider field and a matching map entry.
        switch (id) {
          case 0: // com.valrelor.android.v3.features.signup.AuthViewModel 
          // The unchecked cast is sound only as long as case 0 stays paired with a provider typed
          // for AuthViewModel; swapping case numbers between fields would compile but throw
          // ClassCastException when the view model is requested.
          return (T) viewModelCImpl.authViewModel();

          case 1: // com.valrelor.android.v3.features.crown.BuyCrownsViewModel 
          return (T) viewModelCImpl.buyCrownsViewModel();

          case 2: // com.valrelor.android.v3.features.chat.ChatMatchViewModel 
          return (T) viewModelCImpl.chatMatchViewModel();

          case 3: // com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel 
          return (T) viewModelCImpl.chemistryTestViewModel();

          case 4: // com.valrelor.android.v3.features.signup.login.ChooseLoginMethodViewModel 
          return (T) viewModelCImpl.chooseLoginMethodViewModel();

          case 5: // com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodViewModel 
          return (T) viewModelCImpl.chooseSignupMethodViewModel();

          case 6: // com.valrelor.android.v3.features.settings.contactus.ContactUsViewModel 
          return (T) viewModelCImpl.contactUsViewModel();

          case 7: // com.valrelor.android.v3.features.curated.CuratedUsersViewModelV2 
          return (T) viewModelCImpl.curatedUsersViewModelV2();

          case 8: // com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel 
          return (T) viewModelCImpl.deepLinkHandlerViewModel();

          case 9: // com.valrelor.android.v3.features.profile.edit.EditUserViewModel 
          return (T) viewModelCImpl.editUserViewModel();

          case 10: // com.valrelor.android.v3.features.rating.FavoriteUserProfileViewModel 
          return (T) viewModelCImpl.favoriteUserProfileViewModel();

          case 11: // com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesViewModel 
          return (T) viewModelCImpl.hobbiesViewModel();

          case 12: // com.valrelor.android.v3.features.signup.signup.location.LocationSelectionViewModel 
          return (T) viewModelCImpl.locationSelectionViewModel();

          case 13: // com.valrelor.android.v3.features.main.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 14: // com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel 
          return (T) viewModelCImpl.matchFragmentV3ViewModel();

          case 15: // com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel 
          return (T) viewModelCImpl.matchv3ViewModel();

          case 16: // com.valrelor.android.v3.base.MotherViewModelV2 
          return (T) viewModelCImpl.motherViewModelV2();

          case 17: // com.valrelor.android.v3.features.match.ui.new_match.NewMatchViewModel 
          return (T) viewModelCImpl.newMatchViewModel();

          case 18: // com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel 
          return (T) viewModelCImpl.phoneNumberLoginViewModel();

          case 19: // com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel 
          return (T) viewModelCImpl.phoneNumberSignupViewModel();

          case 20: // com.valrelor.android.v3.features.main.connections.PickConnectionViewModel 
          return (T) viewModelCImpl.pickConnectionViewModel();

          case 21: // com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel 
          return (T) viewModelCImpl.pickTomorrowMatchViewModel();

          case 22: // com.valrelor.android.v3.features.settings.SettingsViewModel 
          return (T) viewModelCImpl.settingsViewModel();

          case 23: // com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel 
          return (T) viewModelCImpl.signupAgeRangeViewModel();

          case 24: // com.valrelor.android.v3.features.signup.signup.age.SignupAgeViewModel 
          return (T) viewModelCImpl.signupAgeViewModel();

          case 25: // com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsViewModel 
          return (T) viewModelCImpl.signupCongratsViewModel();

          case 26: // com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel 
          return (T) viewModelCImpl.signupCookiesViewModel();

          case 27: // com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchViewModel 
          return (T) viewModelCImpl.signupDiscoverYourMatchViewModel();

          case 28: // com.valrelor.android.v3.features.signup.signup.email.SignupEmailViewModel 
          return (T) viewModelCImpl.signupEmailViewModel();

          case 29: // com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchViewModel 
          return (T) viewModelCImpl.signupFirstMatchViewModel();

          case 30: // com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel 
          return (T) viewModelCImpl.signupFirstNameViewModel();

          case 31: // com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel 
          return (T) viewModelCImpl.signupGenderViewModel();

          case 32: // com.valrelor.android.v3.features.signup.signup.location.SignupLocationViewModel 
          return (T) viewModelCImpl.signupLocationViewModel();

          case 33: // com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel 
          return (T) viewModelCImpl.signupPaywallViewModel();

          case 34: // com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel 
          return (T) viewModelCImpl.signupPicturesViewModel();

          case 35: // com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel 
          return (T) viewModelCImpl.signupSexualityViewModel();

          case 36: // com.valrelor.android.v3.features.splash.SplashScreenViewModel 
          return (T) viewModelCImpl.splashScreenViewModel();

          case 37: // com.valrelor.android.v3.features.subscription.pick.SubscriptionPickViewModel 
          return (T) viewModelCImpl.subscriptionPickViewModel();

          case 38: // com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialViewModel 
          return (T) viewModelCImpl.subscriptionTrialViewModel();

          case 39: // com.valrelor.android.v3.features.signup.signup.travels.TravelsViewModel 
          return (T) viewModelCImpl.travelsViewModel();

          case 40: // com.valrelor.android.v3.features.profile.UserProfileViewModel 
          return (T) viewModelCImpl.userProfileViewModel();

          case 41: // com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginViewModel 
          return (T) viewModelCImpl.verifyPhoneLoginViewModel();

          case 42: // com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupViewModel 
          return (T) viewModelCImpl.verifyPhoneSignupViewModel();

          case 43: // com.valrelor.android.v3.features.settings.webview.WebViewViewModel 
          return (T) viewModelCImpl.webViewViewModel();

          case 44: // com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel 
          return (T) viewModelCImpl.welcomeViewModel();

          case 45: // com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel 
          return (T) viewModelCImpl.whoLikedMeViewModel();

          case 46: // com.valrelor.android.v3.features.rating.WhoRateMeViewModel 
          return (T) viewModelCImpl.whoRateMeViewModel();

          // Reaching this branch means a SwitchingProvider was built with an id outside 0 to 46;
          // it fails loudly rather than returning null, so a mismatched id surfaces on the first
          // get instead of as a later null dereference.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity scoped component. Each inject method is the public entry the activity calls during
   * creation, and it forwards to a private helper of the same name with a 2 suffix that performs
   * the field injection.
   */
  private static final class ActivityCImpl extends OnceApplication_HiltComponents.ActivityC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity parameter is accepted but not stored here; only the singleton and retained
     * activity components are kept, so activity level bindings reach other scopes through those
     * two references.
     */
    private ActivityCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      // The constructor parameter is named singletonCImpl but is stored in the field singletonC;
      // both refer to the same root component.
      this.singletonC = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }

    /**
     * Each injection runs once per activity instance, before the injected fields are read; reading
     * them before this call finds them unset.
     */
    @Override
    public void injectAgreementActivity(AgreementActivity agreementActivity) {
      injectAgreementActivity2(agreementActivity);
    }

    @Override
    public void injectBannerActivity(BannerActivity bannerActivity) {
      injectBannerActivity2(bannerActivity);
    }

    @Override
    public void injectDeactivationActivity(DeactivationActivity deactivationActivity) {
      injectDeactivationActivity2(deactivationActivity);
    }

    @Override
    public void injectLoveTestActivity(LoveTestActivity loveTestActivity) {
      injectLoveTestActivity2(loveTestActivity);
    }

    @Override
    public void injectCharmRequestActivity(CharmRequestActivity charmRequestActivity) {
      injectCharmRequestActivity2(charmRequestActivity);
    }

    @Override
    public void injectChatRequestActivity(ChatRequestActivity chatRequestActivity) {
      injectChatRequestActivity2(chatRequestActivity);
    }

    @Override
    public void injectBuyCrownsActivity(BuyCrownsActivity buyCrownsActivity) {
      injectBuyCrownsActivity2(buyCrownsActivity);
    }

    @Override
    public void injectCuratedUsersActivityV2(CuratedUsersActivityV2 curatedUsersActivityV2) {
      // The helper name ends in V22 because the 2 suffix is appended to a type name that already
      // ends in V2; it is not a second version of the method.
      injectCuratedUsersActivityV22(curatedUsersActivityV2);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectPickConnectionActivity(PickConnectionActivity pickConnectionActivity) {
      injectPickConnectionActivity2(pickConnectionActivity);
    }

    @Override
    public void injectGetAnotherMatchNowActivity(GetAnotherMatchNowActivity getAnotherMatchNowActivity) {
      injectGetAnotherMatchNowActivity2(getAnotherMatchNowActivity);
    }

    @Override
    public void injectPhotosZoomActivity(PhotosZoomActivity photosZoomActivity) {
      injectPhotosZoomActivity2(photosZoomActivity);
    }

    @Override
    public void injectVideoCallActivity(VideoCallActivity videoCallActivity) {
      injectVideoCallActivity2(videoCallActivity);
    }
  }
}
