package com.valrelor.android;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valrelor.android.ui.fragments.rating.RateProfilesFragment;
import com.valrelor.android.ui.fragments.rating.RateProfilesFragment_MembersInjector;
import com.valrelor.android.ui.fragments.rating.WhoRateMeFragment;
import com.valrelor.android.ui.fragments.rating.WhoRateMeFragment_MembersInjector;
import com.valrelor.android.v3.base.MotherActivityV2;
import com.valrelor.android.v3.features.chat.ChatActivity;
import com.valrelor.android.v3.features.chat.ChatFragment;
import com.valrelor.android.v3.features.chat.ChatFragment_MembersInjector;
import com.valrelor.android.v3.features.chemistry.QuizzFragment;
import com.valrelor.android.v3.features.chemistry.QuizzFragment_MembersInjector;
import com.valrelor.android.v3.features.chemistry.QuizzReactionFragment;
import com.valrelor.android.v3.features.chemistry.QuizzReactionFragment_MembersInjector;
import com.valrelor.android.v3.features.chemistry.QuizzResutFragment;
import com.valrelor.android.v3.features.chemistry.QuizzResutFragment_MembersInjector;
import com.valrelor.android.v3.features.chemistry.StartLoveTestFragment;
import com.valrelor.android.v3.features.chemistry.StartLoveTestFragment_MembersInjector;
import com.valrelor.android.v3.features.curated.CuratedFragmentV2;
import com.valrelor.android.v3.features.curated.CuratedFragmentV2_MembersInjector;
import com.valrelor.android.v3.features.deeplink.DeepLinkHandlerActivity;
import com.valrelor.android.v3.features.main.connections.ConnectionsFragmentV2;
import com.valrelor.android.v3.features.main.connections.ConnectionsFragmentV2_MembersInjector;
import com.valrelor.android.v3.features.main.match.DailyMatchFragment;
import com.valrelor.android.v3.features.main.match.DailyMatchFragment_MembersInjector;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3_MembersInjector;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowFragment;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowFragment_MembersInjector;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchActivity;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikeMeFragment;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikeMeFragment_MembersInjector;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3Activity;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3Fragment;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3Fragment_MembersInjector;
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchFragment;
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchFragment_MembersInjector;
import com.valrelor.android.v3.features.profile.EditUserProfileActivity;
import com.valrelor.android.v3.features.profile.edit.EditUserProfileFragment;
import com.valrelor.android.v3.features.profile.edit.EditUserProfileFragment_MembersInjector;
import com.valrelor.android.v3.features.profile.edit.LocationSelectionUserProfileActivity;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileActivity;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileFragment;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileFragment_MembersInjector;
import com.valrelor.android.v3.features.settings.SettingsFragment;
import com.valrelor.android.v3.features.settings.SettingsFragment_MembersInjector;
import com.valrelor.android.v3.features.settings.contactus.ContactUsFragment;
import com.valrelor.android.v3.features.settings.contactus.ContactUsFragment_MembersInjector;
import com.valrelor.android.v3.features.settings.webview.WebViewFragment;
import com.valrelor.android.v3.features.settings.webview.WebViewFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.AuthActivity;
import com.valrelor.android.v3.features.signup.AuthActivity_MembersInjector;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodFragment;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginFragment;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallActivity;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodFragment;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameFragment;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsFragment;
import com.valrelor.android.v3.features.signup.signup.location.LocationSelectionActivity;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesFragment;
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment;
import com.valrelor.android.v3.features.splash.SplashScreenActivity;
import com.valrelor.android.v3.features.splash.SplashScreenActivity_MembersInjector;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity_MembersInjector;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialActivity;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialActivity_MembersInjector;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOnceApplication_HiltComponents_SingletonC extends OnceApplication_HiltComponents.SingletonC {
  // The singleton component passes this reference to every child component it creates, so children
  // reach the app-wide providers through it instead of holding each provider themselves.
  private final DaggerOnceApplication_HiltComponents_SingletonC singletonC = this;

  // A component for a single View. It keeps references to its singleton, retained and activity
  // parents so that lookups can walk up the chain. The View parameter is taken but not stored.
  private static final class ViewCImpl extends OnceApplication_HiltComponents.ViewC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * A self-reference, kept in the same form as the parent references so that code building child
     * objects can pass it along uniformly.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // The activity-level component. Each inject method fills the dependencies of one activity type,
  // reading every value from the singleton's providers.
  private static final class ActivityCImpl extends OnceApplication_HiltComponents.ActivityC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    @Override
    public void injectEditUserProfileActivity(EditUserProfileActivity editUserProfileActivity) {
    }

    @Override
    public void injectLocationSelectionUserProfileActivity(
        LocationSelectionUserProfileActivity locationSelectionUserProfileActivity) {
    }

    @Override
    public void injectMotherActivityV2(MotherActivityV2 motherActivityV2) {
    }

    @Override
    public void injectLocationSelectionActivity(
        LocationSelectionActivity locationSelectionActivity) {
    }

    @Override
    public void injectSignupPaywallActivity(SignupPaywallActivity signupPaywallActivity) {
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
    }

    @Override
    public void injectFavoriteUserProfileActivity(
        FavoriteUserProfileActivity favoriteUserProfileActivity) {
    }

    @Override
    public void injectMatchv3Activity(Matchv3Activity matchv3Activity) {
    }

    @Override
    public void injectDeepLinkHandlerActivity(DeepLinkHandlerActivity deepLinkHandlerActivity) {
    }

    @Override
    public void injectPickTomorrowMatchActivity(
        PickTomorrowMatchActivity pickTomorrowMatchActivity) {
    }

    /**
     * Fills the router, auth router and environment on the activity, then returns the same
     * instance so a caller can chain the result.
     */
    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      AuthActivity_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      AuthActivity_MembersInjector.injectAuthRouter(instance, singletonC.provideAuthRouterProvider.get());
      AuthActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    /**
     * Splash needs the router and the push-notification type value. Both come from singleton
     * providers, so each read calls get() on that provider.
     */
    private SplashScreenActivity injectSplashScreenActivity2(
        SplashScreenActivity instance) {
      SplashScreenActivity_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      SplashScreenActivity_MembersInjector.injectMBatchPushNotification(instance, singletonC.provideBatchPushNotificationTypeProvider.get());
      return instance;
    }

    private SubscriptionPickActivity injectSubscriptionPickActivity2(
        SubscriptionPickActivity instance) {
      SubscriptionPickActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private SubscriptionTrialActivity injectSubscriptionTrialActivity2(
        SubscriptionTrialActivity instance) {
      SubscriptionTrialActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }
  }

  // The fragment-level component. It keeps all three parent components so it can hand them on to
  // view components and delegate ViewModel factory lookup to its activity.
  private static final class FragmentCImpl extends OnceApplication_HiltComponents.FragmentC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed as the parent when building view components for views that live inside this fragment.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment parameter is not stored. Only the parent components are kept.
     */
    private FragmentCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each public inject method forwards to a private helper with the same name plus a numeric
     * suffix. The helper sets the members and returns the instance.
     */
    @Override
    public void injectFavoriteUserProfileFragment(
        FavoriteUserProfileFragment favoriteUserProfileFragment) {
      injectFavoriteUserProfileFragment2(favoriteUserProfileFragment);
    }

    @Override
    public void injectConnectionsFragmentV2(ConnectionsFragmentV2 connectionsFragmentV2) {
      injectConnectionsFragmentV22(connectionsFragmentV2);
    }

    /**
     * This overload takes the WhoRateMeFragment from the v3 rating package, while the one at 269
     * takes the imported older class. The two share a method name, so the full package name keeps
     * them apart.
     */
    @Override
    public void injectWhoRateMeFragment(
        com.valrelor.android.v3.features.rating.WhoRateMeFragment whoRateMeFragment) {
      injectWhoRateMeFragment3(whoRateMeFragment);
    }

    @Override
    public void injectNewMatchFragment(NewMatchFragment newMatchFragment) {
      injectNewMatchFragment2(newMatchFragment);
    }

    @Override
    public void injectQuizzFragment(QuizzFragment quizzFragment) {
      injectQuizzFragment2(quizzFragment);
    }

    @Override
    public void injectDailyMatchFragment(DailyMatchFragment dailyMatchFragment) {
      injectDailyMatchFragment2(dailyMatchFragment);
    }

    @Override
    public void injectEditUserProfileFragment(EditUserProfileFragment editUserProfileFragment) {
      injectEditUserProfileFragment2(editUserProfileFragment);
    }

    @Override
    public void injectStartLoveTestFragment(StartLoveTestFragment startLoveTestFragment) {
      injectStartLoveTestFragment2(startLoveTestFragment);
    }

    @Override
    public void injectMatchv3Fragment(Matchv3Fragment matchv3Fragment) {
      injectMatchv3Fragment2(matchv3Fragment);
    }

    @Override
    public void injectQuizzResutFragment(QuizzResutFragment quizzResutFragment) {
      injectQuizzResutFragment2(quizzResutFragment);
    }

    @Override
    public void injectWhoLikeMeFragment(WhoLikeMeFragment whoLikeMeFragment) {
      injectWhoLikeMeFragment2(whoLikeMeFragment);
    }

    @Override
    public void injectPickTomorrowFragment(PickTomorrowFragment pickTomorrowFragment) {
      injectPickTomorrowFragment2(pickTomorrowFragment);
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
      injectChatFragment2(chatFragment);
    }

    @Override
    public void injectMatchFragmentV3(MatchFragmentV3 matchFragmentV3) {
      injectMatchFragmentV32(matchFragmentV3);
    }

    @Override
    public void injectQuizzReactionFragment(QuizzReactionFragment quizzReactionFragment) {
      injectQuizzReactionFragment2(quizzReactionFragment);
    }

    @Override
    public void injectWhoRateMeFragment(WhoRateMeFragment whoRateMeFragment) {
      injectWhoRateMeFragment2(whoRateMeFragment);
    }

    @Override
    public void injectRateProfilesFragment(RateProfilesFragment rateProfilesFragment) {
      injectRateProfilesFragment2(rateProfilesFragment);
    }

    @Override
    public void injectCuratedFragmentV2(CuratedFragmentV2 curatedFragmentV2) {
      injectCuratedFragmentV22(curatedFragmentV2);
    }

    /**
     * Fragments reuse their activity's ViewModel factory source, so fragment ViewModels are
     * created through the same factories as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The builder receives this fragment component as well as its parents. Views created through
      // it are therefore tied to this fragment, not only to the activity.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the router before the environment. The two reads are independent provider calls, so
     * neither depends on the other having run.
     */
    private FavoriteUserProfileFragment injectFavoriteUserProfileFragment2(
        FavoriteUserProfileFragment instance) {
      FavoriteUserProfileFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      FavoriteUserProfileFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private ConnectionsFragmentV2 injectConnectionsFragmentV22(
        ConnectionsFragmentV2 instance) {
      ConnectionsFragmentV2_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    /**
     * The helper ends in 3 so it does not clash with injectWhoRateMeFragment2, which fills the
     * other WhoRateMeFragment class. Each class has its own MembersInjector, so swapping the two
     * would not compile.
     */
    private com.valrelor.android.v3.features.rating.WhoRateMeFragment injectWhoRateMeFragment3(
        com.valrelor.android.v3.features.rating.WhoRateMeFragment instance) {
      com.valrelor.android.v3.features.rating.WhoRateMeFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      com.valrelor.android.v3.features.rating.WhoRateMeFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private NewMatchFragment injectNewMatchFragment2(NewMatchFragment instance) {
      NewMatchFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      NewMatchFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      // The pass-or-like helper comes from a singleton-level provider, so this fragment reads it
      // from the same source as every other consumer of that provider.
      NewMatchFragment_MembersInjector.injectPassOrLikeHandlingHelper(instance, singletonC.providePassOrLikeHandlingSingletonProvider.get());
      return instance;
    }

    /**
     * The quiz screens (321, 338, 350, 378) all receive analytics from the same singleton
     * provider. Only the result screen also receives the environment.
     */
    private QuizzFragment injectQuizzFragment2(QuizzFragment instance) {
      QuizzFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private DailyMatchFragment injectDailyMatchFragment2(DailyMatchFragment instance) {
      DailyMatchFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private EditUserProfileFragment injectEditUserProfileFragment2(
        EditUserProfileFragment instance) {
      EditUserProfileFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      EditUserProfileFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private StartLoveTestFragment injectStartLoveTestFragment2(
        StartLoveTestFragment instance) {
      StartLoveTestFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * This injector names the setter injectEnvironment instead of injectEnv. The field it sets is
     * decided by Matchv3Fragment_MembersInjector, not by this call.
     */
    private Matchv3Fragment injectMatchv3Fragment2(Matchv3Fragment instance) {
      Matchv3Fragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      Matchv3Fragment_MembersInjector.injectEnvironment(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private QuizzResutFragment injectQuizzResutFragment2(QuizzResutFragment instance) {
      QuizzResutFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      QuizzResutFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private WhoLikeMeFragment injectWhoLikeMeFragment2(WhoLikeMeFragment instance) {
      WhoLikeMeFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private PickTomorrowFragment injectPickTomorrowFragment2(PickTomorrowFragment instance) {
      PickTomorrowFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      PickTomorrowFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private ChatFragment injectChatFragment2(ChatFragment instance) {
      ChatFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      ChatFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private MatchFragmentV3 injectMatchFragmentV32(MatchFragmentV3 instance) {
      MatchFragmentV3_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private QuizzReactionFragment injectQuizzReactionFragment2(QuizzReactionFragment instance) {
      QuizzReactionFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The older rating fragments (383, 388) expose an injectMRouter setter and receive only the
     * router, with no environment.
     */
    private WhoRateMeFragment injectWhoRateMeFragment2(WhoRateMeFragment instance) {
      WhoRateMeFragment_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private RateProfilesFragment injectRateProfilesFragment2(RateProfilesFragment instance) {
      RateProfilesFragment_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private CuratedFragmentV2 injectCuratedFragmentV22(CuratedFragmentV2 instance) {
      CuratedFragmentV2_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      CuratedFragmentV2_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
      injectContactUsFragment2(contactUsFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    @Override
    public void injectChooseLoginMethodFragment(ChooseLoginMethodFragment chooseLoginMethodFragment) {
      injectChooseLoginMethodFragment2(chooseLoginMethodFragment);
    }

    /**
     * Settings, contact-us and web-view fragments each receive the router and the environment, in
     * that order.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      SettingsFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private ContactUsFragment injectContactUsFragment2(ContactUsFragment instance) {
      ContactUsFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      ContactUsFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      WebViewFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    /**
     * Login-method selection needs the most members of any fragment here. Besides the router and
     * environment it gets the auth router and a Facebook callback manager, each from its own
     * singleton provider.
     */
    private ChooseLoginMethodFragment injectChooseLoginMethodFragment2(
        ChooseLoginMethodFragment instance) {
      ChooseLoginMethodFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      // The Facebook callback manager is read from the singleton's provider, the same one any
      // other consumer of it would read.
      ChooseLoginMethodFragment_MembersInjector.injectFbCallbackManager(instance, singletonC.provideFbCallbackManagerProvider.get());
      ChooseLoginMethodFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      ChooseLoginMethodFragment_MembersInjector.injectAuthRouter(instance, singletonC.provideAuthRouterProvider.get());
      return instance;
    }

    /**
     * The signup and login fragments from here on forward to helpers in the same way as the
     * fragments above.
     */
    @Override
    public void injectVerifyPhoneLoginFragment(VerifyPhoneLoginFragment verifyPhoneLoginFragment) {
      injectVerifyPhoneLoginFragment2(verifyPhoneLoginFragment);
    }

    @Override
    public void injectChooseSignupMethodFragment(ChooseSignupMethodFragment chooseSignupMethodFragment) {
      injectChooseSignupMethodFragment2(chooseSignupMethodFragment);
    }

    @Override
    public void injectSignupFirstNameFragment(SignupFirstNameFragment signupFirstNameFragment) {
      injectSignupFirstNameFragment2(signupFirstNameFragment);
    }

    @Override
    public void injectSignupCongratsFragment(SignupCongratsFragment signupCongratsFragment) {
      injectSignupCongratsFragment2(signupCongratsFragment);
    }

    @Override
    public void injectSignupPicturesFragment(SignupPicturesFragment signupPicturesFragment) {
      injectSignupPicturesFragment2(signupPicturesFragment);
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
      injectWelcomeFragment2(welcomeFragment);
    }
  }
}
