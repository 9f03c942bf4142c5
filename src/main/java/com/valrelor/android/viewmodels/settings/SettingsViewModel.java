/*
 * Backs a settings screen, turning the screen's input calls into emissions on PublishSubjects and
 * turning those into observables the screen subscribes to. The constructor wires every pipeline:
 * each one reads the current user or app config, calls the API, tracks analytics, updates or
 * clears local state, and then emits a result. The shared mShowLoadingDialog subject is set to
 * true before each request and set back to false either on success or inside the matching error
 * getter. API failures go to per-request error subjects through pipeApiErrorsTo. Constructor
 * subscriptions are bound to the lifecycle scope through AutoDispose. Because the subjects do not
 * replay, the screen must subscribe to the outputs before it calls any inputs.
 */
package com.valrelor.android.viewmodels.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.facebook.login.LoginManager;
import com.valrelor.android.libs.ActivityResult;
import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.EventStoreType;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.libs.predicates.EmailPredicate;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.BooleanUtils;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.models.Empty;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.UserNotificationSettings;
import com.valrelor.android.models.user.UserVoucherResult;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.network.websocket.ChatHelper;
import com.valrelor.android.ui.fragments.dialogs.MultiChoiceDialogFragment;
import com.valrelor.android.viewmodels.settings.errors.SettingsViewModelErrors;
import com.valrelor.android.viewmodels.settings.inputs.SettingsViewModelInputs;
import com.valrelor.android.viewmodels.settings.outputs.SettingsViewModelOutputs;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;

import okhttp3.ResponseBody;

/**
 * Implements the input, output and error interfaces itself. The three public fields below expose
 * narrowed views of this same instance.
 */
