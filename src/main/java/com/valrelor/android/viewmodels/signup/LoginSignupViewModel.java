/*
 * Drives the login and signup screens as a reactive view model: the activity calls input methods
 * that push into subjects, and it subscribes to the output observables to learn which screen,
 * dialog, permission request or loader state to show next. Signup steps are reported to a
 * LoginSignupCoordinator, and each State its goToNextView stream emits is mapped to one launch
 * output. Facebook tokens from the SDK callback and phone authorization codes from activity
 * results are exchanged with the backend through ApiOnceType, and the returned ids, tokens and
 * profile flags are stored in the current signup and the current user. A finished signup or login
 * emits a Flow into mConnectSuccessfully, which starts fetches of the user, app config and prices;
 * launchMainActivity fires only once all three have produced a result. Most internal subscriptions
 * are made once in the constructor and bound to the lifecycle scope through AutoDispose.
 */
package com.valrelor.android.viewmodels.signup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.valrelor.android.libs.ActivityResult;
import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.crashreports.CrashReporterType;
import com.valrelor.android.libs.payment.BillingType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.FacebookPictureGraph;
import com.valrelor.android.libs.utils.FilesUtils;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.models.Prices;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.appconfig.AppConfig;
import com.valrelor.android.models.enums.FacebookConnect;
import com.valrelor.android.models.match.Location;
import com.valrelor.android.models.user.FacebookPicture;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.activities.signup.LoginSignupActivity;
import com.valrelor.android.viewmodels.signup.coordinators.FacebookInfos;
import com.valrelor.android.viewmodels.signup.coordinators.LoginSignupCoordinator;
import com.valrelor.android.viewmodels.signup.coordinators.LoginSignupCoordinatorType;
import com.valrelor.android.viewmodels.signup.coordinators.State;
import com.valrelor.android.viewmodels.signup.errors.LoginSignupViewModelErrors;
import com.valrelor.android.viewmodels.signup.inputs.LoginSignupViewModelInputs;
import com.valrelor.android.viewmodels.signup.outputs.LoginSignupViewModelOutputs;
import com.uber.autodispose.AutoDispose;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginSignupViewModel extends ActivityViewModel
        implements LoginSignupViewModelErrors, LoginSignupViewModelInputs, LoginSignupViewModelOutputs {
    /**
     * Three views of the same object, so a caller can depend on only the inputs, outputs or errors
     * interface it needs.
     */
    public final LoginSignupViewModelInputs inputs = this;
    public final LoginSignupViewModelOutputs outputs = this;
    public final LoginSignupViewModelErrors errors = this;

    // 1- inputs
    private final PublishSubject<Boolean> mShowSignUpFlow = PublishSubject.create();

    /**
     * Its subject is exposed unchanged as launchSignUpFlow, because the constructor assigns
     * mLaunchSignUpFlow to it.
     */
    @Override
    public void showSignUpFlow() {
        mShowSignUpFlow.onNext(Boolean.TRUE);
    }

    /**
     * Like the signup subject above, this one is exposed unchanged as launchLoginFlow.
     */
    private final PublishSubject<Boolean> mShowLoginFlow = PublishSubject.create();

    @Override
    public void showLoginFlow() {
        mShowLoginFlow.onNext(Boolean.TRUE);
    }

    /**
     * Phone login clicks; the constructor splits them by the AccountKit feature flag into
     * launchLoginPhoneNumberFlow or launchLoginAccountKitFlow.
     */
    private final PublishSubject<Boolean> mPhoneLoginClick = PublishSubject.create();
    /**
     * Location permission OK clicks; exposed directly as checkLocationPermission, so the view
     * starts the permission check right after onClickOK.
     */
    private final PublishSubject<Boolean> mOkClick = PublishSubject.create();
    /**
     * The permission subjects carry the view's report on each check. A granted or previously
     * granted location leads to checkLocationSetting, a location not yet granted becomes
     * askLocationPermission, and a denied one opens the location map. The gallery counterparts
     * lead to launchGallery or askGalleryPermission.
     */
    private final PublishSubject<Boolean> mLocationPermissionPreviouslyGranted = PublishSubject.create();
    private final PublishSubject<Boolean> mLocationPermissionNotYetGranted = PublishSubject.create();
    private final PublishSubject<Boolean> mGalleryPermissionPreviouslyGranted = PublishSubject.create();
    private final PublishSubject<Boolean> mGalleryPermissionNotYetGranted = PublishSubject.create();
    private final PublishSubject<Boolean> mLocationPermissionGranted = PublishSubject.create();
    private final PublishSubject<Boolean> mGalleryPermissionGranted = PublishSubject.create();
    private final PublishSubject<Boolean> mLocationPermissionDenied = PublishSubject.create();
    /**
     * Coordinates that passed the (0, 0) check in fetchLocationSuccess; each one is sent to the
     * backend through updateSignupLocation(Location).
     */
    private final PublishSubject<Location> mLocation = PublishSubject.create();
    /**
     * Raised for a failed lookup or a (0, 0) result; the constructor logs it and opens the
     * location map with the current flow label.
     */
    private final PublishSubject<Boolean> mLocationNotFindError = PublishSubject.create();
    /**
     * Receives API errors from updateSignupLocation(Location) and backs the updateSignupLocation()
     * error output.
     */
    private final PublishSubject<ErrorEnvelope> mUpdateSignupLocation = PublishSubject.create();
    /**
     * Receives errors from signupFacebook(). The constructor retries conflict errors as a Facebook
     * login, while the signupFacebookError() output is built with the isNotConflictError
     * predicate.
     */
    private final PublishSubject<ErrorEnvelope> mSignupFacebookError = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mSignupAccountKitError = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mLoginFacebookError = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mLoginAccountKitError = PublishSubject.create();
    /**
     * User-facing messages from AccountKit results with request code 49 or 50 that carry an error.
     */
    private final PublishSubject<String> mAccountKitError = PublishSubject.create();
    private final PublishSubject<Boolean> mShowFacebookAlbums = PublishSubject.create();
    private final PublishSubject<Boolean> mShowGallery = PublishSubject.create();
    private final PublishSubject<Boolean> mShowLoginPhoneCodeVerify = PublishSubject.create();
    private final PublishSubject<Boolean> mClearBackgroundActivity = PublishSubject.create();
    /**
     * These subjects are error sinks given to pipeApiErrorsTo by fetchUserMe, fetchData and
     * fetchPrices.
     */
    private final PublishSubject<ErrorEnvelope> mFetchUserMeError = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mDataError = PublishSubject.create();
    private final PublishSubject<ErrorEnvelope> mPricesError = PublishSubject.create();
    /**
     * Fed by the two zip pipelines at the end of the constructor: TRUE after a signup and FALSE
     * after a login. It is exposed as launchMainActivity.
     */
    private final PublishSubject<Boolean> mShowMainActivity = PublishSubject.create();

    /**
     * mFacebookFlow is set before any token is emitted because the constructor's
     * mFacebookAccessToken chains test it as each token arrives. With FacebookConnect.SIGNUP the
     * token reaches the profile-gathering signup chain.
     */
    @Override
    public void onClickFacebookSignupButton(
            LoginSignupActivity activity, List<String> permissions, FacebookConnect facebookFlow) {
        mFacebookFlow = facebookFlow;
        // An unexpired token is reused directly, which skips the SDK login. Otherwise logging out
        // clears any expired token, so logInWithReadPermissions starts a fresh login whose result
        // returns through the callback set in registerFacebookCallback.
        if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
            mFacebookAccessToken.onNext(AccessToken.getCurrentAccessToken());
        } else {
            // make sure we're logged out
            LoginManager.getInstance().logOut();
            LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
        }
    }

    @Override
    public void onClickPhoneSignupButton() {
        // From here on, the analytics calls in this class send "phone" as their "flow" value; the
        // Facebook chains set "fb" instead.
        mCurrentSignup.flow("phone");
        mLoginSignupCoordinator.updateCurrentState(State.SIGN_UP_PHONE_FLOW);
    }

    @Override
    public void signupWithPhoneNumberSent() {
        mLoginSignupCoordinator.updateCurrentState(State.SIGN_UP_PHONE_NUMBER);
    }

    /**
     * The exception message is tracked and logged; the flow state is not changed.
     */
    @Override
    public void smsRetrieverOnFailure(Exception e) {
        mAnalytics.track(Events.SIGNUP_V2_TRACK_SMS_RETRIEVER_FAILURE, "error", e.getMessage());
        OLog.e(e);
    }

    /**
     * Tracked as OK just like a fresh grant; the constructor routes both cases to
     * checkLocationSetting.
     */
    @Override
    public void locationPermissionPreviouslyGranted() {
        mAnalytics.track(
                Events.SIGNUP_V2_TRACK_REQUEST_LOCATION_PERMISSION_RESULT,
                "flow",
                mCurrentSignup.getFlow(),
                "result",
                "OK");
        mLocationPermissionPreviouslyGranted.onNext(Boolean.TRUE);
    }

    @Override
    public void galleryPermissionPreviouslyGranted() {
        mAnalytics.track(
                Events.SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION_RESULT,
                "flow",
                mCurrentSignup.getFlow(),
                "result",
                "OK");
        mGalleryPermissionPreviouslyGranted.onNext(Boolean.TRUE);
    }

    @Override
    public void locationPermissionNotYetGranted() {
        // Its subject is the same object as askLocationPermission, so the view is asked to request
        // the permission.
        mLocationPermissionNotYetGranted.onNext(Boolean.TRUE);
    }

    @Override
    public void galleryPermissionNotYetGranted() {
        mGalleryPermissionNotYetGranted.onNext(Boolean.TRUE);
    }

    @Override
    public void locationPermissionGranted() {
        mAnalytics.track(
                Events.SIGNUP_V2_TRACK_REQUEST_LOCATION_PERMISSION_RESULT,
                "flow",
                mCurrentSignup.getFlow(),
                "result",
                "OK");
        mLocationPermissionGranted.onNext(Boolean.TRUE);
    }

    @Override
    public void galleryPermissionGranted() {
        mAnalytics.track(
                Events.SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION_RESULT,
                "flow",
                mCurrentSignup.getFlow(),
                "result",
                "OK");
        mGalleryPermissionGranted.onNext(Boolean.TRUE);
    }

    /**
     * A denial is tracked twice, as a KO result and as the map screen. It then becomes
     * launchLocationMap carrying the current flow label, so the location is picked on a map
     * instead.
     */
    @Override
    public void locationPermissionDenied() {
        mAnalytics.track(
                Events.SIGNUP_V2_TRACK_REQUEST_LOCATION_PERMISSION_RESULT,
                "flow",
                mCurrentSignup.getFlow(),
                "result",
                "KO");
        mAnalytics.track(Events.SIGNUP_V2_SCREEN_PICK_LOCATION_FROM_MAP, "flow", mCurrentSignup.getFlow());
        mLocationPermissionDenied.onNext(Boolean.TRUE);
    }

    /**
     * Only tracked. No subject is fed, so neither the gallery nor a new permission request
     * follows.
     */
    @Override
    public void galleryPermissionDenied() {
        mAnalytics.track(
                Events.SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION_RESULT,
                "flow",
                mCurrentSignup.getFlow(),
                "result",
                "KO");
    }

    @Override
    public void fetchLocationSuccess(double lat, double lon) {
        // Only exactly (0.0, 0.0) counts as no fix. fetchLocationSuccess(0.0, 0.0) takes the map
        // fallback like fetchLocationFailure, while fetchLocationSuccess(0.0, 2.5) is still sent
        // as a location because both values must be zero.
        if (lat == 0.0 && lon == 0.0) {
            mLocationNotFindError.onNext(Boolean.TRUE);
        } else {
            mLocation.onNext(buildLocation(lat, lon));
        }
    }

    @Override
    public void fetchLocationFailure() {
        mLocationNotFindError.onNext(Boolean.TRUE);
    }

    /**
     * Once the device location settings are satisfied, the view is asked through
     * fetchCurrentLocation to read the position. An OK activity result with request code 44
     * triggers the same output.
     */
    @Override
    public void locationSettingsSatisfied() {
        mFetchCurrentLocation.onNext(Boolean.TRUE);
    }

    @Override
    public void activityContext(Context context) {
        mContext.onNext(context);
    }

    /**
     * These step callbacks only report a State to the coordinator; the next screen comes from the
     * constructor's goToNextView subscriptions.
     */
    @Override
    public void signupPhoneNumberVerified() {
        mLoginSignupCoordinator.updateCurrentState(State.SIGN_UP_PHONE_CODE);
    }

    @Override
    public void signupFirstNameSent() {
        mLoginSignupCoordinator.updateCurrentState(State.FIRST_NAME);
    }

    @Override
    public void signupEmailSent() {
        mLoginSignupCoordinator.updateCurrentState(State.EMAIL);
    }

    /**
     * Reports the same State.EMAIL as signupEmailSent, so skipping the email step advances exactly
     * like sending one.
     */
    @Override
    public void bypassEmail() {
        mLoginSignupCoordinator.updateCurrentState(State.EMAIL);
    }

    @Override
    public void signupAgeSent() {
        mLoginSignupCoordinator.updateCurrentState(State.AGE);
    }

    @Override
    public void signupGenderSent() {
        mLoginSignupCoordinator.updateCurrentState(State.GENDER);
    }

    @Override
    public void signupSexualitySent() {
        mLoginSignupCoordinator.updateCurrentState(State.SEXUALITY);
    }

    /**
     * Ends signup. Emitting Flow.SIGNUP into mConnectSuccessfully starts the user, app config and
     * prices fetches, then launchMainActivity emits TRUE.
     */
    @Override
    public void signupOkCrownClicked() {
        mConnectSuccessfully.onNext(Flow.SIGNUP);
    }

    @Override
    public void onClickOK() {
        mAnalytics.track(Events.SIGNUP_V2_TRACK_REQUEST_LOCATION_PERMISSION_CLICKED, "flow", mCurrentSignup.getFlow());
        mOkClick.onNext(Boolean.TRUE);
    }

    /**
     * Advances to State.LOCATION only after a location has been saved. Dismissing the dialog
     * earlier leaves the flow where it is. mLocationUpdated is only ever set to true, so after one
     * save every later dismissal advances.
     */
    @Override
    public void onPermissionLocationDialogDisappeared() {
        if (mLocationUpdated) mLoginSignupCoordinator.updateCurrentState(State.LOCATION);
    }

    @Override
    public void showFacebookAlbums() {
        mShowFacebookAlbums.onNext(Boolean.TRUE);
    }

    @Override
    public void showGallery() {
        mShowGallery.onNext(Boolean.TRUE);
    }

    @Override
    public void signupPictureSent() {
        mLoginSignupCoordinator.updateCurrentState(State.PICTURE);
    }

    /**
     * Lets the view drive the same loader output that the internal API chains switch on and off.
     */
    @Override
    public void displayLoaderView(boolean display) {
        mDisplayLoaderView.onNext(display);
    }

    /**
     * Unlike the signup button, this neither reuses an existing token nor logs out first; it
     * always starts an SDK login. The token that comes back is routed by the LOGIN flow set here.
     */
    @Override
    public void onClickFacebookLoginButton(
            LoginSignupActivity activity, List<String> permissions, FacebookConnect facebookFlow) {
        mFacebookFlow = facebookFlow;
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
    }

    @Override
    public void onClickPhoneLoginButton() {
        mPhoneLoginClick.onNext(Boolean.TRUE);
    }

    @Override
    public void showLoginPhoneCodeVerify() {
        mShowLoginPhoneCodeVerify.onNext(Boolean.TRUE);
    }

    @Override
    public void matchShowNextStep() {
        mLoginSignupCoordinator.updateCurrentState(State.MATCH);
    }

    @Override
    public void clearBackgroundActivity() {
        mClearBackgroundActivity.onNext(Boolean.TRUE);
    }

    /**
     * Emits Flow.LOGIN, which starts the post-login fetches and then launchMainActivity with
     * FALSE.
     */
    @Override
    public void loginSuccessfully() {
        mConnectSuccessfully.onNext(Flow.LOGIN);
    }

    /**
     * Closing the reactivation info dialog completes a login that the login chains held back
     * because the account was disabled, by emitting Flow.LOGIN here.
     */
    @Override
    public void onInfoDialogFragmentDisappeared(boolean value) {
        mConnectSuccessfully.onNext(Flow.LOGIN);
    }

    // 2- outputs
    private final CurrentLoginSignupType mCurrentSignup;
    /**
     * Most launch outputs are PublishSubjects fed by the constructor. The final Observable fields
     * like this one are aliases of input subjects, assigned in the constructor.
     */
    private final Observable<Boolean> mLaunchSignUpFlow;

    @Override
    public Observable<Boolean> launchSignUpFlow() {
        return mLaunchSignUpFlow;
    }

    private final Observable<Boolean> mLaunchLoginFlow;

    @Override
    public Observable<Boolean> launchLoginFlow() {
        return mLaunchLoginFlow;
    }

    private final PublishSubject<Boolean> mLaunchSignupPhoneNumberFlow = PublishSubject.create();

    @Override
    public Observable<Boolean> launchSignupPhoneNumberFlow() {
        return mLaunchSignupPhoneNumberFlow;
    }

    private final PublishSubject<Boolean> mLaunchSignupAccountKitFlow = PublishSubject.create();

    @Override
    public Observable<Boolean> launchSignupAccountKitFlow() {
        return mLaunchSignupAccountKitFlow;
    }

    private final PublishSubject<Boolean> mLaunchLoginPhoneNumberFlow = PublishSubject.create();

    @Override
    public Observable<Boolean> launchLoginPhoneNumberFlow() {
        return mLaunchLoginPhoneNumberFlow;
    }

    private final PublishSubject<Boolean> mLaunchLoginAccountKitFlow = PublishSubject.create();

    @Override
    public Observable<Boolean> launchLoginAccountKitFlow() {
        return mLaunchLoginAccountKitFlow;
    }

    private final PublishSubject<Boolean> mLaunchSignupPhoneCodeVerify = PublishSubject.create();

    @Override
    public Observable<Boolean> launchSignupPhoneCodeVerify() {
        return mLaunchSignupPhoneCodeVerify;
    }

    private final Observable<Boolean> mLaunchLoginPhoneCodeVerify;

    @Override
    public Observable<Boolean> launchLoginPhoneCodeVerify() {
        return mLaunchLoginPhoneCodeVerify;
    }

    private final PublishSubject<Boolean> mLaunchFirstName = PublishSubject.create();

    @Override
    public Observable<Boolean> launchFirstName() {
        return mLaunchFirstName;
    }

    private final PublishSubject<Boolean> mLaunchEmail = PublishSubject.create();

    @Override
    public Observable<Boolean> launchEmail() {
        return mLaunchEmail;
    }

    private final PublishSubject<Boolean> mLaunchAge = PublishSubject.create();

    @Override
    public Observable<Boolean> launchAge() {
        return mLaunchAge;
    }

    private final PublishSubject<Boolean> mLaunchGender = PublishSubject.create();

    @Override
    public Observable<Boolean> launchGender() {
        return mLaunchGender;
    }

    private final PublishSubject<Boolean> mLaunchSexuality = PublishSubject.create();

    @Override
    public Observable<Boolean> launchSexuality() {
        return mLaunchSexuality;
    }

    private final PublishSubject<Boolean> mLaunchPermissionLocation = PublishSubject.create();

    @Override
    public Observable<Boolean> launchPermissionLocation() {
        return mLaunchPermissionLocation;
    }

    /**
     * Loader visibility, fed by displayLoaderView(boolean) and by the API chains. Each chain sends
     * TRUE before its call, then FALSE after a success or in the matching error output.
     */
    private final PublishSubject<Boolean> mDisplayLoaderView = PublishSubject.create();
    /**
     * Fired by handlePreviouslyDisableAccount when the backend reports that the account was
     * disabled.
     */
    private final PublishSubject<Boolean> mLaunchDialogInfoAccountReactivated = PublishSubject.create();
    private final Observable<Boolean> mCheckLocationPermission;

    @Override
    public Observable<Boolean> checkLocationPermission() {
        return mCheckLocationPermission;
    }

    private final PublishSubject<Boolean> mCheckLocationSetting = PublishSubject.create();

    @Override
    public Observable<Boolean> checkLocationSetting() {
        return mCheckLocationSetting;
    }

    private final Observable<Boolean> mCheckGalleryPermission;

    @Override
    public Observable<Boolean> checkGalleryPermission() {
        return mCheckGalleryPermission;
    }

    private final Observable<Boolean> mAskLocationPermission;

    @Override
    public Observable<Boolean> askLocationPermission() {
        return mAskLocationPermission;
    }

    private final PublishSubject<Boolean> mAskFacebookAlbumsConnection = PublishSubject.create();
    private final PublishSubject<Boolean> mAskGalleryPermission = PublishSubject.create();

    @Override
    public Observable<Boolean> askFacebookAlbumsConnection() {
        return mAskFacebookAlbumsConnection;
    }

    @Override
    public Observable<Boolean> askGalleryPermission() {
        return mAskGalleryPermission;
    }

    private final PublishSubject<String> mLaunchLocationMap = PublishSubject.create();

    @Override
    public Observable<String> launchLocationMap() {
        return mLaunchLocationMap;
    }

    private final PublishSubject<AccessToken> mLaunchFacebookAlbums = PublishSubject.create();
    private final PublishSubject<Boolean> mFetchCurrentLocation = PublishSubject.create();
    private final PublishSubject<Boolean> mClosePermissionLocationDialog = PublishSubject.create();

    @Override
    public Observable<Boolean> fetchCurrentLocation() {
        return mFetchCurrentLocation;
    }

    @Override
    public Observable<Boolean> closePermissionLocationDialog() {
        return mClosePermissionLocationDialog;
    }

    private final PublishSubject<Boolean> mLaunchPicture = PublishSubject.create();

    @Override
    public Observable<Boolean> launchPicture() {
        return mLaunchPicture;
    }

    private final PublishSubject<Boolean> mLaunchGallery = PublishSubject.create();

    @Override
    public Observable<Boolean> launchGallery() {
        return mLaunchGallery;
    }

    private final PublishSubject<Uri> mLaunchUCrop = PublishSubject.create();

    @Override
    public Observable<Uri> launchUCrop() {
        return mLaunchUCrop;
    }

    private final PublishSubject<Boolean> mLaunchMatch = PublishSubject.create();

    @Override
    public Observable<Boolean> launchMatch() {
        return mLaunchMatch;
    }

    private final PublishSubject<Boolean> mLaunchCrown = PublishSubject.create();

    @Override
    public Observable<Boolean> launchCrown() {
        return mLaunchCrown;
    }

    private final Observable<Boolean> mClearBackground;

    @Override
    public Observable<Boolean> clearBackground() {
        return mClearBackground;
    }

    private final PublishSubject<Boolean> mLaunchFacebookPhoneVerification = PublishSubject.create();

    @Override
    public Observable<Boolean> launchFacebookPhoneVerification() {
        return mLaunchFacebookPhoneVerification;
    }

    private final Observable<Boolean> mLaunchMainActivity;

    @Override
    public Observable<Boolean> launchMainActivity() {
        return mLaunchMainActivity;
    }

    @Override
    public Observable<AccessToken> launchFacebookAlbums() {
        return mLaunchFacebookAlbums;
    }

    @Override
    public Observable<Boolean> displayLoaderView() {
        return mDisplayLoaderView;
    }

    @Override
    public Observable<Boolean> launchDialogInfoAccountReactivated() {
        return mLaunchDialogInfoAccountReactivated;
    }

    //  3- errors
    @Override
    public Observable<ErrorEnvelope> updateSignupLocation() {
        // A new chain is built on each call, so the KO tracking runs once per subscriber for every
        // error. Not to be confused with the private updateSignupLocation(Location), which makes
        // the API call.
        return mUpdateSignupLocation.doOnNext((error) -> {
            mAnalytics.track(
                    Events.SIGNUP_V2_TRACK_SEND_LOCATION_AUTO_RESULT,
                    "flow",
                    mCurrentSignup.getFlow(),
                    "result",
                    "KO",
                    "error",
                    error.error);
        });
    }

    @Override
    public Observable<ErrorEnvelope> signupFacebookError() {
        // Conflict errors are kept out by the isNotConflictError predicate because the constructor
        // turns them into a Facebook login retry. Other errors hide the loader and are tracked as
        // KO.
        return mSignupFacebookError
                .a((Predicate<ErrorEnvelope>) ErrorEnvelope::isNotConflictError)
                .b((error) -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .b((error) -> {
                    mAnalytics.track(
                            Events.SIGNUP_V2_TRACK_FACEBOOK_SIGNUP_RESULT, "result", "KO", "error", error.error);
                });
    }

    @Override
    public Observable<ErrorEnvelope> signupAccountKitError() {
        // Hiding the loader here is what clears the TRUE sent before signupAccountKit when that
        // call fails. The view must subscribe to this output for that to happen.
        return mSignupAccountKitError
                .doOnNext((error) -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .b((error) -> {
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT, "result", "KO", "error", error.error);
                });
    }

    @Override
    public Observable<ErrorEnvelope> loginFacebookError() {
        return mLoginFacebookError
                .doOnNext((error) -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .b((error) -> {
                    mAnalytics.track(Events.LOGIN_V2_TRACK_FACEBOOK_LOGIN_RESULT, "result", "KO", "error", error.error);
                });
    }

    @Override
    public Observable<ErrorEnvelope> loginAccountKitError() {
        return mLoginAccountKitError
                .doOnNext((error) -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .b((error) -> {
                    mAnalytics.track(Events.LOGIN_V2_TRACK_VERIFY_PHONE_RESULT, "result", "KO", "error", error.error);
                });
    }

    @Override
    public Observable<String> accountKitError() {
        return mAccountKitError;
    }

    /**
     * Latest Facebook token, from either a reused token or the SDK callback. Three constructor
     * chains subscribe and act by mFacebookFlow (SIGNUP, LOGIN or ALBUMS). As a BehaviorSubject it
     * also lets showFacebookAlbums and the conflict retry read the current token with getValue().
     */
    private final BehaviorSubject<AccessToken> mFacebookAccessToken = BehaviorSubject.create();
    /**
     * Authorization codes taken from AccountKit results with request code 49 (signup) and 50
     * (login).
     */
    private final BehaviorSubject<String> mAccountKitSignupRegistrationCode = BehaviorSubject.create();
    private final BehaviorSubject<String> mAccountKitLoginRegistrationCode = BehaviorSubject.create();
    /**
     * Only FacebookAuthorizationException instances land here; the constructor then logs out if a
     * token is current.
     */
    private final BehaviorSubject<FacebookException> mFacebookAuthorizationError = BehaviorSubject.create();
    /**
     * Records which flow finished. The three fetch streams start on each value, and the zip
     * branches read getValue() to choose the launchMainActivity flag.
     */
    private final BehaviorSubject<Flow> mConnectSuccessfully = BehaviorSubject.create();
    private final BehaviorSubject<Context> mContext = BehaviorSubject.create();
    private final LoginSignupCoordinatorType mLoginSignupCoordinator;
    private final FacebookInfos mFacebookInfos;
    private final ApiOnceType mApiOnce;
    private final CurrentUserType mCurrentUser;
    private final BillingType mBilling;
    private final CurrentPricesType mCurrentPrices;
    private final CrashReporterType mCrashReporter;
    private final Analytics mAnalytics;
    /**
     * Selects which mFacebookAccessToken chain handles the next token. It stays null until a
     * Facebook button is pressed, so a token arriving before then matches none of the SIGNUP,
     * LOGIN or ALBUMS predicates.
     */
    private FacebookConnect mFacebookFlow = null;
    /**
     * Created in registerFacebookCallback, which runs before the constructor's catch-all
     * activityResult subscription calls onActivityResult on it.
     */
    private CallbackManager mCallbackManager;
    /**
     * Set to true by a saved automatic location or by an OK result with request code 32; read by
     * onPermissionLocationDialogDisappeared.
     */
    private boolean mLocationUpdated = false;

    /**
     * Wires every input subject to its outputs once, for the lifetime given by lifecycle. Order
     * matters where a field is read later: registerFacebookCallback must create mCallbackManager
     * before the activityResult forwarding subscribes.
     */
    @SuppressWarnings("CheckResult")
    public LoginSignupViewModel(final Environment environment,
            final com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider lifecycle) {
        mAnalytics = environment.getAnalytics();
        mApiOnce = environment.getApiOnce();
        // Shared signup store. The flow label, signup id, phone and Facebook infos are written
        // into it and read back by the analytics calls and updateSignupLocation. The coordinator
        // below is built on the same store.
        mCurrentSignup = environment.getCurrentLoginSignup();
        mCurrentUser = environment.getCurrentUser();
        mBilling = environment.getBilling();
        mCurrentPrices = environment.getCurrentPrices();
        mCrashReporter = environment.getCrashReporter();
        mLoginSignupCoordinator = new LoginSignupCoordinator(mCurrentSignup);
        mFacebookInfos = new FacebookInfos();
        registerFacebookCallback();
        // These outputs are the input subjects themselves, so, for example, showLoginFlow reaches
        // launchLoginFlow unchanged.
        mLaunchSignUpFlow = mShowSignUpFlow;
        mAskLocationPermission = mLocationPermissionNotYetGranted;
        mCheckLocationPermission = mOkClick;
        mCheckGalleryPermission = mShowGallery;
        mClearBackground = mClearBackgroundActivity;
        mLaunchLoginFlow = mShowLoginFlow;
        mLaunchLoginPhoneCodeVerify = mShowLoginPhoneCodeVerify;
        this.mLaunchMainActivity = mShowMainActivity;

        // The feature flag is read from the current app config on every click, so the two opposite
        // predicates send each click to one flow, chosen by the config at that moment.
        mPhoneLoginClick
                .filter((Predicate<Boolean>) __ -> !FeaturesPredicate.isAccountKitEnable(environment.getCurrentAppConfig().features()))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchLoginPhoneNumberFlow.onNext(Boolean.TRUE));

        mPhoneLoginClick
                .filter((Predicate<Boolean>) __ -> FeaturesPredicate.isAccountKitEnable(environment.getCurrentAppConfig().features()))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchLoginAccountKitFlow.onNext(Boolean.TRUE));

        // Each goToNextView subscription matches one State and fires one launch output. The
        // phone-number state is split by the AccountKit flag, the same way as phone login.
        mLoginSignupCoordinator
                .goToNextView()
                .filter((Predicate<State>) State::isSignUpPhoneNumber)
                .filter((Predicate<State>) __ -> !FeaturesPredicate.isAccountKitEnable(environment.getCurrentAppConfig().features()))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchSignupPhoneNumberFlow.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .filter((Predicate<State>) State::isSignUpPhoneNumber)
                .filter((Predicate<State>) __ -> FeaturesPredicate.isAccountKitEnable(environment.getCurrentAppConfig().features()))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchSignupAccountKitFlow.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .filter((Predicate<State>) State::isSignUpPhoneCode)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchSignupPhoneCodeVerify.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .filter((Predicate<State>) State::isFirstName)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchFirstName.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .filter((Predicate<State>) State::isEmail)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchEmail.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .filter((Predicate<State>) State::isAge)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchAge.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .filter((Predicate<State>) State::isGender)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchGender.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .filter((Predicate<State>) State::isSexuality)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchSexuality.onNext(Boolean.TRUE));

        // The isLocation branch also tracks the location request screen in analytics before the
        // permission screen is launched.
        mLoginSignupCoordinator
                .goToNextView()
                .a((Predicate<State>) State::isLocation)
                .b(__ -> {
                    mAnalytics.track(Events.SIGNUP_V2_SCREEN_REQUEST_LOCATION);
                })
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchPermissionLocation.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .filter((Predicate<State>) State::isPicture)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchPicture.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .filter((Predicate<State>) State::isMatch)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchMatch.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .filter((Predicate<State>) State::isCrown)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchCrown.onNext(Boolean.TRUE));

        // Both grant paths converge on checkLocationSetting, so device location settings are
        // checked before fetchCurrentLocation is requested.
        mLocationPermissionGranted.as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mCheckLocationSetting.onNext(Boolean.TRUE));

        mLocationPermissionPreviouslyGranted.as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mCheckLocationSetting.onNext(Boolean.TRUE));

        this.activityResult()
                .filter((Predicate<ActivityResult>) ActivityResult::isOk)
                .filter((Predicate<ActivityResult>) result -> result.getRequestCode() == 44)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(result -> mFetchCurrentLocation.onNext(Boolean.TRUE));

        // Opens the map carrying the current flow label, which is "phone" or "fb" as set in this
        // class.
        mLocationPermissionDenied
                .map(__ -> {
                    return mCurrentSignup.getFlow();
                })
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mLaunchLocationMap::onNext);

        // The not-found path reports a text log with the current stack trace, then opens the map
        // with the flow label, as a denial does.
        mLocationNotFindError
                .b(__ -> {
                    OLog.reportText("Location Google Api null", Thread.currentThread().getStackTrace());
                })
                .b(__ -> {
                    return mCurrentSignup.getFlow();
                })
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mLaunchLocationMap::onNext);

        // For each location the lambda calls updateSignupLocation(Location). The envelope lambdas
        // set mLocationUpdated and track an OK result before the permission dialog is told to
        // close.
        mLocation
                .d(this::updateSignupLocation)
                .b(signupEnvelope -> {
                    mLocationUpdated = true;
                })
                .b(signupEnvelope -> {
                    mAnalytics.track(
                            Events.SIGNUP_V2_TRACK_SEND_LOCATION_AUTO_RESULT,
                            "flow",
                            mCurrentSignup.getFlow(),
                            "result",
                            "OK");
                })
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mClosePermissionLocationDialog.onNext(Boolean.TRUE));

        // An OK result with request code 32 also sets mLocationUpdated, so a later dialog
        // dismissal advances to State.LOCATION.
        this.activityResult()
                .a((Predicate<ActivityResult>) ActivityResult::isOk)
                .a((Predicate<ActivityResult>) result -> result.getRequestCode() == 32)
                .b(result -> {
                    mLocationUpdated = true;
                })
                .b(500, TimeUnit.MILLISECONDS, environment.getScheduler())
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(result -> mClosePermissionLocationDialog.onNext(Boolean.TRUE));

        // Separates gathering Facebook profile data from the backend signup call, which starts
        // only after updateFacebookInfos has run for the token.
        final PublishSubject<Boolean> signupFacebookSubject = PublishSubject.create();
        // Acts only while mFacebookFlow is SIGNUP. It sets the "fb" label, shows the loader,
        // fetches the /me fields, parses them into mFacebookInfos and counts the photos in the
        // profile pictures album. switchMap drops a pending graph request when a newer token
        // arrives.
        mFacebookAccessToken
                .a((Predicate<AccessToken>) __ -> mFacebookFlow == FacebookConnect.SIGNUP)
                .b(__ -> {
                    mCurrentSignup.flow("fb");
                })
                .b(__ -> {
                    mDisplayLoaderView.onNext(Boolean.TRUE);
                })
                .switchMap((token) -> fetchFacebookGraph((AccessToken) token))
                .map(this::parseFacebookJson)
                .switchMap(this::fetchFacebookProfilePictures)
                .doOnNext(this::updateFacebookInfos)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> signupFacebookSubject.onNext(Boolean.TRUE));

        // switchMap starts signupFacebook() once per completed profile pass. On success the
        // returned id and mFacebookInfos are stored in the current signup, the loader is hidden
        // and State.SIGN_UP_FB_FLOW is reported.
        signupFacebookSubject
                .switchMap((value) -> signupFacebook())
                .doOnNext(signupEnvelope -> {
                    mAnalytics.track(
                            Events.SIGNUP_V2_TRACK_START_FACEBOOK_SIGNUP,
                            "flow",
                            "fb",
                            "KEY_USER_ID",
                            signupEnvelope.id,
                            "phone",
                            AccessToken.getCurrentAccessToken().getUserId());
                })
                .b(signupEnvelope -> {
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_FACEBOOK_SIGNUP_RESULT, "result", "OK");
                })
                .b(signupEnvelope -> {
                    mCurrentSignup.id(signupEnvelope.id);
                })
                .b(signupEnvelope -> {
                    mCurrentSignup.facebookInfos(mFacebookInfos);
                })
                .b(signupEnvelope -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLoginSignupCoordinator.updateCurrentState(State.SIGN_UP_FB_FLOW));

        // Retry for conflict errors. The lambdas track KO, switch mFacebookFlow to LOGIN and take
        // the current token, and the subscriber re-emits it into mFacebookAccessToken, where the
        // LOGIN predicate now matches. mFacebookFlow must change before the re-emission because
        // the predicates read it when the token arrives.
        mSignupFacebookError
                .a((Predicate<ErrorEnvelope>) ErrorEnvelope::isConflictError)
                .b((error) -> {
                    mAnalytics.track(
                            Events.SIGNUP_V2_TRACK_FACEBOOK_SIGNUP_RESULT, "result", "KO", "error", error.error);
                })
                .b(error -> {
                    mFacebookFlow = FacebookConnect.LOGIN;
                })
                .b(error -> {
                    return mFacebookAccessToken.getValue();
                })
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mFacebookAccessToken::onNext);

        mGalleryPermissionPreviouslyGranted.as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchGallery.onNext(Boolean.TRUE));

        mGalleryPermissionGranted.as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchGallery.onNext(Boolean.TRUE));

        mGalleryPermissionNotYetGranted
                .doOnNext(__ -> {
                    mAnalytics.track(
                            Events.SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION, "flow", mCurrentSignup.getFlow());
                })
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mAskGalleryPermission.onNext(Boolean.TRUE));

        // Gallery pick with request code 3. Only OK results that have an intent and a data URI
        // reach launchUCrop; the isNotNull filters drop the others.
        this.activityResult()
                .a((Predicate<ActivityResult>) ActivityResult::isOk)
                .filter((Predicate<ActivityResult>) result -> result.getRequestCode() == 3)
                .filter((Predicate<ActivityResult>) result -> ObjectUtils.isNotNull(result.getIntent()))
                .map(ActivityResult::getIntent)
                .filter((Predicate<Intent>) intent -> ObjectUtils.isNotNull(intent.getData()))
                .map(Intent::getData)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mLaunchUCrop::onNext);

        // Albums need a token. With one, the album picker launches with it; without one, the view
        // is asked to connect Facebook, and the resulting token comes through the ALBUMS chain
        // below.
        mShowFacebookAlbums
                .filter((Predicate<Boolean>) __ -> ObjectUtils.isNotNull(mFacebookAccessToken.getValue()))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mLaunchFacebookAlbums.onNext(mFacebookAccessToken.getValue()));

        mShowFacebookAlbums
                .filter((Predicate<Boolean>) __ -> ObjectUtils.isNull(mFacebookAccessToken.getValue()))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mAskFacebookAlbumsConnection.onNext(Boolean.TRUE));

        mFacebookAccessToken
                .filter((Predicate<AccessToken>) __ -> mFacebookFlow == FacebookConnect.ALBUMS)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mLaunchFacebookAlbums::onNext);

        // Facebook picture pick with request code 1. The intent's picture id and token build a
        // Graph URL; the image is downloaded, decoded, saved to a URI using the stored context,
        // and sent to launchUCrop. flatMap lets overlapping picks each complete.
        this.activityResult()
                .a((Predicate<ActivityResult>) ActivityResult::isOk)
                .filter((Predicate<ActivityResult>) result -> result.getRequestCode() == 1)
                .filter((Predicate<ActivityResult>) result -> ObjectUtils.isNotNull(result.getIntent()))
                .map(ActivityResult::getIntent)
                .map(this::getFacebookPictureData)
                .map(this::buildFacebookPictureUrl)
                .flatMap((Function<String, ObservableSource<Bitmap>>) url -> fetchFacebookPictureFromUrl(url))
                .flatMap((Function<Bitmap, ObservableSource<Uri>>) bitmap -> getUriFromBitmap(bitmap))
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(mLaunchUCrop::onNext);

        // Login path for mFacebookFlow LOGIN. The token string goes to loginFacebook, the session
        // token from the response is stored on mCurrentUser and the login is tracked. Only
        // accounts that were not disabled emit Flow.LOGIN here; disabled ones wait for the
        // reactivation dialog.
        this.mFacebookAccessToken
                .a((Predicate<AccessToken>) __ -> mFacebookFlow == FacebookConnect.LOGIN)
                .b(__ -> {
                    mCurrentSignup.flow("fb");
                })
                .b(__ -> {
                    mDisplayLoaderView.onNext(Boolean.TRUE);
                })
                .b(AccessToken::getToken)
                .d((accessToken) -> loginFacebook((String) accessToken))
                .b(this::handlePreviouslyDisableAccount)
                .b(result -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .b(result -> {
                    mCurrentUser.setAccessToken(result.token);
                })
                .b(result -> {
                    mAnalytics.trackLogin(result, 1);
                })
                .b(result -> {
                    mAnalytics.track(Events.LOGIN_V2_TRACK_FACEBOOK_LOGIN_RESULT, "result", "OK");
                })
                .filter((Predicate<ConnectEnvelope>) result -> !result.wasDisabled)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(result -> mConnectSuccessfully.onNext(Flow.LOGIN));

        // Logging out when an authorization error arrives while a token is current means the next
        // signup tap finds no token and starts a fresh SDK login instead of reusing that one.
        mFacebookAuthorizationError
                .filter((Predicate<FacebookException>) __ -> AccessToken.getCurrentAccessToken() != null)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe((exception) -> LoginManager.getInstance().logOut());

        // Every activity result goes to the Facebook CallbackManager, which delivers SDK login
        // results to the callback registered in registerFacebookCallback.
        this.activityResult()
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(data -> mCallbackManager.onActivityResult(data.getRequestCode(), data.getResultCode(), data.getIntent()));

        // AccountKit signup result, request code 49. The predicates pass only results that are not
        // cancelled and have a non-null authorization code; that code is tracked and pushed into
        // mAccountKitSignupRegistrationCode.
        this.activityResult()
                .a((Predicate<ActivityResult>) ActivityResult::isOk)
                .a((Predicate<ActivityResult>) result -> result.getRequestCode() == 49)
                .b(result -> {
                    return getAccountKitLoginResult(result);
                })
                .a((Predicate<AccountKitLoginResult>) loginResult -> !loginResult.wasCancelled())
                .b(AccountKitLoginResult::getAuthorizationCode)
                .a((Predicate<String>) code -> code != null)
                .b(code -> {
                    mAnalytics.track(Events.SIGNUP_V2_SCREEN_FILL_IN_PHONE_NUMBER);
                })
                .c(mAccountKitSignupRegistrationCode::onNext);

        // Same as the signup branch for request code 50, feeding mAccountKitLoginRegistrationCode
        // and tracking the login phone screen instead.
        this.activityResult()
                .a((Predicate<ActivityResult>) ActivityResult::isOk)
                .a((Predicate<ActivityResult>) result -> result.getRequestCode() == 50)
                .b(result -> {
                    return getAccountKitLoginResult(result);
                })
                .a((Predicate<AccountKitLoginResult>) loginResult -> !loginResult.wasCancelled())
                .b(AccountKitLoginResult::getAuthorizationCode)
                .a((Predicate<String>) code -> code != null)
                .b(code -> {
                    mAnalytics.track(Events.LOGIN_V2_SCREEN_FILL_IN_PHONE_NUMBER);
                })
                .c(mAccountKitLoginRegistrationCode::onNext);

        // An error from either AccountKit request code becomes its user-facing message on
        // accountKitError, independent of the two code chains above.
        this.activityResult()
                .a((Predicate<ActivityResult>) ActivityResult::isOk)
                .a((Predicate<ActivityResult>) result -> result.getRequestCode() == 49 || result.getRequestCode() == 50)
                .b(result -> {
                    return getAccountKitLoginResult(result);
                })
                .a((Predicate<AccountKitLoginResult>) loginResult -> loginResult.getError() != null)
                .b(loginResult -> {
                    return loginResult.getError().getUserFacingMessage();
                })
                .c(mAccountKitError::onNext);


        // Exchanges the signup code through signupAccountKit. On success the returned id and phone
        // go into the current signup and State.SIGN_UP_PHONE_CODE is reported.
        mAccountKitSignupRegistrationCode
                .b(code -> {
                    mDisplayLoaderView.onNext(Boolean.TRUE);
                })
                .d((code) -> signupAccountKit((String) code))
                .b(result -> {
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_START_PHONE_SIGNUP, "flow", "phone", "KEY_USER_ID", result.id, "phone", result.phone);
                })
                .b(result -> {
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT, "result", "OK");
                })
                .b(result -> {
                    mCurrentSignup.id(result.id);
                })
                .b(result -> {
                    mCurrentSignup.phone(result.phone);
                })
                .b(result -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(result -> mLoginSignupCoordinator.updateCurrentState(State.SIGN_UP_PHONE_CODE));

        // Exchanges the login code through loginAccountKit and is handled like the Facebook login:
        // the session token is stored, and disabled accounts wait for the reactivation dialog
        // before Flow.LOGIN.
        mAccountKitLoginRegistrationCode
                .b(code -> {
                    mDisplayLoaderView.onNext(Boolean.TRUE);
                })
                .d((code) -> loginAccountKit((String) code))
                .b(this::handlePreviouslyDisableAccount)
                .b(result -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .b(result -> {
                    mCurrentUser.setAccessToken(result.token);
                })
                .b(result -> {
                    mAnalytics.trackLogin(result, 3);
                })
                .b(result -> {
                    mAnalytics.track(Events.LOGIN_V2_TRACK_VERIFY_PHONE_RESULT, "result", "OK");
                })
                .filter((Predicate<ConnectEnvelope>) result -> !result.wasDisabled)
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(result -> mConnectSuccessfully.onNext(Flow.LOGIN));

        // Each connection success shows the loader and starts one fetch in each of these three
        // streams. The user, app config and prices results refresh the local caches before the
        // zips below see them.
        final Observable<UserMe> fetchUserMeStream = mConnectSuccessfully
                .doOnNext(ce -> {
                    mDisplayLoaderView.onNext(Boolean.TRUE);
                })
                .d((ce) -> fetchUserMe())
                .b(this::refreshUserInfos);

        final Observable<AppConfig> fetchAppConfigStream = mConnectSuccessfully
                .doOnNext(ce -> {
                    mDisplayLoaderView.onNext(Boolean.TRUE);
                })
                .d((s) -> fetchData())
                .b(environment.getCurrentAppConfig()::refresh);

        final Observable<Prices> fetchPrices = mConnectSuccessfully
                .doOnNext(ce -> {
                    mDisplayLoaderView.onNext(Boolean.TRUE);
                })
                .d((s) -> fetchPrices())
                .b(this::refreshPrices);

        // zip pairs the nth item of each fetch stream, so main launches only once all three have
        // produced a result for that connection; a fetch that never emits holds it back. The flow
        // is read from mConnectSuccessfully's value at that moment.
        Observable.zip(fetchUserMeStream, fetchAppConfigStream, fetchPrices, (ue, ac, pr) -> Boolean.TRUE)
                .filter((Predicate<Boolean>) __ -> mConnectSuccessfully.getValue() == Flow.SIGNUP)
                .doOnNext(__ -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mShowMainActivity.onNext(Boolean.TRUE));

        // The same zip for login, emitting FALSE so the view can tell a finished login from a
        // finished signup.
        Observable.zip(fetchUserMeStream, fetchAppConfigStream, fetchPrices, (ue, ac, pr) -> Boolean.TRUE)
                .filter((Predicate<Boolean>) __ -> mConnectSuccessfully.getValue() == Flow.LOGIN)
                .doOnNext(__ -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .as(AutoDispose.autoDisposable(lifecycle))
                .subscribe(__ -> mShowMainActivity.onNext(Boolean.FALSE));
    }

    /**
     * Sends the signup id with the coordinates. pipeApiErrorsTo is given mUpdateSignupLocation,
     * the subject behind updateSignupLocation(), which tracks each error as KO.
     */
    private Observable<ConnectEnvelope> updateSignupLocation(Location location) {
        return mApiOnce
                .updateSignupLocation(mCurrentSignup.getId(), location.getLat(), location.getLon(), false)
                .compose(Transformers.pipeApiErrorsTo(mUpdateSignupLocation))
                .compose(Transformers.neverError());
    }

    /**
     * Registers the SDK callback once per view model. Successes feed mFacebookAccessToken, cancels
     * do nothing, and only authorization errors are forwarded.
     */
    private void registerFacebookCallback() {
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The token goes straight into mFacebookAccessToken, where the current
                // mFacebookFlow decides which chain handles it.
                mFacebookAccessToken.onNext(loginResult.getAccessToken());
                mAnalytics.track(Events.SIGNUP_V2_TRACK_FACEBOOK_LOGIN_DONE);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                if (exception instanceof FacebookAuthorizationException) {
                    mFacebookAuthorizationError.onNext(exception);
                }
            }
        });
    }

    /**
     * Signs up with the SDK's current access token instead of the emitted one. Errors go to
     * mSignupFacebookError, whose conflict case the constructor retries as a login.
     */
    private Observable<ConnectEnvelope> signupFacebook() {
        return mApiOnce
                .signup(null, AccessToken.getCurrentAccessToken().getToken(), null)
                .compose(Transformers.pipeApiErrorsTo(mSignupFacebookError))
                .compose(Transformers.neverError());
    }

    /**
     * Signs up with the AccountKit code only; errors go to mSignupAccountKitError.
     */
    private Observable<ConnectEnvelope> signupAccountKit(final String code) {
        return mApiOnce
                .signup(null, null, code)
                .compose(Transformers.pipeApiErrorsTo(mSignupAccountKitError))
                .compose(Transformers.neverError());
    }

    private Observable<ConnectEnvelope> loginFacebook(final String token) {
        return mApiOnce
                .loginFacebook(token)
                .compose(Transformers.pipeApiErrorsTo(mLoginFacebookError))
                .compose(Transformers.neverError());
    }

    private Observable<ConnectEnvelope> loginAccountKit(final String code) {
        return mApiOnce
                .loginAccountKit(code)
                .compose(Transformers.pipeApiErrorsTo(mLoginAccountKitError))
                .compose(Transformers.neverError());
    }

    /**
     * Issues one Graph /me request and returns a subject fed by its callback. A null result object
     * emits nothing, so no signup follows for that token. The subject never completes.
     */
    private Observable<JSONObject> fetchFacebookGraph(final AccessToken accessToken) {
        final PublishSubject<JSONObject> stream = PublishSubject.create();
        final GraphRequest go = GraphRequest.newMeRequest(
                accessToken,
                (obj, rep) -> {
                    if (obj != null) {
                        stream.onNext(obj);
                    }
                }
        );

        final Bundle params = new Bundle();
        // These fields supply the keys that parseFacebookJson reads.
        params.putString("fields", "permissions, photos, birthday, albums, gender, email");
        go.setParameters(params);
        go.executeAsync();
        return stream;
    }

    /**
     * Derives three flags for mFacebookInfos and returns the id of the album named "Profile
     * Pictures", or "" when there is none. Each flag needs both a granted permission and data:
     * user_birthday granted with an empty birthday string gives hasAge false.
     */
    private String parseFacebookJson(final JSONObject obj) {
        boolean canAccessToPhotosPicture = false;
        boolean photoInProfile = false;
        boolean canAccessToBirthday = false;
        boolean birthday = false;
        boolean canAccessToEmail = false;
        boolean email = false;
        String id = "";
        try {
            if (obj.has("permissions")) {
                JSONObject permissions = obj.getJSONObject("permissions");
                if (permissions.has("data")) {
                    JSONArray dataPermission = permissions.getJSONArray("data");
                    // Permission and status are compared case-insensitively; any status other than
                    // granted leaves the flag false.
                    for (int i = 0; i < dataPermission.length(); i++) {
                        if (dataPermission.getJSONObject(i).getString("permission").equalsIgnoreCase("user_birthday") && dataPermission.getJSONObject(i).getString("status").equalsIgnoreCase("granted")) {
                            canAccessToBirthday = true;
                        }
                        if (dataPermission.getJSONObject(i).getString("permission").equalsIgnoreCase("user_photos") && dataPermission.getJSONObject(i).getString("status").equalsIgnoreCase("granted")) {
                            canAccessToPhotosPicture = true;
                        }
                        if (dataPermission.getJSONObject(i).getString("permission").equalsIgnoreCase("email") && dataPermission.getJSONObject(i).getString("status").equalsIgnoreCase("granted")) {
                            canAccessToEmail = true;
                        }
                    }
                }
            }
            if (obj.has("photos")) {
                JSONObject photos = obj.getJSONObject("photos");
                if (photos.has("data") && photos.getJSONArray("data").length() > 0) {
                    photoInProfile = true;
                }
            }
            if (obj.has("birthday")) {
                birthday = StringUtils.isNotEmpty(obj.getString("birthday"));
            }
            if (obj.has("email")) {
                email = StringUtils.isNotEmpty(obj.getString("email"));
            }
            if (obj.has("albums")) {
                JSONObject albums = obj.getJSONObject("albums");
                if (albums.has("data")) {
                    JSONArray dataPermission = albums.getJSONArray("data");
                    // The loop keeps scanning, so if several albums share the name, the last id
                    // wins.
                    for (int i = 0; i < dataPermission.length(); i++) {
                        if (dataPermission.getJSONObject(i).getString("name").equalsIgnoreCase("Profile Pictures")) {
                            id = dataPermission.getJSONObject(i).getString("id");
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException stops parsing, for example when getString meets a permission entry
            // without a "status" key. Flags found so far still apply, and the album id may stay
            // "".
            OLog.e(e);
        }
        // For example, user_photos granted with an empty photos.data array gives hasPhoto false
        // here, which updateFacebookInfos can later turn true.
        mFacebookInfos.setHasAge(canAccessToBirthday && birthday);
        mFacebookInfos.setHasPhoto(canAccessToPhotosPicture && photoInProfile);
        mFacebookInfos.setHasEmail(canAccessToEmail && email);
        return id;
    }

    /**
     * Counts the photos in the album with one Graph request and emits the data array's length, so
     * 3 entries emit 3. An empty id skips the request and yields 0 at once. A missing data array
     * or a JSON error also yields 0, so the signup chain still continues.
     */
    private Observable<Integer> fetchFacebookProfilePictures(final String albumId) {
        final PublishSubject<Integer> stream = PublishSubject.create();
        if (StringUtils.isNotEmpty(albumId)) {
            final GraphRequest albumsRequest = new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/" + albumId + "/photos",
                    null,
                    HttpMethod.GET,
                    response -> {
                        if (response.getJSONObject() != null && response.getJSONObject().has("data")) {
                            try {
                                final JSONArray pictureList = response.getJSONObject().getJSONArray("data");
                                if (pictureList.length() > 0) {
                                    stream.onNext(pictureList.length());
                                } else {
                                    stream.onNext(0);
                                }
                            } catch (JSONException e) {
                                OLog.e(e);
                                stream.onNext(0);
                            }
                        } else {
                            stream.onNext(0);
                        }
                    }
            );

            albumsRequest.executeAsync();
        } else {
            return Observable.just(0);
        }
        return stream;
    }

    /**
     * Only ever upgrades hasPhoto. A count of 3 sets it true even when parseFacebookJson set it
     * false, while 0 keeps the earlier value.
     */
    private void updateFacebookInfos(final int pictureCount) {
        if (pictureCount > 0) {
            mFacebookInfos.setHasPhoto(true);
        }
    }

    /**
     * Reads the picture parcel and token extras from the result intent of request code 1; the
     * picture id and the token together build the Graph URL.
     */
    private Pair<FacebookPicture, String> getFacebookPictureData(final Intent data) {
        final FacebookPicture facebookPicture = FacebookPicture.fromParcel(data.getParcelableExtra("KEY_FB_PICTURE"));
        final String accessToken = data.getStringExtra("KEY_ACCESS_TOKEN");
        return new Pair<>(facebookPicture, accessToken);
    }

    private String buildFacebookPictureUrl(final Pair<FacebookPicture, String> data) {
        return FacebookPictureGraph.getUrl(data.first.getId(), data.second);
    }

    /**
     * Opens the URL with Firebase Performance instrumentation and decodes the response body into a
     * Bitmap with BitmapFactory.
     */
    private Observable<Bitmap> fetchFacebookPictureFromUrl(final String url) {
        return Observable.filter(() -> {
            final URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            final InputStream is = conn.getInputStream();
            return BitmapFactory.decodeStream(is);
        }).b(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Relies on activityContext having been called; it reads the latest context held by mContext.
     */
    private Observable<Uri> getUriFromBitmap(final Bitmap bitmap) {
        return FilesUtils.bitmapToUriConverter(mContext.getValue(), bitmap, false);
    }

    /**
     * Each of the three fetchers hands API errors to its own subject: mFetchUserMeError,
     * mDataError or mPricesError.
     */
    private Observable<UserMe> fetchUserMe() {
        return mApiOnce
                .fetchUserMe()
                .compose(Transformers.pipeApiErrorsTo(mFetchUserMeError))
                .compose(Transformers.neverError());
    }

    private Observable<AppConfig> fetchData() {
        return mApiOnce
                .fetchData()
                .compose(Transformers.pipeApiErrorsTo(mDataError))
                .compose(Transformers.neverError());
    }

    private Observable<Prices> fetchPrices() {
        return mApiOnce
                .fetchPrices()
                .compose(Transformers.pipeApiErrorsTo(mPricesError))
                .compose(Transformers.neverError());
    }

    /**
     * Refreshes the stored user, its VIP flag and the crash reporter's user before the zip can
     * launch main.
     */
    private void refreshUserInfos(final UserMe userMe) {
        mCurrentUser.refresh(userMe);
        mCurrentUser.setVIP(userMe.isVipSubscriber());
        mCrashReporter.initUser(userMe);
    }

    /**
     * Stores the backend prices, then calls backendPricesReady on billing once they are in place.
     */
    private void refreshPrices(final Prices prices) {
        mCurrentPrices.setBackendPrices(prices);
        mBilling.backendPricesReady();
    }

    private static Location buildLocation(double lat, double lon) {
        return new Location(lat, lon);
    }

    /**
     * Shows the reactivation dialog for disabled accounts. The login chains still store the
     * session token but hold back Flow.LOGIN until onInfoDialogFragmentDisappeared.
     */
    private void handlePreviouslyDisableAccount(ConnectEnvelope envelope) {
        if (envelope.isWasDisabled()) {
            mLaunchDialogInfoAccountReactivated.onNext(Boolean.TRUE);
        }
    }

    /**
     * Assumes the result carries an intent; the extra holds the AccountKit login result parcel.
     */
    private AccountKitLoginResult getAccountKitLoginResult(ActivityResult activityResult) {
        return activityResult.getIntent().getParcelableExtra("account_kit_log_in_result");
    }

    /**
     * Records which path completed, which selects the zip branch that launches main and the flag
     * it sends.
     */
    enum Flow {
        SIGNUP,
        LOGIN
    }

    // connection callbacks, intentionally empty
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
