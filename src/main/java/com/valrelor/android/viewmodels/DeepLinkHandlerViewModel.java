/*
 * Turns an incoming intent into one navigation event for the activity. The constructor wires every
 * RxJava pipeline once. A fetch request loads the user, app config and prices, or only the config
 * when logged out, and each completed load or throttled failure signals dataReadySubject, which
 * releases the pending intent. That intent's URI may be swapped for a notification's screen URI,
 * rewritten when it comes from the app's web domain, and tracked. It then goes to one shared
 * subject that many host filters read, each feeding its own output subject. Nothing is routed
 * until fetchDatasNeeded has run at least once.
 */
package com.valrelor.android.viewmodels;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.facebook.login.LoginManager;
import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Event;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.crashreports.CrashReporterType;
import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.libs.payment.BillingType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.predicates.NotificationPredicate;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.models.Prices;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.appconfig.AppConfig;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.notifications.NotificationSummary;
import com.valrelor.android.models.notifications.UnreadNotifications;
import com.valrelor.android.models.user.UserVoucherResult;
import com.valrelor.android.network.NotificationBatchIdHelper;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.network.websocket.ChatHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Implements the inputs, outputs and errors interfaces itself, so the three public fields below
 * all point at this same instance. Each destination screen has a PublishSubject. Subscribers only
 * get events emitted after they subscribe, so the activity must subscribe to the outputs before
 * intents are routed. Every host that has a route must also appear in getHosts; otherwise the
 * unknown-host route fires as well and adds an extra open() event.
 */
