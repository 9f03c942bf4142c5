package com.valrelor.android;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.facebook.CallbackManager;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.AnalyticsModule;
import com.valrelor.android.libs.preferences.AppConfigPreferenceModule;
import com.valrelor.android.libs.preferences.EventPreferenceModule;
import com.valrelor.android.libs.preferences.PreferenceModule;
import com.valrelor.android.libs.preferences.PricesPreferenceModule;
import com.valrelor.android.libs.preferences.SignupPreferenceModule;
import com.valrelor.android.libs.preferences.UserMePreferenceModule;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rooters.RouterModule;
import com.valrelor.android.libs.rx.bus.RxBusModule;
import com.valrelor.android.network.NetworkModule;
import com.valrelor.android.network.push.PushNotificationModule;
import com.valrelor.android.network.webservices.ApiCustomerSupportModule;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule;
import com.valrelor.android.network.webservices.ApiOnceModule;
import com.valrelor.android.v3.di.V3StufflModule;
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginFragment;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginFragment;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodFragment;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeFragment;
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeFragment;
import com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesFragment;
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailFragment;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameFragment;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.signup.gender.SignupGenderFragment;
import com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesFragment;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsFragment;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchFragment;
import com.valrelor.android.v3.features.signup.signup.location.SignupLocationFragment;
import com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchFragment;
import com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupFragment;
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupFragment;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesFragment;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityFragment;
import com.valrelor.android.v3.features.signup.signup.travels.TravelsFragment;
import com.valrelor.android.v3.features.signup.state.AuthRouter;
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment;
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Root Hilt component for the application; each nested *CImpl is a child scope and each *CBuilder
 * creates one, passing down the parent components it was given. Instances are built only through
 * Builder, which fills in every module except ApplicationContextModule.
 */
