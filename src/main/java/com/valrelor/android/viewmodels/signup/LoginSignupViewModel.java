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
import com.uber.autodispose.c;

import io.reactivex.c.f;
import io.reactivex.c.k;
import io.reactivex.h.a_2;
import io.reactivex.h.b_2;
import io.reactivex.i;
import io.reactivex.n;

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
    public final LoginSignupViewModelInputs inputs = this;
    public final LoginSignupViewModelOutputs outputs = this;
    public final LoginSignupViewModelErrors errors = this;

    // 1- inputs
    private final b_2<Boolean> mShowSignUpFlow = b_2.c();

    @Override
    public void showSignUpFlow() {
        mShowSignUpFlow.onNext(Boolean.TRUE);
    }

    private final b_2<Boolean> mShowLoginFlow = b_2.c();

    @Override
    public void showLoginFlow() {
        mShowLoginFlow.onNext(Boolean.TRUE);
    }

    private final b_2<Boolean> mPhoneLoginClick = b_2.c();
    private final b_2<Boolean> mOkClick = b_2.c();
    private final b_2<Boolean> mLocationPermissionPreviouslyGranted = b_2.c();
    private final b_2<Boolean> mLocationPermissionNotYetGranted = b_2.c();
    private final b_2<Boolean> mGalleryPermissionPreviouslyGranted = b_2.c();
    private final b_2<Boolean> mGalleryPermissionNotYetGranted = b_2.c();
    private final b_2<Boolean> mLocationPermissionGranted = b_2.c();
    private final b_2<Boolean> mGalleryPermissionGranted = b_2.c();
    private final b_2<Boolean> mLocationPermissionDenied = b_2.c();
    private final b_2<Location> mLocation = b_2.c();
    private final b_2<Boolean> mLocationNotFindError = b_2.c();
    private final b_2<ErrorEnvelope> mUpdateSignupLocation = b_2.c();
    private final b_2<ErrorEnvelope> mSignupFacebookError = b_2.c();
    private final b_2<ErrorEnvelope> mSignupAccountKitError = b_2.c();
    private final b_2<ErrorEnvelope> mLoginFacebookError = b_2.c();
    private final b_2<ErrorEnvelope> mLoginAccountKitError = b_2.c();
    private final b_2<String> mAccountKitError = b_2.c();
    private final b_2<Boolean> mShowFacebookAlbums = b_2.c();
    private final b_2<Boolean> mShowGallery = b_2.c();
    private final b_2<Boolean> mShowLoginPhoneCodeVerify = b_2.c();
    private final b_2<Boolean> mClearBackgroundActivity = b_2.c();
    private final b_2<ErrorEnvelope> mFetchUserMeError = b_2.c();
    private final b_2<ErrorEnvelope> mDataError = b_2.c();
    private final b_2<ErrorEnvelope> mPricesError = b_2.c();
    private final b_2<Boolean> mShowMainActivity = b_2.c();

    @Override
    public void onClickFacebookSignupButton(
            LoginSignupActivity activity, List<String> permissions, FacebookConnect facebookFlow) {
        // The flow is stored before any token arrives, because the token pipelines filter on it.
        mFacebookFlow = facebookFlow;
        // An unexpired cached Facebook token is reused straight away and goes through the same
        // token stream as a fresh login result. Otherwise any stale session is cleared first, so
        // the login dialog starts clean instead of working from an expired token.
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
        mCurrentSignup.flow("phone");
        mLoginSignupCoordinator.updateCurrentState(State.SIGN_UP_PHONE_FLOW);
    }

    @Override
    public void signupWithPhoneNumberSent() {
        mLoginSignupCoordinator.updateCurrentState(State.SIGN_UP_PHONE_NUMBER);
    }

    @Override
    public void smsRetrieverOnFailure(Exception e) {
        mAnalytics.track(Events.SIGNUP_V2_TRACK_SMS_RETRIEVER_FAILURE, "error", e.getMessage());
        OLog.e(e);
    }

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
        // A 0,0 fix is treated as no location at all. The user is sent to the map picker, just as
        // when the fetch fails.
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

    @Override
    public void locationSettingsSatisfied() {
        mFetchCurrentLocation.onNext(Boolean.TRUE);
    }

    @Override
    public void activityContext(Context context) {
        mContext.onNext(context);
    }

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

    @Override
    public void signupOkCrownClicked() {
        mConnectSuccessfully.onNext(Flow.SIGNUP);
    }

    @Override
    public void onClickOK() {
        mAnalytics.track(Events.SIGNUP_V2_TRACK_REQUEST_LOCATION_PERMISSION_CLICKED, "flow", mCurrentSignup.getFlow());
        mOkClick.onNext(Boolean.TRUE);
    }

    @Override
    public void onPermissionLocationDialogDisappeared() {
        // The flow advances only once a location has been stored, either automatically or from the
        // map. Closing the dialog before that keeps the user on the current step.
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

    @Override
    public void displayLoaderView(boolean display) {
        mDisplayLoaderView.onNext(display);
    }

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

    @Override
    public void loginSuccessfully() {
        mConnectSuccessfully.onNext(Flow.LOGIN);
    }

    @Override
    public void onInfoDialogFragmentDisappeared(boolean value) {
        mConnectSuccessfully.onNext(Flow.LOGIN);
    }

    // 2- outputs
    private final CurrentLoginSignupType mCurrentSignup;
    private final i<Boolean> mLaunchSignUpFlow;

    @Override
    public i<Boolean> launchSignUpFlow() {
        return mLaunchSignUpFlow;
    }

    private final i<Boolean> mLaunchLoginFlow;

    @Override
    public i<Boolean> launchLoginFlow() {
        return mLaunchLoginFlow;
    }

    private final b_2<Boolean> mLaunchSignupPhoneNumberFlow = b_2.c();

    @Override
    public i<Boolean> launchSignupPhoneNumberFlow() {
        return mLaunchSignupPhoneNumberFlow;
    }

    private final b_2<Boolean> mLaunchSignupAccountKitFlow = b_2.c();

    @Override
    public i<Boolean> launchSignupAccountKitFlow() {
        return mLaunchSignupAccountKitFlow;
    }

    private final b_2<Boolean> mLaunchLoginPhoneNumberFlow = b_2.c();

    @Override
    public i<Boolean> launchLoginPhoneNumberFlow() {
        return mLaunchLoginPhoneNumberFlow;
    }

    private final b_2<Boolean> mLaunchLoginAccountKitFlow = b_2.c();

    @Override
    public i<Boolean> launchLoginAccountKitFlow() {
        return mLaunchLoginAccountKitFlow;
    }

    private final b_2<Boolean> mLaunchSignupPhoneCodeVerify = b_2.c();

    @Override
    public i<Boolean> launchSignupPhoneCodeVerify() {
        return mLaunchSignupPhoneCodeVerify;
    }

    private final i<Boolean> mLaunchLoginPhoneCodeVerify;

    @Override
    public i<Boolean> launchLoginPhoneCodeVerify() {
        return mLaunchLoginPhoneCodeVerify;
    }

    private final b_2<Boolean> mLaunchFirstName = b_2.c();

    @Override
    public i<Boolean> launchFirstName() {
        return mLaunchFirstName;
    }

    private final b_2<Boolean> mLaunchEmail = b_2.c();

    @Override
    public i<Boolean> launchEmail() {
        return mLaunchEmail;
    }

    private final b_2<Boolean> mLaunchAge = b_2.c();

    @Override
    public i<Boolean> launchAge() {
        return mLaunchAge;
    }

    private final b_2<Boolean> mLaunchGender = b_2.c();

    @Override
    public i<Boolean> launchGender() {
        return mLaunchGender;
    }

    private final b_2<Boolean> mLaunchSexuality = b_2.c();

    @Override
    public i<Boolean> launchSexuality() {
        return mLaunchSexuality;
    }

    private final b_2<Boolean> mLaunchPermissionLocation = b_2.c();

    @Override
    public i<Boolean> launchPermissionLocation() {
        return mLaunchPermissionLocation;
    }

    private final b_2<Boolean> mDisplayLoaderView = b_2.c();
    private final b_2<Boolean> mLaunchDialogInfoAccountReactivated = b_2.c();
    private final i<Boolean> mCheckLocationPermission;

    @Override
    public i<Boolean> checkLocationPermission() {
        return mCheckLocationPermission;
    }

    private final b_2<Boolean> mCheckLocationSetting = b_2.c();

    @Override
    public i<Boolean> checkLocationSetting() {
        return mCheckLocationSetting;
    }

    private final i<Boolean> mCheckGalleryPermission;

    @Override
    public i<Boolean> checkGalleryPermission() {
        return mCheckGalleryPermission;
    }

    private final i<Boolean> mAskLocationPermission;

    @Override
    public i<Boolean> askLocationPermission() {
        return mAskLocationPermission;
    }

    private final b_2<Boolean> mAskFacebookAlbumsConnection = b_2.c();
    private final b_2<Boolean> mAskGalleryPermission = b_2.c();

    @Override
    public i<Boolean> askFacebookAlbumsConnection() {
        return mAskFacebookAlbumsConnection;
    }

    @Override
    public i<Boolean> askGalleryPermission() {
        return mAskGalleryPermission;
    }

    private final b_2<String> mLaunchLocationMap = b_2.c();

    @Override
    public i<String> launchLocationMap() {
        return mLaunchLocationMap;
    }

    private final b_2<AccessToken> mLaunchFacebookAlbums = b_2.c();
    private final b_2<Boolean> mFetchCurrentLocation = b_2.c();
    private final b_2<Boolean> mClosePermissionLocationDialog = b_2.c();

    @Override
    public i<Boolean> fetchCurrentLocation() {
        return mFetchCurrentLocation;
    }

    @Override
    public i<Boolean> closePermissionLocationDialog() {
        return mClosePermissionLocationDialog;
    }

    private final b_2<Boolean> mLaunchPicture = b_2.c();

    @Override
    public i<Boolean> launchPicture() {
        return mLaunchPicture;
    }

    private final b_2<Boolean> mLaunchGallery = b_2.c();

    @Override
    public i<Boolean> launchGallery() {
        return mLaunchGallery;
    }

    private final b_2<Uri> mLaunchUCrop = b_2.c();

    @Override
    public i<Uri> launchUCrop() {
        return mLaunchUCrop;
    }

    private final b_2<Boolean> mLaunchMatch = b_2.c();

    @Override
    public i<Boolean> launchMatch() {
        return mLaunchMatch;
    }

    private final b_2<Boolean> mLaunchCrown = b_2.c();

    @Override
    public i<Boolean> launchCrown() {
        return mLaunchCrown;
    }

    private final i<Boolean> mClearBackground;

    @Override
    public i<Boolean> clearBackground() {
        return mClearBackground;
    }

    private final b_2<Boolean> mLaunchFacebookPhoneVerification = b_2.c();

    @Override
    public i<Boolean> launchFacebookPhoneVerification() {
        return mLaunchFacebookPhoneVerification;
    }

    private final i<Boolean> mLaunchMainActivity;

    @Override
    public i<Boolean> launchMainActivity() {
        return mLaunchMainActivity;
    }

    @Override
    public i<AccessToken> launchFacebookAlbums() {
        return mLaunchFacebookAlbums;
    }

    @Override
    public i<Boolean> displayLoaderView() {
        return mDisplayLoaderView;
    }

    @Override
    public i<Boolean> launchDialogInfoAccountReactivated() {
        return mLaunchDialogInfoAccountReactivated;
    }

    //  3- errors
    @Override
    public i<ErrorEnvelope> updateSignupLocation() {
        return mUpdateSignupLocation.b((error) -> {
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
    public i<ErrorEnvelope> signupFacebookError() {
        // Conflict errors are left out here because the pipeline in the constructor turns them
        // into a login. Only the other signup errors reach the view and hide the loader.
        return mSignupFacebookError
                .a((k<ErrorEnvelope>) ErrorEnvelope::isNotConflictError)
                .b((error) -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .b((error) -> {
                    mAnalytics.track(
                            Events.SIGNUP_V2_TRACK_FACEBOOK_SIGNUP_RESULT, "result", "KO", "error", error.error);
                });
    }

    @Override
    public i<ErrorEnvelope> signupAccountKitError() {
        return mSignupAccountKitError
                .b((error) -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .b((error) -> {
                    mAnalytics.track(Events.SIGNUP_V2_TRACK_VERIFY_PHONE_RESULT, "result", "KO", "error", error.error);
                });
    }

    @Override
    public i<ErrorEnvelope> loginFacebookError() {
        return mLoginFacebookError
                .b((error) -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .b((error) -> {
                    mAnalytics.track(Events.LOGIN_V2_TRACK_FACEBOOK_LOGIN_RESULT, "result", "KO", "error", error.error);
                });
    }

    @Override
    public i<ErrorEnvelope> loginAccountKitError() {
        return mLoginAccountKitError
                .b((error) -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .b((error) -> {
                    mAnalytics.track(Events.LOGIN_V2_TRACK_VERIFY_PHONE_RESULT, "result", "KO", "error", error.error);
                });
    }

    @Override
    public i<String> accountKitError() {
        return mAccountKitError;
    }

    private final a_2<AccessToken> mFacebookAccessToken = a_2.c();
    private final a_2<String> mAccountKitSignupRegistrationCode = a_2.c();
    private final a_2<String> mAccountKitLoginRegistrationCode = a_2.c();
    private final a_2<FacebookException> mFacebookAuthorizationError = a_2.c();
    private final a_2<Flow> mConnectSuccessfully = a_2.c();
    private final a_2<Context> mContext = a_2.c();
    private final LoginSignupCoordinatorType mLoginSignupCoordinator;
    private final FacebookInfos mFacebookInfos;
    private final ApiOnceType mApiOnce;
    private final CurrentUserType mCurrentUser;
    private final BillingType mBilling;
    private final CurrentPricesType mCurrentPrices;
    private final CrashReporterType mCrashReporter;
    private final Analytics mAnalytics;
    private FacebookConnect mFacebookFlow = null;
    private CallbackManager mCallbackManager;
    private boolean mLocationUpdated = false;

    @SuppressWarnings("CheckResult")
    public LoginSignupViewModel(final Environment environment,
            final com.uber.autodispose.android.lifecycle.a_2 lifecycle) {
        mAnalytics = environment.getAnalytics();
        mApiOnce = environment.getApiOnce();
        mCurrentSignup = environment.getCurrentLoginSignup();
        mCurrentUser = environment.getCurrentUser();
        mBilling = environment.getBilling();
        mCurrentPrices = environment.getCurrentPrices();
        mCrashReporter = environment.getCrashReporter();
        mLoginSignupCoordinator = new LoginSignupCoordinator(mCurrentSignup);
        mFacebookInfos = new FacebookInfos();
        registerFacebookCallback();
        mLaunchSignUpFlow = mShowSignUpFlow;
        mAskLocationPermission = mLocationPermissionNotYetGranted;
        mCheckLocationPermission = mOkClick;
        mCheckGalleryPermission = mShowGallery;
        mClearBackground = mClearBackgroundActivity;
        mLaunchLoginFlow = mShowLoginFlow;
        mLaunchLoginPhoneCodeVerify = mShowLoginPhoneCodeVerify;
        this.mLaunchMainActivity = mShowMainActivity;

        // These two pipelines are complementary. The feature flag is read at click time, so each
        // click launches exactly one of the native phone flow or the Account Kit flow.
        mPhoneLoginClick
                .a((k<Boolean>) __ -> !FeaturesPredicate.isAccountKitEnable(environment.getCurrentAppConfig().features()))
                .a(c.a(lifecycle))
                .a(__ -> mLaunchLoginPhoneNumberFlow.onNext(Boolean.TRUE));

        mPhoneLoginClick
                .a((k<Boolean>) __ -> FeaturesPredicate.isAccountKitEnable(environment.getCurrentAppConfig().features()))
                .a(c.a(lifecycle))
                .a(__ -> mLaunchLoginAccountKitFlow.onNext(Boolean.TRUE));

        // The same flag split applies when the coordinator reaches the phone number step of
        // signup.
        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isSignUpPhoneNumber)
                .a((k<State>) __ -> !FeaturesPredicate.isAccountKitEnable(environment.getCurrentAppConfig().features()))
                .a(c.a(lifecycle))
                .a(__ -> mLaunchSignupPhoneNumberFlow.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isSignUpPhoneNumber)
                .a((k<State>) __ -> FeaturesPredicate.isAccountKitEnable(environment.getCurrentAppConfig().features()))
                .a(c.a(lifecycle))
                .a(__ -> mLaunchSignupAccountKitFlow.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isSignUpPhoneCode)
                .a(c.a(lifecycle))
                .a(__ -> mLaunchSignupPhoneCodeVerify.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isFirstName)
                .a(c.a(lifecycle))
                .a(__ -> mLaunchFirstName.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isEmail)
                .a(c.a(lifecycle))
                .a(__ -> mLaunchEmail.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isAge)
                .a(c.a(lifecycle))
                .a(__ -> mLaunchAge.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isGender)
                .a(c.a(lifecycle))
                .a(__ -> mLaunchGender.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isSexuality)
                .a(c.a(lifecycle))
                .a(__ -> mLaunchSexuality.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isLocation)
                .b(__ -> {
                    mAnalytics.track(Events.SIGNUP_V2_SCREEN_REQUEST_LOCATION);
                })
                .a(c.a(lifecycle))
                .a(__ -> mLaunchPermissionLocation.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isPicture)
                .a(c.a(lifecycle))
                .a(__ -> mLaunchPicture.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isMatch)
                .a(c.a(lifecycle))
                .a(__ -> mLaunchMatch.onNext(Boolean.TRUE));

        mLoginSignupCoordinator
                .goToNextView()
                .a((k<State>) State::isCrown)
                .a(c.a(lifecycle))
                .a(__ -> mLaunchCrown.onNext(Boolean.TRUE));

        mLocationPermissionGranted.a(c.a(lifecycle))
                .a(__ -> mCheckLocationSetting.onNext(Boolean.TRUE));

        mLocationPermissionPreviouslyGranted.a(c.a(lifecycle))
                .a(__ -> mCheckLocationSetting.onNext(Boolean.TRUE));

        // Request 44 returns with OK once the location settings are satisfied, and the location
        // fetch starts from there.
        this.activityResult()
                .a((k<ActivityResult>) ActivityResult::isOk)
                .a((k<ActivityResult>) result -> result.getRequestCode() == 44)
                .a(c.a(lifecycle))
                .a(result -> mFetchCurrentLocation.onNext(Boolean.TRUE));

        mLocationPermissionDenied
                .b(__ -> {
                    return mCurrentSignup.getFlow();
                })
                .a(c.a(lifecycle))
                .a(mLaunchLocationMap::onNext);

        // The failure is reported before the map is offered, so the fallback still shows up in
        // crash reports.
        mLocationNotFindError
                .b(__ -> {
                    OLog.reportText("Location Google Api null", Thread.currentThread().getStackTrace());
                })
                .b(__ -> {
                    return mCurrentSignup.getFlow();
                })
                .a(c.a(lifecycle))
                .a(mLaunchLocationMap::onNext);

        // A successful location update marks the step done and closes the permission dialog.
        // Failures go to updateSignupLocation() and leave the dialog open.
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
                .a(c.a(lifecycle))
                .a(__ -> mClosePermissionLocationDialog.onNext(Boolean.TRUE));

        // Request 32 is the map picker result. The flag is set before the 500 ms delay, so the
        // dialog close that follows already sees a stored location.
        this.activityResult()
                .a((k<ActivityResult>) ActivityResult::isOk)
                .a((k<ActivityResult>) result -> result.getRequestCode() == 32)
                .b(result -> {
                    mLocationUpdated = true;
                })
                .b(500, TimeUnit.MILLISECONDS, environment.getScheduler())
                .a(c.a(lifecycle))
                .a(result -> mClosePermissionLocationDialog.onNext(Boolean.TRUE));

        final b_2<Boolean> signupFacebookSubject = b_2.c();
        // Signup runs in order: read /me, then count the profile album photos, then call the API.
        // mFacebookInfos must be complete before the signup result copies it into mCurrentSignup.
        mFacebookAccessToken
                .a((k<AccessToken>) __ -> mFacebookFlow == FacebookConnect.SIGNUP)
                .b(__ -> {
                    mCurrentSignup.flow("fb");
                })
                .b(__ -> {
                    mDisplayLoaderView.onNext(Boolean.TRUE);
                })
                .d((token) -> fetchFacebookGraph((AccessToken) token))
                .b(this::parseFacebookJson)
                .d(this::fetchFacebookProfilePictures)
                .b(this::updateFacebookInfos)
                .a(c.a(lifecycle))
                .a(__ -> signupFacebookSubject.onNext(Boolean.TRUE));

        signupFacebookSubject
                .d((value) -> signupFacebook())
                .b(signupEnvelope -> {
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
                .a(c.a(lifecycle))
                .a(__ -> mLoginSignupCoordinator.updateCurrentState(State.SIGN_UP_FB_FLOW));

        // A conflict error on Facebook signup is taken to mean the account already exists. The
        // flow is switched to LOGIN and the same token is pushed again, so the login pipeline
        // below picks it up. Keep the flow change ahead of the re-emit, or the signup filter would
        // match again.
        mSignupFacebookError
                .a((k<ErrorEnvelope>) ErrorEnvelope::isConflictError)
                .b((error) -> {
                    mAnalytics.track(
                            Events.SIGNUP_V2_TRACK_FACEBOOK_SIGNUP_RESULT, "result", "KO", "error", error.error);
                })
                .b(error -> {
                    mFacebookFlow = FacebookConnect.LOGIN;
                })
                .b(error -> {
                    return mFacebookAccessToken.d();
                })
                .a(c.a(lifecycle))
                .a(mFacebookAccessToken::onNext);

        mGalleryPermissionPreviouslyGranted.a(c.a(lifecycle))
                .a(__ -> mLaunchGallery.onNext(Boolean.TRUE));

        mGalleryPermissionGranted.a(c.a(lifecycle))
                .a(__ -> mLaunchGallery.onNext(Boolean.TRUE));

        mGalleryPermissionNotYetGranted
                .b(__ -> {
                    mAnalytics.track(
                            Events.SIGNUP_V2_TRACK_REQUEST_PICTURE_PERMISSION, "flow", mCurrentSignup.getFlow());
                })
                .a(c.a(lifecycle))
                .a(__ -> mAskGalleryPermission.onNext(Boolean.TRUE));

        // Request 3 is the gallery pick. Only a result with both an intent and a data URI goes on
        // to the crop screen.
        this.activityResult()
                .a((k<ActivityResult>) ActivityResult::isOk)
                .a((k<ActivityResult>) result -> result.getRequestCode() == 3)
                .a((k<ActivityResult>) result -> ObjectUtils.isNotNull(result.getIntent()))
                .b(ActivityResult::getIntent)
                .a((k<Intent>) intent -> ObjectUtils.isNotNull(intent.getData()))
                .b(Intent::getData)
                .a(c.a(lifecycle))
                .a(mLaunchUCrop::onNext);

        // Exactly one of these two fires for each request. An existing token opens the albums, and
        // no token asks for a Facebook connection first.
        mShowFacebookAlbums
                .a((k<Boolean>) __ -> ObjectUtils.isNotNull(mFacebookAccessToken.d()))
                .a(c.a(lifecycle))
                .a(__ -> mLaunchFacebookAlbums.onNext(mFacebookAccessToken.d()));

        mShowFacebookAlbums
                .a((k<Boolean>) __ -> ObjectUtils.isNull(mFacebookAccessToken.d()))
                .a(c.a(lifecycle))
                .a(__ -> mAskFacebookAlbumsConnection.onNext(Boolean.TRUE));

        // A token obtained while the flow is ALBUMS opens the albums directly. It does not trigger
        // signup or login.
        mFacebookAccessToken
                .a((k<AccessToken>) __ -> mFacebookFlow == FacebookConnect.ALBUMS)
                .a(c.a(lifecycle))
                .a(mLaunchFacebookAlbums::onNext);

        // Request 1 returns a Facebook picture and token. The image is downloaded, turned into a
        // local URI, then cropped like a gallery pick.
        this.activityResult()
                .a((k<ActivityResult>) ActivityResult::isOk)
                .a((k<ActivityResult>) result -> result.getRequestCode() == 1)
                .a((k<ActivityResult>) result -> ObjectUtils.isNotNull(result.getIntent()))
                .b(ActivityResult::getIntent)
                .b(this::getFacebookPictureData)
                .b(this::buildFacebookPictureUrl)
                .a((f<String, n<Bitmap>>) url -> fetchFacebookPictureFromUrl(url))
                .a((f<Bitmap, n<Uri>>) bitmap -> getUriFromBitmap(bitmap))
                .a(c.a(lifecycle))
                .a(mLaunchUCrop::onNext);

        // A disabled account still gets its session token stored and its login tracked. Only the
        // final step is held back for it. The reactivation dialog is shown instead, and
        // onInfoDialogFragmentDisappeared emits LOGIN once that dialog closes.
        this.mFacebookAccessToken
                .a((k<AccessToken>) __ -> mFacebookFlow == FacebookConnect.LOGIN)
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
                .a((k<ConnectEnvelope>) result -> !result.wasDisabled)
                .a(c.a(lifecycle))
                .a(result -> mConnectSuccessfully.onNext(Flow.LOGIN));

        // Only authorization errors reach here. An existing session is dropped so the next attempt
        // starts a fresh login.
        mFacebookAuthorizationError
                .a((k<FacebookException>) __ -> AccessToken.getCurrentAccessToken() != null)
                .a(c.a(lifecycle))
                .a((exception) -> LoginManager.getInstance().logOut());

        // Every activity result is forwarded to the Facebook callback manager, with no filter on
        // request or result code. Without this, the callback registered in
        // registerFacebookCallback never fires and no login token arrives.
        this.activityResult()
                .a(c.a(lifecycle))
                .a(data -> mCallbackManager.onActivityResult(data.getRequestCode(), data.getResultCode(), data.getIntent()));

        // Request 49 is the Account Kit signup. Cancelled results and results without an
        // authorization code are dropped.
        this.activityResult()
                .a((k<ActivityResult>) ActivityResult::isOk)
                .a((k<ActivityResult>) result -> result.getRequestCode() == 49)
                .b(result -> {
                    return getAccountKitLoginResult(result);
                })
                .a((k<AccountKitLoginResult>) loginResult -> !loginResult.wasCancelled())
                .b(AccountKitLoginResult::getAuthorizationCode)
                .a((k<String>) code -> code != null)
                .b(code -> {
                    mAnalytics.track(Events.SIGNUP_V2_SCREEN_FILL_IN_PHONE_NUMBER);
                })
                .c(mAccountKitSignupRegistrationCode::onNext);

        // Request 50 is the Account Kit login, filtered the same way as signup.
        this.activityResult()
                .a((k<ActivityResult>) ActivityResult::isOk)
                .a((k<ActivityResult>) result -> result.getRequestCode() == 50)
                .b(result -> {
                    return getAccountKitLoginResult(result);
                })
                .a((k<AccountKitLoginResult>) loginResult -> !loginResult.wasCancelled())
                .b(AccountKitLoginResult::getAuthorizationCode)
                .a((k<String>) code -> code != null)
                .b(code -> {
                    mAnalytics.track(Events.LOGIN_V2_SCREEN_FILL_IN_PHONE_NUMBER);
                })
                .c(mAccountKitLoginRegistrationCode::onNext);

        // Errors from either Account Kit request are shown with their user-facing message, whether
        // signup or login.
        this.activityResult()
                .a((k<ActivityResult>) ActivityResult::isOk)
                .a((k<ActivityResult>) result -> result.getRequestCode() == 49 || result.getRequestCode() == 50)
                .b(result -> {
                    return getAccountKitLoginResult(result);
                })
                .a((k<AccountKitLoginResult>) loginResult -> loginResult.getError() != null)
                .b(loginResult -> {
                    return loginResult.getError().getUserFacingMessage();
                })
                .c(mAccountKitError::onNext);


        // The phone signup stores id and phone before moving to the code step, which relies on
        // them.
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
                .a(c.a(lifecycle))
                .a(result -> mLoginSignupCoordinator.updateCurrentState(State.SIGN_UP_PHONE_CODE));

        // A disabled account follows the same rules as the Facebook login above and waits for the
        // reactivation dialog.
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
                .a((k<ConnectEnvelope>) result -> !result.wasDisabled)
                .a(c.a(lifecycle))
                .a(result -> mConnectSuccessfully.onNext(Flow.LOGIN));

        // All three fetch streams start from the same connect event, and each one shows the loader
        // on its own. The combined pipelines below are the only place that hides it again.
        final i<UserMe> fetchUserMeStream = mConnectSuccessfully
                .b(ce -> {
                    mDisplayLoaderView.onNext(Boolean.TRUE);
                })
                .d((ce) -> fetchUserMe())
                .b(this::refreshUserInfos);

        final i<AppConfig> fetchAppConfigStream = mConnectSuccessfully
                .b(ce -> {
                    mDisplayLoaderView.onNext(Boolean.TRUE);
                })
                .d((s) -> fetchData())
                .b(environment.getCurrentAppConfig()::refresh);

        final i<Prices> fetchPrices = mConnectSuccessfully
                .b(ce -> {
                    mDisplayLoaderView.onNext(Boolean.TRUE);
                })
                .d((s) -> fetchPrices())
                .b(this::refreshPrices);

        // The three fetches are combined, so the main screen opens only after user, app config and
        // prices have each produced a value. An API error is routed to its own error stream and
        // produces no value, so the combination never completes. SIGNUP opens the main activity
        // with TRUE and LOGIN with FALSE.
        i.a(fetchUserMeStream, fetchAppConfigStream, fetchPrices, (ue, ac, pr) -> Boolean.TRUE)
                .a((k<Boolean>) __ -> mConnectSuccessfully.d() == Flow.SIGNUP)
                .b(__ -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .a(c.a(lifecycle))
                .a(__ -> mShowMainActivity.onNext(Boolean.TRUE));

        i.a(fetchUserMeStream, fetchAppConfigStream, fetchPrices, (ue, ac, pr) -> Boolean.TRUE)
                .a((k<Boolean>) __ -> mConnectSuccessfully.d() == Flow.LOGIN)
                .b(__ -> {
                    mDisplayLoaderView.onNext(Boolean.FALSE);
                })
                .a(c.a(lifecycle))
                .a(__ -> mShowMainActivity.onNext(Boolean.FALSE));
    }

    /**
     * API errors go to mUpdateSignupLocation, so later locations can still be sent.
     */
    private i<ConnectEnvelope> updateSignupLocation(Location location) {
        return mApiOnce
                .updateSignupLocation(mCurrentSignup.getId(), location.getLat(), location.getLon(), false)
                .a(Transformers.pipeApiErrorsTo(mUpdateSignupLocation))
                .a(Transformers.neverError());
    }

    private void registerFacebookCallback() {
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                mFacebookAccessToken.onNext(loginResult.getAccessToken());
                mAnalytics.track(Events.SIGNUP_V2_TRACK_FACEBOOK_LOGIN_DONE);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                // Other Facebook errors and cancellations are ignored, and the screen stays as it
                // is.
                if (exception instanceof FacebookAuthorizationException) {
                    mFacebookAuthorizationError.onNext(exception);
                }
            }
        });
    }

    /**
     * Uses the current global Facebook token, not the one that went through the stream. API errors
     * go to mSignupFacebookError, so this stream is not ended by them.
     */
    private i<ConnectEnvelope> signupFacebook() {
        return mApiOnce
                .signup(null, AccessToken.getCurrentAccessToken().getToken(), null)
                .a(Transformers.pipeApiErrorsTo(mSignupFacebookError))
                .a(Transformers.neverError());
    }

    /**
     * API errors go to mSignupAccountKitError and do not end the signup stream.
     */
    private i<ConnectEnvelope> signupAccountKit(final String code) {
        return mApiOnce
                .signup(null, null, code)
                .a(Transformers.pipeApiErrorsTo(mSignupAccountKitError))
                .a(Transformers.neverError());
    }

    /**
     * API errors go to mLoginFacebookError and do not end the login stream.
     */
    private i<ConnectEnvelope> loginFacebook(final String token) {
        return mApiOnce
                .loginFacebook(token)
                .a(Transformers.pipeApiErrorsTo(mLoginFacebookError))
                .a(Transformers.neverError());
    }

    /**
     * API errors go to mLoginAccountKitError and do not end the login stream.
     */
    private i<ConnectEnvelope> loginAccountKit(final String code) {
        return mApiOnce
                .loginAccountKit(code)
                .a(Transformers.pipeApiErrorsTo(mLoginAccountKitError))
                .a(Transformers.neverError());
    }

    /**
     * Emits the /me graph object only when the response carries one. When the object is null,
     * nothing is emitted and the signup chain stops at this step while the loader stays visible.
     */
    private i<JSONObject> fetchFacebookGraph(final AccessToken accessToken) {
        final b_2<JSONObject> stream = b_2.c();
        final GraphRequest go = GraphRequest.newMeRequest(
                accessToken,
                (obj, rep) -> {
                    if (obj != null) {
                        stream.onNext(obj);
                    }
                }
        );

        final Bundle params = new Bundle();
        // These fields feed parseFacebookJson. Permissions are needed because a value only counts
        // when its permission was also granted.
        params.putString("fields", "permissions, photos, birthday, albums, gender, email");
        go.setParameters(params);
        go.executeAsync();
        return stream;
    }

    /**
     * Sets the age, photo and email flags and returns the id of the album named "Profile
     * Pictures". The name match ignores case, and the last match wins. Returns an empty string
     * when there is no such album.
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
                    for (int i = 0; i < dataPermission.length(); i++) {
                        if (dataPermission.getJSONObject(i).getString("name").equalsIgnoreCase("Profile Pictures")) {
                            id = dataPermission.getJSONObject(i).getString("id");
                        }
                    }
                }
            }
        } catch (JSONException e) {
            OLog.e(e);
        }
        // Each flag needs both the granted permission and a non-empty value. For example,
        // user_birthday granted but birthday "" gives hasAge false.
        mFacebookInfos.setHasAge(canAccessToBirthday && birthday);
        mFacebookInfos.setHasPhoto(canAccessToPhotosPicture && photoInProfile);
        mFacebookInfos.setHasEmail(canAccessToEmail && email);
        return id;
    }

    /**
     * Returns the number of photos in the album. An empty album id gives 0 right away with no
     * request. A missing data field, an empty array or bad JSON also gives 0.
     */
    private i<Integer> fetchFacebookProfilePictures(final String albumId) {
        final b_2<Integer> stream = b_2.c();
        if (StringUtils.isNotEmpty(albumId)) {
            final GraphRequest albumsRequest = new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/" + albumId + "/photos",
                    null,
                    HttpMethod.GET,
                    response -> {
                        if (response.getJSONObject().has("data")) {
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
            return i.a(0);
        }
        return stream;
    }

    private void updateFacebookInfos(final int pictureCount) {
        // This can only turn hasPhoto on. A count of 0 keeps whatever parseFacebookJson decided
        // from the profile photos.
        if (pictureCount > 0) {
            mFacebookInfos.setHasPhoto(true);
        }
    }

    private Pair<FacebookPicture, String> getFacebookPictureData(final Intent data) {
        final FacebookPicture facebookPicture = FacebookPicture.fromParcel(data.getParcelableExtra("KEY_FB_PICTURE"));
        final String accessToken = data.getStringExtra("KEY_ACCESS_TOKEN");
        return new Pair<>(facebookPicture, accessToken);
    }

    private String buildFacebookPictureUrl(final Pair<FacebookPicture, String> data) {
        return FacebookPictureGraph.getUrl(data.first.getId(), data.second);
    }

    /**
     * Downloads and decodes the image in one step. A stream that decodes to null gives a null
     * bitmap.
     */
    private i<Bitmap> fetchFacebookPictureFromUrl(final String url) {
        return i.a(() -> {
            final URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            final InputStream is = conn.getInputStream();
            return BitmapFactory.decodeStream(is);
        }).b(io.reactivex.g.a_2.b());
    }

    /**
     * Needs a context from activityContext before any picture result arrives.
     */
    private i<Uri> getUriFromBitmap(final Bitmap bitmap) {
        return FilesUtils.bitmapToUriConverter(mContext.d(), bitmap, false);
    }

    private i<UserMe> fetchUserMe() {
        return mApiOnce
                .fetchUserMe()
                .a(Transformers.pipeApiErrorsTo(mFetchUserMeError))
                .a(Transformers.neverError());
    }

    private i<AppConfig> fetchData() {
        return mApiOnce
                .fetchData()
                .a(Transformers.pipeApiErrorsTo(mDataError))
                .a(Transformers.neverError());
    }

    private i<Prices> fetchPrices() {
        return mApiOnce
                .fetchPrices()
                .a(Transformers.pipeApiErrorsTo(mPricesError))
                .a(Transformers.neverError());
    }

    /**
     * The crash reporter is tagged with the user only after the stored user has been refreshed.
     */
    private void refreshUserInfos(final UserMe userMe) {
        mCurrentUser.refresh(userMe);
        mCurrentUser.setVIP(userMe.isVipSubscriber());
        mCrashReporter.initUser(userMe);
    }

    /**
     * Billing is told that prices are ready only after they have been stored.
     */
    private void refreshPrices(final Prices prices) {
        mCurrentPrices.setBackendPrices(prices);
        mBilling.backendPricesReady();
    }

    private static Location buildLocation(double lat, double lon) {
        return new Location(lat, lon);
    }

    /**
     * Only shows the dialog. The caller still decides whether to continue the login.
     */
    private void handlePreviouslyDisableAccount(ConnectEnvelope envelope) {
        if (envelope.isWasDisabled()) {
            mLaunchDialogInfoAccountReactivated.onNext(Boolean.TRUE);
        }
    }

    private AccountKitLoginResult getAccountKitLoginResult(ActivityResult activityResult) {
        return activityResult.getIntent().getParcelableExtra("account_kit_log_in_result");
    }

    /**
     * Tells the completion pipelines which way to open the main screen.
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
