/*
 * Declares the Hilt component tree that Dagger turns into the app's dependency graph, from the
 * @Singleton root down to activity, fragment, view, view-model and service children. Each child is
 * tied to its parent by a small builder module: a module naming the child in its subcomponents
 * attribute is installed on the parent, and a @Binds maps the child's builder to the matching Hilt
 * builder interface. Hilt's component managers reach those builders through entry-point interfaces
 * that the parent implements, so a child is built only after its parent exists: Application, then
 * retained, then activity, then fragment, then view-with-fragment. Each component also implements
 * the per-class injector interfaces of the Android classes it injects, and lists the modules whose
 * bindings it can provide.
 */
package com.valrelor.android;

import com.valrelor.android.libs.analytics.AnalyticsModule;
import com.valrelor.android.libs.preferences.AppConfigPreferenceModule;
import com.valrelor.android.libs.preferences.EventPreferenceModule;
import com.valrelor.android.libs.preferences.PreferenceModule;
import com.valrelor.android.libs.preferences.PricesPreferenceModule;
import com.valrelor.android.libs.preferences.SignupPreferenceModule;
import com.valrelor.android.libs.preferences.UserMePreferenceModule;
import com.valrelor.android.libs.rooters.RouterModule;
import com.valrelor.android.libs.rx.bus.RxBusModule;
import com.valrelor.android.network.ChatDirectReplyService_GeneratedInjector;
import com.valrelor.android.network.NetworkModule;
import com.valrelor.android.network.push.ClearStackedChatNotificationsBroadcastReceiver_GeneratedInjector;
import com.valrelor.android.network.push.ClearStackedNotificationsBroadcastReceiver_GeneratedInjector;
import com.valrelor.android.network.push.OnceFcmMessageService_GeneratedInjector;
import com.valrelor.android.network.push.OnceSMSBroadcastReceiver_GeneratedInjector;
import com.valrelor.android.network.push.PushNotificationModule;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule;
import com.valrelor.android.network.webservices.ApiOnceModule;
import com.valrelor.android.ui.activities.banner.AgreementActivity_GeneratedInjector;
import com.valrelor.android.ui.activities.banner.BannerActivity_GeneratedInjector;
import com.valrelor.android.ui.activities.banner.DeactivationActivity_GeneratedInjector;
import com.valrelor.android.ui.fragments.rating.RateProfilesFragment_GeneratedInjector;
import com.valrelor.android.ui.fragments.rating.WhoRateMeFragment_GeneratedInjector;
import com.valrelor.android.v3.base.MotherActivityV2_GeneratedInjector;
import com.valrelor.android.v3.base.MotherViewModelV2_HiltModules;
import com.valrelor.android.v3.di.V3StufflModule;
import com.valrelor.android.v3.features.chat.ChatActivity_GeneratedInjector;
import com.valrelor.android.v3.features.chat.ChatFragment_GeneratedInjector;
import com.valrelor.android.v3.features.chat.ChatMatchViewModel_HiltModules;
import com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel_HiltModules;
import com.valrelor.android.v3.features.chemistry.LoveTestActivity_GeneratedInjector;
import com.valrelor.android.v3.features.chemistry.QuizzFragment_GeneratedInjector;
import com.valrelor.android.v3.features.chemistry.QuizzReactionFragment_GeneratedInjector;
import com.valrelor.android.v3.features.chemistry.QuizzResutFragment_GeneratedInjector;
import com.valrelor.android.v3.features.chemistry.StartLoveTestFragment_GeneratedInjector;
import com.valrelor.android.v3.features.connections.CharmRequestActivity_GeneratedInjector;
import com.valrelor.android.v3.features.connections.ChatRequestActivity_GeneratedInjector;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity_GeneratedInjector;
import com.valrelor.android.v3.features.crown.BuyCrownsViewModel_HiltModules;
import com.valrelor.android.v3.features.curated.CuratedFragmentV2_GeneratedInjector;
import com.valrelor.android.v3.features.curated.CuratedUsersActivityV2_GeneratedInjector;
import com.valrelor.android.v3.features.curated.CuratedUsersViewModelV2_HiltModules;
import com.valrelor.android.v3.features.deeplink.DeepLinkHandlerActivity_GeneratedInjector;
import com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel_HiltModules;
import com.valrelor.android.v3.features.main.MainActivity_GeneratedInjector;
import com.valrelor.android.v3.features.main.MainViewModel_HiltModules;
import com.valrelor.android.v3.features.main.connections.ConnectionsFragmentV2_GeneratedInjector;
import com.valrelor.android.v3.features.main.connections.PickConnectionActivity_GeneratedInjector;
import com.valrelor.android.v3.features.main.connections.PickConnectionViewModel_HiltModules;
import com.valrelor.android.v3.features.main.match.DailyMatchFragment_GeneratedInjector;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel_HiltModules;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3_GeneratedInjector;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowFragment_GeneratedInjector;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchActivity_GeneratedInjector;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel_HiltModules;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikeMeFragment_GeneratedInjector;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel_HiltModules;
import com.valrelor.android.v3.features.match.ui.GetAnotherMatchNowActivity_GeneratedInjector;
import com.valrelor.android.v3.features.match.ui.PhotosZoomActivity_GeneratedInjector;
import com.valrelor.android.v3.features.match.ui.VideoCallActivity_GeneratedInjector;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3Activity_GeneratedInjector;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3Fragment_GeneratedInjector;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel_HiltModules;
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchFragment_GeneratedInjector;
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchViewModel_HiltModules;
import com.valrelor.android.v3.features.profile.EditUserProfileActivity_GeneratedInjector;
import com.valrelor.android.v3.features.profile.UserProfileActivity_GeneratedInjector;
import com.valrelor.android.v3.features.profile.UserProfileViewModel_HiltModules;
import com.valrelor.android.v3.features.profile.edit.EditUserProfileFragment_GeneratedInjector;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel_HiltModules;
import com.valrelor.android.v3.features.profile.edit.LocationSelectionUserProfileActivity_GeneratedInjector;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileActivity_GeneratedInjector;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileFragment_GeneratedInjector;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileViewModel_HiltModules;
import com.valrelor.android.v3.features.rating.WhoRateMeActivity_GeneratedInjector;
import com.valrelor.android.v3.features.rating.WhoRateMeViewModel_HiltModules;
import com.valrelor.android.v3.features.settings.SettingsActivity_GeneratedInjector;
import com.valrelor.android.v3.features.settings.SettingsFragment_GeneratedInjector;
import com.valrelor.android.v3.features.settings.SettingsViewModel_HiltModules;
import com.valrelor.android.v3.features.settings.contactus.ContactUsActivity_GeneratedInjector;
import com.valrelor.android.v3.features.settings.contactus.ContactUsFragment_GeneratedInjector;
import com.valrelor.android.v3.features.settings.contactus.ContactUsViewModel_HiltModules;
import com.valrelor.android.v3.features.settings.webview.WebViewActivity_GeneratedInjector;
import com.valrelor.android.v3.features.settings.webview.WebViewFragment_GeneratedInjector;
import com.valrelor.android.v3.features.settings.webview.WebViewViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.AuthActivity_GeneratedInjector;
import com.valrelor.android.v3.features.signup.AuthViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.login.phone.OnceSmsBroadcastReceiverV2_GeneratedInjector;
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallActivity_GeneratedInjector;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.gender.SignupGenderFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.location.LocationSelectionActivity_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.location.LocationSelectionViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.location.SignupLocationFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.location.SignupLocationViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.signup.travels.TravelsFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.signup.travels.TravelsViewModel_HiltModules;
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment_GeneratedInjector;
import com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel_HiltModules;
import com.valrelor.android.v3.features.splash.SplashScreenActivity_GeneratedInjector;
import com.valrelor.android.v3.features.splash.SplashScreenViewModel_HiltModules;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity_GeneratedInjector;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickViewModel_HiltModules;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialActivity_GeneratedInjector;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested components and builder modules; Dagger reads the annotations on the nested
 * types, and the outer class only groups them under one name.
 */