public final class DaggerOnceApplication_HiltComponents_SingletonC extends OnceApplication_HiltComponents.SingletonC {
  /**
   * Self-reference kept so nested classes receive the singleton component as an explicit
   * constructor argument.
   */
  private final DaggerOnceApplication_HiltComponents_SingletonC singletonC = this;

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
   * Fragment-scoped component. The activity-level arguments are accepted but not stored, so
   * everything it injects comes from the singleton component.
   */
  private static final class FragmentCImpl extends OnceApplication_HiltComponents.FragmentC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private FragmentCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonC = singletonC;
    }

    /**
     * Both router fields are taken from the singleton component, so every VerifyPhoneLoginFragment
     * shares the same Router and AuthRouter instances for as long as the provider keeps them.
     */
    private VerifyPhoneLoginFragment injectVerifyPhoneLoginFragment2(VerifyPhoneLoginFragment fragment) {
      VerifyPhoneLoginFragment_MembersInjector.injectRouter(fragment,
          (Router) singletonC.provideRouterProvider.get());
      VerifyPhoneLoginFragment_MembersInjector.injectAuthRouter(fragment,
          (AuthRouter) singletonC.provideAuthRouterProvider.get());
      return fragment;
    }

    /**
     * Injects the router, the callback manager and the environment in this order. The callback
     * manager comes from the singleton component, so this fragment and SignupPicturesFragment
     * receive instances from the same provider.
     */
    private ChooseSignupMethodFragment injectChooseSignupMethodFragment2(ChooseSignupMethodFragment fragment) {
      ChooseSignupMethodFragment_MembersInjector.injectRouter(fragment,
          (Router) singletonC.provideRouterProvider.get());
      ChooseSignupMethodFragment_MembersInjector.injectFbCallbackManager(fragment,
          (CallbackManager) singletonC.provideFbCallbackManagerProvider.get());
      ChooseSignupMethodFragment_MembersInjector.injectEnv(fragment,
          (Environment) singletonC.provideEnvironmentProvider.get());
      return fragment;
    }

    /**
     * The AuthRouter is injected through the setter named injectRouter, so this fragment's router
     * field holds an AuthRouter, not the Router used by other fragments.
     */
    private SignupFirstNameFragment injectSignupFirstNameFragment2(SignupFirstNameFragment fragment) {
      SignupFirstNameFragment_MembersInjector.injectRouter(fragment,
          (AuthRouter) singletonC.provideAuthRouterProvider.get());
      return fragment;
    }

    private SignupCongratsFragment injectSignupCongratsFragment2(SignupCongratsFragment fragment) {
      SignupCongratsFragment_MembersInjector.injectAuthRouter(fragment,
          (AuthRouter) singletonC.provideAuthRouterProvider.get());
      SignupCongratsFragment_MembersInjector.injectEnv(fragment,
          (Environment) singletonC.provideEnvironmentProvider.get());
      return fragment;
    }

    private SignupPicturesFragment injectSignupPicturesFragment2(SignupPicturesFragment fragment) {
      SignupPicturesFragment_MembersInjector.injectFbCallbackManager(fragment,
          (CallbackManager) singletonC.provideFbCallbackManagerProvider.get());
      SignupPicturesFragment_MembersInjector.injectEnv(fragment,
          (Environment) singletonC.provideEnvironmentProvider.get());
      return fragment;
    }

    private WelcomeFragment injectWelcomeFragment2(WelcomeFragment fragment) {
      WelcomeFragment_MembersInjector.injectEnv(fragment,
          (Environment) singletonC.provideEnvironmentProvider.get());
      return fragment;
    }

    /**
     * The empty inject methods below leave their fragments without injected members. Adding an
     * injected field to one of these fragments means giving it a members-injector call here, like
     * the private inject*2 helpers above.
     */
    @Override
    public void injectHobbiesFragment(HobbiesFragment fragment) {}

    @Override
    public void injectPhoneNumberLoginFragment(PhoneNumberLoginFragment fragment) {}

    @Override
    public void injectPhoneNumberSignupFragment(PhoneNumberSignupFragment fragment) {}

    @Override
    public void injectSignupAgeFragment(SignupAgeFragment fragment) {}

    @Override
    public void injectSignupAgeRangeFragment(SignupAgeRangeFragment fragment) {}

    @Override
    public void injectSignupCookiesFragment(SignupCookiesFragment fragment) {}

    @Override
    public void injectSignupDiscoverYourMatchFragment(SignupDiscoverYourMatchFragment fragment) {}

    @Override
    public void injectSignupEmailFragment(SignupEmailFragment fragment) {}

    @Override
    public void injectSignupFirstMatchFragment(SignupFirstMatchFragment fragment) {}

    @Override
    public void injectSignupGenderFragment(SignupGenderFragment fragment) {}

    @Override
    public void injectSignupLocationFragment(SignupLocationFragment fragment) {}

    @Override
    public void injectSignupSexualityFragment(SignupSexualityFragment fragment) {}

    @Override
    public void injectTravelsFragment(TravelsFragment fragment) {}

    @Override
    public void injectVerifyPhoneSignupFragment(VerifyPhoneSignupFragment fragment) {}
  }

  /**
   * Component for views created inside a fragment. It keeps references to every enclosing
   * component but declares no bindings of its own, and the view argument is not stored.
   */
  private static final class ViewWithFragmentCImpl extends OnceApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl,
        View view) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  private static final class ServiceCBuilder implements OnceApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private ServiceCBuilder(DaggerOnceApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected here, at the call site, rather than later in build.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.ServiceC build() {
      // Throws if service() was never called, so a ServiceC always has a Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builds a ViewModel component under the activity-retained component, so ViewModels can share
   * bindings that outlive configuration changes.
   */
  private static final class ViewModelCBuilder implements OnceApplication_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.ViewModelC build() {
      // A SavedStateHandle is mandatory; build fails if savedStateHandle() was not called first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class ViewCBuilder implements OnceApplication_HiltComponents.ViewC.Builder {
    private View view;

    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Unlike ViewCBuilder, this builder also carries the FragmentCImpl, so views inside fragments
   * can reach fragment-scoped bindings.
   */
  private static final class ViewWithFragmentCBuilder
      implements OnceApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCBuilder(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class FragmentCBuilder implements OnceApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.FragmentC build() {
      // The fragment is checked for presence, yet FragmentCImpl does not keep it; it is only
      // passed as a constructor argument.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ActivityCBuilder implements OnceApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs no seed instance; the activity-retained component depends only on the singleton
   * component.
   */
  private static final class ActivityRetainedCBuilder
      implements OnceApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerOnceApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public OnceApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects module instances for the singleton component. Every setter rejects null, and a setter
   * that is not called leaves the module to be defaulted in build.
   */
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private ApiCustomerSupportModule apiCustomerSupportModule;

    private ApiOnceAnalyticsModule apiOnceAnalyticsModule;

    private ApiOnceModule apiOnceModule;

    private AppConfigPreferenceModule appConfigPreferenceModule;

    private ApplicationContextModule applicationContextModule;

    private EventPreferenceModule eventPreferenceModule;

    private NetworkModule networkModule;

    private OnceApplicationModule onceApplicationModule;

    private PricesPreferenceModule pricesPreferenceModule;

    private PushNotificationModule pushNotificationModule;

    private RouterModule routerModule;

    private RxBusModule rxBusModule;

    private SignupPreferenceModule signupPreferenceModule;

    private UserMePreferenceModule userMePreferenceModule;

    private V3StufflModule v3StufflModule;

    private Builder() {}

    public Builder analyticsModule(AnalyticsModule module) {
      analyticsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder apiCustomerSupportModule(ApiCustomerSupportModule module) {
      apiCustomerSupportModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder apiOnceAnalyticsModule(ApiOnceAnalyticsModule module) {
      apiOnceAnalyticsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder apiOnceModule(ApiOnceModule module) {
      apiOnceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appConfigPreferenceModule(AppConfigPreferenceModule module) {
      appConfigPreferenceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule module) {
      applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder eventPreferenceModule(EventPreferenceModule module) {
      eventPreferenceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder networkModule(NetworkModule module) {
      networkModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder onceApplicationModule(OnceApplicationModule module) {
      onceApplicationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder rxBusModule(RxBusModule module) {
      rxBusModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder routerModule(RouterModule module) {
      routerModule = Preconditions.checkNotNull(module);
      return this;
    }

    /** The module is not used by the graph; it is only null-checked. */
    @Deprecated
    public Builder preferenceModule(PreferenceModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder userMePreferenceModule(UserMePreferenceModule module) {
      userMePreferenceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder signupPreferenceModule(SignupPreferenceModule module) {
      signupPreferenceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder pricesPreferenceModule(PricesPreferenceModule module) {
      pricesPreferenceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder pushNotificationModule(PushNotificationModule module) {
      pushNotificationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder v3StufflModule(V3StufflModule module) {
      v3StufflModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Fills every unset module with a new default instance, except ApplicationContextModule, which
     * has no default. The field order passed to the constructor must match the constructor's
     * parameter order.
     */
    public OnceApplication_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        analyticsModule = new AnalyticsModule();
      }
      if (apiCustomerSupportModule == null) {
        apiCustomerSupportModule = new ApiCustomerSupportModule();
      }
      if (apiOnceAnalyticsModule == null) {
        apiOnceAnalyticsModule = new ApiOnceAnalyticsModule();
      }
      if (apiOnceModule == null) {
        apiOnceModule = new ApiOnceModule();
      }
      if (appConfigPreferenceModule == null) {
        appConfigPreferenceModule = new AppConfigPreferenceModule();
      }
      // ApplicationContextModule is required: build throws if applicationContextModule() was never
      // called, because the graph needs the Android application context and it cannot be created
      // here.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (eventPreferenceModule == null) {
        eventPreferenceModule = new EventPreferenceModule();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (onceApplicationModule == null) {
        onceApplicationModule = new OnceApplicationModule();
      }
      if (rxBusModule == null) {
        rxBusModule = new RxBusModule();
      }
      if (routerModule == null) {
        routerModule = new RouterModule();
      }
      if (userMePreferenceModule == null) {
        userMePreferenceModule = new UserMePreferenceModule();
      }
      if (signupPreferenceModule == null) {
        signupPreferenceModule = new SignupPreferenceModule();
      }
      if (pricesPreferenceModule == null) {
        pricesPreferenceModule = new PricesPreferenceModule();
      }
      if (pushNotificationModule == null) {
        pushNotificationModule = new PushNotificationModule();
      }
      if (v3StufflModule == null) {
        v3StufflModule = new V3StufflModule();
      }
      // Builder fields are not reset after build, so building twice from one Builder shares the
      // same module instances between both components.
      return new DaggerOnceApplication_HiltComponents_SingletonC(analyticsModule, apiCustomerSupportModule,
          apiOnceAnalyticsModule, apiOnceModule, appConfigPreferenceModule, applicationContextModule,
          eventPreferenceModule, networkModule, onceApplicationModule, rxBusModule, routerModule,
          userMePreferenceModule, signupPreferenceModule, pricesPreferenceModule, pushNotificationModule,
          v3StufflModule);
    }
  }
}