public class SettingsViewModel extends ActivityViewModel
    implements SettingsViewModelInputs, SettingsViewModelOutputs, SettingsViewModelErrors {

  /**
   * inputs, outputs and errors all point to this object, so a caller can be handed a single facet
   * without a cast.
   */
  public final SettingsViewModelInputs inputs = this;
  public final SettingsViewModelOutputs outputs = this;
  public final SettingsViewModelErrors errors = this;

  private final CurrentUserType mCurrentUser;
  private final CurrentLoginSignupType mCurrentLoginSignup;
  private final CurrentAppConfigType mCurrentAppConfig;
  private final ApiOnceType mApiOnce;
  private final SharedPrefsUtils mSharedPrefsUtils;
  private final Analytics mAnalytics;
  private final EventStoreType mEventStore;
  private final OnceDBType mOnceDB;
  private final ChatHelper mChatHelper;

  /**
   * Each input is a PublishSubject. A value emitted while no one is subscribed is dropped, and a
   * late subscriber only sees later values.
   */
  private final PublishSubject<Boolean> mBackClick = PublishSubject.create();
  private final PublishSubject<Boolean> mShouldDisplayDeveloperOptions = PublishSubject.create();
  private final PublishSubject<Boolean> mEnableEmailViews = PublishSubject.create();
  private final PublishSubject<String> mMessageButton = PublishSubject.create();
  private final PublishSubject<Boolean> mInitUserMe = PublishSubject.create();
  private final PublishSubject<Boolean> mMatchConnectionAppNotificationsSettingsItem = PublishSubject.create();
  private final PublishSubject<Boolean> mMatchConnectionMailNotificationsSettingsItem = PublishSubject.create();
  private final PublishSubject<Boolean> mMessageAppNotificationsSettingsItem = PublishSubject.create();
  private final PublishSubject<Boolean> mShowLoadingDialog = PublishSubject.create();
  private final PublishSubject<String> mInitEmail = PublishSubject.create();
  private final PublishSubject<UserNotificationSettings> mInitNotificationsSettings = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mFetchUserMeError = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mUpdateSettingsNotificationsError = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mUpdateSettingsEmailError = PublishSubject.create();
  private final PublishSubject<Boolean> mEmailClick = PublishSubject.create();
  private final PublishSubject<String> mShowUpdateMailActivity = PublishSubject.create();
  private final PublishSubject<String> mUpdateSettingsEmailSuccessfully = PublishSubject.create();
  private final PublishSubject<Pair<String, String>> mFaqClick = PublishSubject.create();
  private final PublishSubject<Pair<String, String>> mManifestoClick = PublishSubject.create();
  private final PublishSubject<Pair<String, String>> mTermsOfServiceClick = PublishSubject.create();
  private final PublishSubject<Pair<String, String>> mShowWebView = PublishSubject.create();
  private final PublishSubject<Pair<String, String>> mShowWebViewWithOSS = PublishSubject.create();
  private final PublishSubject<Boolean> mContactUsClick = PublishSubject.create();
  private final PublishSubject<Boolean> mLogoutClick = PublishSubject.create();
  private final PublishSubject<Boolean> mLogoutAcceptedClick = PublishSubject.create();
  private final PublishSubject<Boolean> mLogout = PublishSubject.create();
  private final PublishSubject<Boolean> mDisableAccountClick = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mDisableUserError = PublishSubject.create();
  private final PublishSubject<String> mDisableUserClick = PublishSubject.create();
  private final PublishSubject<Boolean> mDisableUserSuccessFully = PublishSubject.create();
  private final PublishSubject<Boolean> mResetLocalVipClick = PublishSubject.create();
  private final PublishSubject<Boolean> mDeleteAccountClick = PublishSubject.create();
  private final PublishSubject<Boolean> mCancelDeleteDialog = PublishSubject.create();
  private final PublishSubject<String> mDeleteAccountSubmit = PublishSubject.create();
  private final PublishSubject<String> mConfirmDelete = PublishSubject.create();
  private final PublishSubject<Boolean> mShowDeleteAccountReasonToShortToast = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mDeleteAccountError = PublishSubject.create();
  private final PublishSubject<Boolean> mDeleteAccountSuccessfully = PublishSubject.create();
  private final PublishSubject<Boolean> mCrownGuideClick = PublishSubject.create();
  private final PublishSubject<Boolean> mShouldDisplayVoucherView = PublishSubject.create();
  private final PublishSubject<Boolean> mShouldDisplayManifestoView = PublishSubject.create();
  private final PublishSubject<Boolean> mUseVoucherClick = PublishSubject.create();
  private final PublishSubject<String> mVoucherCode = PublishSubject.create();
  private final PublishSubject<UserVoucherResult> mConsumeVoucherSuccessfully = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mConsumeVoucherApiError = PublishSubject.create();

  /**
   * These are derived from the subjects once, in the constructor. Their doOnNext and doAfterNext
   * side effects run once per subscriber, so two subscribers to one output run the side effect
   * twice.
   */
  private final Observable<Boolean> mEnableDeveloperOptions;
  private final Observable<Boolean> mShowContactUsActivity;
  private final Observable<Boolean> mEnableVoucherView;
  private final Observable<Boolean> mEnableManifestoView;
  private final Observable<Boolean> mStartVoucherSettingsFlow;
  private final Observable<Boolean> mShowLogoutQuestionDialogFragment;
  private final Observable<Boolean> mResetLocalVip;
  private final Observable<Boolean> mShowDeleteAccountConfirmationDialogFragment;
  private final Observable<List<MultiChoiceDialogFragment.ChoiceValue>> mShowDisableAccountDialogFragment;
  private final Observable<Boolean> mShowCrownGuide;
  private final Observable<Boolean> mBack;

  public SettingsViewModel(final Environment environment, AndroidLifecycleScopeProvider scopeProvider) {
    super();
    mCurrentUser = environment.getCurrentUser();
    mApiOnce = environment.getApiOnce();
    mSharedPrefsUtils = environment.getSharedPrefsUtils();
    mAnalytics = environment.getAnalytics();
    mOnceDB = environment.getOnceDB();
    mChatHelper = environment.getChatHelper();
    mCurrentLoginSignup = environment.getCurrentLoginSignup();
    mCurrentAppConfig = environment.getCurrentAppConfig();
    mEventStore = environment.getEventStore();

    // Tracked on every construction of the view model, before any input arrives.
    mAnalytics.track(Events.SETTINGS_SCREEN_SETTINGS);

    // Maps every request to false, so enableDeveloperOptions emits false no matter what
    // displayDeveloperOptions receives.
    mEnableDeveloperOptions = mShouldDisplayDeveloperOptions.map(x -> false);
    mShowContactUsActivity = mContactUsClick.doOnNext(__ -> mAnalytics.track(Events.SETTINGS_SCREEN_CONTACT_US));
    // Features are read when each request is emitted, not at construction, so a config change made
    // after construction is reflected.
    mEnableVoucherView = mShouldDisplayVoucherView.map(__ -> FeaturesPredicate.isVouchersEnable(mCurrentAppConfig.features()));
    mEnableManifestoView = mShouldDisplayManifestoView.map(__ -> FeaturesPredicate.isManifestoUrlEnable(mCurrentAppConfig.features()));
    mStartVoucherSettingsFlow = mUseVoucherClick;
    mShowLogoutQuestionDialogFragment = mLogoutClick
            .doOnNext(__ -> mAnalytics.track(Events.SETTINGS_SCREEN_LOGOUT_DIALOG));

    // doAfterNext lets the subscriber receive the click before the VIP flag is cleared. The flag
    // is cleared again for each additional subscriber.
    mResetLocalVip = mResetLocalVipClick.doAfterNext(__ -> mCurrentUser.setVIP(false));

    mShowDeleteAccountConfirmationDialogFragment = mDeleteAccountClick;

    // The choice list is rebuilt from the current config on every click, so a changed
    // disableReasons map shows up on the next open.
    mShowDisableAccountDialogFragment = mDisableAccountClick
            .map(__ -> buildDeactivateMyAccountChoices())
            .doOnNext(__ -> mAnalytics.track(Events.SETTINGS_SCREEN_DEACTIVATE_ACCOUNT_DIALOG));

    mShowCrownGuide = mCrownGuideClick;
    mBack = mBackClick;


    // Only intents with extras that contain KEY_SETTINGS_MESSAGE get through. Other intents
    // produce no info dialog at all.
    Observable<String> initMessage = intent()
            .filter(intent -> ObjectUtils.isNotNull(intent.getExtras()))
            .map(Intent::getExtras)
            .filter(bundle -> bundle.containsKey("KEY_SETTINGS_MESSAGE"))
            .map(this::getInfoDialogFragmentExtra);

    // The message is forwarded to mMessageButton, which showInfoDialogFragment exposes, and the
    // subscription ends with the lifecycle scope.
    initMessage.to(AutoDispose.autoDisposable(scopeProvider)).subscribe(mMessageButton::onNext);

    // A local subject fans the user out to three subscribers (email, email-view flag,
    // notifications), so the takeWhen chain is subscribed only once.
    PublishSubject<UserMe> initUser = PublishSubject.create();
    // takeWhen(mInitUserMe) makes initUserMe() the trigger for reading the current user.
    mCurrentUser.toObservable().compose(Transformers.takeWhen(mInitUserMe))
            .to(AutoDispose.autoDisposable(scopeProvider)).subscribe(initUser::onNext);

    // An invalid email is filtered out here, so initEmail stays silent for it while
    // enableEmailViews below still emits false.
    initUser.map(UserMe::getEmail)
            .filter(EmailPredicate::isValidEmail)
            .to(AutoDispose.autoDisposable(scopeProvider)).subscribe(mInitEmail::onNext);

    // Unlike the previous chain, this one maps validity to a boolean, so both valid and invalid
    // emails produce a value.
    ObservableSubscribeProxy<Boolean> emailInput = initUser.map(UserMe::getEmail)
            .map(EmailPredicate::isValidEmail)
            .to(AutoDispose.autoDisposable(scopeProvider));
    emailInput.subscribe(mEnableEmailViews::onNext);

    initUser.map(UserMe::getNotifications)
            .to(AutoDispose.autoDisposable(scopeProvider)).subscribe(mInitNotificationsSettings::onNext);

    // EMAIL
    ObservableSubscribeProxy<String> emailClickProxy = mCurrentUser.toObservable()
            .compose(Transformers.takeWhen(mEmailClick))
            .map(UserMe::getEmail)
            .doOnNext(__ -> mAnalytics.track(Events.SETTINGS_SCREEN_EMAIL))
            .to(AutoDispose.autoDisposable(scopeProvider));
    // Each email click re-reads the current user through takeWhen and opens the update screen with
    // the stored email.
    emailClickProxy.subscribe(mShowUpdateMailActivity::onNext);

    // NOTIFICATIONS SETTINGS
    ObservableSubscribeProxy<Empty> notificationsSettingsMatchPushNotificationsProxy = mMatchConnectionAppNotificationsSettingsItem
            .doOnNext(__-> mShowLoadingDialog.onNext(true))
            .map(this::makeNotificationsSettingsMatchPushNotif)
            .switchMap(this::updateSettingsNotifications)
            .to(AutoDispose.autoDisposable(scopeProvider));
    // Loading is hidden only on success. On failure it is hidden in
    // updateSettingsNotificationsError, and only when the screen subscribes to that getter.
    notificationsSettingsMatchPushNotificationsProxy.subscribe(__-> mShowLoadingDialog.onNext(false));

    // Same flow as the push toggle, but for the match email flag.
    ObservableSubscribeProxy<Empty> notificationsSettingsMailProxy = mMatchConnectionMailNotificationsSettingsItem
            .doOnNext(__-> mShowLoadingDialog.onNext(true))
            .map(this::makeNotificationsSettingsMatchEmail)
            .switchMap(this::updateSettingsNotifications)
            .to(AutoDispose.autoDisposable(scopeProvider));
    notificationsSettingsMailProxy.subscribe(__-> mShowLoadingDialog.onNext(false));

    // Same flow as the push toggle, but for the chat message flag.
    ObservableSubscribeProxy<Empty> notificationsSettingsMessageProxy = mMessageAppNotificationsSettingsItem
            .doOnNext(__-> mShowLoadingDialog.onNext(true))
            .map(this::makeNotificationsSettingsMessage)
            .switchMap(this::updateSettingsNotifications)
            .to(AutoDispose.autoDisposable(scopeProvider));
    notificationsSettingsMessageProxy.subscribe(__-> mShowLoadingDialog.onNext(false));

    // UPDATE MAIL
    ObservableSubscribeProxy<String> emailProxy = activityResult()
            .filter(ActivityResult::isOk)
            .filter(result -> result.getRequestCode() == 5)
            .filter(result -> ObjectUtils.isNotNull(result.getIntent()))
            .doOnNext(__ -> mShowLoadingDialog.onNext(true))
            .map(result -> result.getIntent().getStringExtra("KEY_EMAIL"))
            .switchMap(this::updateSettingsEmail)
            .doOnNext(this::refreshUser)
            .to(AutoDispose.autoDisposable(scopeProvider));
    // refreshUser has already hidden the loading dialog and stored the new email before success is
    // emitted.
    emailProxy.subscribe(mUpdateSettingsEmailSuccessfully::onNext);

    // WEB VIEW URL
    ObservableSubscribeProxy<Pair<String, String>> faqClickProxy = mFaqClick
            .to(AutoDispose.autoDisposable(scopeProvider));
    // FAQ and manifesto both open the plain web view with the given (url, title) pair.
    faqClickProxy.subscribe(mShowWebView::onNext);

    ObservableSubscribeProxy<Pair<String, String>> manifestoClickProxy = mManifestoClick
            .to(AutoDispose.autoDisposable(scopeProvider));
    manifestoClickProxy.subscribe(mShowWebView::onNext);

    ObservableSubscribeProxy<Pair<String, String>> termsClickProxy = mTermsOfServiceClick
            .to(AutoDispose.autoDisposable(scopeProvider));
    // Terms of service is the only link routed to the OSS-enabled web view.
    termsClickProxy.subscribe(mShowWebViewWithOSS::onNext);

    // LOGOUT
    ObservableSubscribeProxy<Boolean> logoutProxy = mLogoutAcceptedClick
            .filter(BooleanUtils::isTrue)
            .doOnNext(__ -> mAnalytics.track(Events.SETTINGS_TRACK_LOGOUT_CHOICE, "result", "OK"))
            .doOnNext(__ -> logoutClean())
            .to(AutoDispose.autoDisposable(scopeProvider));
    logoutProxy.subscribe(mLogout::onNext);

    // DISABLE ACCOUNT
    ObservableSubscribeProxy<ResponseBody> disableAccountProxy = mDisableUserClick
            .doOnNext(__ -> mShowLoadingDialog.onNext(true))
            .switchMap(this::disableAccount)
            .doOnNext(__ -> logoutAfterDisableAccount())
            .to(AutoDispose.autoDisposable(scopeProvider));
    disableAccountProxy.subscribe(__ -> mDisableUserSuccessFully.onNext(true));

    ObservableSubscribeProxy<String> deleteAccountTooShortProxy = mConfirmDelete.filter(string -> string.length() < 10)
            .to(AutoDispose.autoDisposable(scopeProvider));
    deleteAccountTooShortProxy.subscribe(__ -> mShowDeleteAccountReasonToShortToast.onNext(true));

    // A valid reason only shows loading and emits cancelDeleteDialog. The delete request itself is
    // sent later, from mDeleteAccountSubmit.
    ObservableSubscribeProxy<String> confirmDeleteValidasProxy = mConfirmDelete.filter(string -> string.length() >= 10)
            .doOnNext(__ -> mShowLoadingDialog.onNext(true))
            .to(AutoDispose.autoDisposable(scopeProvider));
    confirmDeleteValidasProxy.subscribe(__ -> mCancelDeleteDialog.onNext(true));

    // The reason sent here comes from onEnterTextDialogFragmentDisappeared and has no length check
    // of its own. On success, loading is hidden, local data is cleared, the dialog is closed, and
    // then success is emitted.
    ObservableSubscribeProxy<ResponseBody> deleteAccountProxy = mDeleteAccountSubmit
            .switchMap(this::deleteAccount)
            .doOnNext(__ -> mShowLoadingDialog.onNext(false))
            .doOnNext(__ -> logoutClean())
            .doOnNext(__ -> mCancelDeleteDialog.onNext(true))
            .to(AutoDispose.autoDisposable(scopeProvider));
    deleteAccountProxy.subscribe(__-> mDeleteAccountSuccessfully.onNext(true));

    // VOUCHER
    ObservableSubscribeProxy<UserVoucherResult> voucherProxy = mVoucherCode
            .switchMap(this::consumeVoucher)
            .to(AutoDispose.autoDisposable(scopeProvider));
    voucherProxy.subscribe(mConsumeVoucherSuccessfully::onNext);
  }

  // INPUTS
  @Override
  public void onBackClicked() { mBackClick.onNext(true); }

  @Override
  public void displayDeveloperOptions() { mShouldDisplayDeveloperOptions.onNext(true); }

  /**
   * Triggers the three initUser chains wired in the constructor.
   */
  @Override
  public void initUserMe() { mInitUserMe.onNext(true); }

  /**
   * The boolean is the new toggle state. It is written into the local user before the request is
   * sent.
   */
  @Override
  public void matchConnectionAppNotificationsSettingsItem(boolean matchPushNotificationSettingsEnabled) {
    mMatchConnectionAppNotificationsSettingsItem.onNext(matchPushNotificationSettingsEnabled);
  }

  @Override
  public void matchConnectionMailNotificationsSettingsItem(boolean matchMailNotificationSettingsEnabled) {
    mMatchConnectionMailNotificationsSettingsItem.onNext(matchMailNotificationSettingsEnabled);
  }

  @Override
  public void messageAppNotificationsSettingsItem(boolean messageSettingsEnabled) {
    mMessageAppNotificationsSettingsItem.onNext(messageSettingsEnabled);
  }

  @Override
  public void onEmailClicked(){ mEmailClick.onNext(true); }

  @Override
  public void onCrownGuideClicked() { mCrownGuideClick.onNext(true); }

  @Override
  public void onFaqClicked(String url, String title) { mFaqClick.onNext(new Pair<>(url, title)); }

  @Override
  public void onManifestoClicked(String url, String title) { mManifestoClick.onNext(new Pair<>(url, title)); }

  @Override
  public void onContactUsClicked(){ mContactUsClick.onNext(true); }

  @Override
  public void onTermsOfServiceClicked(String url, String title) {
    mTermsOfServiceClick.onNext(new Pair<>(url, title));
  }

  @Override
  public void onLogoutClicked(){ mLogoutClick.onNext(true); }

  @Override
  public void onDisableAccountClicked(){ mDisableAccountClick.onNext(true); }

  /**
   * choiceValue is one of the keys built by buildDeactivateMyAccountChoices, and it is sent as the
   * reason.
   */
  @Override
  public void onDisableUserClicked(String choiceValue){ mDisableUserClick.onNext(choiceValue); }

  @Override
  public void onResetLocalVipClicked(){ mResetLocalVipClick.onNext(true); }

  @Override
  public void onDeleteAccountClicked(){ mDeleteAccountClick.onNext(true); }

  /**
   * Only result is used. cancelled and bundle are ignored, and false is filtered out in the logout
   * chain.
   */
  @Override
  public void onQuestionDialogFragmentListenerDisappeared(boolean result, boolean cancelled, Parcelable[] bundle) {
    mLogoutAcceptedClick.onNext(result);
  }

  /**
   * Text that is null would fail on length() in both confirm-delete filters.
   */
  @Override
  public void onConfirm(String text) { mConfirmDelete.onNext(text);
  }

  /**
   * Shares mCancelDeleteDialog with the valid-reason and delete-success chains, so the screen
   * cannot tell which one closed the dialog.
   */
  @Override
  public void onCanceled(){mCancelDeleteDialog.onNext(true); }

  @Override
  public void onEnterTextDialogFragmentDisappeared(boolean result, boolean cancelled, String text) {
    // Only a positive dialog result submits the text for deletion. A dismissed dialog sends
    // nothing.
    if(result) {
      mDeleteAccountSubmit.onNext(text);
    }
  }

  @Override public void shouldDisplayVoucherView() {
    mShouldDisplayVoucherView.onNext(true);
  }

  @Override
  public void onUseVoucherClicked() {
    mUseVoucherClick.onNext(true);
  }

  /**
   * Each code starts a useVoucher request. A newer code replaces a pending one through switchMap.
   */
  @Override
  public void voucherCode(String voucherCode) {
    mVoucherCode.onNext(voucherCode);
  }

  @Override
  public void shouldDisplayManifestoView() {
    mShouldDisplayManifestoView.onNext(true);
  }

  // OUTPUTS
  @Override
  public Observable<Boolean> back(){ return mBack; }

  @Override
  public Observable<Boolean> enableEmailViews(){ return mEnableEmailViews; }

  @Override
  public Observable<Boolean> enableDeveloperOptions(){ return mEnableDeveloperOptions; }

  /**
   * Emits the KEY_SETTINGS_MESSAGE extra read from the launching intent.
   */
  @Override
  public Observable<String> showInfoDialogFragment(){ return mMessageButton; }

  /**
   * Fed by many chains and error getters, so true and false can interleave if requests overlap.
   */
  @Override
  public Observable<Boolean> showLoadingDialog(){ return mShowLoadingDialog; }

  @Override
  public Observable<String> initEmail(){ return mInitEmail; }

  @Override
  public Observable<UserNotificationSettings> initNotificationsSettings(){ return mInitNotificationsSettings; }

  @Override
  public Observable<String> showUpdateMailActivity(){ return mShowUpdateMailActivity; }

  @Override
  public Observable<String> updateSettingsEmailSuccessfully(){ return mUpdateSettingsEmailSuccessfully; }

  @Override
  public Observable<Boolean> showCrownGuideActivity(){ return mShowCrownGuide; }

  @Override
  public Observable<Pair<String, String>> showWebView(){ return mShowWebView; }

  @Override
  public Observable<Pair<String, String>> showWebViewWithOSS(){ return mShowWebViewWithOSS; }

  @Override
  public Observable<Boolean> showContactUsActivity(){ return mShowContactUsActivity; }

  @Override
  public Observable<Boolean> showLogoutQuestionDialogFragment(){ return mShowLogoutQuestionDialogFragment; }

  @Override
  public Observable<Boolean> logout(){ return mLogout; }

  @Override
  public Observable<List<MultiChoiceDialogFragment.ChoiceValue>> showDisableAccountDialogFragment(){ return mShowDisableAccountDialogFragment; }

  @Override
  public Observable<Boolean> disableUserSuccessFully(){ return mDisableUserSuccessFully; }

  /**
   * The subscriber sees the click before the local VIP flag is set to false.
   */
  @Override
  public Observable<Boolean> resetLocalVipSuccessfully(){ return mResetLocalVip; }

  @Override
  public Observable<Boolean> showDeleteAccountConfirmationDialogFragment() {
    return mShowDeleteAccountConfirmationDialogFragment;
  }

  @Override
  public Observable<Boolean> showDeleteAccountReasonToShortToast() { return mShowDeleteAccountReasonToShortToast; }

  /**
   * Emits on user cancel, on a valid delete reason, and after a successful delete.
   */
  @Override
  public Observable<Boolean> cancelDeleteDialog() { return mCancelDeleteDialog; }

  @Override
  public Observable<Boolean> deleteAccountSuccessfully() { return mDeleteAccountSuccessfully; }

  @Override
  public Observable<Boolean> enableVoucherView() {
    return mEnableVoucherView;
  }

  @Override
  public Observable<Boolean> enableManifestoView() {
    return mEnableManifestoView;
  }

  @Override
  public Observable<Boolean> startVoucherSettingsFlow() {
    return mStartVoucherSettingsFlow;
  }

  @Override
  public Observable<UserVoucherResult> consumeVoucherSuccessfully() {
    return mConsumeVoucherSuccessfully;
  }

  // ERRORS
  @Override
  public Observable<ErrorEnvelope> fetchUserMeError(){ return mFetchUserMeError
          .doOnNext(__ -> mShowLoadingDialog.onNext(false));
  }

  /**
   * These error getters hide the loading dialog as a side effect, so the screen must subscribe to
   * them for loading to close after a failure.
   */
  @Override
  public Observable<ErrorEnvelope> updateSettingsNotificationsError(){ return mUpdateSettingsNotificationsError
          .doOnNext(__ -> mShowLoadingDialog.onNext(false));
  }

  @Override
  public Observable<ErrorEnvelope> updateSettingsEmailError(){ return mUpdateSettingsEmailError
          .doOnNext(__ -> mShowLoadingDialog.onNext(false));
  }

  /**
   * Also tracks the deactivate choice as KO, mirroring the OK tracked in
   * logoutAfterDisableAccount.
   */
  @Override
  public Observable<ErrorEnvelope> disableUserError(){ return mDisableUserError
          .doOnNext(__ -> mShowLoadingDialog.onNext(false))
          .doOnNext(__ -> mAnalytics.track(Events.SETTINGS_TRACK_DEACTIVATE_CHOICE,
                                              "result", "KO"));
  }

  @Override
  public Observable<ErrorEnvelope> deleteAccountError() {
    return mDeleteAccountError
            .doOnNext(__ -> mShowLoadingDialog.onNext(false));
  }

  /**
   * Unlike the other error getters, this one leaves the loading dialog untouched, matching the
   * voucher flow, which never shows it.
   */
  @Override
  public Observable<ErrorEnvelope> consumeVoucherApiError() {
    return mConsumeVoucherApiError;
  }

  /**
   * The key is known to exist here, so the empty default only applies when the stored value is
   * null or not a String.
   */
  private String getInfoDialogFragmentExtra(Bundle bundle){
    return bundle.getString("KEY_SETTINGS_MESSAGE", "");
  }

  /**
   * Each make method tracks the change, mutates the current user, and returns the user's full
   * notification settings, so the request carries all three flags and not just the changed one.
   */
  private UserNotificationSettings makeNotificationsSettingsMatchPushNotif(boolean push){
    mAnalytics.track(Events.SETTINGS_TRACK_NOTIFICATIONS, "type", "match", "value", String.valueOf(push));
    mCurrentUser.updateNotificationsPush(push);
    return mCurrentUser.getUser().getNotifications();
  }

  private UserNotificationSettings makeNotificationsSettingsMatchEmail(boolean email){
    mAnalytics.track(Events.SETTINGS_TRACK_NOTIFICATIONS, "type", "mail", "value", String.valueOf(email));
    mCurrentUser.updateNotificationsEmail(email);
    return mCurrentUser.getUser().getNotifications();
  }

  private UserNotificationSettings makeNotificationsSettingsMessage(boolean message){
    mAnalytics.track(Events.SETTINGS_TRACK_NOTIFICATIONS, "type", "chat", "value", String.valueOf(message));
    mCurrentUser.updateNotificationsChat(message);
    return mCurrentUser.getUser().getNotifications();
  }

  /**
   * The target of switchMap in the three notification chains. Failures are handed to
   * mUpdateSettingsNotificationsError.
   */
  private Observable<Empty> updateSettingsNotifications(UserNotificationSettings notificationSettings){
    return mApiOnce.updateSettingsNotifications(notificationSettings)
            .compose(Transformers.pipeApiErrorsTo(mUpdateSettingsNotificationsError))
            .compose(Transformers.neverError());
  }

  /**
   * Maps the response to the submitted email, so downstream steps receive the address the user
   * typed, not server data.
   */
  private Observable<String> updateSettingsEmail(String email){
    return mApiOnce.updateSettingsEmail(email)
            .compose(Transformers.pipeApiErrorsTo(mUpdateSettingsEmailError))
            .compose(Transformers.neverError())
            .map(__ -> email);
  }

  /**
   * Hides loading and stores the new email locally, after the server has accepted it.
   */
  private void refreshUser(String email){
    mAnalytics.track(Events.SETTINGS_TRACK_EMAIL_MODIFIED);
    mShowLoadingDialog.onNext(false);
    mCurrentUser.updateEmail(email);
  }

  /**
   * Shared by logout, disable and delete. It clears login and signup state, the event store, the
   * current user, the database and shared preferences, then logs out of Facebook and disconnects
   * chat.
   */
  private void logoutClean() {
    mCurrentLoginSignup.clear();
    mEventStore.clear();
    mCurrentUser.logout();
    mOnceDB.clearDb();
    mSharedPrefsUtils.clearSharedPrefs();
    LoginManager.getInstance().logOut();
    mChatHelper.disconnect();
  }

  /**
   * Hides loading and tracks OK before clearing, because the success emission follows immediately
   * after.
   */
  private void logoutAfterDisableAccount(){
    mShowLoadingDialog.onNext(false);
    mAnalytics.track(Events.SETTINGS_TRACK_DEACTIVATE_CHOICE, "result", "OK");
    logoutClean();
  }

  /**
   * Builds one choice per key of disableReasons, in the map's key iteration order. Each value must
   * be a non-null String, or the cast or the toUpperCase call fails. For example, the value "Too
   * busy" becomes the text "TOO BUSY" in an English locale, with no drawable (0).
   */
  private List<MultiChoiceDialogFragment.ChoiceValue> buildDeactivateMyAccountChoices() {
    Set<String> disableAccountChoices = mCurrentAppConfig.disableReasons().keySet();
    List<MultiChoiceDialogFragment.ChoiceValue> choiceValues = new ArrayList<>();
    for (String choiceKey : disableAccountChoices) {
      MultiChoiceDialogFragment.ChoiceValue choiceValue = new MultiChoiceDialogFragment.ChoiceValue();
      choiceValue.key = choiceKey;
      choiceValue.text = ((String) mCurrentAppConfig.disableReasons().get(choiceKey))
              .toUpperCase(Locale.getDefault());
      choiceValue.resourceDrawable = 0;
      choiceValues.add(choiceValue);
    }
    return choiceValues;
  }

  /**
   * Failures are sent to mDisableUserError, where the disableUserError getter hides loading and
   * tracks KO.
   */
  private Observable<ResponseBody> disableAccount(String reason){
    return mApiOnce.disableUser(reason)
            .compose(Transformers.pipeApiErrorsTo(mDisableUserError))
            .compose(Transformers.neverError());
  }

  /**
   * Failures are sent to mDeleteAccountError. The loading dialog shown by onConfirm is hidden by
   * deleteAccountError.
   */
  private Observable<ResponseBody> deleteAccount(String reason) {
    return mApiOnce.deleteUser(reason)
            .compose(Transformers.pipeApiErrorsTo(mDeleteAccountError))
            .compose(Transformers.neverError());
  }

  /**
   * Failures are sent to mConsumeVoucherApiError. Successful results are forwarded unchanged to
   * consumeVoucherSuccessfully.
   */
  private Observable<UserVoucherResult> consumeVoucher(String voucherCode){
    return mApiOnce.useVoucher(voucherCode)
            .compose(Transformers.pipeApiErrorsTo(mConsumeVoucherApiError))
            .compose(Transformers.neverError());
  }
}
