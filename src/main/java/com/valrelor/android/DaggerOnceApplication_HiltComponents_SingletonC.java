/*
 * Builds the application's object graph and hands out the service, activity-retained, activity,
 * fragment, view and view-model components that read from it. A static Builder gathers sixteen
 * modules and creates a default for each one except the application-context module. The
 * constructor stores the modules and then wires one cached provider per app-wide binding. Each of
 * these providers is a SwitchingProvider whose integer id selects the method or module call that
 * builds the value on its first get(). Child components keep references to the singleton and to
 * their parents and fill fields from the singleton's providers, while view models are looked up by
 * class-name key and built anew on each request.
 */
package com.valrelor.android;
import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.facebook.CallbackManager;
import com.patloew.colocation.CoLocation;
import com.squareup.moshi.Moshi;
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
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientApiTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientBatchTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientCrashlyticsTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientFacebookTypeFactory;
import com.valrelor.android.libs.analytics.AnalyticsModule_ProvideTrackingClientFirebaseTypeFactory;
import com.valrelor.android.libs.analytics.TrackingClientAdjustType;
import com.valrelor.android.libs.analytics.TrackingClientApiType;
import com.valrelor.android.libs.analytics.TrackingClientBatchType;
import com.valrelor.android.libs.analytics.TrackingClientCrashlyticsType;
import com.valrelor.android.libs.analytics.TrackingClientFacebookType;
import com.valrelor.android.libs.analytics.TrackingClientFirebaseType;
import com.valrelor.android.libs.crashreports.CrashReporterType;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.libs.payment.BillingType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.preferences.AppConfigPreferenceModule;
import com.valrelor.android.libs.preferences.AppConfigPreferenceModule_ProvideAppConfigPreferenceFactory;
import com.valrelor.android.libs.preferences.BooleanPreferenceType;
import com.valrelor.android.libs.preferences.EventPreferenceModule;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionAddPicturesStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionCuratedStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionDiscountStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionEmailStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionLoveExperimentStatePreferenceFactory;
import com.valrelor.android.libs.preferences.EventPreferenceModule_ProvideCallToActionRateMoreStatePreferenceFactory;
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
import com.valrelor.android.libs.preferences.UserMePreferenceModule_ProvideTokenProviderPreferenceFactory;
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
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsServiceFactory;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsTypeFactory;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule_ProvideApiRetrofitFactory;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsModule_ProvideOkHttpClientFactory;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsService;
import com.valrelor.android.network.webservices.ApiOnceAnalyticsType;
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
import com.valrelor.android.ui.activities.banner.AgreementActivity;
import com.valrelor.android.ui.activities.banner.AgreementActivity_MembersInjector;
import com.valrelor.android.ui.activities.banner.BannerActivity;
import com.valrelor.android.ui.activities.banner.BannerActivity_MembersInjector;
import com.valrelor.android.ui.activities.banner.DeactivationActivity;
import com.valrelor.android.ui.activities.banner.DeactivationActivity_MembersInjector;
import com.valrelor.android.ui.fragments.rating.RateProfilesFragment;
import com.valrelor.android.ui.fragments.rating.RateProfilesFragment_MembersInjector;
import com.valrelor.android.ui.fragments.rating.WhoRateMeFragment;
import com.valrelor.android.ui.fragments.rating.WhoRateMeFragment_MembersInjector;
import com.valrelor.android.v3.base.MotherActivityV2;
import com.valrelor.android.v3.base.MotherViewModelV2;
import com.valrelor.android.v3.base.MotherViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.di.V3StufflModule;
import com.valrelor.android.v3.di.V3StufflModule_ProvideAuthRouterFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideAuthUseCaseFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideCountriesUsefulFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideEditUserUseCaseFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideFbApiFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideFbCallbackManagerFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideLocationApiFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideLocationClientFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideMainThredSchedulerFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvideOnceLoggerFactory;
import com.valrelor.android.v3.di.V3StufflModule_ProvidePhoneNumberBuilderFactory;
import com.valrelor.android.v3.features.chat.ChatActivity;
import com.valrelor.android.v3.features.chat.ChatFragment;
import com.valrelor.android.v3.features.chat.ChatFragment_MembersInjector;
import com.valrelor.android.v3.features.chat.ChatMatchViewModel;
import com.valrelor.android.v3.features.chat.ChatMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel;
import com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.chemistry.LoveTestActivity;
import com.valrelor.android.v3.features.chemistry.LoveTestActivity_MembersInjector;
import com.valrelor.android.v3.features.chemistry.QuizzFragment;
import com.valrelor.android.v3.features.chemistry.QuizzFragment_MembersInjector;
import com.valrelor.android.v3.features.chemistry.QuizzReactionFragment;
import com.valrelor.android.v3.features.chemistry.QuizzReactionFragment_MembersInjector;
import com.valrelor.android.v3.features.chemistry.QuizzResutFragment;
import com.valrelor.android.v3.features.chemistry.QuizzResutFragment_MembersInjector;
import com.valrelor.android.v3.features.chemistry.StartLoveTestFragment;
import com.valrelor.android.v3.features.chemistry.StartLoveTestFragment_MembersInjector;
import com.valrelor.android.v3.features.connections.CharmRequestActivity;
import com.valrelor.android.v3.features.connections.CharmRequestActivity_MembersInjector;
import com.valrelor.android.v3.features.connections.ChatRequestActivity;
import com.valrelor.android.v3.features.connections.ChatRequestActivity_MembersInjector;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity_MembersInjector;
import com.valrelor.android.v3.features.crown.BuyCrownsViewModel;
import com.valrelor.android.v3.features.crown.BuyCrownsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.curated.CuratedFragmentV2;
import com.valrelor.android.v3.features.curated.CuratedFragmentV2_MembersInjector;
import com.valrelor.android.v3.features.curated.CuratedUsersActivityV2;
import com.valrelor.android.v3.features.curated.CuratedUsersActivityV2_MembersInjector;
import com.valrelor.android.v3.features.curated.CuratedUsersViewModelV2;
import com.valrelor.android.v3.features.curated.CuratedUsersViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.deeplink.DeepLinkHandlerActivity;
import com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel;
import com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.main.MainActivity;
import com.valrelor.android.v3.features.main.MainActivity_MembersInjector;
import com.valrelor.android.v3.features.main.MainViewModel;
import com.valrelor.android.v3.features.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.main.connections.ConnectionsFragmentV2;
import com.valrelor.android.v3.features.main.connections.ConnectionsFragmentV2_MembersInjector;
import com.valrelor.android.v3.features.main.connections.PickConnectionActivity;
import com.valrelor.android.v3.features.main.connections.PickConnectionActivity_MembersInjector;
import com.valrelor.android.v3.features.main.connections.PickConnectionViewModel;
import com.valrelor.android.v3.features.main.connections.PickConnectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.main.match.DailyMatchFragment;
import com.valrelor.android.v3.features.main.match.DailyMatchFragment_MembersInjector;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.main.match.MatchFragmentV3_MembersInjector;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowFragment;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowFragment_MembersInjector;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchActivity;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikeMeFragment;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikeMeFragment_MembersInjector;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.match.ui.GetAnotherMatchNowActivity;
import com.valrelor.android.v3.features.match.ui.GetAnotherMatchNowActivity_MembersInjector;
import com.valrelor.android.v3.features.match.ui.PhotosZoomActivity;
import com.valrelor.android.v3.features.match.ui.PhotosZoomActivity_MembersInjector;
import com.valrelor.android.v3.features.match.ui.VideoCallActivity;
import com.valrelor.android.v3.features.match.ui.VideoCallActivity_MembersInjector;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3Activity;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3Fragment;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3Fragment_MembersInjector;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel;
import com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchFragment;
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchFragment_MembersInjector;
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchViewModel;
import com.valrelor.android.v3.features.match.ui.new_match.NewMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.profile.EditProfileUsecase;
import com.valrelor.android.v3.features.profile.EditUserProfileActivity;
import com.valrelor.android.v3.features.profile.UserProfileActivity;
import com.valrelor.android.v3.features.profile.UserProfileActivity_MembersInjector;
import com.valrelor.android.v3.features.profile.UserProfileViewModel;
import com.valrelor.android.v3.features.profile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.profile.edit.EditUserProfileFragment;
import com.valrelor.android.v3.features.profile.edit.EditUserProfileFragment_MembersInjector;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.profile.edit.LocationSelectionUserProfileActivity;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileActivity;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileFragment;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileFragment_MembersInjector;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileViewModel;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.rating.WhoRateMeActivity;
import com.valrelor.android.v3.features.rating.WhoRateMeActivity_MembersInjector;
import com.valrelor.android.v3.features.rating.WhoRateMeViewModel;
import com.valrelor.android.v3.features.rating.WhoRateMeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.settings.SettingsActivity;
import com.valrelor.android.v3.features.settings.SettingsActivity_MembersInjector;
import com.valrelor.android.v3.features.settings.SettingsFragment;
import com.valrelor.android.v3.features.settings.SettingsFragment_MembersInjector;
import com.valrelor.android.v3.features.settings.SettingsViewModel;
import com.valrelor.android.v3.features.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.settings.contactus.ContactUsActivity;
import com.valrelor.android.v3.features.settings.contactus.ContactUsActivity_MembersInjector;
import com.valrelor.android.v3.features.settings.contactus.ContactUsFragment;
import com.valrelor.android.v3.features.settings.contactus.ContactUsFragment_MembersInjector;
import com.valrelor.android.v3.features.settings.contactus.ContactUsViewModel;
import com.valrelor.android.v3.features.settings.contactus.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.settings.webview.WebViewActivity;
import com.valrelor.android.v3.features.settings.webview.WebViewActivity_MembersInjector;
import com.valrelor.android.v3.features.settings.webview.WebViewFragment;
import com.valrelor.android.v3.features.settings.webview.WebViewFragment_MembersInjector;
import com.valrelor.android.v3.features.settings.webview.WebViewViewModel;
import com.valrelor.android.v3.features.settings.webview.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.AuthActivity;
import com.valrelor.android.v3.features.signup.AuthActivity_MembersInjector;
import com.valrelor.android.v3.features.signup.AuthViewModel;
import com.valrelor.android.v3.features.signup.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodFragment;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodViewModel;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.login.phone.OnceSmsBroadcastReceiverV2;
import com.valrelor.android.v3.features.signup.login.phone.OnceSmsBroadcastReceiverV2_MembersInjector;
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginFragment;
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel;
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginFragment;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginViewModel;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallActivity;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodFragment;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodViewModel;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeFragment;
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeViewModel;
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeFragment;
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel;
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesFragment;
import com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel;
import com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailFragment;
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailViewModel;
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameFragment;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.gender.SignupGenderFragment;
import com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel;
import com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesFragment;
import com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesViewModel;
import com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsFragment;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsViewModel;
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchFragment;
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchViewModel;
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.location.LocationSelectionActivity;
import com.valrelor.android.v3.features.signup.signup.location.LocationSelectionViewModel;
import com.valrelor.android.v3.features.signup.signup.location.LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.location.SignupLocationFragment;
import com.valrelor.android.v3.features.signup.signup.location.SignupLocationViewModel;
import com.valrelor.android.v3.features.signup.signup.location.SignupLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchFragment;
import com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchViewModel;
import com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupFragment;
import com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel;
import com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupFragment;
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupViewModel;
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesFragment;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel;
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityFragment;
import com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel;
import com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.signup.travels.TravelsFragment;
import com.valrelor.android.v3.features.signup.signup.travels.TravelsViewModel;
import com.valrelor.android.v3.features.signup.signup.travels.TravelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.signup.state.AuthRouter;
import com.valrelor.android.v3.features.signup.usecase.AuthUseCase;
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment;
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment_MembersInjector;
import com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel;
import com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.splash.SplashScreenActivity;
import com.valrelor.android.v3.features.splash.SplashScreenActivity_MembersInjector;
import com.valrelor.android.v3.features.splash.SplashScreenViewModel;
import com.valrelor.android.v3.features.splash.SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity_MembersInjector;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickViewModel;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialActivity;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialActivity_MembersInjector;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialViewModel;
import com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrelor.android.v3.libs.CountriesUseful;
import com.valrelor.android.v3.libs.FacebookApi;
import com.valrelor.android.v3.libs.LocationApi;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Singleton component implementation: holds the provider fields and the module fields,
 * stores the modules in its constructor, and builds each singleton from those providers
 * and modules.
 */