public final class OnceApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being created, because only its nested types
   * have any use.
   */
  private OnceApplication_HiltComponents() {}

  /**
   * Installed on SingletonC below, this makes ServiceC a child of the singleton graph, so a
   * service component can use any application-wide binding but nothing from the activity branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under Hilt's ServiceComponentBuilder type, which is the type
     * ServiceComponentManager requests through SingletonC's ServiceComponentBuilderEntryPoint;
     * without this binding the manager would find no builder for that type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on SingletonC, this makes ActivityRetainedC the singleton graph's other child and
   * the root of the whole activity, fragment, view and view-model branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC hands this builder out through the ActivityRetainedComponentBuilderEntryPoint it
     * implements, so the retained component for an activity can be created from the application
     * graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, this puts ActivityC below the retained component, so an
   * activity's graph can use retained and singleton bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this builder through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements; an ActivityC can therefore only be built once a retained
     * component exists.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed on ActivityRetainedC, which makes ViewModelC a sibling of ActivityC, not its
   * child. A view model can thus use retained and singleton bindings but none that live only in
   * ActivityC, FragmentC or the view components.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binding to ViewModelComponentBuilder is what the Hilt view-model factory requests; ActivityC
     * reaches the builder as a child of ActivityRetainedC, through the ActivityCreatorEntryPoint
     * wrapper it implements.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, this places ViewC under the activity graph, so views get activity,
   * retained and singleton bindings but no fragment ones.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager requests this builder through the ViewComponentBuilderEntryPoint that
     * ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityC, so every fragment component is a child of the activity component of
   * its host activity and can use that activity's bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager obtains this builder through the FragmentComponentBuilderEntryPoint
     * on ActivityC, which means a fragment graph can only be made once its activity's graph
     * exists.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on FragmentC, this makes ViewWithFragmentC the deepest child, able to see fragment,
   * activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * ViewComponentManager gets this builder through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements, since a view inside a
     * fragment needs that fragment's graph as its parent.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Implements no per-class injector interface and installs no module of its own, so it adds no
   * bindings; it only carries the standard contract for views inside fragments.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder adds no methods to ViewWithFragmentComponentBuilder, so it is created with only
     * what that Hilt interface defines.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each injector interface in this list adds the inject method for one fragment, so adding a
   * fragment to Hilt means adding its injector here. Two fragments share the simple name
   * WhoRateMeFragment in different packages; the one from the rating feature package is written
   * fully qualified because the import already claims the simple name. FragmentEntryPoint supplies
   * the default view-model factory for fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements RateProfilesFragment_GeneratedInjector,
      WhoRateMeFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      QuizzFragment_GeneratedInjector,
      QuizzReactionFragment_GeneratedInjector,
      QuizzResutFragment_GeneratedInjector,
      StartLoveTestFragment_GeneratedInjector,
      CuratedFragmentV2_GeneratedInjector,
      ConnectionsFragmentV2_GeneratedInjector,
      DailyMatchFragment_GeneratedInjector,
      MatchFragmentV3_GeneratedInjector,
      PickTomorrowFragment_GeneratedInjector,
      WhoLikeMeFragment_GeneratedInjector,
      Matchv3Fragment_GeneratedInjector,
      NewMatchFragment_GeneratedInjector,
      EditUserProfileFragment_GeneratedInjector,
      FavoriteUserProfileFragment_GeneratedInjector,
      com.valrelor.android.v3.features.rating.WhoRateMeFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      ChooseLoginMethodFragment_GeneratedInjector,
      PhoneNumberLoginFragment_GeneratedInjector,
      VerifyPhoneLoginFragment_GeneratedInjector,
      ChooseSignupMethodFragment_GeneratedInjector,
      SignupAgeFragment_GeneratedInjector,
      SignupAgeRangeFragment_GeneratedInjector,
      SignupCookiesFragment_GeneratedInjector,
      SignupEmailFragment_GeneratedInjector,
      SignupFirstNameFragment_GeneratedInjector,
      SignupGenderFragment_GeneratedInjector,
      HobbiesFragment_GeneratedInjector,
      SignupCongratsFragment_GeneratedInjector,
      SignupDiscoverYourMatchFragment_GeneratedInjector,
      SignupLocationFragment_GeneratedInjector,
      SignupFirstMatchFragment_GeneratedInjector,
      PhoneNumberSignupFragment_GeneratedInjector,
      VerifyPhoneSignupFragment_GeneratedInjector,
      SignupPicturesFragment_GeneratedInjector,
      SignupSexualityFragment_GeneratedInjector,
      TravelsFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The fragment builder is the Hilt FragmentComponentBuilder unchanged, and the
    // FragmentCBuilderModule binding above relies on that subtype relation.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Besides the two builder modules for its fragment and view children, the activity component
   * installs the Hilt wrapper modules for activity bindings and for the default view-model
   * factory. The injector interfaces list every activity the graph can inject. The
   * ActivityCreatorEntryPoint wrapper lets the view-model factory reach the retained parent's
   * view-model builder from an activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      }
  )
  public abstract static class ActivityC implements AgreementActivity_GeneratedInjector,
      BannerActivity_GeneratedInjector,
      DeactivationActivity_GeneratedInjector,
      MotherActivityV2_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      LoveTestActivity_GeneratedInjector,
      CharmRequestActivity_GeneratedInjector,
      ChatRequestActivity_GeneratedInjector,
      BuyCrownsActivity_GeneratedInjector,
      CuratedUsersActivityV2_GeneratedInjector,
      DeepLinkHandlerActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PickConnectionActivity_GeneratedInjector,
      PickTomorrowMatchActivity_GeneratedInjector,
      GetAnotherMatchNowActivity_GeneratedInjector,
      PhotosZoomActivity_GeneratedInjector,
      VideoCallActivity_GeneratedInjector,
      Matchv3Activity_GeneratedInjector,
      EditUserProfileActivity_GeneratedInjector,
      UserProfileActivity_GeneratedInjector,
      LocationSelectionUserProfileActivity_GeneratedInjector,
      FavoriteUserProfileActivity_GeneratedInjector,
      WhoRateMeActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      ContactUsActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      AuthActivity_GeneratedInjector,
      SignupPaywallActivity_GeneratedInjector,
      LocationSelectionActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      SubscriptionPickActivity_GeneratedInjector,
      SubscriptionTrialActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Left empty so the activity builder keeps the exact shape of ActivityComponentBuilder, which
    // is what ActivityCBuilderModule binds it to.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Like ViewWithFragmentC, this view component has no injector interfaces or modules and only
   * carries the standard component contract.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each KeyModule adds the key of one view model to the set the Hilt view-model factory checks
   * before using Hilt to create a view model. The list must match the BindsModule list on
   * ViewModelC: a view model keyed here but not bound there has a key and no way to be built, and
   * one bound there but not keyed here is never offered. The lifecycle module backs the
   * retained-lifecycle entry point this class implements.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BuyCrownsViewModel_HiltModules.KeyModule.class,
          ChatMatchViewModel_HiltModules.KeyModule.class,
          ChemistryTestViewModel_HiltModules.KeyModule.class,
          ChooseLoginMethodViewModel_HiltModules.KeyModule.class,
          ChooseSignupMethodViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          CuratedUsersViewModelV2_HiltModules.KeyModule.class,
          DeepLinkHandlerViewModel_HiltModules.KeyModule.class,
          EditUserViewModel_HiltModules.KeyModule.class,
          FavoriteUserProfileViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HobbiesViewModel_HiltModules.KeyModule.class,
          LocationSelectionViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MatchFragmentV3ViewModel_HiltModules.KeyModule.class,
          Matchv3ViewModel_HiltModules.KeyModule.class,
          MotherViewModelV2_HiltModules.KeyModule.class,
          NewMatchViewModel_HiltModules.KeyModule.class,
          PhoneNumberLoginViewModel_HiltModules.KeyModule.class,
          PhoneNumberSignupViewModel_HiltModules.KeyModule.class,
          PickConnectionViewModel_HiltModules.KeyModule.class,
          PickTomorrowMatchViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SignupAgeRangeViewModel_HiltModules.KeyModule.class,
          SignupAgeViewModel_HiltModules.KeyModule.class,
          SignupCongratsViewModel_HiltModules.KeyModule.class,
          SignupCookiesViewModel_HiltModules.KeyModule.class,
          SignupDiscoverYourMatchViewModel_HiltModules.KeyModule.class,
          SignupEmailViewModel_HiltModules.KeyModule.class,
          SignupFirstMatchViewModel_HiltModules.KeyModule.class,
          SignupFirstNameViewModel_HiltModules.KeyModule.class,
          SignupGenderViewModel_HiltModules.KeyModule.class,
          SignupLocationViewModel_HiltModules.KeyModule.class,
          SignupPaywallViewModel_HiltModules.KeyModule.class,
          SignupPicturesViewModel_HiltModules.KeyModule.class,
          SignupSexualityViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          SubscriptionPickViewModel_HiltModules.KeyModule.class,
          SubscriptionTrialViewModel_HiltModules.KeyModule.class,
          TravelsViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          VerifyPhoneLoginViewModel_HiltModules.KeyModule.class,
          VerifyPhoneSignupViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          WhoLikedMeViewModel_HiltModules.KeyModule.class,
          WhoRateMeViewModel_HiltModules.KeyModule.class,
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Unchanged from ActivityRetainedComponentBuilder; SingletonC returns it by that type through
    // its retained-builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Only the two services listed have inject methods here. Because ServiceC hangs directly off
   * SingletonC, services see singleton bindings only, never anything retained or activity-bound.
   */
  @Subcomponent
  public abstract static class ServiceC implements ChatDirectReplyService_GeneratedInjector,
      OnceFcmMessageService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The service builder is the plain ServiceComponentBuilder, the type ServiceCBuilderModule
     * binds it to.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one view model into the map the Hilt factory reads, keyed in step with
   * the KeyModule entries on ActivityRetainedC, and the wrapped factory module supplies that
   * factory's view-model bindings. A fresh ViewModelC is built per view model, so whatever it
   * provides comes from this component, the retained parent or the singleton root.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          BuyCrownsViewModel_HiltModules.BindsModule.class,
          ChatMatchViewModel_HiltModules.BindsModule.class,
          ChemistryTestViewModel_HiltModules.BindsModule.class,
          ChooseLoginMethodViewModel_HiltModules.BindsModule.class,
          ChooseSignupMethodViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          CuratedUsersViewModelV2_HiltModules.BindsModule.class,
          DeepLinkHandlerViewModel_HiltModules.BindsModule.class,
          EditUserViewModel_HiltModules.BindsModule.class,
          FavoriteUserProfileViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HobbiesViewModel_HiltModules.BindsModule.class,
          LocationSelectionViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MatchFragmentV3ViewModel_HiltModules.BindsModule.class,
          Matchv3ViewModel_HiltModules.BindsModule.class,
          MotherViewModelV2_HiltModules.BindsModule.class,
          NewMatchViewModel_HiltModules.BindsModule.class,
          PhoneNumberLoginViewModel_HiltModules.BindsModule.class,
          PhoneNumberSignupViewModel_HiltModules.BindsModule.class,
          PickConnectionViewModel_HiltModules.BindsModule.class,
          PickTomorrowMatchViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SignupAgeRangeViewModel_HiltModules.BindsModule.class,
          SignupAgeViewModel_HiltModules.BindsModule.class,
          SignupCongratsViewModel_HiltModules.BindsModule.class,
          SignupCookiesViewModel_HiltModules.BindsModule.class,
          SignupDiscoverYourMatchViewModel_HiltModules.BindsModule.class,
          SignupEmailViewModel_HiltModules.BindsModule.class,
          SignupFirstMatchViewModel_HiltModules.BindsModule.class,
          SignupFirstNameViewModel_HiltModules.BindsModule.class,
          SignupGenderViewModel_HiltModules.BindsModule.class,
          SignupLocationViewModel_HiltModules.BindsModule.class,
          SignupPaywallViewModel_HiltModules.BindsModule.class,
          SignupPicturesViewModel_HiltModules.BindsModule.class,
          SignupSexualityViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          SubscriptionPickViewModel_HiltModules.BindsModule.class,
          SubscriptionTrialViewModel_HiltModules.BindsModule.class,
          TravelsViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          VerifyPhoneLoginViewModel_HiltModules.BindsModule.class,
          VerifyPhoneSignupViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          WhoLikedMeViewModel_HiltModules.BindsModule.class,
          WhoRateMeViewModel_HiltModules.BindsModule.class,
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Matches ViewModelComponentBuilder exactly, which is what the Hilt factory asks
    // ViewModelCBuilderModule to supply.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          ApiCustomerSupportModule.class,
          ApiOnceAnalyticsModule.class,
          ApiOnceModule.class,
          ApplicationContextModule.class,
          AppConfigPreferenceModule.class,
          EventPreferenceModule.class,
          NetworkModule.class,
          OnceApplicationComponent.class,
          OnceApplicationModule.class,
          PreferenceModule.class,
          PricesPreferenceModule.class,
          PushNotificationModule.class,
          RouterModule.class,
          RxBusModule.class,
          SignupPreferenceModule.class,
          UserMePreferenceModule.class,
          V3StufflModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
      }
  )
  @Singleton
  public abstract static class SingletonC implements OnceApplicationGraph,
      OnceApplication_GeneratedInjector,
      ClearStackedChatNotificationsBroadcastReceiver_GeneratedInjector,
      ClearStackedNotificationsBroadcastReceiver_GeneratedInjector,
      OnceSMSBroadcastReceiver_GeneratedInjector,
      OnceSmsBroadcastReceiverV2_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