public class DeepLinkHandlerViewModel extends ActivityViewModel implements
    DeepLinkHandlerViewModelInputs, DeepLinkHandlerViewModelOutputs, DeepLinkHandlerViewModelErrors {

  // ONCE deep link host
  public static final String MATCH_HOST = "match";
  /**
   * The host is the part right after the scheme. It is compared with equalsIgnoreCase in the
   * routes and looked up exactly in getHosts.
   */
  public static final String SETTINGS_HOST = "settings";
  public static final String PICK_TOMORROW_HOST = "picktomorrow";
  public static final String RATES_HOST = "rates";
  public static final String MATCH_HISTORY_HOST = "matchhistory";
  public static final String MATCH_DETAILS_HOST = "matchdetails";
  public static final String PROFILE_HOST = "profile";
  public static final String WALLET_HOST = "wallet";
  public static final String PROFILE_DETAILS_HOST = "profile-details";
  public static final String MATCH_PREFERENCES_HOST = "match-preferences";
  public static final String EDIT_PICTURES_HOST = "edit-pictures";
  public static final String PICK_LOCATION_HOST = "pick-location";
  public static final String CONTACT_US_HOST = "contact-us";
  public static final String DESCRIPTION_HOST = "description";
  public static final String LIKES_HOST = "likes";
  public static final String FAVORITES_HOST = "favorites";
  public static final String URL_HOST = "url";
  public static final String REDEEM_HOST = "redeem";
  public static final String SUBSCRIPTION_HOST = "subscription";
  public static final String LOGIN_HOST = "login";
  public static final String MY_PROMPTS_HOST = "myprompts";
  public static final String ONLINE_MANIFESTO_HOST = "onlinemanifesto";
  public static final String OUR_VISION_HOST = "ourvision";
  public static final String CURATED_HOST = "curated";
  public static final String ANOTHER_HOST = "another";
  public static final String INSTANT_HOST = "instant";

  public static final String SLOW_PRESENTATION_HOST = "slow-presentation";
  public static final String SLOW_PICKED_HOST = "slow-picked";

  public static final String LOVE_EXPERIMENT = "love-experiment";

  public static final String CONNECTIONS_HOST = "connections";
  public static final String CONNECTION_HOST = "connection";
  public static final String CHAT_HOST = "chat";
  /**
   * Query parameter and path-segment names read by the helper methods below. SOURCE_CHAT_REQUEST
   * and SOURCE_LIKE_MESSAGE are matched against the first path segment of chat links, not against
   * query keys.
   */
  public static final String QUERY_PARAM_MESSAGE = "message";
  public static final String QUERY_PASS_REASON = "pass_reason";
  public static final String QUERY_PARAM_LINK = "link";
  public static final String QUERY_PARAM_MATCH_ID = "matchId";
  public static final String QUERY_PARAM_TOKEN = "token";
  public static final String QUERY_PARAM_TYPE = "type";
  public static final String QUERY_PARAM_CROWNS = "crowns";
  public static final String QUERY_PARAM_DISCOUNT = "discount";
  public static final String QUERY_PARAM_UTM = "utm";
  public static final String SOURCE_CHAT_REQUEST = "request";
  public static final String SOURCE_LIKE_MESSAGE = "like";

  public static final String MAGIC_LINK_DEV_HOST = "magic-link-dev";

  /**
   * Expose this instance under its three interfaces, so callers write viewModel.inputs.x() or
   * viewModel.outputs.y().
   */
  public final DeepLinkHandlerViewModelInputs inputs = this;
  public final DeepLinkHandlerViewModelOutputs outputs = this;
  public final DeepLinkHandlerViewModelErrors errors = this;

  /**
   * Emits when a logged-in user needs the user, app config and prices loaded together.
   * mFetchOnlyDataNeeded below is the logged-out variant that loads only the app config.
   */
  private final PublishSubject<Boolean> mFetchDatasNeeded = PublishSubject.create();
  private final PublishSubject<Boolean> mFetchOnlyDataNeeded = PublishSubject.create();
  /**
   * Fed by the redeem pipeline. useVoucherError exposes mUseVoucherError for API failures of the
   * same call.
   */
  private final PublishSubject<UserVoucherResult> mUseVoucherSuccessfully = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mUseVoucherError = PublishSubject.create();
  /**
   * The three API error subjects are filled by the pipeApiErrorsTo transformers in the fetch
   * helpers. mNetworkError receives the other errors through pipeErrorsTo.
   */
  private final PublishSubject<ErrorEnvelope> mFetchUserMeError = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mDataError = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mPricesError = PublishSubject.create();
  private final PublishSubject<Throwable> mNetworkError = PublishSubject.create();

  private final PublishSubject<HashMap<String, String>> mOpenWebView = PublishSubject.create();
  private final PublishSubject<String> mOpenMatch = PublishSubject.create();
  private final PublishSubject<Boolean> mOpen = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenInApp = PublishSubject.create();
  private final PublishSubject<Integer> mOpenMainCrownsGift = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenSplashScreen = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenTopRating = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenFavorites = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenProfile = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenProfileV2 = PublishSubject.create();
  private final PublishSubject<Integer> mOpenCrownGift = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenMatchHistory = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenChatConnections = PublishSubject.create();
  private final PublishSubject<String> mOpenChatRequest = PublishSubject.create();
  private final PublishSubject<String> mOpenLikeMessage = PublishSubject.create();
  private final PublishSubject<String> mOpenChat = PublishSubject.create();
  private final PublishSubject<String> mOpenNewChat = PublishSubject.create();
  private final PublishSubject<String> mOpenSettings = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenDescription = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenPickTomorrow = PublishSubject.create();
  private final PublishSubject<Boolean> mAnother = PublishSubject.create();
  private final PublishSubject<Boolean> mInstant = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenRating = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenContactUs = PublishSubject.create();
  private final PublishSubject<String> mOpenEditPictures = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenProfileDetails = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenMatchPreferences = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenPickLocation = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenPickLocationV2 = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenSubscription = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenSubscriptionTrial = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenWelcome = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenMyPrompts = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenOnlineManifesto = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenOurVision = PublishSubject.create();
  private final PublishSubject<String> mOpenCuratedUsers = PublishSubject.create();

  private final PublishSubject<Boolean> mOpenSlowDatingPresentation = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenSlowDatingPicked = PublishSubject.create();
  private final PublishSubject<Boolean> mOpenLoveExperiment = PublishSubject.create();

  /**
   * A BehaviorSubject, so updateDeeplinkUri can read the latest domain synchronously with
   * getValue. It stays null until domainUrl is called, and until then no URI is rewritten.
   */
  private final BehaviorSubject<String> mDomainUrl = BehaviorSubject.create();

  private final ApiOnceType mApiOnce;
  private final CurrentUserType mCurrentUser;
  private final CurrentPricesType mCurrentPrices;
  private final CrashReporterType mCrashReporter;
  private final BillingType mBilling;
  private final Analytics mAnalytics;
  private final SharedPrefsUtils mSharedPrefsUtils;
  private final OnceDBType mOnceDB;
  private final ChatHelper mChatHelper;
  private final CurrentLoginSignupType mCurrentLoginSignup;
  private final CurrentAppConfigType mCurrentAppConfig;

  /**
   * All wiring happens here and runs once per view model. Collaborators come from the Environment.
   * Most subscriptions are bound to the given lifecycle scope through AutoDispose, so they end
   * with it.
   */
  public DeepLinkHandlerViewModel(final Environment environment, AndroidLifecycleScopeProvider scope) {
    this.mApiOnce = environment.getApiOnce();
    this.mCurrentUser = environment.getCurrentUser();
    this.mCurrentPrices = environment.getCurrentPrices();
    this.mCrashReporter = environment.getCrashReporter();
    this.mBilling = environment.getBilling();
    this.mAnalytics = environment.getAnalytics();
    this.mSharedPrefsUtils = environment.getSharedPrefsUtils();
    this.mOnceDB = environment.getOnceDB();
    this.mChatHelper = environment.getChatHelper();
    this.mCurrentLoginSignup = environment.getCurrentLoginSignup();
    this.mCurrentAppConfig = environment.getCurrentAppConfig();

    // Only track the deep link uri started, do not consume
    intent()
        .filter(i -> ObjectUtils.isNotNull(i.getData()))
        .map(Intent::getData)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(environment.getAnalytics()::trackDeeplinkOpen);

    // The gate for deep links: the intent pipeline below waits on this subject through takeWhen.
    // It is fed by the combined fetch, the logged-out data fetch and the throttled error refresh,
    // so a failed load still lets the link be handled.
    PublishSubject<Boolean> dataReadySubject = PublishSubject.create();

    // combine userMe and data response
    Observable<UserMe> userMeObservable = mFetchDatasNeeded
        .switchMap(fetchDatasNeeded -> fetchUserMe())
        .doOnNext(this::refreshUserInfos);

    // Each fetch observable is driven by the same trigger through its own switchMap. A repeated
    // fetchDatasNeeded replaces a request still in flight rather than queueing another.
    Observable<AppConfig> dataObservable = mFetchDatasNeeded
        .switchMap(fetchDatasNeeded -> fetchData());

    // zip emits only after the user, config and prices have each produced an item, pairing them in
    // order. The combiner drops the values and emits true. The side effects (refreshUserInfos,
    // refreshing the app config, refreshPrices) run through doOnNext on each source before the
    // pair forms.
    Observable.zip(userMeObservable,
        dataObservable.doOnNext(environment.getCurrentAppConfig()::refresh),
        mFetchDatasNeeded
            .switchMap(fetchDatasNeeded -> fetchPrices())
            .doOnNext(this::refreshPrices),
        (me, config, prices) -> true
    )
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(dataReadySubject::onNext);

    // When logged out, a config response alone is enough to open the gate. The config here is not
    // passed to the app-config refresh as it is in the logged-in path.
    mFetchOnlyDataNeeded
        .switchMap(b -> fetchData())
        .subscribe(data -> dataReadySubject.onNext(true));

    // Collects recoverable failures from all the fetches, so the pending deep link is still
    // handled after an error, through the throttle below.
    final PublishSubject<Boolean> errorRefreshSubject = PublishSubject.create();

    // Errors
    mFetchUserMeError
        .filter(ErrorEnvelope::isNotUnauthorized)
        .filter(e -> mCurrentUser.isLoggedIn())
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(error -> errorRefreshSubject.onNext(true));

    // Unauthorized errors are filtered out in each of these error chains, so they never open the
    // gate. Config errors need no other condition. User errors also require a logged-in user.
    mDataError
        .filter(ErrorEnvelope::isNotUnauthorized)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(error -> errorRefreshSubject.onNext(true));

    // Prices errors only count when prices are already cached. In that case billing is told the
    // backend prices are ready, even though this fetch failed, so it can go on with the existing
    // prices.
    mPricesError
        .filter(ErrorEnvelope::isNotUnauthorized)
        .filter(e -> mCurrentPrices.prices() != null)
        .doOnNext(error -> mBilling.backendPricesReady())
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(error -> errorRefreshSubject.onNext(true));

    // Transport-level failures open the gate only when cached prices exist and the user is logged
    // in.
    mNetworkError
        .filter(e -> mCurrentPrices.prices() != null)
        .filter(e -> mCurrentUser.isLoggedIn())
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(e -> errorRefreshSubject.onNext(true));

    // Apply throttling before refreshing data
    errorRefreshSubject
        .throttleFirst(500, TimeUnit.MILLISECONDS, environment.getScheduler())
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(b -> dataReadySubject.onNext(true));

    // Handle deep link
    PublishSubject<Uri> deeplinkUri = PublishSubject.create();

    // Handles each intent that has data only in step with dataReadySubject. The order matters:
    // resolve the notification URI first, then strip the web domain, then track. That way
    // analytics and the routes below all see the final host.
    intent()
        .compose(Transformers.takeWhen(dataReadySubject))
        .filter(intent -> ObjectUtils.isNotNull(intent.getData()))
        .map(this::getDeeplinkFinalUri)
        .map(this::updateDeeplinkUri)
        .doOnNext(this::trackDeeplinkOpen)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(deeplinkUri::onNext);

    deeplinkUri
        .filter(uri -> false)
        .filter(uri -> uri.getHost().equalsIgnoreCase(MAGIC_LINK_DEV_HOST))
        .filter(uri -> StringUtils.isNotEmpty(uri.getQueryParameter(QUERY_PARAM_TOKEN)))
        .doOnNext(uri -> cleanAndLogout())
        .doOnNext(uri -> setMagicToken(uri.getQueryParameter(QUERY_PARAM_TOKEN)))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(uri -> mOpenSplashScreen.onNext(true));

    // Opens a web view with the message and link query values, under the keys built in
    // getUrlParams.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(URL_HOST))
        .map(this::getUrlParams)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenWebView::onNext);

    // A bare match host, such as one with no path, emits open(). If it also carries a numeric
    // crowns value, the next route fires too, so both outputs get an event for the same link.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(MATCH_HOST))
        .filter((uri) -> StringUtils.isEmpty(uri.getPath()))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpen.onNext(true));

    // The crowns value has already passed hasValidCrowns, so Integer.valueOf cannot throw here.
    // For example, crowns=5 emits 5, while crowns=abc emits nothing on this route.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(MATCH_HOST))
        .filter((uri) -> StringUtils.isEmpty(uri.getPath()))
        .filter((uri) -> uri.getQueryParameter(QUERY_PARAM_CROWNS) != null)
        .filter(this::hasValidCrowns)
        .map((uri) -> Integer.valueOf(uri.getQueryParameter(QUERY_PARAM_CROWNS)))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenMainCrownsGift::onNext);

    // A match host with a path opens match details with the path minus its leading slash. For
    // example, "/42" gives "42", and "/42/x" gives "42/x".
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(MATCH_HOST))
        .filter((uri) -> StringUtils.isNotEmpty(uri.getPath()))
        .map(this::getParamPath)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenMatch::onNext);

    // getBooleanQueryParameter returns false when discount is absent. When it is present, "false"
    // or "0" give false and any other value gives true. The same rule applies to the likes and
    // favorites hosts below.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(WALLET_HOST))
        .map((uri) -> uri.getBooleanQueryParameter(QUERY_PARAM_DISCOUNT, false))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenInApp::onNext);

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(LIKES_HOST))
        .map((uri) -> uri.getBooleanQueryParameter(QUERY_PARAM_DISCOUNT, false))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenTopRating::onNext);

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(FAVORITES_HOST))
        .map((uri) -> uri.getBooleanQueryParameter(QUERY_PARAM_DISCOUNT, false))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenFavorites::onNext);

    // A profile link without crowns opens a profile screen, while one with crowns goes to the gift
    // route below. A crowns value that does not parse matches neither route, so nothing opens.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(PROFILE_HOST))
        .filter(uri -> uri.getQueryParameter(QUERY_PARAM_CROWNS) == null)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> {
          // The standalone-profile feature flag is read from the current app config when the link
          // is handled, not when it is wired.
          if (environment.getCurrentAppConfig().features().getStandaloneProfile().getEnabled())
            mOpenProfileV2.onNext(true);
          else
            mOpenProfile.onNext(true);
        });

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(PROFILE_HOST))
        .filter(uri -> uri.getQueryParameter(QUERY_PARAM_CROWNS) != null)
        .filter(this::hasValidCrowns)
        .map((uri) -> Integer.valueOf(uri.getQueryParameter(QUERY_PARAM_CROWNS)))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenCrownGift::onNext);

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(MATCH_HISTORY_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenMatchHistory.onNext(true));

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(CONNECTIONS_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenChatConnections.onNext(true));

    // Chat links are split by shape. No matchId and no path segments gives the connections list. A
    // matchId, or exactly one segment, gives openChat. Two segments starting with "request" or
    // "like" give the request or like-message screens. Any other shape, such as three segments,
    // emits nothing.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(CHAT_HOST))
        .filter(this::isChatDeeplinkEmpty)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenChatConnections.onNext(true));

    // getChatMatchId prefers the matchId query value over the single path segment.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(CHAT_HOST))
        .filter(this::isChatMessage)
        .map(this::getChatMatchId)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenChat::onNext);

    // The two-segment shape is checked by isChatRequest, so getIdFromPathSegments can safely read
    // index 1.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(CHAT_HOST))
        .filter(this::isChatRequest)
        .map(this::getIdFromPathSegments)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenChatRequest::onNext);

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(CHAT_HOST))
        .filter(this::isLikeMessage)
        .map(this::getIdFromPathSegments)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenLikeMessage::onNext);

    // Settings always opens, with an empty message when the query value is missing.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(SETTINGS_HOST))
        .map(this::getSettingsMessage)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenSettings::onNext);

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(DESCRIPTION_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenDescription.onNext(true));

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(PICK_TOMORROW_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenPickTomorrow.onNext(true));

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(ANOTHER_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mAnother.onNext(true));

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(INSTANT_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mInstant.onNext(true));

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(RATES_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenRating.onNext(true));

    // Shares mOpenMatch with the match host that has a path, so openMatchDetails receives ids from
    // both link forms.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(MATCH_DETAILS_HOST))
        .filter(this::isMatchDetailNotEmpty)
        .map(this::getMatchDetailId)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenMatch::onNext);

    // A connection link opens a new chat for the id taken from its path. Without a path it emits
    // nothing, and because the host is known it does not fall back to open().
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(CONNECTION_HOST))
        .filter(uri -> StringUtils.isNotEmpty(uri.getPath()))
        .map(this::getParamPath)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenNewChat::onNext);

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(CONTACT_US_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenContactUs.onNext(true));

    // The pass_reason value is passed on, or an empty string when it is missing.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(EDIT_PICTURES_HOST))
        .map(this::getReason)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenEditPictures::onNext);

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(PROFILE_DETAILS_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenProfileDetails.onNext(true));

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(MATCH_PREFERENCES_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> {
            mOpenMatchPreferences.onNext(true);
        });

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(PICK_LOCATION_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> {
          // The same feature flag as the profile route chooses between the two location screens.
          if (environment.getCurrentAppConfig().features().getStandaloneProfile().getEnabled())
            mOpenPickLocationV2.onNext(true);
          else
            mOpenPickLocation.onNext(true);
        });

    // Voucher codes go through their own subject so that switchMap can drop a pending redemption
    // when a newer redeem link arrives.
    PublishSubject<String> voucherCodeSubject = PublishSubject.create();

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(REDEEM_HOST))
        .filter(uri -> StringUtils.isNotEmpty(uri.getPath()))
        .map(this::getParamPath)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(voucherCodeSubject::onNext);

    // API failures of the redemption go to mUseVoucherError through the transformers in
    // userVoucher. Successful results go to consumeVoucherSuccessfully.
    voucherCodeSubject
        .switchMap(this::userVoucher)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mUseVoucherSuccessfully::onNext);

    // Only a path of exactly "/trial" selects the trial screen. Every other subscription link,
    // including "/trial/x" and one with no path, takes the regular subscription route below.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(SUBSCRIPTION_HOST))
        .filter(this::isSubscriptionTrial)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenSubscriptionTrial.onNext(true));

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(SUBSCRIPTION_HOST))
        .filter(this::isNotSubscriptionTrial)
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenSubscription.onNext(true));

    // Login state is checked when the link is delivered. Logged-in users get the generic open()
    // event, and others get the welcome screen.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(LOGIN_HOST))
        .filter(uri -> mCurrentUser.isLoggedIn())
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> {
          mOpen.onNext(true);
        });

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(LOGIN_HOST))
        .filter(uri -> !mCurrentUser.isLoggedIn())
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> {
          mOpenWelcome.onNext(true);
        });

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(MY_PROMPTS_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> {
          mOpenMyPrompts.onNext(true);
        });

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(ONLINE_MANIFESTO_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> {
          mOpenOnlineManifesto.onNext(true);
        });

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(OUR_VISION_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> {
          mOpenOurVision.onNext(true);
        });

    // Forwards the type query value as given, with no default.
    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(CURATED_HOST))
        .map((uri) -> uri.getQueryParameter(QUERY_PARAM_TYPE))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe(mOpenCuratedUsers::onNext);

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(SLOW_PRESENTATION_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenSlowDatingPresentation.onNext(true));

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(SLOW_PICKED_HOST))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenSlowDatingPicked.onNext(true));

    deeplinkUri
        .filter(uri -> uri.getHost().equalsIgnoreCase(LOVE_EXPERIMENT))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpenLoveExperiment.onNext(true));

    // Hosts missing from getHosts are tracked as a deep link error with their host, then routed to
    // open() so the app still lands somewhere.
    deeplinkUri
        .filter(this::isUnknownDeeplink)
        .map(uri -> uri.getHost())
        .doOnNext(host -> mAnalytics.track(Events.OTHERS_TRACK_DEEPLINK_ERROR, "host", host))
        .to(AutoDispose.autoDisposable(scope))
        .subscribe((uri) -> mOpen.onNext(true));
  }

  /**
   * Tracks the final host after notification and domain rewriting. The constructor's first
   * subscription has already tracked the raw intent URI through trackDeeplinkOpen on Analytics.
   */
  private void trackDeeplinkOpen(Uri uri) {
    mAnalytics.track(Events.OTHERS_TRACK_DEEPLINK_OPENED, "host", uri.getHost());

    if (uri.getQueryParameter(QUERY_PARAM_UTM) != null) {
      // When a utm value is present, a notification-open event is also sent. Its tag has the utm
      // appended, so tag T and utm=x give "T-x", and it borrows its route from the
      // notification-receive event.
      Event event = new Event(
          Events.NOTIFS_TRACK_OPEN.getCategory(),
          Events.NOTIFS_TRACK_OPEN.getType(),
          Events.NOTIFS_TRACK_OPEN.getTag() + "-" + uri.getQueryParameter(QUERY_PARAM_UTM),
          Events.NOTIFS_TRACK_RECEIVE.getRoute()
      );
      mAnalytics.track(event);
    }
  }

  // INPUTS

  @Override public void fetchDatasNeeded() {
    // Chooses the load path from login state when called. Each call triggers a new fetch cycle and
    // so can release at most one more pending intent.
    if (mCurrentUser.isLoggedIn()) {
      mFetchDatasNeeded.onNext(true);
    } else {
      mFetchOnlyDataNeeded.onNext(true);
    }
  }

  /**
   * Must be called before intents arrive for links on the app's web domain to be rewritten into
   * in-app hosts.
   */
  @Override public void domainUrl(String domain) {
    mDomainUrl.onNext(domain);
  }

  // OUTPUTS

  @Override public Observable<UserVoucherResult> consumeVoucherSuccessfully() {
    return mUseVoucherSuccessfully;
  }

  @Override public Observable<Boolean> openSplashScreen() {
    return mOpenSplashScreen;
  }

  @Override public Observable<HashMap<String, String>> openWebView() {
    return this.mOpenWebView;
  }

  @Override
  public Observable<String> openMatchDetails() {
    // Fed by two routes: match links with a path and matchdetails links.
    return this.mOpenMatch;
  }

  @Override
  public Observable<Boolean> openInApp() {
    return this.mOpenInApp;
  }

  @Override
  public Observable<Integer> openMainCrownsGift() {
    return this.mOpenMainCrownsGift;
  }

  @Override
  public Observable<Boolean> openTopRating() {
    return mOpenTopRating;
  }

  @Override
  public Observable<Boolean> openFavorites() {
    return mOpenFavorites;
  }

  @Override
  public Observable<Boolean> openProfile() { return mOpenProfile; }

  @Override
  public Observable<Boolean> openProfileV2() { return mOpenProfileV2; }

  @Override
  public Observable<Integer> openCrownGift() {
    return mOpenCrownGift;
  }

  @Override
  public Observable<Boolean> openMatchHistory() {
    return mOpenMatchHistory;
  }

  @Override
  public Observable<Boolean> openChatConnections() {
    // Fed by the connections host and by chat links that carry neither a matchId nor path
    // segments.
    return mOpenChatConnections;
  }

  @Override
  public Observable<String> openChat() {
    return mOpenChat;
  }

  @Override
  public Observable<String> openNewChat() {
    return mOpenNewChat;
  }

  @Override
  public Observable<String> openChatRequest() {
    return mOpenChatRequest;
  }

  @Override
  public Observable<String> openLikeMessage() {
    return mOpenLikeMessage;
  }

  @Override
  public Observable<String> openSettings() {
    return this.mOpenSettings;
  }

  @Override
  public Observable<Boolean> openDescription() {
    return this.mOpenDescription;
  }

  @Override
  public Observable<Boolean> openPickTomorrow() {
    return this.mOpenPickTomorrow;
  }

  @Override
  public Observable<Boolean> openRating() {
    return this.mOpenRating;
  }

  @Override
  public Observable<Boolean> openContactUs() {
    return this.mOpenContactUs;
  }

  @Override
  public Observable<String> openEditPictures() {
    return this.mOpenEditPictures;
  }

  @Override
  public Observable<Boolean> openProfileDetails() {
    return mOpenProfileDetails;
  }

  @Override
  public Observable<Boolean> openMatchPreferences() {
    return this.mOpenMatchPreferences;
  }

  @Override
  public Observable<Boolean> openPickLocation() {
    return this.mOpenPickLocation;
  }

  @Override
  public Observable<Boolean> openPickLocationV2() {
    return mOpenPickLocationV2;
  }

  @Override
  public Observable<Boolean> openSubscription() {
    return this.mOpenSubscription;
  }

  @Override
  public Observable<Boolean> openSubscriptionTrial() {
    return this.mOpenSubscriptionTrial;
  }

  @Override
  public Observable<Boolean> open() {
    // The fallback output. It is fed by a bare match host, login while logged in, and any unknown
    // host.
    return this.mOpen;
  }

  @Override
  public Observable<Boolean> openWelcome() { return mOpenWelcome; }

  @Override
  public Observable<Boolean> openMyPrompts() {
    return mOpenMyPrompts;
  }

  @Override
  public Observable<Boolean> openOnlineManifesto() {
    return mOpenOnlineManifesto;
  }

  @Override
  public Observable<Boolean> openOurVision() {
    return mOpenOurVision;
  }

  @Override
  public Observable<String> openCuratedUsers() {
    return mOpenCuratedUsers;
  }

  @Override
  public Observable<Boolean> openAnother() {
    return this.mAnother;
  }

  @Override
  public Observable<Boolean> openInstant() {
    return mInstant;
  }

  @Override
  public Observable<Boolean> openSlowDatingPresentation() {
    return mOpenSlowDatingPresentation;
  }

  @Override
  public Observable<Boolean> openSlowDatingPicked() {
    return mOpenSlowDatingPicked;
  }

  @Override
  public Observable<Boolean> openLoveExperiment() {
    return mOpenLoveExperiment;
  }

  // API calls
  private Observable<UserMe> fetchUserMe() {
    // API errors go to mFetchUserMeError and other errors to mNetworkError, where the
    // constructor's error chains decide whether to open the deep link gate. fetchData and
    // fetchPrices follow the same pattern with their own subjects.
    return mApiOnce.fetchUserMe()
        .compose(Transformers.pipeApiErrorsTo(mFetchUserMeError))
        .compose(Transformers.pipeErrorsTo(mNetworkError));
  }

  private Observable<AppConfig> fetchData() {
    return mApiOnce.fetchData()
        .compose(Transformers.pipeApiErrorsTo(mDataError))
        .compose(Transformers.pipeErrorsTo(mNetworkError));
  }

  private Observable<Prices> fetchPrices() {
    return mApiOnce.fetchPrices()
        .compose(Transformers.pipeApiErrorsTo(mPricesError))
        .compose(Transformers.pipeErrorsTo(mNetworkError));
  }

  @Override
  public Observable<ErrorEnvelope> useVoucherError() {
    return this.mUseVoucherError;
  }

  /**
   * The crash reporter gets the user held before refresh replaces it with the fetched one. The VIP
   * flag is then set from the fetched response.
   */
  private void refreshUserInfos(UserMe userMe) {
    this.mCrashReporter.initUser(this.mCurrentUser.getUser());
    this.mCurrentUser.refresh(userMe);
    this.mCurrentUser.setVIP(userMe.isVipSubscriber());
  }

  /**
   * Prices are stored before billing is told they are ready, so the stored prices are already set
   * when the ready signal is sent.
   */
  private void refreshPrices(Prices prices) {
    this.mCurrentPrices.setBackendPrices(prices);
    this.mBilling.backendPricesReady();
  }

  /**
   * Called through switchMap for each redeem code.
   */
  private Observable<UserVoucherResult> userVoucher(String voucherCode) {
    return this.mApiOnce
        .useVoucher(voucherCode)
        .compose(Transformers.pipeApiErrorsTo(this.mUseVoucherError))
        .compose(Transformers.neverError());
  }

  // Deep link uri handling
  private Uri getDeeplinkFinalUri(Intent intent) {
    // Picks the URI to route. A notification intent first marks chat batches as viewed and selects
    // its top-priority unread summary. Only when the chat flag is explicitly false does that
    // summary's screen URI replace the intent data. Otherwise the intent's own URI is used. The
    // upstream filter guarantees the data is not null, so requireNotNull holds on the fallback
    // path.
    Bundle extras = intent.getExtras();
    Uri originalUri = intent.getData();
    Uri uri = null;
    NotificationSummary summary = null;

    // A chat notification still builds a summary, which runs the batch-id side effect. Its URI is
    // never used, because the later check needs the chat flag to be false.
    if (extras != null
        && extras.containsKey("KEY_FROM_NOTIFICATION")
        && extras.getBoolean("KEY_IS_CHAT_NOTIFICATION")) {
      summary = buildNotificationChatSummary();

    } else if (extras != null
        && extras.containsKey("KEY_FROM_NOTIFICATION")) {
      summary = buildNotificationSummary();
    }

    // The default of true means a notification intent without the chat flag also keeps its
    // original URI. extras cannot be null here, since summary is only set inside the extras
    // checks.
    if (summary != null
        && !extras.getBoolean("KEY_IS_CHAT_NOTIFICATION", true)
        && !OnceAppUtils.isPushMessageInfoNull(summary.getPushMessage())
        && summary.getPushMessage().getInfo().getScreen_uri() != null) {
      uri = Uri.parse(summary.getPushMessage().getInfo().getScreen_uri());
    } else {
      uri = originalUri;
    }

    return ObjectUtils.requireNotNull(uri);
  }

  /**
   * Reads the unread chat notifications from shared preferences twice: once to mark their batch
   * ids as viewed, then to pick one summary.
   */
  private NotificationSummary buildNotificationChatSummary() {
    sendNotificationBatchIdsViewed(mSharedPrefsUtils.getUnreadChatNotifications());
    return getSummaryOfHighestPriorityNotification(mSharedPrefsUtils.getUnreadChatNotifications());
  }

  private NotificationSummary buildNotificationSummary() {
    sendNotificationBatchIdsViewed(mSharedPrefsUtils.getUnreadNotifications());
    return getSummaryOfHighestPriorityNotification(mSharedPrefsUtils.getUnreadNotifications());
  }

  /**
   * Marks a batch as viewed in the local database only for summaries that are chat messages and
   * carry a batch id. Null unread data is skipped.
   */
  private void sendNotificationBatchIdsViewed(UnreadNotifications unreadNotifications) {
    if (unreadNotifications == null) {
      return;
    }

    for (NotificationSummary summary : unreadNotifications.getNotificationSummaryList()) {
      if (NotificationPredicate.isChatMessage(summary.getPushMessage())
          && summary.getPushMessage().getInfo().getNotif_batch_id() != null) {
        String batchId = summary.getPushMessage().getInfo().getNotif_batch_id();
        NotificationBatchIdHelper.INSTANCE.notificationViewed(batchId, mOnceDB);
      }
    }
  }

  /**
   * Lower numbers win. The scan starts at 100, so only priorities below 100 can be chosen. For
   * priorities 3, 1, 1 the first summary with priority 1 is returned, because ties keep the
   * earlier one. An empty list, or all priorities of 100 or more, returns null.
   */
  private NotificationSummary getSummaryOfHighestPriorityNotification(UnreadNotifications unreadNotifications) {
    if (unreadNotifications == null) {
      return null;
    }

    int priority = 100;
    NotificationSummary summary = null;

    for (NotificationSummary notificationSummary : unreadNotifications.getNotificationSummaryList()) {
      if (notificationSummary.getPriority() < priority) {
        priority = notificationSummary.getPriority();
        summary = notificationSummary;
      }
    }

    return summary;
  }

  private Uri updateDeeplinkUri(Uri deeplinkUri) {
    return (deeplinkUri.getHost() != null
        && deeplinkUri.getHost().equals(mDomainUrl.getValue())
        && deeplinkUri.getPathSegments() != null
        && deeplinkUri.getPathSegments().size() > 0) ? Uri.parse(
        deeplinkUri.toString().replace(mDomainUrl.getValue() + "/", "")) : deeplinkUri;
  }

  private void cleanAndLogout() {
    mCurrentLoginSignup.clear();
    mCurrentUser.logout();
    mOnceDB.clearDb();
    mSharedPrefsUtils.clearSharedPrefs();
    LoginManager.getInstance().logOut();
    mChatHelper.disconnect();
  }

  private void setMagicToken(String magicLinkToken) {
    mCurrentUser.setAccessToken(magicLinkToken);
  }

  /**
   * Missing message or link parameters become null values under KEY_TEXT and KEY_URL.
   */
  private HashMap<String, String> getUrlParams(Uri uri) {
    HashMap<String, String> result = new HashMap<>();
    result.put("KEY_TEXT", uri.getQueryParameter(QUERY_PARAM_MESSAGE));
    result.put("KEY_URL", uri.getQueryParameter(QUERY_PARAM_LINK));

    return result;
  }

  /**
   * Prefers the matchId query value over a single path segment. The empty-string fallback is not
   * reached through the matchdetails route, because isMatchDetailNotEmpty lets through only the
   * two other shapes.
   */
  private String getMatchDetailId(Uri uri) {
    if (uri.getQueryParameter(QUERY_PARAM_MATCH_ID) != null) {
      return uri.getQueryParameter(QUERY_PARAM_MATCH_ID);
    } else if (uri.getPathSegments() != null && uri.getPathSegments().size() == 1) {
      return uri.getPathSegments().get(0);
    }

    return "";
  }

  /**
   * Callers first check that the path is not empty, so substring(1) has at least the leading slash
   * to drop.
   */
  private String getParamPath(Uri uri) {
    // Path starts with a '/': remove it
    return uri.getPath().substring(1);
  }

  /**
   * Validates by parsing. "12" passes, while "abc" and values beyond the int range fail with
   * NumberFormatException and return false.
   */
  private boolean hasValidCrowns(Uri uri) {
    try {
      Integer.valueOf(uri.getQueryParameter(QUERY_PARAM_CROWNS));
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * Callers must first ensure there are exactly two segments. Index 1 is the id after "request" or
   * "like".
   */
  private String getIdFromPathSegments(Uri uri) {
    return uri.getPathSegments().get(1);
  }

  /**
   * Uses the same lookup order as getMatchDetailId, and the isChatMessage filter makes the empty
   * fallback unreachable on the chat route.
   */
  private String getChatMatchId(Uri uri) {
    if (uri.getQueryParameter(QUERY_PARAM_MATCH_ID) != null) {
      return uri.getQueryParameter(QUERY_PARAM_MATCH_ID);
    } else if (uri.getPathSegments() != null && uri.getPathSegments().size() == 1) {
      return uri.getPathSegments().get(0);
    }

    return "";
  }

  /**
   * Never returns null, so settings always receives a string.
   */
  private String getSettingsMessage(Uri uri) {
    String toastMessage = uri.getQueryParameter(QUERY_PARAM_MESSAGE);
    toastMessage = (toastMessage == null) ? "" : toastMessage;
    return toastMessage;
  }

  private String getReason(Uri uri) {
    String reason = uri.getQueryParameter(QUERY_PASS_REASON);
    reason = (reason == null) ? "" : reason;
    return reason;
  }

  /**
   * True only when neither id source is present. This is the complement of isChatMessage for the
   * no-segment case.
   */
  private boolean isChatDeeplinkEmpty(Uri uri) {
    boolean isMatchIdNull = uri.getQueryParameter(QUERY_PARAM_MATCH_ID) == null;
    boolean isPathSegmentsNull = uri.getPathSegments() == null || uri.getPathSegments().size() == 0;
    return isMatchIdNull && isPathSegmentsNull;
  }

  /**
   * Requires exactly two segments with "request" first. For example, chat/request/7 yields "7".
   */
  private boolean isChatRequest(Uri uri) {
    return uri.getPathSegments() != null
        && uri.getPathSegments().size() == 2
        && uri.getPathSegments().get(1) != null
        && uri.getPathSegments().get(0).equals(SOURCE_CHAT_REQUEST);
  }

  private boolean isLikeMessage(Uri uri) {
    return uri.getPathSegments() != null
        && uri.getPathSegments().size() == 2
        && uri.getPathSegments().get(1) != null
        && uri.getPathSegments().get(0).equals(SOURCE_LIKE_MESSAGE);
  }

  /**
   * True for a matchId query value or a single path segment, even when a matchId is combined with
   * extra segments.
   */
  private boolean isChatMessage(Uri uri) {
    return uri.getQueryParameter(QUERY_PARAM_MATCH_ID) != null
        || (uri.getPathSegments() != null && uri.getPathSegments().size() == 1);
  }

  private boolean isMatchDetailNotEmpty(Uri uri) {
    return uri.getQueryParameter(QUERY_PARAM_MATCH_ID) != null
        || (uri.getPathSegments() != null && uri.getPathSegments().size() == 1);
  }

  /**
   * Compares the path minus its leading slash with "trial" exactly.
   */
  private boolean isSubscriptionTrial(Uri uri) {
    return StringUtils.isNotEmpty(uri.getPath())
        && uri.getPath().substring(1).equals("trial");
  }

  private boolean isNotSubscriptionTrial(Uri uri) {
    return !isSubscriptionTrial(uri);
  }

  private Match getMatchById(String matchId) {
    return mOnceDB.getMatchById(matchId);
  }

  // Get all deeplink hosts
  private HashSet<String> getHosts() {
    // The whitelist consulted by isUnknownDeeplink. Lookups are exact and case-sensitive, and a
    // new route needs its host added here as well.
    HashSet<String> hosts = new HashSet<>();

    hosts.add(MAGIC_LINK_DEV_HOST);
    hosts.add(MATCH_HOST);
    hosts.add(SETTINGS_HOST);
    hosts.add(PICK_TOMORROW_HOST);
    hosts.add(RATES_HOST);
    hosts.add(CONNECTIONS_HOST);
    hosts.add(CHAT_HOST);
    hosts.add(CONNECTION_HOST);
    hosts.add(MATCH_HISTORY_HOST);
    hosts.add(PROFILE_HOST);
    hosts.add(MATCH_DETAILS_HOST);
    hosts.add(WALLET_HOST);
    hosts.add(MATCH_PREFERENCES_HOST);
    hosts.add(PROFILE_DETAILS_HOST);
    hosts.add(EDIT_PICTURES_HOST);
    hosts.add(PICK_LOCATION_HOST);
    hosts.add(CONTACT_US_HOST);
    hosts.add(DESCRIPTION_HOST);
    hosts.add(LIKES_HOST);
    hosts.add(FAVORITES_HOST);
    hosts.add(URL_HOST);
    hosts.add(REDEEM_HOST);
    hosts.add(SUBSCRIPTION_HOST);
    hosts.add(LOGIN_HOST);
    hosts.add(MY_PROMPTS_HOST);
    hosts.add(ONLINE_MANIFESTO_HOST);
    hosts.add(OUR_VISION_HOST);
    hosts.add(CURATED_HOST);
    hosts.add(ANOTHER_HOST);
    hosts.add(INSTANT_HOST);

    hosts.add(SLOW_PRESENTATION_HOST);
    hosts.add(SLOW_PICKED_HOST);

    hosts.add(LOVE_EXPERIMENT);

    return hosts;
  }

  /**
   * Builds the host set again on every call. A host absent from it marks the link as unknown.
   */
  private boolean isUnknownDeeplink(Uri uri) {
    return !getHosts().contains(uri.getHost());
  }
}