/**
 * Singleton-scoped Hilt component for the application. Each binding is exposed as a Provider
 * field, and each private method builds one fresh instance from its module's factory. A method
 * reads its dependencies through the Provider fields, not by calling the sibling methods directly,
 * so any scoping on those fields applies.
 */
// Singleton dependency-injection component: provider fields for the singleton bindings,
// helper methods that build objects from the modules, and the initialize method that
// wires the providers together.
/**
 * Generated Hilt singleton component that wires the application's dependencies: member injection
 * for broadcast receivers and services, component builder factories, and the nested provider,
 * service, activity-retained and view-model implementations.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOnceApplication_HiltComponents_SingletonC extends OnceApplication_HiltComponents.SingletonC {
  /**
   * This field points at this same object. Nested components take the singleton as an explicit
   * argument instead of relying on an implicit outer reference.
   */
  // The singleton component passes this reference to every child component it creates, so children
  // reach the app-wide providers through it instead of holding each provider themselves.
  private final DaggerOnceApplication_HiltComponents_SingletonC singletonC = this;

  // Each module is assigned once in the constructor and kept for the component's lifetime. The
  // private builder methods and the SwitchingProvider cases pass these modules to the static
  // factory calls whenever a binding is first built.
  private final OnceApplicationModule onceApplicationModule;

  // Read only by SwitchingProvider cases 2 (Moshi) and 23 (HTTP logging interceptor). Both call
  // the module directly, with no other inputs.
  private final NetworkModule networkModule;

  // Feeds three bindings: the BatchUser (id 3), the BatchUserAttributeType (id 4) and the
  // BatchPushNotificationType (id 73).
  private final PushNotificationModule pushNotificationModule;

  // Supplies the four user preferences: user (id 5), access token (id 7), token provider (id 8)
  // and vip (id 9). All four are built on the one shared SharedPreferences.
  private final UserMePreferenceModule userMePreferenceModule;

  // The only module the Builder refuses to default. It is the sole source of Context here, and
  // each builder method that needs a Context asks this module for one at call time instead of
  // reading a cached provider.
  private final ApplicationContextModule applicationContextModule;

  // Supplies the four signup preferences (ids 11 to 14), which currentLoginSignupType combines
  // with Moshi.
  private final SignupPreferenceModule signupPreferenceModule;

  // Owns the first HTTP chain: request interceptor (id 19), OkHttpClient (id 18), Retrofit (id
  // 17), service (id 16) and ApiOnceType (id 15).
  private final ApiOnceModule apiOnceModule;

  // Owns the second HTTP chain: OkHttpClient (id 27), Retrofit (id 26), service (id 25) and
  // ApiCustomerSupportType (id 24). This client is given only the logging interceptor.
  private final ApiCustomerSupportModule apiCustomerSupportModule;

  // Builds the tracking clients (ids 29, 31, 32, 34, 35, 36) and the Analytics object (id 28) that
  // fans out to all six of them.
  private final AnalyticsModule analyticsModule;

  // Owns the third HTTP chain: OkHttpClient (id 40), Retrofit (id 39), service (id 38) and
  // ApiOnceAnalyticsType (id 37).
  private final ApiOnceAnalyticsModule apiOnceAnalyticsModule;

  // Supplies the prices preference (id 44), which currentPricesType decodes with Moshi.
  private final PricesPreferenceModule pricesPreferenceModule;

  // Supplies the app-config preference (id 48), which currentAppConfigType decodes with Moshi.
  private final AppConfigPreferenceModule appConfigPreferenceModule;

  // Supplies the thirteen event-related preferences (ids 50 to 62) that eventStoreType bundles
  // together.
  private final EventPreferenceModule eventPreferenceModule;

  // Supplies the six typed buses (ids 64 to 69) and the composite RxEventUIBus (id 63) built from
  // them.
  private final RxBusModule rxBusModule;

  // Used only by router() (id 71).
  private final RouterModule routerModule;

  // Supplies the auth router (id 75) and the Facebook callback manager (id 74), both cached. It
  // also supplies helpers that are never cached: countries, Facebook API, auth and edit use cases,
  // location client and API, main-thread scheduler, logger and phone number builder. Those run the
  // module again on every call.
  private final V3StufflModule v3StufflModule;

  // Holds id 36. Like every provider field below, it stays null until initialize wraps a
  // SwitchingProvider in DoubleCheck, so the binding is built on its first get() and that same
  // instance is returned afterwards.
  private Provider<TrackingClientApiType> provideTrackingClientApiTypeProvider;

  // Holds id 45. The module builds the scheduler with no other inputs; the one cached scheduler is
  // shared by billingType and Environment.
  private Provider<Scheduler> provideSchedulerProvider;

  // Holds id 49. Built from Moshi and the thirteen event preferences, and passed only into
  // Environment.
  private Provider<EventStoreType> provideEventStoreTypeProvider;

  // Holds id 2. The one Moshi instance is shared by the user, signup, prices and app-config
  // stores, the event store and all three HTTP chains (the third chain uses it only in
  // ApiOnceAnalyticsType).
  private Provider<Moshi> provideMoshiProvider;

  // Holds id 47. Read by router() and Environment.
  private Provider<CurrentAppConfigType> provideCurrentAppConfigTypeProvider;

  // Holds id 46. Shared by the pass-or-like helper and Environment.
  private Provider<OnceDBType> provideOnceDBProvider;

  // Holds id 63. Also injected directly into both SMS broadcast receivers, so they see the same
  // bus as Environment.
  private Provider<RxEventUIBus> provideEventUIBusProvider;

  // Holds id 29.
  private Provider<TrackingClientAdjustType> provideTrackingClientAdjustTypeProvider;

  // Holds id 35. The module builds it with no inputs.
  private Provider<TrackingClientBatchType> provideTrackingClientBatchTypeProvider;

  // Holds id 33. One reporter backs both the Crashlytics tracking client and Environment.
  private Provider<CrashReporterType> provideCrashReporterTypeProvider;

  // Holds id 34.
  private Provider<TrackingClientFirebaseType> provideTrackingClientFirebaseTypeProvider;

  // Holds id 32.
  private Provider<TrackingClientCrashlyticsType> provideTrackingClientCrashlyticsTypeProvider;

  // Holds id 31.
  private Provider<TrackingClientFacebookType> provideTrackingClientFacebookTypeProvider;

  // Holds id 74. The single CallbackManager goes to every FacebookApi built here and into the
  // activities and fragments that take one directly.
  private Provider<CallbackManager> provideFbCallbackManagerProvider;

  // Holds id 28. The cached Analytics is shared by billing, router, Environment, WelcomeViewModel
  // and the quiz fragments.
  private Provider<Analytics> provideAnalyticsProvider;

  // Holds id 22. Whatever the module returns on the first get() is kept for the whole component.
  private Provider<Locale> provideLocaleProvider;

  // Holds id 23. One interceptor instance is added to all three OkHttpClients.
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  // Holds id 73.
  private Provider<BatchPushNotificationType> provideBatchPushNotificationTypeProvider;

  // Holds id 4.
  private Provider<BatchUserAttributeType> provideBatchUserAttributeTypeProvider;

  // Holds id 3. Read only by currentUserType.
  private Provider<BatchUser> provideBatchUserProvider;

  // Holds id 70.
  private Provider<ChatHelper> provideChatHelperProvider;

  // Holds id 72. The same helper reaches Environment, Matchv3ViewModel, CharmRequestActivity and
  // NewMatchFragment.
  private Provider<PassOrLikeHandlingHelper> providePassOrLikeHandlingSingletonProvider;

  // Holds id 6. Every preference wrapper in this component is built on this single
  // SharedPreferences.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Holds id 5.
  private Provider<StringPreferenceType> provideUserPreferenceProvider;

  // Holds id 7.
  private Provider<StringPreferenceType> provideAccessTokenPreferenceProvider;

  // Holds id 8.
  private Provider<StringPreferenceType> provideTokenProviderPreferenceProvider;

  // Holds id 9.
  private Provider<BooleanPreferenceType> provideVipPreferenceProvider;

  // Holds id 1. Read by the request interceptor, several tracking clients, billing, analytics API,
  // Environment and ChatDirectReplyService.
  private Provider<CurrentUserType> provideCurrentUserTypeProvider;

  // Holds id 0. This is the widest binding: its first get() pulls nineteen other bindings, and
  // everything that needs the app environment reads it here.
  private Provider<Environment> provideEnvironmentProvider;

  // Holds id 11.
  private Provider<StringPreferenceType> provideSignupIdPreferenceProvider;

  // Holds id 12.
  private Provider<StringPreferenceType> provideSignupFlowPreferenceProvider;

  // Holds id 13.
  private Provider<StringPreferenceType> providePhonePreferenceProvider;

  // Holds id 14.
  private Provider<StringPreferenceType> provideFacebookInfosPreferenceProvider;

  // Holds id 10.
  private Provider<CurrentLoginSignupType> provideCurrentLoginSignupTypeProvider;

  // Holds id 41. One String per component, handed to ApiOnceAnalyticsType.
  private Provider<String> provideAppSessionProvider;

  // Holds id 21. Read by build() and apiCustomerSupportType().
  private Provider<PackageInfo> providePackageInfoProvider;

  // Holds id 20. Read only by the request interceptor.
  private Provider<Build> provideBuildProvider;

  // Holds id 19. Only the first HTTP chain uses this interceptor.
  private Provider<ApiOnceRequestInterceptor> provideApiOnceRequestInterceptorProvider;

  // Holds id 18, the first chain's client. The suffixes 2 and 3 on the sibling fields mark the
  // customer-support and analytics chains.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Holds id 17, the first chain's Retrofit.
  private Provider<Retrofit> provideApiRetrofitProvider;

  // Holds id 16.
  private Provider<ApiOnceService> provideApiOnceServiceProvider;

  // Holds id 15. Read by billing and Environment.
  private Provider<ApiOnceType> provideApiOnceTypeProvider;

  // Holds id 27, the customer-support client.
  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  // Holds id 26, the customer-support Retrofit.
  private Provider<Retrofit> provideApiRetrofitProvider2;

  // Holds id 25.
  private Provider<ApiCustomerSupportService> provideApiCustomerSupportServiceProvider;

  // Holds id 24. Read only by Environment.
  private Provider<ApiCustomerSupportType> provideApiCustomerSupportTypeProvider;

  // Holds id 40, the analytics client.
  private Provider<OkHttpClient> provideOkHttpClientProvider3;

  // Holds id 39, the analytics Retrofit.
  private Provider<Retrofit> provideApiRetrofitProvider3;

  // Holds id 38.
  private Provider<ApiOnceAnalyticsService> provideApiOnceAnalyticsServiceProvider;

  // Holds id 37. Read only by trackingClientApiType.
  private Provider<ApiOnceAnalyticsType> provideApiOnceAnalyticsTypeProvider;

  // Holds id 42. Read only by Environment.
  private Provider<BillingType> provideBillingTypeProvider;

  // Holds id 44.
  private Provider<StringPreferenceType> providePricesPreferenceProvider;

  // Holds id 43. Shared by billing and Environment.
  private Provider<CurrentPricesType> provideCurrentPricesTypeProvider;

  // Holds id 57.
  private Provider<StringPreferenceType> provideCallToActionEmailStatePreferenceProvider;

  // Holds id 59.
  private Provider<StringPreferenceType> provideCallToActionRateMoreStatePreferenceProvider;

  // Holds id 60.
  private Provider<StringPreferenceType> provideCallToActionAddPicturesStatePreferenceProvider;

  // Holds id 62.
  private Provider<StringPreferenceType> provideCallToActionLoveExperimentStatePreferenceProvider;

  // Holds id 61.
  private Provider<StringPreferenceType> provideCallToActionCuratedStatePreferenceProvider;

  // Holds id 58.
  private Provider<StringPreferenceType> provideCallToActionDiscountStatePreferenceProvider;

  // Holds id 65.
  private Provider<RxBus<SettingsUIEvent>> provideSettingsUIEventRxBusProvider;

  // Holds id 66.
  private Provider<RxBus<InAppPaymentUIEvent>> provideInAppPaymentUIEventRxBusProvider;

  // Holds id 69.
  private Provider<RxBus<UpdateNotificationBadgeUIEvent>> provideUpdateNotificationBadgeUIEventRxBusProvider;

  // Holds id 67.
  private Provider<RxBus<SmsRetrieverUIEvent>> provideSmsRetrieverUIEventRxBusProvider;

  // Holds id 68.
  private Provider<RxBus<RemoteBottomNavUIEvent>> provideRemoteBottomNavUIEventRxBusProvider;

  // Holds id 64.
  private Provider<RxBus<SubscriptionUIEvent>> provideSubscriptionUIEventRxBusProvider;

  // Holds id 71. The same Router goes to Environment, both services, many activities and many
  // fragments.
  private Provider<Router> provideRouterProvider;

  // Holds id 48.
  private Provider<StringPreferenceType> provideAppConfigPreferenceProvider;

  // Holds id 54.
  private Provider<IntPreferenceType> provideDisplayRateProfileTutoCountPreferenceProvider;

  // Holds id 53.
  private Provider<IntPreferenceType> provideDisplaySubscriptionTrialCountPreferenceProvider;

  // Holds id 56. It is filled by callToActionInstantMatchStatePreferenceStringPreferenceType.
  private Provider<StringPreferenceType> provideDisplayCAInstantMatchCountPreferenceProvider;

  // Holds id 55. It is filled by callToActionSubscriptionTrialStatePreferenceStringPreferenceType.
  private Provider<StringPreferenceType> provideDisplayCASubscriptionTrialCountPreferenceProvider;

  // Holds id 51.
  private Provider<BooleanPreferenceType> provideFeatureGetAnotherMatchUnlockPreferenceProvider;

  // Holds id 50.
  private Provider<BooleanPreferenceType> provideFeaturePickTomorrowUnlockPreferenceProvider;

  // Holds id 30. Shared by the Adjust tracking client and Environment.
  private Provider<SharedPrefsUtils> provideSharedPrefsUtilsProvider;

  // Holds id 52.
  private Provider<LongPreferenceType> provideLastOpenRateTheAppDialogPreferenceProvider;

  // Holds id 75. It is built from the cached Environment, so the first get() here also builds id 0
  // if nothing has yet.
  private Provider<AuthRouter> provideAuthRouterProvider;

  // Reachable only through Builder.build, which passes every module non-null. The constructor does
  // no building itself; the first real work happens at the first get() on a provider.
  private DaggerOnceApplication_HiltComponents_SingletonC(
      AnalyticsModule analyticsModuleParam,
      ApiCustomerSupportModule apiCustomerSupportModuleParam,
      ApiOnceAnalyticsModule apiOnceAnalyticsModuleParam,
      ApiOnceModule apiOnceModuleParam,
      AppConfigPreferenceModule appConfigPreferenceModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      EventPreferenceModule eventPreferenceModuleParam,
      NetworkModule networkModuleParam,
      OnceApplicationModule onceApplicationModuleParam,
      RxBusModule rxBusModuleParam,
      RouterModule routerModuleParam,
      UserMePreferenceModule userMePreferenceModuleParam,
      SignupPreferenceModule signupPreferenceModuleParam,
      PricesPreferenceModule pricesPreferenceModuleParam,
      PushNotificationModule pushNotificationModuleParam,
      V3StufflModule v3StufflModuleParam) {
    // The modules are stored before initialize runs. SwitchingProvider cases and builder methods
    // read these fields, so the fields must be set before any provider can be asked for a value.
    this.onceApplicationModule = onceApplicationModuleParam;
    this.networkModule = networkModuleParam;
    this.pushNotificationModule = pushNotificationModuleParam;
    this.userMePreferenceModule = userMePreferenceModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.signupPreferenceModule = signupPreferenceModuleParam;
    this.apiOnceModule = apiOnceModuleParam;
    this.apiCustomerSupportModule = apiCustomerSupportModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.apiOnceAnalyticsModule = apiOnceAnalyticsModuleParam;
    this.pricesPreferenceModule = pricesPreferenceModuleParam;
    this.appConfigPreferenceModule = appConfigPreferenceModuleParam;
    this.eventPreferenceModule = eventPreferenceModuleParam;
    this.rxBusModule = rxBusModuleParam;
    this.routerModule = routerModuleParam;
    this.v3StufflModule = v3StufflModuleParam;
    // This call comes last, so every provider field is set before the component is returned.
    // Nothing calls get() inside initialize, so the order of assignments there does not matter, as
    // long as it finishes before first use.
    initialize(analyticsModuleParam, apiCustomerSupportModuleParam, apiOnceAnalyticsModuleParam, apiOnceModuleParam, appConfigPreferenceModuleParam, applicationContextModuleParam, eventPreferenceModuleParam, networkModuleParam, onceApplicationModuleParam, rxBusModuleParam, routerModuleParam, userMePreferenceModuleParam, signupPreferenceModuleParam, pricesPreferenceModuleParam, pushNotificationModuleParam, v3StufflModuleParam);

  }

  // Creates an empty Builder. The caller must supply applicationContextModule before build(), and
  // may override any other module.
  public static Builder builder() {
    return new Builder();
  }

  // Builder for id 3. The attribute type comes from its own cached provider (id 4), so the single
  // BatchUser and any other reader of id 4 share one attribute object.
  private BatchUser batchUser() {
    return PushNotificationModule_ProvideBatchUserFactory.provideBatchUser(pushNotificationModule, provideBatchUserAttributeTypeProvider.get());
  }

  // Builder for id 6. Context is not held in a field, so it is fetched from the
  // application-context module here. All user, signup, prices, app-config and event preferences
  // then read this one cached SharedPreferences.
  private SharedPreferences sharedPreferences() {
    return OnceApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Builder for id 5. It reads the shared SharedPreferences (id 6), so the first call here also
  // builds id 6 if no other preference has.
  private StringPreferenceType userPreferenceStringPreferenceType() {
    return UserMePreferenceModule_ProvideUserPreferenceFactory.provideUserPreference(userMePreferenceModule, provideSharedPreferencesProvider.get());
  }

  // Builder for id 7, one of the four user preferences that feed CurrentUserType.
  private StringPreferenceType accessTokenPreferenceStringPreferenceType() {
    return UserMePreferenceModule_ProvideAccessTokenPreferenceFactory.provideAccessTokenPreference(userMePreferenceModule, provideSharedPreferencesProvider.get());
  }

  // Builder for id 8, also consumed only by currentUserType.
  private StringPreferenceType tokenProviderPreferenceStringPreferenceType() {
    return UserMePreferenceModule_ProvideTokenProviderPreferenceFactory.provideTokenProviderPreference(userMePreferenceModule, provideSharedPreferencesProvider.get());
  }

  // Builder for id 9. It is a boolean-typed wrapper on the same SharedPreferences.
  private BooleanPreferenceType vipPreferenceBooleanPreferenceType() {
    return UserMePreferenceModule_ProvideVipPreferenceFactory.provideVipPreference(userMePreferenceModule, provideSharedPreferencesProvider.get());
  }

  // Builder for id 1. Its first call builds or reuses Moshi (2), the BatchUser (3, which pulls 4)
  // and the preferences 5, 7, 8 and 9 (all on 6). After that, the component holds a single
  // CurrentUserType.
  private CurrentUserType currentUserType() {
    return OnceApplicationModule_ProvideCurrentUserTypeFactory.provideCurrentUserType(onceApplicationModule, provideMoshiProvider.get(), provideBatchUserProvider.get(), provideUserPreferenceProvider.get(), provideAccessTokenPreferenceProvider.get(), provideTokenProviderPreferenceProvider.get(), provideVipPreferenceProvider.get());
  }

  // Builder for id 11, one of the four signup preferences used by currentLoginSignupType.
  private StringPreferenceType signupIdPreferenceStringPreferenceType() {
    return SignupPreferenceModule_ProvideSignupIdPreferenceFactory.provideSignupIdPreference(signupPreferenceModule, provideSharedPreferencesProvider.get());
  }

  // Builder for id 12.
  private StringPreferenceType signupFlowPreferenceStringPreferenceType() {
    return SignupPreferenceModule_ProvideSignupFlowPreferenceFactory.provideSignupFlowPreference(signupPreferenceModule, provideSharedPreferencesProvider.get());
  }

  // Builder for id 13.
  private StringPreferenceType phonePreferenceStringPreferenceType() {
    return SignupPreferenceModule_ProvidePhonePreferenceFactory.providePhonePreference(signupPreferenceModule, provideSharedPreferencesProvider.get());
  }

  // Builder for id 14. The method name says signupFacebookInfos, but the provider field it fills
  // is provideFacebookInfosPreferenceProvider.
  private StringPreferenceType signupFacebookInfosPreferenceStringPreferenceType() {
    return SignupPreferenceModule_ProvideFacebookInfosPreferenceFactory.provideFacebookInfosPreference(signupPreferenceModule, provideSharedPreferencesProvider.get());
  }

  // Builder for id 10. It takes Moshi plus the signup preferences 11 to 14 in that order, and the
  // result is read only by Environment.
  private CurrentLoginSignupType currentLoginSignupType() {
    return OnceApplicationModule_ProvideCurrentLoginSignupTypeFactory.provideCurrentLoginSignupType(onceApplicationModule, provideMoshiProvider.get(), provideSignupIdPreferenceProvider.get(), provideSignupFlowPreferenceProvider.get(), providePhonePreferenceProvider.get(), provideFacebookInfosPreferenceProvider.get());
  }

  // Builder for id 21. It reads Context from the module, and the cached result serves both build()
  // and the customer-support API.
  private PackageInfo packageInfo() {
    return OnceApplicationModule_ProvidePackageInfoFactory.providePackageInfo(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Builder for id 20. It derives Build from the cached PackageInfo (id 21).
  private Build build() {
    return OnceApplicationModule_ProvideBuildFactory.provideBuild(onceApplicationModule, providePackageInfoProvider.get());
  }

  // Builder for id 19. It combines CurrentUserType (1), Build (20) and Locale (22), so the request
  // interceptor sees the same user object that Environment holds.
  private ApiOnceRequestInterceptor apiOnceRequestInterceptor() {
    return ApiOnceModule_ProvideApiOnceRequestInterceptorFactory.provideApiOnceRequestInterceptor(apiOnceModule, provideCurrentUserTypeProvider.get(), provideBuildProvider.get(), provideLocaleProvider.get());
  }

  // Builder for id 18. Only this client gets the request interceptor (19); all three clients share
  // the logging interceptor (23).
  private OkHttpClient apiOnceOkHttpClientOkHttpClient() {
    return ApiOnceModule_ProvideOkHttpClientFactory.provideOkHttpClient(apiOnceModule, provideApiOnceRequestInterceptorProvider.get(), provideLoggingInterceptorProvider.get());
  }

  // Builder for id 17. It reads provideOkHttpClientProvider, the first chain's client, so this
  // Retrofit sends requests through the interceptor from id 19.
  private Retrofit apiOnceRetrofitRetrofit() {
    return ApiOnceModule_ProvideApiRetrofitFactory.provideApiRetrofit(apiOnceModule, provideOkHttpClientProvider.get(), provideMoshiProvider.get());
  }

  // Builder for id 16. It creates the service from the first chain's Retrofit (17).
  private ApiOnceService apiOnceService() {
    return ApiOnceModule_ProvideApiOnceServiceFactory.provideApiOnceService(apiOnceModule, provideApiRetrofitProvider.get());
  }

  // Builder for id 15, the top of the first chain. The first get() walks 15 to 16, 17, 18 and 19,
  // with 19 pulling 1, 20 (which pulls 21) and 22, and 18 also pulling 23.
  private ApiOnceType apiOnceType() {
    return ApiOnceModule_ProvideApiOnceTypeFactory.provideApiOnceType(apiOnceModule, provideApiOnceServiceProvider.get(), provideMoshiProvider.get());
  }

  // Builder for id 27. Unlike id 18, this client receives only the shared logging interceptor, not
  // the request interceptor.
  private OkHttpClient apiCustomerSupportOkHttpClientOkHttpClient() {
    return ApiCustomerSupportModule_ProvideOkHttpClientFactory.provideOkHttpClient(apiCustomerSupportModule, provideLoggingInterceptorProvider.get());
  }

  // Builder for id 26. It reads provideOkHttpClientProvider2, which keeps customer-support calls
  // on the client built in id 27.
  private Retrofit apiCustomerSupportRetrofitRetrofit() {
    return ApiCustomerSupportModule_ProvideApiRetrofitFactory.provideApiRetrofit(apiCustomerSupportModule, provideOkHttpClientProvider2.get(), provideMoshiProvider.get());
  }

  // Builder for id 25.
  private ApiCustomerSupportService apiCustomerSupportService() {
    return ApiCustomerSupportModule_ProvideApiCustomerSupportServiceFactory.provideApiCustomerSupportService(apiCustomerSupportModule, provideApiRetrofitProvider2.get());
  }

  // Builder for id 24. It combines the customer-support service (25), the cached PackageInfo (21)
  // and Moshi (2).
  private ApiCustomerSupportType apiCustomerSupportType() {
    return ApiCustomerSupportModule_ProvideApiCustomerSupportTypeFactory.provideApiCustomerSupportType(apiCustomerSupportModule, provideApiCustomerSupportServiceProvider.get(), providePackageInfoProvider.get(), provideMoshiProvider.get());
  }

  // Builder for id 30. It uses Context from the module and is shared by the Adjust client and
  // Environment.
  private SharedPrefsUtils sharedPrefsUtils() {
    return OnceApplicationModule_ProvideSharedPrefsUtilsFactory.provideSharedPrefsUtils(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private TrackingClientAdjustType trackingClientAdjustType() {
    // Builder for id 29. It needs Context, CurrentUserType (1) and SharedPrefsUtils (30).
    return AnalyticsModule_ProvideTrackingClientAdjustTypeFactory.provideTrackingClientAdjustType(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCurrentUserTypeProvider.get(), provideSharedPrefsUtilsProvider.get());
  }

  @SuppressWarnings("unchecked")
  private TrackingClientFacebookType trackingClientFacebookType() {
    // Builder for id 31. Context is its only input.
    return AnalyticsModule_ProvideTrackingClientFacebookTypeFactory.provideTrackingClientFacebookType(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private CrashReporterType crashReporterType() {
    // Builder for id 33. The one crash reporter is passed both to trackingClientCrashlyticsType
    // and to Environment.
    return OnceApplicationModule_ProvideCrashReporterTypeFactory.provideCrashReporterType(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private TrackingClientCrashlyticsType trackingClientCrashlyticsType() {
    // Builder for id 32. It wraps the cached crash reporter (33) instead of creating its own.
    return AnalyticsModule_ProvideTrackingClientCrashlyticsTypeFactory.provideTrackingClientCrashlyticsType(analyticsModule, provideCrashReporterTypeProvider.get());
  }

  @SuppressWarnings("unchecked")
  private TrackingClientFirebaseType trackingClientFirebaseType() {
    // Builder for id 34. It takes Context and CurrentUserType (1).
    return AnalyticsModule_ProvideTrackingClientFirebaseTypeFactory.provideTrackingClientFirebaseType(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCurrentUserTypeProvider.get());
  }

  @SuppressWarnings("unchecked")
  private OkHttpClient apiOnceAnalyticsOkHttpClientOkHttpClient() {
    // Builder for id 40. Like id 27, this client has the logging interceptor only.
    return ApiOnceAnalyticsModule_ProvideOkHttpClientFactory.provideOkHttpClient(apiOnceAnalyticsModule, provideLoggingInterceptorProvider.get());
  }

  @SuppressWarnings("unchecked")
  private Retrofit apiOnceAnalyticsRetrofitRetrofit() {
    // Builder for id 39. Unlike the other two Retrofit builders, it is given no Moshi, only the
    // analytics client from provideOkHttpClientProvider3.
    return ApiOnceAnalyticsModule_ProvideApiRetrofitFactory.provideApiRetrofit(apiOnceAnalyticsModule, provideOkHttpClientProvider3.get());
  }

  @SuppressWarnings("unchecked")
  private ApiOnceAnalyticsService apiOnceAnalyticsService() {
    // Builder for id 38.
    return ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsServiceFactory.provideApiOnceAnalyticsService(apiOnceAnalyticsModule, provideApiRetrofitProvider3.get());
  }

  @SuppressWarnings("unchecked")
  private ApiOnceAnalyticsType apiOnceAnalyticsType() {
    // Builder for id 37. It combines CurrentUserType (1), the analytics service (38), the app
    // session string (41) and Moshi (2).
    return ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsTypeFactory.provideApiOnceAnalyticsType(apiOnceAnalyticsModule, provideCurrentUserTypeProvider.get(), provideApiOnceAnalyticsServiceProvider.get(), provideAppSessionProvider.get(), provideMoshiProvider.get());
  }

  @SuppressWarnings("unchecked")
  private TrackingClientApiType trackingClientApiType() {
    // Builder for id 36. It wraps the analytics API type (37), so the first call builds the third
    // HTTP chain 37 to 40.
    return AnalyticsModule_ProvideTrackingClientApiTypeFactory.provideTrackingClientApiType(analyticsModule, provideApiOnceAnalyticsTypeProvider.get());
  }

  @SuppressWarnings("unchecked")
  private Analytics analytics() {
    // Builder for id 28. The six clients are passed in a fixed order: Adjust, Facebook,
    // Crashlytics, Firebase, Batch, API. A first get() can therefore build ids 29 to 41 and,
    // through them, ids 1 and 30.
    return AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(analyticsModule, provideTrackingClientAdjustTypeProvider.get(), provideTrackingClientFacebookTypeProvider.get(), provideTrackingClientCrashlyticsTypeProvider.get(), provideTrackingClientFirebaseTypeProvider.get(), provideTrackingClientBatchTypeProvider.get(), provideTrackingClientApiTypeProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType pricesPreferenceStringPreferenceType() {
    // Builder for id 44, read only by currentPricesType.
    return PricesPreferenceModule_ProvidePricesPreferenceFactory.providePricesPreference(pricesPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private CurrentPricesType currentPricesType() {
    // Builder for id 43. It decodes prices using Moshi (2) and the prices preference (44).
    return OnceApplicationModule_ProvideCurrentPricesTypeFactory.provideCurrentPricesType(onceApplicationModule, provideMoshiProvider.get(), providePricesPreferenceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private BillingType billingType() {
    // Builder for id 42. It needs Context plus the cached user (1), prices (43), ApiOnceType (15),
    // Analytics (28) and scheduler (45), so building billing first forces most of the graph.
    return OnceApplicationModule_ProvideBillingTypeFactory.provideBillingType(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCurrentUserTypeProvider.get(), provideCurrentPricesTypeProvider.get(), provideApiOnceTypeProvider.get(), provideAnalyticsProvider.get(), provideSchedulerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private OnceDBType onceDBType() {
    // Builder for id 46. Context is its only input, and the one database object is shared by the
    // pass-or-like helper and Environment.
    return OnceApplicationModule_ProvideOnceDBFactory.provideOnceDB(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType appConfigPreferenceStringPreferenceType() {
    // Builder for id 48.
    return AppConfigPreferenceModule_ProvideAppConfigPreferenceFactory.provideAppConfigPreference(appConfigPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private CurrentAppConfigType currentAppConfigType() {
    // Builder for id 47. It pairs Moshi (2) with the app-config preference (48); the result feeds
    // router() and Environment.
    return OnceApplicationModule_ProvideCurrentAppConfigTypeFactory.provideCurrentAppConfigType(onceApplicationModule, provideMoshiProvider.get(), provideAppConfigPreferenceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private BooleanPreferenceType featurePickTomorrowUnlockPreferenceBooleanPreferenceType(
      ) {
    // Builder for id 50, a boolean preference that is one of the thirteen inputs to
    // eventStoreType.
    return EventPreferenceModule_ProvideFeaturePickTomorrowUnlockPreferenceFactory.provideFeaturePickTomorrowUnlockPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private BooleanPreferenceType featureGetAnotherMatchUnlockPreferenceBooleanPreferenceType(
      ) {
    // Builder for id 51.
    return EventPreferenceModule_ProvideFeatureGetAnotherMatchUnlockPreferenceFactory.provideFeatureGetAnotherMatchUnlockPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private LongPreferenceType lastOpenRateTheAppDialogPreferenceLongPreferenceType() {
    // Builder for id 52, the only long-typed preference in the graph.
    return EventPreferenceModule_ProvideLastOpenRateTheAppDialogPreferenceFactory.provideLastOpenRateTheAppDialogPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private IntPreferenceType displaySubscriptionTrialCountPreferenceIntPreferenceType() {
    // Builder for id 53, an int-typed preference.
    return EventPreferenceModule_ProvideDisplaySubscriptionTrialCountPreferenceFactory.provideDisplaySubscriptionTrialCountPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private IntPreferenceType displayRateProfileTutoCountPreferenceIntPreferenceType() {
    // Builder for id 54, the other int-typed preference.
    return EventPreferenceModule_ProvideDisplayRateProfileTutoCountPreferenceFactory.provideDisplayRateProfileTutoCountPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionSubscriptionTrialStatePreferenceStringPreferenceType(
      ) {
    // Builder for id 55. Despite the method name, it calls the DisplayCASubscriptionTrialCount
    // factory, and its result lands in provideDisplayCASubscriptionTrialCountPreferenceProvider.
    return EventPreferenceModule_ProvideDisplayCASubscriptionTrialCountPreferenceFactory.provideDisplayCASubscriptionTrialCountPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionInstantMatchStatePreferenceStringPreferenceType(
      ) {
    // Builder for id 56. It calls the DisplayCAInstantMatchCount factory, and its result lands in
    // provideDisplayCAInstantMatchCountPreferenceProvider.
    return EventPreferenceModule_ProvideDisplayCAInstantMatchCountPreferenceFactory.provideDisplayCAInstantMatchCountPreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionEmailStatePreferenceStringPreferenceType() {
    // Builder for id 57.
    return EventPreferenceModule_ProvideCallToActionEmailStatePreferenceFactory.provideCallToActionEmailStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionDiscountStatePreferenceStringPreferenceType() {
    // Builder for id 58.
    return EventPreferenceModule_ProvideCallToActionDiscountStatePreferenceFactory.provideCallToActionDiscountStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionRateMoreStatePreferenceStringPreferenceType() {
    // Builder for id 59.
    return EventPreferenceModule_ProvideCallToActionRateMoreStatePreferenceFactory.provideCallToActionRateMoreStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionAddPicturesStatePreferenceStringPreferenceType(
      ) {
    // Builder for id 60.
    return EventPreferenceModule_ProvideCallToActionAddPicturesStatePreferenceFactory.provideCallToActionAddPicturesStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionCuratedStatePreferenceStringPreferenceType() {
    // Builder for id 61.
    return EventPreferenceModule_ProvideCallToActionCuratedStatePreferenceFactory.provideCallToActionCuratedStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private StringPreferenceType callToActionLoveExperimentStatePreferenceStringPreferenceType(
      ) {
    // Builder for id 62.
    return EventPreferenceModule_ProvideCallToActionLoveExperimentStatePreferenceFactory.provideCallToActionLoveExperimentStatePreference(eventPreferenceModule, provideSharedPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private EventStoreType eventStoreType() {
    // Builder for id 49. After Moshi, the thirteen preferences are passed by position in this
    // order: 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62. Mixing up two entries of the same
    // preference type would still compile, so any reorder must follow the factory's parameter
    // list.
    return OnceApplicationModule_ProvideEventStoreTypeFactory.provideEventStoreType(onceApplicationModule, provideMoshiProvider.get(), provideFeaturePickTomorrowUnlockPreferenceProvider.get(), provideFeatureGetAnotherMatchUnlockPreferenceProvider.get(), provideLastOpenRateTheAppDialogPreferenceProvider.get(), provideDisplaySubscriptionTrialCountPreferenceProvider.get(), provideDisplayRateProfileTutoCountPreferenceProvider.get(), provideDisplayCASubscriptionTrialCountPreferenceProvider.get(), provideDisplayCAInstantMatchCountPreferenceProvider.get(), provideCallToActionEmailStatePreferenceProvider.get(), provideCallToActionDiscountStatePreferenceProvider.get(), provideCallToActionRateMoreStatePreferenceProvider.get(), provideCallToActionAddPicturesStatePreferenceProvider.get(), provideCallToActionCuratedStatePreferenceProvider.get(), provideCallToActionLoveExperimentStatePreferenceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private RxEventUIBus rxEventUIBus() {
    // Builder for id 63. The six buses go in by position: subscription (64), settings (65), in-app
    // payment (66), SMS retriever (67), remote bottom nav (68), notification badge (69). Each bus
    // is cached on its own, so the composite wraps the single instance of each.
    return RxBusModule_ProvideEventUIBusFactory.provideEventUIBus(rxBusModule, provideSubscriptionUIEventRxBusProvider.get(), provideSettingsUIEventRxBusProvider.get(), provideInAppPaymentUIEventRxBusProvider.get(), provideSmsRetrieverUIEventRxBusProvider.get(), provideRemoteBottomNavUIEventRxBusProvider.get(), provideUpdateNotificationBadgeUIEventRxBusProvider.get());
  }

  @SuppressWarnings("unchecked")
  private ChatHelper chatHelper() {
    // Builder for id 70. Context is its only input.
    return OnceApplicationModule_ProvideChatHelperFactory.provideChatHelper(onceApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private Router router() {
    // Builder for id 71. It takes the cached Analytics (28) and app config (47).
    return RouterModule_ProvideRouterFactory.provideRouter(routerModule, provideAnalyticsProvider.get(), provideCurrentAppConfigTypeProvider.get());
  }

  private PassOrLikeHandlingHelper passOrLikeHandlingHelper() {
    // Builder for id 72. It combines the cached database (46) with Context.
    return OnceApplicationModule_ProvidePassOrLikeHandlingSingletonFactory.providePassOrLikeHandlingSingleton(onceApplicationModule, provideOnceDBProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private BatchPushNotificationType batchPushNotificationType() {
    // Builder for id 73. It is injected into SplashScreenActivity and also passed into
    // Environment.
    return PushNotificationModule_ProvideBatchPushNotificationTypeFactory.provideBatchPushNotificationType(pushNotificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private Environment environment2() {
    // Builder for id 0. Java would reject a second no-argument environment() method, so this name
    // differs from the public accessor. It reads nineteen providers: 1, 10, 15, 24, 28, 33, 30,
    // 42, 46, 43, 47, 49, 22, 45, 63, 70, 71, 72, 73. Each is cached, so Environment shares them
    // with every other reader.
    return OnceApplicationModule_ProvideEnvironmentFactory.provideEnvironment(onceApplicationModule, provideCurrentUserTypeProvider.get(), provideCurrentLoginSignupTypeProvider.get(), provideApiOnceTypeProvider.get(), provideApiCustomerSupportTypeProvider.get(), provideAnalyticsProvider.get(), provideCrashReporterTypeProvider.get(), provideSharedPrefsUtilsProvider.get(), provideBillingTypeProvider.get(), provideOnceDBProvider.get(), provideCurrentPricesTypeProvider.get(), provideCurrentAppConfigTypeProvider.get(), provideEventStoreTypeProvider.get(), provideLocaleProvider.get(), provideSchedulerProvider.get(), provideEventUIBusProvider.get(), provideChatHelperProvider.get(), provideRouterProvider.get(), providePassOrLikeHandlingSingletonProvider.get(), provideBatchPushNotificationTypeProvider.get());
  }

  private CountriesUseful countriesUseful() {
    // Not cached. Every call runs the module again; Matchv3ViewModel, TravelsViewModel,
    // UserProfileViewModel, CharmRequestActivity and ChatRequestActivity each trigger their own
    // call.
    return V3StufflModule_ProvideCountriesUsefulFactory.provideCountriesUseful(v3StufflModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AuthRouter authRouter() {
    // Builder for id 75. The auth router is built from the cached Environment (id 0), so asking
    // for it first forces the whole Environment chain.
    return V3StufflModule_ProvideAuthRouterFactory.provideAuthRouter(v3StufflModule, provideEnvironmentProvider.get());
  }

  private FacebookApi facebookApi() {
    // Not cached, so each call produces a new FacebookApi. Every one of them is handed the single
    // cached CallbackManager (id 74).
    return V3StufflModule_ProvideFbApiFactory.provideFbApi(v3StufflModule, provideFbCallbackManagerProvider.get());
  }

  private AuthUseCase authUseCase() {
    // Not cached. It pairs the cached Environment with a fresh facebookApi() per call, so
    // ChooseLoginMethodViewModel, ChooseSignupMethodViewModel and SignupDiscoverYourMatchViewModel
    // each get their own use case.
    return V3StufflModule_ProvideAuthUseCaseFactory.provideAuthUseCase(v3StufflModule, provideEnvironmentProvider.get(), facebookApi());
  }

  private EditProfileUsecase editProfileUsecase() {
    // Not cached. The main-thread scheduler is requested from the module on each call rather than
    // from a provider field.
    return V3StufflModule_ProvideEditUserUseCaseFactory.provideEditUserUseCase(v3StufflModule, provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(v3StufflModule));
  }

  private CoLocation coLocation() {
    // Not cached. It is called only from locationApi().
    return V3StufflModule_ProvideLocationClientFactory.provideLocationClient(v3StufflModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private LocationApi locationApi() {
    // Not cached. Each LocationApi gets its own CoLocation from coLocation(); EditUserViewModel
    // and SignupLocationViewModel are the callers.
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
    // The assignment order roughly follows dependencies, but it carries no weight. A provider
    // reads other provider fields only inside get(), and by then initialize has set them all.
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 2));
    this.provideBatchUserAttributeTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 4));
    this.provideBatchUserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 3));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 6));
    this.provideUserPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 5));
    this.provideAccessTokenPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 7));
    this.provideTokenProviderPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 8));
    this.provideVipPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 9));
    // Example: CurrentUserType gets id 1 even though its inputs (ids 2 to 9) are assigned above
    // it. Ids and assignment order are independent; only the pairing of field and id, which must
    // match the case in SwitchingProvider.get, matters.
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
    // This is the first chain's client (id 18). The fields suffixed 2 and 3 below hold ids 27 and
    // 40 for the customer-support and analytics clients.
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 18));
    this.provideApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 17));
    this.provideApiOnceServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 16));
    this.provideApiOnceTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 15));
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
    this.provideOkHttpClientProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 40));
    this.provideApiRetrofitProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 39));
    this.provideApiOnceAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 38));
    this.provideAppSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 41));
    this.provideApiOnceAnalyticsTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 37));
    this.provideTrackingClientApiTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 36));
    // Analytics (id 28) is assigned after its six clients (ids 29 to 36), but nothing here depends
    // on that order.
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
    // The event store (id 49) is assigned after its thirteen preferences (ids 50 to 62).
    this.provideEventStoreTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 49));
    this.provideSubscriptionUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 64));
    this.provideSettingsUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 65));
    this.provideInAppPaymentUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 66));
    this.provideSmsRetrieverUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 67));
    this.provideRemoteBottomNavUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 68));
    this.provideUpdateNotificationBadgeUIEventRxBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 69));
    // The composite bus (id 63) is assigned after its six buses (ids 64 to 69).
    this.provideEventUIBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 63));
    this.provideChatHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 70));
    this.provideRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 71));
    this.providePassOrLikeHandlingSingletonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 72));
    this.provideBatchPushNotificationTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 73));
    // Environment is assigned last, with id 0, although its builder reads nineteen of the fields
    // above. This works only because nothing calls get() until initialize has returned.
    this.provideEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 0));
    this.provideFbCallbackManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 74));
    // The auth router (id 75) is assigned after Environment. Its own first get() will call
    // provideEnvironmentProvider.get().
    this.provideAuthRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 75));
  }

  // Nothing is injected into the application object; the call returns without touching it.
  @Override
  public void injectOnceApplication(OnceApplication onceApplication) {
  }

  // The public entry returns void and discards the instance that its helper hands back.
  @Override
  public void injectClearStackedNotificationsBroadcastReceiver(
      ClearStackedNotificationsBroadcastReceiver clearStackedNotificationsBroadcastReceiver) {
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

  // Exposes the cached Environment. The first caller triggers the build of id 0 and every binding
  // behind it, and later callers get that same object.
  @Override
  public Environment environment() {
    return provideEnvironmentProvider.get();
  }

  // Returns a new builder on each call, and each build() on it creates a separate ServiceCImpl
  // tied to this singleton.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Each builder returned here creates a new ActivityRetainedCImpl with its own lifecycle
  // provider.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Assigns the same cached Environment that environment() returns, so the receiver and the rest
  // of the app share one instance.
  private ClearStackedNotificationsBroadcastReceiver injectClearStackedNotificationsBroadcastReceiver2(
      ClearStackedNotificationsBroadcastReceiver instance) {
    ClearStackedNotificationsBroadcastReceiver_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  // Same pattern as the other stacked-notification receiver: one Environment, taken from id 0.
  private ClearStackedChatNotificationsBroadcastReceiver injectClearStackedChatNotificationsBroadcastReceiver2(
      ClearStackedChatNotificationsBroadcastReceiver instance) {
    ClearStackedChatNotificationsBroadcastReceiver_MembersInjector.injectMEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  // The receiver gets the composite bus (id 63) rather than a single typed bus.
  private OnceSMSBroadcastReceiver injectOnceSMSBroadcastReceiver2(OnceSMSBroadcastReceiver instance) {
    OnceSMSBroadcastReceiver_MembersInjector.injectMRxEventUIBus(instance, provideEventUIBusProvider.get());
    return instance;
  }

  // The V2 name already ends in V2, so its helper name ends in V22. Like the first SMS receiver,
  // it gets the cached composite bus.
  private OnceSmsBroadcastReceiverV2 injectOnceSmsBroadcastReceiverV22(
      OnceSmsBroadcastReceiverV2 instance) {
    OnceSmsBroadcastReceiverV2_MembersInjector.injectMRxEventUIBus(instance, provideEventUIBusProvider.get());
    return instance;
  }

  /**
   * Per-view-model component built around one SavedStateHandle. Each factory method below returns
   * a new view model on every call; anything shared comes from the singleton providers it reads.
   */
  // View-model component: builds each view model from the singleton component's dependencies.
  private static final class ViewModelCImpl extends OnceApplication_HiltComponents.ViewModelC {
    /**
     * Each view-model provider field is filled in initialize with an uncached SwitchingProvider.
     * The ids 0 to 46 follow the alphabetical order of the simple class names, and
     * getHiltViewModelMap lists the entries in that same order.
     */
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
    /**
     * Handed to every SwitchingProvider so that get() can call this component's private factory
     * methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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
     * The only source of dependencies for the factory methods: cached providers, uncached helper
     * methods and the V3StufflModule instance.
     */
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Sets up all 47 providers at construction; no view model is built until one of them is asked
     * for.
     */
    private ViewModelCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle handle) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(handle);
    }

    /**
     * The only view model built from the auth router and a logger alone, without Environment or a
     * scheduler. The logger comes from the module on each call.
     */
    private AuthViewModel authViewModel() {
      return new AuthViewModel((AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * This is the most common shape in this component: the cached Environment, a main-thread
     * scheduler and a logger. The scheduler and the logger are requested from V3StufflModule on
     * each call rather than cached.
     */
    private BuyCrownsViewModel buyCrownsViewModel() {
      return new BuyCrownsViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private ChatMatchViewModel chatMatchViewModel() {
      return new ChatMatchViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private ChemistryTestViewModel chemistryTestViewModel() {
      return new ChemistryTestViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private ChooseLoginMethodViewModel chooseLoginMethodViewModel() {
      // It receives a fresh AuthUseCase, and so a fresh FacebookApi, but the same cached
      // Environment and AuthRouter that other view models get.
      return new ChooseLoginMethodViewModel((Environment) singletonC.provideEnvironmentProvider.get(), singletonC.authUseCase(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private ChooseSignupMethodViewModel chooseSignupMethodViewModel() {
      // Same inputs as chooseLoginMethodViewModel: each call gets its own AuthUseCase and the
      // shared Environment and AuthRouter.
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
      // Takes no scheduler directly. It gets a fresh EditProfileUsecase (which carries its own
      // main-thread scheduler) and a fresh LocationApi.
      return new EditUserViewModel((Environment) singletonC.provideEnvironmentProvider.get(), singletonC.editProfileUsecase(), singletonC.locationApi(), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private FavoriteUserProfileViewModel favoriteUserProfileViewModel() {
      return new FavoriteUserProfileViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private HobbiesViewModel hobbiesViewModel() {
      // One of the signup steps built from Environment plus the shared AuthRouter, so the signup
      // screens step through one router instance.
      return new HobbiesViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private LocationSelectionViewModel locationSelectionViewModel() {
      return new LocationSelectionViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private MainViewModel mainViewModel() {
      // Uses the common shape of Environment, scheduler and logger.
      return new MainViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private MatchFragmentV3ViewModel matchFragmentV3ViewModel() {
      // Takes only Environment and a logger, with no scheduler.
      return new MatchFragmentV3ViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private Matchv3ViewModel matchv3ViewModel() {
      // It combines a fresh CountriesUseful with the shared pass-or-like helper (id 72). The
      // helper is the same instance NewMatchFragment and CharmRequestActivity receive.
      return new Matchv3ViewModel((Environment) singletonC.provideEnvironmentProvider.get(), singletonC.countriesUseful(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), (PassOrLikeHandlingHelper) singletonC.providePassOrLikeHandlingSingletonProvider.get(), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private MotherViewModelV2 motherViewModelV2() {
      return new MotherViewModelV2((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private NewMatchViewModel newMatchViewModel() {
      return new NewMatchViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private PhoneNumberLoginViewModel phoneNumberLoginViewModel() {
      // Argument order here is AuthRouter and then phone number builder. The signup variant below
      // takes them the other way round, so the two constructors must be matched separately.
      return new PhoneNumberLoginViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvidePhoneNumberBuilderFactory.providePhoneNumberBuilder(singletonC.v3StufflModule), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private PhoneNumberSignupViewModel phoneNumberSignupViewModel() {
      // Takes the phone number builder before the AuthRouter, the opposite order to the login
      // variant above. The builder is requested from the module on each call.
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
      // Uses the signup-step shape: Environment, the shared AuthRouter, a scheduler and a logger.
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
      // The AuthRouter comes before the fresh AuthUseCase here, whereas the choose-method view
      // models take the use case first.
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
      // It gets a fresh LocationApi, which wraps its own new CoLocation, ahead of the shared
      // AuthRouter.
      return new SignupLocationViewModel((Environment) singletonC.provideEnvironmentProvider.get(), singletonC.locationApi(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupPaywallViewModel signupPaywallViewModel() {
      return new SignupPaywallViewModel((Environment) singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupPicturesViewModel signupPicturesViewModel() {
      // Gets a fresh FacebookApi that wraps the shared CallbackManager (id 74).
      // SignupPicturesFragment is handed that same CallbackManager directly.
      return new SignupPicturesViewModel((Environment) singletonC.provideEnvironmentProvider.get(), (AuthRouter) singletonC.provideAuthRouterProvider.get(), singletonC.facebookApi(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SignupSexualityViewModel signupSexualityViewModel() {
      return new SignupSexualityViewModel(singletonC.provideEnvironmentProvider.get(), singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SplashScreenViewModel splashScreenViewModel() {
      return new SplashScreenViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SubscriptionPickViewModel subscriptionPickViewModel() {
      return new SubscriptionPickViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private SubscriptionTrialViewModel subscriptionTrialViewModel() {
      return new SubscriptionTrialViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private TravelsViewModel travelsViewModel() {
      // Signup step that also needs a fresh CountriesUseful, placed between the AuthRouter and the
      // scheduler.
      return new TravelsViewModel(singletonC.provideEnvironmentProvider.get(), singletonC.provideAuthRouterProvider.get(), singletonC.countriesUseful(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private UserProfileViewModel userProfileViewModel() {
      // Needs a fresh CountriesUseful and a fresh EditProfileUsecase in addition to Environment.
      // Like EditUserViewModel, it takes no scheduler directly.
      return new UserProfileViewModel(singletonC.provideEnvironmentProvider.get(), singletonC.countriesUseful(), singletonC.editProfileUsecase(), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private VerifyPhoneLoginViewModel verifyPhoneLoginViewModel() {
      return new VerifyPhoneLoginViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private VerifyPhoneSignupViewModel verifyPhoneSignupViewModel() {
      return new VerifyPhoneSignupViewModel(singletonC.provideEnvironmentProvider.get(), singletonC.provideAuthRouterProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private WebViewViewModel webViewViewModel() {
      // The only view model here built without Environment: just a scheduler and a logger.
      return new WebViewViewModel(V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private WelcomeViewModel welcomeViewModel() {
      // Built from the cached Analytics (id 28) and the AuthRouter only, with no Environment,
      // scheduler or logger.
      return new WelcomeViewModel(singletonC.provideAnalyticsProvider.get(), singletonC.provideAuthRouterProvider.get());
    }

    private WhoLikedMeViewModel whoLikedMeViewModel() {
      return new WhoLikedMeViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    private WhoRateMeViewModel whoRateMeViewModel() {
      return new WhoRateMeViewModel(singletonC.provideEnvironmentProvider.get(), V3StufflModule_ProvideMainThredSchedulerFactory.provideMainThredScheduler(singletonC.v3StufflModule), V3StufflModule_ProvideOnceLoggerFactory.provideOnceLogger(singletonC.v3StufflModule));
    }

    /**
     * The providers are not wrapped in DoubleCheck, so two get() calls on the same field construct
     * two separate view models. Each provider carries all three component references, although
     * get() only uses viewModelCImpl.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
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

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class-name strings. A view model is found only if its string here
      // matches its key exactly, so moving or renaming a class changes the key. The 47 entries
      // pair with ids 0 to 46 and with the 47 keys from ActivityCImpl.getViewModelKeys.
      return ((MapBuilder) MapBuilder.newMapBuilder(47)).put("com.valrelor.android.v3.features.signup.AuthViewModel", authViewModelProvider).put("com.valrelor.android.v3.features.crown.BuyCrownsViewModel", buyCrownsViewModelProvider).put("com.valrelor.android.v3.features.chat.ChatMatchViewModel", chatMatchViewModelProvider).put("com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel", chemistryTestViewModelProvider).put("com.valrelor.android.v3.features.signup.login.ChooseLoginMethodViewModel", chooseLoginMethodViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodViewModel", chooseSignupMethodViewModelProvider).put("com.valrelor.android.v3.features.settings.contactus.ContactUsViewModel", contactUsViewModelProvider).put("com.valrelor.android.v3.features.curated.CuratedUsersViewModelV2", curatedUsersViewModelV2Provider).put("com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel", deepLinkHandlerViewModelProvider).put("com.valrelor.android.v3.features.profile.edit.EditUserViewModel", editUserViewModelProvider).put("com.valrelor.android.v3.features.rating.FavoriteUserProfileViewModel", favoriteUserProfileViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesViewModel", hobbiesViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.location.LocationSelectionViewModel", locationSelectionViewModelProvider).put("com.valrelor.android.v3.features.main.MainViewModel", mainViewModelProvider).put("com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel", matchFragmentV3ViewModelProvider).put("com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel", matchv3ViewModelProvider).put("com.valrelor.android.v3.base.MotherViewModelV2", motherViewModelV2Provider).put("com.valrelor.android.v3.features.match.ui.new_match.NewMatchViewModel", newMatchViewModelProvider).put("com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel", phoneNumberLoginViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel", phoneNumberSignupViewModelProvider).put("com.valrelor.android.v3.features.main.connections.PickConnectionViewModel", pickConnectionViewModelProvider).put("com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel", pickTomorrowMatchViewModelProvider).put("com.valrelor.android.v3.features.settings.SettingsViewModel", settingsViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel", signupAgeRangeViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.age.SignupAgeViewModel", signupAgeViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsViewModel", signupCongratsViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel", signupCookiesViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchViewModel", signupDiscoverYourMatchViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.email.SignupEmailViewModel", signupEmailViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchViewModel", signupFirstMatchViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel", signupFirstNameViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel", signupGenderViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.location.SignupLocationViewModel", signupLocationViewModelProvider).put("com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel", signupPaywallViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel", signupPicturesViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel", signupSexualityViewModelProvider).put("com.valrelor.android.v3.features.splash.SplashScreenViewModel", splashScreenViewModelProvider).put("com.valrelor.android.v3.features.subscription.pick.SubscriptionPickViewModel", subscriptionPickViewModelProvider).put("com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialViewModel", subscriptionTrialViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.travels.TravelsViewModel", travelsViewModelProvider).put("com.valrelor.android.v3.features.profile.UserProfileViewModel", userProfileViewModelProvider).put("com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginViewModel", verifyPhoneLoginViewModelProvider).put("com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupViewModel", verifyPhoneSignupViewModelProvider).put("com.valrelor.android.v3.features.settings.webview.WebViewViewModel", webViewViewModelProvider).put("com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel", welcomeViewModelProvider).put("com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel", whoLikedMeViewModelProvider).put("com.valrelor.android.v3.features.rating.WhoRateMeViewModel", whoRateMeViewModelProvider).build();
    }

    /**
     * A single Provider class serves all 47 view models. Each instance carries one id, and get()
     * calls the matching factory method. The cast to T is unchecked, so the id stored with each
     * field must build the type that the field declares.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it selects the case in get() and never changes.
       */
      private final int id;

      SwitchingProvider(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Example: authViewModelProvider carries id 0, so each of its get() calls lands on case 0
        // and returns a newly constructed AuthViewModel.
        switch (id) {
          case 0: // com.valrelor.android.v3.features.signup.AuthViewModel 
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

          // Any id outside 0 to 46 throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One per retained-component build. It owns a single cached ActivityRetainedLifecycle and passes
  // itself to every activity and view-model builder, so components created from it all point back
  // to the same retained component.
  private static final class ActivityRetainedCImpl extends
      OnceApplication_HiltComponents.ActivityRetainedC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    /**
     * Handed to the lifecycle's SwitchingProvider and to each ActivityCBuilder.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * A raw Provider. getActivityRetainedLifecycle casts the result back to
     * ActivityRetainedLifecycle.
     */
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC) {

      this.singletonC = singletonC;
      initialize();

    }

    /**
     * DoubleCheck keeps the first lifecycle built, so repeated getActivityRetainedLifecycle calls
     * on this component return one object. A different ActivityRetainedCImpl has its own.
     */
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each call creates a new builder bound to this retained component; each activity built
     * through it gets its own ActivityCImpl.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through id 0; later calls return the cached one.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * The lifecycle is the only binding at this level, so this provider knows only id 0.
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

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 throws an AssertionError carrying that id.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Creates the lifecycle object. Caching comes from the DoubleCheck wrapper in initialize,
        // not from this call.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

      }
    }
  }

  // Dispatches all 76 singleton bindings, ids 0 to 75. Most cases call a private builder method on
  // the singleton. Bindings whose only input is their module (Moshi, attribute type, Locale,
  // logging interceptor, Batch client, app session, scheduler, the six buses and the callback
  // manager) call the module factory directly.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    /**
     * Holds only the singleton and the id; get() reaches every dependency through the singleton's
     * fields.
     */
    SwitchingProvider(DaggerOnceApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: provideMoshiProvider wraps id 2, so its first get() lands on case 2 and asks
      // NetworkModule for Moshi. Later get() calls return DoubleCheck's cached value and never
      // re-enter this switch.
      switch (id) {
        case 0:
          // The widest case. environment2() reads nineteen other provider fields, so its first run
          // can build most of the graph.
          return (T) singletonC.environment2();
        case 1:
          return (T) singletonC.currentUserType();
        case 2:
          // Moshi has no dependencies besides NetworkModule, so no private builder method exists
          // for it.
          return (T) NetworkModule_ProvideMoshiFactory.provideMoshi(singletonC.networkModule);
        case 3:
          return (T) singletonC.batchUser();
        case 4:
          // Built from the push module alone. batchUser() (case 3) reads it back through its
          // cached provider.
          return (T) PushNotificationModule_ProvideBatchUserAttributeTypeFactory.provideBatchUserAttributeType(singletonC.pushNotificationModule);
        case 5:
          return (T) singletonC.userPreferenceStringPreferenceType();
        case 6:
          // SharedPreferences sits at id 6 but is the base for ids 5, 7 to 9, 11 to 14, 44, 48 and
          // 50 to 62.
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
          // Ids 15 to 19 form the first HTTP chain, with each case's method reading the next id
          // down through its provider field.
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
          // The Locale comes straight from the module. The value returned on this first call is
          // what every holder of id 22 sees afterwards.
          return (T) OnceApplicationModule_ProvideLocaleFactory.provideLocale(singletonC.onceApplicationModule);
        case 23:
          return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonC.networkModule);
        case 24:
          // Ids 24 to 27 form the customer-support chain, built the same way as 15 to 18 but
          // without the request interceptor.
          return (T) singletonC.apiCustomerSupportType();
        case 25:
          return (T) singletonC.apiCustomerSupportService();
        case 26:
          return (T) singletonC.apiCustomerSupportRetrofitRetrofit();
        case 27:
          return (T) singletonC.apiCustomerSupportOkHttpClientOkHttpClient();
        case 28:
          // Analytics at id 28 depends on ids 29 to 36; the ids between hold its clients and their
          // inputs.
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
          // The Batch tracking client needs nothing beyond the analytics module.
          return (T) AnalyticsModule_ProvideTrackingClientBatchTypeFactory.provideTrackingClientBatchType(singletonC.analyticsModule);
        case 36:
          return (T) singletonC.trackingClientApiType();
        case 37:
          // Ids 37 to 40 form the analytics HTTP chain; 41 is the session string it also consumes.
          return (T) singletonC.apiOnceAnalyticsType();
        case 38:
          return (T) singletonC.apiOnceAnalyticsService();
        case 39:
          return (T) singletonC.apiOnceAnalyticsRetrofitRetrofit();
        case 40:
          return (T) singletonC.apiOnceAnalyticsOkHttpClientOkHttpClient();
        case 41:
          // One session string per component, built on the first request. The analytics API type
          // (id 37) is the only reader.
          return (T) OnceApplicationModule_ProvideAppSessionFactory.provideAppSession(singletonC.onceApplicationModule);
        case 42:
          return (T) singletonC.billingType();
        case 43:
          return (T) singletonC.currentPricesType();
        case 44:
          return (T) singletonC.pricesPreferenceStringPreferenceType();
        case 45:
          // Shared by billing (42) and Environment (0). View models use the separate main-thread
          // scheduler from V3StufflModule instead.
          return (T) OnceApplicationModule_ProvideSchedulerFactory.provideScheduler(singletonC.onceApplicationModule);
        case 46:
          return (T) singletonC.onceDBType();
        case 47:
          return (T) singletonC.currentAppConfigType();
        case 48:
          return (T) singletonC.appConfigPreferenceStringPreferenceType();
        case 49:
          // The event store at id 49 reads ids 50 to 62 below it, plus Moshi.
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
          // The composite bus at id 63 reads the typed buses at ids 64 to 69.
          return (T) singletonC.rxEventUIBus();
        case 64:
          // Each typed bus comes directly from RxBusModule with no other inputs.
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
          // The callback manager needs only V3StufflModule.
          return (T) V3StufflModule_ProvideFbCallbackManagerFactory.provideFbCallbackManager(singletonC.v3StufflModule);
        case 75:
          // The auth router is the last id, and it depends on id 0.
          return (T) singletonC.authRouter();
        default:
          // Any id outside 0 to 75 throws an AssertionError carrying the id.
          throw new AssertionError(id);
      }
    }
  }

  // Per-service component. It fills the fields of the two injectable service types from the
  // singleton's cached providers and holds no state beyond the singleton reference.
  private static final class ServiceCImpl extends OnceApplication_HiltComponents.ServiceC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Entry for ChatDirectReplyService; its helper does the field assignments.
     */
    @Override
    public void injectChatDirectReplyService(ChatDirectReplyService chatDirectReplyService) {
      injectChatDirectReplyService2(chatDirectReplyService);
    }

    @Override
    public void injectOnceFcmMessageService(OnceFcmMessageService onceFcmMessageService) {
      injectOnceFcmMessageService2(onceFcmMessageService);
    }

    /**
     * Stores only the singleton reference; ServiceCBuilder has already checked that a Service was
     * supplied.
     */
    private ServiceCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC, Service service) {

      this.singletonC = singletonC;
    }

    private ChatDirectReplyService injectChatDirectReplyService2(
        ChatDirectReplyService instance) {
      // The Environment and the CurrentUserType both come from cached providers. The
      // CurrentUserType given here is the same instance Environment was built with (id 1).
      ChatDirectReplyService_MembersInjector.injectMEnvironment(instance, singletonC.provideEnvironmentProvider.get());
      ChatDirectReplyService_MembersInjector.injectMCurrentUser(instance, (CurrentUserType) singletonC.provideCurrentUserTypeProvider.get());
      return instance;
    }

    private OnceFcmMessageService injectOnceFcmMessageService2(OnceFcmMessageService instance) {
      OnceFcmMessageService_MembersInjector.injectMEnvironment(instance, singletonC.provideEnvironmentProvider.get());
      // The service gets the cached Environment and the shared Router (id 71).
      OnceFcmMessageService_MembersInjector.injectMRouter(instance, (Router) singletonC.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * Activity scoped component. Each inject method is the public entry the activity calls during
   * creation, and it forwards to a private helper of the same name with a 2 suffix that performs
   * the field injection.
   */
  // Activity component: member injection for activities, view model keys and the
  // view model, fragment and view component builders.
  // The activity-level component. Each inject method fills the dependencies of one activity type,
  // reading every value from the singleton's providers.
  private static final class ActivityCImpl extends OnceApplication_HiltComponents.ActivityC {
    /**
     * Every inject helper reads its values from here.
     */
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    /**
     * Forwarded into the view-model, fragment and view builders created by this component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to the fragment and view builders, so their components can reach back to this
     * activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Stores its two parents only; ActivityCBuilder has already checked that an Activity was
     * supplied.
     */
    private ActivityCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }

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
      // The class name already ends in V2, so the helper name ends in V22.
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

    @Override
    public void injectUserProfileActivity(UserProfileActivity activity) {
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
      injectAuthActivity2(activity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity activity) {
      injectSplashScreenActivity2(activity);
    }

    @Override
    public void injectSubscriptionPickActivity(SubscriptionPickActivity activity) {
      injectSubscriptionPickActivity2(activity);
    }

    @Override
    public void injectSubscriptionTrialActivity(SubscriptionTrialActivity activity) {
      injectSubscriptionTrialActivity2(activity);
    }

    /**
     * Besides Environment, the activity gets the single CallbackManager (id 74), the same one the
     * login and signup fragments and every FacebookApi use.
     */
    private UserProfileActivity injectUserProfileActivity2(UserProfileActivity instance) {
      UserProfileActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      UserProfileActivity_MembersInjector.injectFbCallbackManager(instance, singletonC.provideFbCallbackManagerProvider.get());
      return instance;
    }

    private WhoRateMeActivity injectWhoRateMeActivity2(WhoRateMeActivity instance) {
      // Only the shared Router (id 71) is filled.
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

    /**
     * Each call builds a new factory and a new key set. FragmentCImpl delegates to this method, so
     * fragments resolve view models against the same keys as their activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The internal factory is built from two parts (Hilt 2.43 dropped the Application argument):
      // the set of view model keys, and a fresh ViewModelCBuilder. It uses the builder to create
      // the view models whose keys are in that set.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds a new 47-entry set on each call. Every key must have a matching entry in
      // ViewModelCImpl.getHiltViewModelMap, or that view model cannot be looked up.
      return SetBuilder.<String>newSetBuilder(47).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BuyCrownsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChemistryTestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseLoginMethodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseSignupMethodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CuratedUsersViewModelV2_HiltModules_KeyModule_ProvideFactory.provide()).add(DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditUserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FavoriteUserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HobbiesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MatchFragmentV3ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(Matchv3ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MotherViewModelV2_HiltModules_KeyModule_ProvideFactory.provide()).add(NewMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneNumberLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneNumberSignupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PickConnectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PickTomorrowMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupAgeRangeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupAgeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupCongratsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupCookiesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupDiscoverYourMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupFirstMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupFirstNameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupGenderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupPaywallViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupPicturesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupSexualityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscriptionPickViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscriptionTrialViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TravelsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyPhoneSignupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WhoLikedMeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WhoRateMeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder bound to this activity's retained component on each call.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    private AgreementActivity injectAgreementActivity2(AgreementActivity instance) {
      // Only the shared Router (id 71) is filled.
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
      // Only Environment (id 0) is filled.
      LoveTestActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private CharmRequestActivity injectCharmRequestActivity2(CharmRequestActivity instance) {
      // Mixes lifetimes: Environment and the pass-or-like helper are cached singletons, while
      // CountriesUseful is freshly built for this activity.
      CharmRequestActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      CharmRequestActivity_MembersInjector.injectCountryUseful(instance, singletonC.countriesUseful());
      CharmRequestActivity_MembersInjector.injectPassOrLikeHandlingHelper(instance, singletonC.providePassOrLikeHandlingSingletonProvider.get());
      return instance;
    }

    private ChatRequestActivity injectChatRequestActivity2(ChatRequestActivity instance) {
      // Like CharmRequestActivity, but without the pass-or-like helper.
      ChatRequestActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      ChatRequestActivity_MembersInjector.injectCountryUseful(instance, singletonC.countriesUseful());
      return instance;
    }

    private BuyCrownsActivity injectBuyCrownsActivity2(BuyCrownsActivity instance) {
      // Only the shared Router is filled.
      BuyCrownsActivity_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private CuratedUsersActivityV2 injectCuratedUsersActivityV22(CuratedUsersActivityV2 instance) {
      CuratedUsersActivityV2_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Only Environment is filled; the first MainActivity injection may therefore be what builds
      // the whole id 0 chain.
      MainActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private PickConnectionActivity injectPickConnectionActivity2(PickConnectionActivity instance) {
      PickConnectionActivity_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private GetAnotherMatchNowActivity injectGetAnotherMatchNowActivity2(
        GetAnotherMatchNowActivity instance) {
      // Only the shared Router is filled.
      GetAnotherMatchNowActivity_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private PhotosZoomActivity injectPhotosZoomActivity2(PhotosZoomActivity instance) {
      // Gets both the shared Router and Environment.
      PhotosZoomActivity_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      PhotosZoomActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private VideoCallActivity injectVideoCallActivity2(VideoCallActivity instance) {
      // Same pair as PhotosZoomActivity: Router and then Environment.
      VideoCallActivity_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      VideoCallActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component along, so fragments built from it can delegate
      // getHiltInternalFactoryFactory back to this activity.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components get the same three references but have no inject methods of their own.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * No members are filled for this activity; the call leaves it unchanged. The same holds for
     * the nine methods below it, up to injectPickTomorrowMatchActivity.
     */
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
     * Fills three members: the shared Router, the shared AuthRouter (id 75) and Environment. The
     * AuthRouter is built from Environment, so both refer to the same underlying environment.
     */
    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      AuthActivity_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      AuthActivity_MembersInjector.injectAuthRouter(instance, singletonC.provideAuthRouterProvider.get());
      AuthActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private SplashScreenActivity injectSplashScreenActivity2(
        SplashScreenActivity instance) {
      // Gets the shared Router and the Batch push-notification type (id 73), the same instance
      // Environment holds.
      SplashScreenActivity_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      SplashScreenActivity_MembersInjector.injectMBatchPushNotification(instance, singletonC.provideBatchPushNotificationTypeProvider.get());
      return instance;
    }

    private SubscriptionPickActivity injectSubscriptionPickActivity2(
        SubscriptionPickActivity instance) {
      // Only Environment is filled.
      SubscriptionPickActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private SubscriptionTrialActivity injectSubscriptionTrialActivity2(
        SubscriptionTrialActivity instance) {
      // Only Environment is filled.
      SubscriptionTrialActivity_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }
  }

  // Per-view component. It declares no inject methods, and its only state is the references to its
  // parents.
  private static final class ViewCImpl extends OnceApplication_HiltComponents.ViewC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Per-fragment component. Each inject method fills one fragment type's fields from the
  // singleton's providers, and view-model lookups are delegated to the owning activity component.
  private static final class FragmentCImpl extends OnceApplication_HiltComponents.FragmentC {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to ViewWithFragmentCBuilder so that views inside this fragment can reach it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores its three parents; FragmentCBuilder has already checked that a Fragment was supplied.
     */
    private FragmentCImpl(DaggerOnceApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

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
     * Two fragment classes share the simple name WhoRateMeFragment. This overload takes the one in
     * v3.features.rating by its full name and uses helper suffix 3; the imported one uses suffix
     * 2.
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

    /**
     * This overload takes the imported WhoRateMeFragment from ui.fragments.rating, which is filled
     * by injectWhoRateMeFragment2.
     */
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates rather than building its own factory, so fragment and activity view-model
      // requests use the same key set and the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Hands this fragment component to the builder, so views inside the fragment are tied to it.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private FavoriteUserProfileFragment injectFavoriteUserProfileFragment2(
        FavoriteUserProfileFragment instance) {
      // Gets both the Router and Environment, in that order.
      FavoriteUserProfileFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      FavoriteUserProfileFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private ConnectionsFragmentV2 injectConnectionsFragmentV22(
        ConnectionsFragmentV2 instance) {
      // Only Environment is filled.
      ConnectionsFragmentV2_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private com.valrelor.android.v3.features.rating.WhoRateMeFragment injectWhoRateMeFragment3(
        com.valrelor.android.v3.features.rating.WhoRateMeFragment instance) {
      // The v3 rating fragment gets the Router and Environment, unlike the ui one, which gets only
      // a router.
      com.valrelor.android.v3.features.rating.WhoRateMeFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      com.valrelor.android.v3.features.rating.WhoRateMeFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private NewMatchFragment injectNewMatchFragment2(NewMatchFragment instance) {
      NewMatchFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      NewMatchFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      // Gets the pass-or-like helper (id 72), shared with Matchv3ViewModel and
      // CharmRequestActivity, so all of them act on one helper.
      NewMatchFragment_MembersInjector.injectPassOrLikeHandlingHelper(instance, singletonC.providePassOrLikeHandlingSingletonProvider.get());
      return instance;
    }

    private QuizzFragment injectQuizzFragment2(QuizzFragment instance) {
      // Gets the cached Analytics (id 28), the same instance Environment and the router were built
      // with.
      QuizzFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private DailyMatchFragment injectDailyMatchFragment2(DailyMatchFragment instance) {
      // Only Environment is filled.
      DailyMatchFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private EditUserProfileFragment injectEditUserProfileFragment2(
        EditUserProfileFragment instance) {
      // Environment is filled before the Router here.
      EditUserProfileFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      EditUserProfileFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private StartLoveTestFragment injectStartLoveTestFragment2(
        StartLoveTestFragment instance) {
      // Only Analytics is filled, as with QuizzFragment and QuizzReactionFragment.
      StartLoveTestFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private Matchv3Fragment injectMatchv3Fragment2(Matchv3Fragment instance) {
      // The member on this fragment is named injectEnvironment, not injectEnv, but it receives the
      // same cached Environment.
      Matchv3Fragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      Matchv3Fragment_MembersInjector.injectEnvironment(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private QuizzResutFragment injectQuizzResutFragment2(QuizzResutFragment instance) {
      // Gets Analytics and Environment; Analytics is also one of the inputs to Environment.
      QuizzResutFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      QuizzResutFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private WhoLikeMeFragment injectWhoLikeMeFragment2(WhoLikeMeFragment instance) {
      // Only Environment is filled.
      WhoLikeMeFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private PickTomorrowFragment injectPickTomorrowFragment2(PickTomorrowFragment instance) {
      // Gets the Router and Environment.
      PickTomorrowFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      PickTomorrowFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private ChatFragment injectChatFragment2(ChatFragment instance) {
      // Gets the Router and Environment.
      ChatFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      ChatFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private MatchFragmentV3 injectMatchFragmentV32(MatchFragmentV3 instance) {
      // Only Environment is filled.
      MatchFragmentV3_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private QuizzReactionFragment injectQuizzReactionFragment2(QuizzReactionFragment instance) {
      // Only Analytics is filled.
      QuizzReactionFragment_MembersInjector.injectAnalytics(instance, singletonC.provideAnalyticsProvider.get());
      return instance;
    }

    private WhoRateMeFragment injectWhoRateMeFragment2(WhoRateMeFragment instance) {
      // The ui WhoRateMeFragment gets only the Router, through the injectMRouter member.
      WhoRateMeFragment_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private RateProfilesFragment injectRateProfilesFragment2(RateProfilesFragment instance) {
      // Only the Router is filled.
      RateProfilesFragment_MembersInjector.injectMRouter(instance, singletonC.provideRouterProvider.get());
      return instance;
    }

    private CuratedFragmentV2 injectCuratedFragmentV22(CuratedFragmentV2 instance) {
      // Environment is filled before the Router.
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

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      // Gets the Router and Environment.
      SettingsFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      SettingsFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private ContactUsFragment injectContactUsFragment2(ContactUsFragment instance) {
      // Gets the Router and Environment.
      ContactUsFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      ContactUsFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      // Gets the Router and Environment.
      WebViewFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      WebViewFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      return instance;
    }

    private ChooseLoginMethodFragment injectChooseLoginMethodFragment2(
        ChooseLoginMethodFragment instance) {
      // Fills four members: Router, CallbackManager, Environment and AuthRouter. The
      // CallbackManager is the one every FacebookApi wraps, including the one inside
      // ChooseLoginMethodViewModel's use case.
      ChooseLoginMethodFragment_MembersInjector.injectRouter(instance, singletonC.provideRouterProvider.get());
      ChooseLoginMethodFragment_MembersInjector.injectFbCallbackManager(instance, singletonC.provideFbCallbackManagerProvider.get());
      ChooseLoginMethodFragment_MembersInjector.injectEnv(instance, singletonC.provideEnvironmentProvider.get());
      ChooseLoginMethodFragment_MembersInjector.injectAuthRouter(instance, singletonC.provideAuthRouterProvider.get());
      return instance;
    }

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

    private VerifyPhoneLoginFragment injectVerifyPhoneLoginFragment2(VerifyPhoneLoginFragment fragment) {
      // Gets the shared Router and the shared AuthRouter.
      VerifyPhoneLoginFragment_MembersInjector.injectRouter(fragment,
          (Router) singletonC.provideRouterProvider.get());
      VerifyPhoneLoginFragment_MembersInjector.injectAuthRouter(fragment,
          (AuthRouter) singletonC.provideAuthRouterProvider.get());
      return fragment;
    }

    private ChooseSignupMethodFragment injectChooseSignupMethodFragment2(ChooseSignupMethodFragment fragment) {
      // Gets the Router, the shared CallbackManager and Environment, but no AuthRouter, unlike the
      // login variant.
      ChooseSignupMethodFragment_MembersInjector.injectRouter(fragment,
          (Router) singletonC.provideRouterProvider.get());
      ChooseSignupMethodFragment_MembersInjector.injectFbCallbackManager(fragment,
          (CallbackManager) singletonC.provideFbCallbackManagerProvider.get());
      ChooseSignupMethodFragment_MembersInjector.injectEnv(fragment,
          (Environment) singletonC.provideEnvironmentProvider.get());
      return fragment;
    }

    private SignupFirstNameFragment injectSignupFirstNameFragment2(SignupFirstNameFragment fragment) {
      // The member called router on this fragment receives the AuthRouter (id 75), not the app
      // Router (id 71).
      SignupFirstNameFragment_MembersInjector.injectRouter(fragment,
          (AuthRouter) singletonC.provideAuthRouterProvider.get());
      return fragment;
    }

    private SignupCongratsFragment injectSignupCongratsFragment2(SignupCongratsFragment fragment) {
      // Gets the AuthRouter first and then Environment.
      SignupCongratsFragment_MembersInjector.injectAuthRouter(fragment,
          (AuthRouter) singletonC.provideAuthRouterProvider.get());
      SignupCongratsFragment_MembersInjector.injectEnv(fragment,
          (Environment) singletonC.provideEnvironmentProvider.get());
      return fragment;
    }

    private SignupPicturesFragment injectSignupPicturesFragment2(SignupPicturesFragment fragment) {
      // The CallbackManager here is the one SignupPicturesViewModel's FacebookApi wraps.
      SignupPicturesFragment_MembersInjector.injectFbCallbackManager(fragment,
          (CallbackManager) singletonC.provideFbCallbackManagerProvider.get());
      SignupPicturesFragment_MembersInjector.injectEnv(fragment,
          (Environment) singletonC.provideEnvironmentProvider.get());
      return fragment;
    }

    private WelcomeFragment injectWelcomeFragment2(WelcomeFragment fragment) {
      // Only Environment is filled.
      WelcomeFragment_MembersInjector.injectEnv(fragment,
          (Environment) singletonC.provideEnvironmentProvider.get());
      return fragment;
    }

    /**
     * No members are filled for this fragment. The same holds for the thirteen methods below it,
     * up to injectVerifyPhoneSignupFragment.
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

  // Per-view component inside a fragment. It only stores its parents and adds no inject methods.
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

  // Collects the Service before build(). A null service is rejected when set, and build() throws
  // IllegalStateException if none was set.
  private static final class ServiceCBuilder implements OnceApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private ServiceCBuilder(DaggerOnceApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately, so a later build() never sees a null service that was explicitly
      // passed.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Collects the SavedStateHandle that a ViewModelCImpl needs. Each builder is bound to one
  // retained component.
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
      // Rejects null at set time.
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException when savedStateHandle() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each build creates a new ViewModelCImpl with its own 47 providers; none are shared between
      // builds.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Collects the View for a plain view component tied to one activity.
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
      // Rejects null at set time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Like ViewCBuilder, but also carries the fragment component, so the resulting view component is
  // tied to a fragment.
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
      // Rejects null at set time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Collects the Fragment for a new FragmentCImpl under one activity component.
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
      // Rejects null at set time.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Collects the Activity for a new ActivityCImpl under one retained component.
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
      // Rejects null at set time.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OnceApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Needs no input, so build() can be called at once.
  private static final class ActivityRetainedCBuilder
      implements OnceApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerOnceApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerOnceApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public OnceApplication_HiltComponents.ActivityRetainedC build() {
      // Each call creates a new retained component with its own lifecycle.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Gathers up to sixteen modules for one singleton graph. Any module left unset is created in
  // build(), except applicationContextModule, which must be supplied.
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

    /**
     * Private, so instances come only from the static builder() method.
     */
    private Builder() {}

    /**
     * Each setter rejects null immediately and replaces any module set earlier. A module left
     * unset is created with its no-argument constructor in build().
     */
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

    /**
     * The one setter that must be called before build(), since the Builder does not create this
     * module itself.
     */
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
     * Unset modules are created here and written back into the Builder's fields. A second build()
     * on the same Builder therefore reuses those module instances but creates a new graph with its
     * own cached providers.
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
      // Throws IllegalStateException when applicationContextModule() was never called. It is
      // checked in the middle of the defaulting, so modules before it may already have been
      // created.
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
      // The arguments are positional, but all sixteen parameter types differ, so a swapped pair
      // fails to compile instead of wiring the wrong module.
      return new DaggerOnceApplication_HiltComponents_SingletonC(analyticsModule, apiCustomerSupportModule,
          apiOnceAnalyticsModule, apiOnceModule, appConfigPreferenceModule, applicationContextModule,
          eventPreferenceModule, networkModule, onceApplicationModule, rxBusModule, routerModule,
          userMePreferenceModule, signupPreferenceModule, pricesPreferenceModule, pushNotificationModule,
          v3StufflModule);
    }
  }
}
