/*
 * Runs the whole login and signup flow in one activity. It swaps step fragments in response to
 * view-model output streams and feeds user, permission, location and Play services results back
 * into viewModel.inputs. onCreate either adds the welcome fragment or restores the saved step
 * fragments, then sets up the Google API client, the SMS retriever and the background animation.
 * It then subscribes a handler to every output and error stream. Each step fragment gets
 * viewModel.inputs as its delegate before it is shown. Behind the steps, background views move to
 * random spots when a step resumes, and thumb views fade with the step and with the keyboard,
 * using the shared flag mViewsShown.
 */
package com.valrelor.android.ui.activities.signup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.facebook.accountkit.ui.SkinManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.valrelor.android.R;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.AndroidUtils;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.PermissionStatus;
import com.valrelor.android.libs.utils.ToastUtils;
import com.valrelor.android.libs.utils.TransitionUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.models.enums.FacebookConnect;
import com.valrelor.android.models.signup.LocationExtra;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.ui.activities.MotherActivity;
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.MatchDialogFragment;
import com.valrelor.android.ui.fragments.signup.LoginStepFlowChooserFragment;
import com.valrelor.android.ui.fragments.signup.LoginStepPhoneCodeVerifyFragment;
import com.valrelor.android.ui.fragments.signup.LoginStepPhoneNumberFragment;
import com.valrelor.android.ui.fragments.signup.PermissionLocationDialogFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepAgeUserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepCrownFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepEmailUserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepFirstNameUserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepFlowChooserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepGenderUserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepMatchFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepPhoneCodeVerifyFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepPhoneNumberFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepPictureUserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepSexualityUserFragment;
import com.valrelor.android.ui.fragments.signup.WelcomeFragment;
import com.valrelor.android.viewmodels.signup.LoginSignupViewModel;
import com.uber.autodispose.AutoDispose;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * Relies on members it inherits from MotherActivity that are not declared here: this.viewModel,
 * component(), environment(), isOnForeground(), getScopeProvider() and the loading dialog methods.
 */
public class LoginSignupActivity extends MotherActivity<LoginSignupViewModel> {

    /**
     * Bundle keys that onSaveInstanceState writes for each added step fragment and that
     * handleRestoredActivity checks with containsKey. Each key must be the same string in both
     * methods, or a restored step is silently replaced by a fresh instance.
     */
    private static final String SIGN_UP_PHONE_CODE_VERIFY_FRAGMENT = "SIGN_UP_PHONE_CODE_VERIFY_FRAGMENT";
    private static final String LOGIN_FLOW_CHOOSER_FRAGMENT = "LOGIN_FLOW_CHOOSER_FRAGMENT";
    /**
     * Tag used only when showing the account-reactivated info dialog; it is not among the keys
     * saved in onSaveInstanceState.
     */
    private static final String KEY_REACTIVATED_ACCOUNT_DIALOG = "KEY_REACTIVATED_ACCOUNT_DIALOG";
    private static final String SIGN_UP_FLOW_CHOOSER_FRAGMENT = "SIGN_UP_FLOW_CHOOSER_FRAGMENT";
    private static final String SIGN_UP_GENDER_FRAGMENT = "SIGN_UP_GENDER_FRAGMENT";
    private static final String SIGN_UP_MATCH_FRAGMENT = "SIGN_UP_MATCH_FRAGMENT";
    private static final String SIGN_UP_CROWN_FRAGMENT = "SIGN_UP_CROWN_FRAGMENT";
    private static final String SIGN_UP_EMAIL_FRAGMENT = "SIGN_UP_EMAIL_FRAGMENT";
    private static final String SIGN_UP_SEXUALITY_FRAGMENT = "SIGN_UP_SEXUALITY_FRAGMENT";
    private static final String SIGN_UP_PHONE_NUMBER_FRAGMENT = "SIGN_UP_PHONE_NUMBER_FRAGMENT";
    private static final String PERMISSION_LOCATION_DIALOG_FRAGMENT = "PERMISSION_LOCATION_DIALOG_FRAGMENT";
    private static final String SIGN_UP_FIRST_NAME_FRAGMENT = "SIGN_UP_FIRST_NAME_FRAGMENT";
    private static final String SIGN_UP_AGE_FRAGMENT = "SIGN_UP_AGE_FRAGMENT";
    private static final String LOGIN_PHONE_NUMBER_FRAGMENT = "LOGIN_PHONE_NUMBER_FRAGMENT";
    private static final String LOGIN_PHONE_CODE_VERIFY_FRAGMENT = "LOGIN_PHONE_CODE_VERIFY_FRAGMENT";
    private static final String WELCOME_FRAGMENT = "WELCOME_FRAGMENT";
    private static final String SIGN_UP_PICTURE_FRAGMENT = "SIGN_UP_PICTURE_FRAGMENT";
    /**
     * Tag strings passed into the fragment manager call chain by most launch methods; launchCrown
     * and launchMatch pass neither.
     */
    private static final String STACK_LOGIN = "STACK_LOGIN";
    private static final String STACK_SIGN_UP = "STACK_SIGN_UP";
    /**
     * Child name resolved under the app cache directory by launchUCrop. java.io.File treats the
     * leading slash as relative to the given parent, so the output is
     * <cacheDir>/temp-cropped-image.jpg. Every crop writes that same file.
     */
    private static final String CROPPED_IMAGE_FILE_NAME = "/temp-cropped-image.jpg";
    /**
     * Used for both width and height in withAspectRatio, so every crop is square (1:1).
     */
    private static final int ASPECT_RATIO_OF_CROP = 1;

    /**
     * Bound by ButterKnife.bind in onCreate and unusable before it. The five animated views and
     * three thumb views are what playBackgroundAnimation moves. The two space views give it
     * vertical bands to aim at. mMainLayout's height is compared with the root view's height to
     * spot the keyboard.
     */
    @BindView(R.id.mBackgroundContainerFrameLayout)
    protected FrameLayout mBackgroundContainerFrameLayout;
    @BindView(R.id.mAnimatedView1)
    protected View mAnimatedView1;
    @BindView(R.id.mAnimatedView2)
    protected View mAnimatedView2;
    @BindView(R.id.mAnimatedView3)
    protected View mAnimatedView3;
    @BindView(R.id.mAnimatedView4)
    protected View mAnimatedView4;
    @BindView(R.id.mAnimatedView5)
    protected View mAnimatedView5;
    @BindView(R.id.mManThumbView)
    protected View mManThumbView;
    @BindView(R.id.mWomanThumbView)
    protected View mWomanThumbView;
    @BindView(R.id.mWoman2ThumbView)
    protected View mWoman2ThumbView;
    @BindView(R.id.mSpace1View)
    protected View mSpace1View;
    @BindView(R.id.mSpace2View)
    protected View mSpace2View;
    @BindView(R.id.mMainLayout)
    protected RelativeLayout mMainLayout;

    /**
     * Never assigned in this class, so it must be filled from outside before any navigation method
     * here runs: location map, Facebook picture picker or main activity.
     */
    protected Router mRouter;

    /**
     * Duration in milliseconds of every fade and move started here. mViewsShown changes only when
     * one of these animations ends, so the flag lags each fade by this long.
     */
    private static final int ANIMATION_DURATION = 500;

    /**
     * Built only in initGoogleApiClient, and only when the client field was still null, with
     * phone-number identifiers enabled. getHintPickerIntent needs it together with
     * mGoogleApiClient.
     */
    private HintRequest mHintRequest;
    /**
     * Created once in initGoogleApiClient and auto-managed with this activity. onDestroy tears it
     * down and nulls it, but only if it is still connected at that point.
     */
    private GoogleApiClient mGoogleApiClient;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Cached Y and height of the two space views, read lazily by playBackgroundAnimation the first
     * time a band is picked. A cached Y of 0 counts as not yet read, so a band laid out at Y 0 is
     * re-read on every pick.
     */
    private float mSpace1Y, mSpace1Height, mSpace2Y, mSpace2Height;

    /**
     * True until the first global layout pass, which plays the opening animation. While it is
     * true, the fragment-resume callback does nothing, so a resume before layout cannot animate
     * views that still have zero size.
     */
    private boolean mFirstLaunch = true;
    /**
     * Whether the thumb views count as visible. It is written only in animation-end listeners and
     * read by the layout listener to choose between hideViews and showViews.
     */
    private boolean mViewsShown = true;
    /**
     * Filled once by initAnim. The first list holds all eight moving views; the hide and rotate
     * lists both hold the same three thumb views.
     */
    private List<View> mAnimatedViews = new ArrayList<>();
    private List<View> mViewsToHide = new ArrayList<>();
    private List<View> mViewsToRotate = new ArrayList<>();

    /**
     * Step fragments are created eagerly with the activity. handleRestoredActivity may replace any
     * of them with the instance found in the saved bundle, which is why each launch method sets
     * the delegate again before showing the fragment.
     */
    private WelcomeFragment mWelcomeFragment = WelcomeFragment.newInstance();

    private SignupStepFlowChooserFragment mSignupStepFlowChooserFragment = SignupStepFlowChooserFragment.newInstance();
    private SignupStepPhoneNumberFragment mSignupStepPhoneNumberFragment = SignupStepPhoneNumberFragment.newInstance();
    private SignupStepPhoneCodeVerifyFragment mSignupStepPhoneCodeVerifyFragment = SignupStepPhoneCodeVerifyFragment.newInstance();
    private SignupStepFirstNameUserFragment mSignupStepFirstNameUserFragment = SignupStepFirstNameUserFragment.newInstance();
    private SignupStepAgeUserFragment mSignupStepAgeUserFragment = SignupStepAgeUserFragment.newInstance();
    private SignupStepGenderUserFragment mSignupStepGenderUserFragment = SignupStepGenderUserFragment.newInstance();
    private SignupStepSexualityUserFragment mSignupStepSexualityUserFragment = SignupStepSexualityUserFragment.newInstance();
    private SignupStepPictureUserFragment mSignupStepPictureUserFragment = SignupStepPictureUserFragment.newInstance();
    private SignupStepMatchFragment mSignupStepMatchFragment = SignupStepMatchFragment.newInstance();
    private SignupStepEmailUserFragment mSignupStepEmailUserFragment = SignupStepEmailUserFragment.newInstance();
    private SignupStepCrownFragment mSignupStepCrownFragment = SignupStepCrownFragment.newInstance();

    private LoginStepFlowChooserFragment mLoginStepFlowChooserFragment = LoginStepFlowChooserFragment.newInstance();
    private LoginStepPhoneNumberFragment mLoginStepPhoneNumberFragment = LoginStepPhoneNumberFragment.newInstance();
    private LoginStepPhoneCodeVerifyFragment mLoginStepPhoneCodeVerifyFragment = LoginStepPhoneCodeVerifyFragment.newInstance();

    /**
     * Null until launchSignupLocationDialog creates it or handleRestoredActivity restores it. A
     * new instance replaces it each time the dialog is launched.
     */
    private PermissionLocationDialogFragment mPermissionLocationDialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Attached before super.onCreate and before every subscription below, all of which
        // dereference this.viewModel.
        attachViewModel(LoginSignupViewModel::new, savedInstanceState);
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the bound views come from this
        // inflated layout; initAnim further down needs them bound.
        setContentView(R.layout.activity_login_signup);
        ButterKnife.bind(this);
        component().inject(this);

        // A fresh start adds the welcome fragment. A recreated activity instead picks up the step
        // fragments saved in the bundle, and initViews is not called.
        if (savedInstanceState == null) {
            initViews();
        } else {
            handleRestoredActivity(savedInstanceState);
        }

        // These three run on every creation, restored or not, and initAnim registers the layout
        // and fragment listeners that drive the background.
        initGoogleApiClient();
        initSMSRetriever();
        initAnim();

        // Most navigation streams pass through isOnForeground, so an event that arrives while the
        // activity is not in the foreground is dropped, not deferred. Every subscription is
        // disposed through AutoDispose with the activity's scope provider.
        this.viewModel.outputs.launchSignUpFlow()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchSignUpFlow());

        this.viewModel.outputs.launchSignupPhoneNumberFlow()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchSignupPhoneNumberFlow());

        // Signup and login both open the Account Kit screen through accountKitPhoneLogin, but with
        // different request codes, so the returned results can be told apart.
        this.viewModel.outputs.launchSignupAccountKitFlow()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.accountKitPhoneLogin(49));

        // Opens the signup code-verify step once the view model asks for it, after the phone
        // number step.
        this.viewModel.outputs.launchSignupPhoneCodeVerify()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchSignupPhoneCodeVerify());

        this.viewModel.outputs.launchFirstName()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchFirstName());

        this.viewModel.outputs.launchEmail()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchEmail());

        this.viewModel.outputs.launchAge()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchAge());

        this.viewModel.outputs.launchGender()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchGender());

        this.viewModel.outputs.launchSexuality()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchSexuality());

        // From here the permission, location and dialog streams carry no foreground filter, so
        // they are handled whatever state the activity is in.
        this.viewModel.outputs.launchPermissionLocation()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchSignupLocationDialog());

        this.viewModel.outputs.checkLocationPermission()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.checkLocationPermission());

        // The gallery check mirrors the location check: status first, then a prompt only if the
        // view model asks for one.
        this.viewModel.outputs.checkGalleryPermission()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.checkGalleryPermission());

        this.viewModel.outputs.askLocationPermission()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.askLocationPermission());

        // The emitted value is a name string that launchLocationMap passes on inside the map
        // extra.
        this.viewModel.outputs.launchLocationMap()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchLocationMap(__));

        this.viewModel.outputs.fetchCurrentLocation()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.fetchCurrentLocation());

        // Cancels whichever instance mPermissionLocationDialogFragment holds, which is the one
        // last created by launchSignupLocationDialog or restored from the bundle.
        this.viewModel.outputs.closePermissionLocationDialog()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.mPermissionLocationDialogFragment.cancel());

        // The 300 ms delay runs on the computation scheduler, so observeForUI is applied after it.
        // The foreground check and launchPicture then run on the thread that transformer picks,
        // not on the computation thread.
        this.viewModel.outputs.launchPicture()
                .delay(300L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation()).compose(Transformers.observeForUI())
                .filter((Predicate<Boolean>) __ -> this.isOnForeground())
                .as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchPicture());

        this.viewModel.outputs.askGalleryPermission()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.askGalleryPermission());

        this.viewModel.outputs.launchGallery()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchGalleryIntent());

        // Receives the Uri of the image to crop. launchUCrop writes the result to the cache file
        // and delivers it to the picture fragment.
        this.viewModel.outputs.launchUCrop()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(this::launchUCrop);

        this.viewModel.outputs.askFacebookAlbumsConnection()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.askFacebookAlbumsConnection());

        // The access token reaches the router only while the picture fragment field is non-null.
        this.viewModel.outputs.launchFacebookAlbums()
                .compose(Transformers.observeForUI()).filter((Predicate<AccessToken>) __ -> ObjectUtils.isNotNull(mSignupStepPictureUserFragment)).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(accessToken -> this.launchFacebookAlbums(accessToken));

        this.viewModel.outputs.launchMatch()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchMatch());

        // Not filtered here. Outside the foreground, launchCrown's clearBackStack step does
        // nothing, but the crown fragment is still handed to the fragment manager.
        this.viewModel.outputs.launchCrown()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchCrown());

        // clearBackStack runs in doOnNext, after the foreground filter and before launchLoginFlow,
        // so earlier steps are cleared before the login chooser is handed over.
        this.viewModel.outputs.launchLoginFlow()
                .compose(Transformers.observeForUI())
                .filter((Predicate<Boolean>) __ -> this.isOnForeground())
                .doOnNext(__ -> this.clearBackStack())
                .as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchLoginFlow());

        this.viewModel.outputs.launchLoginPhoneNumberFlow()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchLoginPhoneNumberFlow());

        this.viewModel.outputs.launchLoginAccountKitFlow()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> this.isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.accountKitPhoneLogin(50));

        // Opens the login code-verify step, again only in the foreground.
        this.viewModel.outputs.launchLoginPhoneCodeVerify()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchLoginPhoneCodeVerify());

        // Sends every background view off-screen through playBackgroundAnimation(true, true).
        this.viewModel.outputs.clearBackground()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.clearBackgroundAnimation());

        this.viewModel.outputs.launchFacebookPhoneVerification()
                .compose(Transformers.observeForUI()).filter((Predicate<Boolean>) __ -> isOnForeground()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.launchFacebookPhoneVerification());

        // The emitted boolean is passed to the router as shouldShowCrownTuto, and the activity
        // then finishes.
        this.viewModel.outputs.launchMainActivity()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(this::launchMainActivity);

        this.viewModel.outputs.checkLocationSetting()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.checkLocationSetting());

        // The emitted flag decides whether the loading dialog is shown or dismissed.
        this.viewModel.outputs.displayLoaderView()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.displayLoaderView(__));

        this.viewModel.outputs.launchDialogInfoAccountReactivated()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(__ -> this.showDialogAccountReactivated());

        // All six error streams end in the same short toast; the ErrorEnvelope overload unwraps
        // the message text first.
        this.viewModel.errors.updateSignupLocation()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(this::showToastError);

        this.viewModel.errors.signupFacebookError()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(this::showToastError);

        this.viewModel.errors.loginFacebookError()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(this::showToastError);

        this.viewModel.errors.signupAccountKitError()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(this::showToastError);

        this.viewModel.errors.loginAccountKitError()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(this::showToastError);

        this.viewModel.errors.accountKitError()
                .compose(Transformers.observeForUI()).as(AutoDispose.autoDisposable(this.getScopeProvider())).subscribe(this::showToastError);

        // Handed over only after every output and error stream has a subscriber, so anything the
        // view model emits while handling it reaches a handler.
        this.viewModel.inputs.activityContext(this);
    }

    @Override
    public void onDestroy() {
        // Cleanup runs only for a connected client. It stops auto-management, disconnects and
        // nulls the field, so a later initGoogleApiClient would build a new client.
        super.onDestroy();

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(this);
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Each step fragment that is currently added is passed with its key to the fragment
        // manager's a(bundle, key, fragment). Fragments that are not added are skipped, so on
        // restore containsKey is false for them and their fields keep the fresh instances.
        if (this.mWelcomeFragment != null && this.mWelcomeFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, WELCOME_FRAGMENT, this.mWelcomeFragment);
        }

        if (this.mSignupStepFlowChooserFragment != null && this.mSignupStepFlowChooserFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, SIGN_UP_FLOW_CHOOSER_FRAGMENT, this.mSignupStepFlowChooserFragment);
        }

        if (this.mSignupStepPhoneNumberFragment != null && this.mSignupStepPhoneNumberFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, SIGN_UP_PHONE_NUMBER_FRAGMENT, this.mSignupStepPhoneNumberFragment);
        }

        if (this.mSignupStepPhoneCodeVerifyFragment != null && this.mSignupStepPhoneCodeVerifyFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, SIGN_UP_PHONE_CODE_VERIFY_FRAGMENT, this.mSignupStepPhoneCodeVerifyFragment);
        }

        if (this.mSignupStepFirstNameUserFragment != null && this.mSignupStepFirstNameUserFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, SIGN_UP_FIRST_NAME_FRAGMENT, this.mSignupStepFirstNameUserFragment);
        }

        if (this.mSignupStepAgeUserFragment != null && this.mSignupStepAgeUserFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, SIGN_UP_AGE_FRAGMENT, this.mSignupStepAgeUserFragment);
        }

        if (this.mSignupStepGenderUserFragment != null && this.mSignupStepGenderUserFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, SIGN_UP_GENDER_FRAGMENT, this.mSignupStepGenderUserFragment);
        }

        if (this.mSignupStepSexualityUserFragment != null && this.mSignupStepSexualityUserFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, SIGN_UP_SEXUALITY_FRAGMENT, this.mSignupStepSexualityUserFragment);
        }

        // Of these fields only this one starts out null, so its null check is what skips it when
        // the dialog was never launched.
        if (this.mPermissionLocationDialogFragment != null && this.mPermissionLocationDialogFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, PERMISSION_LOCATION_DIALOG_FRAGMENT, this.mPermissionLocationDialogFragment);
        }

        if (this.mSignupStepPictureUserFragment != null && this.mSignupStepPictureUserFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, SIGN_UP_PICTURE_FRAGMENT, this.mSignupStepPictureUserFragment);
        }

        if (this.mSignupStepMatchFragment != null && this.mSignupStepMatchFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, SIGN_UP_MATCH_FRAGMENT, this.mSignupStepMatchFragment);
        }

        if (this.mSignupStepEmailUserFragment != null && this.mSignupStepEmailUserFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, SIGN_UP_EMAIL_FRAGMENT, this.mSignupStepEmailUserFragment);
        }

        if (this.mSignupStepCrownFragment != null && this.mSignupStepCrownFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, SIGN_UP_CROWN_FRAGMENT, this.mSignupStepCrownFragment);
        }

        if (this.mLoginStepFlowChooserFragment != null && this.mLoginStepFlowChooserFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, LOGIN_FLOW_CHOOSER_FRAGMENT, this.mLoginStepFlowChooserFragment);
        }

        if (this.mLoginStepPhoneNumberFragment != null && this.mLoginStepPhoneNumberFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, LOGIN_PHONE_NUMBER_FRAGMENT, this.mLoginStepPhoneNumberFragment);
        }

        if (this.mLoginStepPhoneCodeVerifyFragment != null && this.mLoginStepPhoneCodeVerifyFragment.isAdded()) {
            getSupportFragmentManager().a(savedInstanceState, LOGIN_PHONE_CODE_VERIFY_FRAGMENT, this.mLoginStepPhoneCodeVerifyFragment);
        }

        // super runs last, after all step fragments have been written to the bundle.
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public Pair<Integer, Integer> exitTransition() {
        return TransitionUtils.slideOutDown();
    }

    /**
     * Builds the Credentials API hint picker from mGoogleApiClient and mHintRequest. Both are set
     * only in initGoogleApiClient and the client is nulled in onDestroy, so this needs both to be
     * set, between onCreate and onDestroy.
     */
    public PendingIntent getHintPickerIntent() {
        return Auth.CredentialsApi.getHintPickerIntent(
                this.mGoogleApiClient, this.mHintRequest);
    }

    //init google api client :
    private void initGoogleApiClient() {
        // The fused location client is fetched on every call. The Google API client and hint
        // request are built only when the client field is still null.
        this.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        if (this.mGoogleApiClient == null) {
            // viewModel.inputs serves as the connection callbacks and, through enableAutoManage,
            // as the failure listener, so connection outcomes go straight to the view model.
            // Auto-manage ties the client to this activity's lifecycle.
            this.mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this.viewModel.inputs)
                    .enableAutoManage(this, this.viewModel.inputs)
                    .addApi(Auth.CREDENTIALS_API)
                    .build();

            this.mGoogleApiClient.connect();

            this.mHintRequest = new HintRequest.Builder()
                    .setPhoneNumberIdentifierSupported(true)
                    .build();
        }
    }

    private void initSMSRetriever() {
        // Starts the Play services SMS Retriever. Only failure is reported, to
        // smsRetrieverOnFailure; nothing here listens for success.
        SmsRetriever.getClient(this).startSmsRetriever()
                .addOnFailureListener(this.viewModel.inputs::smsRetrieverOnFailure);
    }

    private void initViews() {
        // The delegate is set before the welcome fragment enters the fragment manager call chain,
        // so its callbacks reach viewModel.inputs from its first run.
        this.mWelcomeFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a()
                .b(this.mWelcomeFragment)
                .c();
    }

    private void handleRestoredActivity(Bundle savedInstanceState) {
        // For each key present, the fragment manager's a(bundle, key) result is cast to that
        // step's type and replaces the eagerly created field. The cast assumes the key was written
        // by onSaveInstanceState for the same type. The returned instance is not the field
        // initializer's object, so its delegate is set again. Absent keys leave the field
        // untouched.
        if (savedInstanceState.containsKey(WELCOME_FRAGMENT)) {
            this.mWelcomeFragment = (WelcomeFragment) getSupportFragmentManager().a(savedInstanceState, WELCOME_FRAGMENT);
            this.mWelcomeFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(SIGN_UP_FLOW_CHOOSER_FRAGMENT)) {
            this.mSignupStepFlowChooserFragment = (SignupStepFlowChooserFragment) getSupportFragmentManager().a(savedInstanceState, SIGN_UP_FLOW_CHOOSER_FRAGMENT);
            this.mSignupStepFlowChooserFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(SIGN_UP_PHONE_NUMBER_FRAGMENT)) {
            this.mSignupStepPhoneNumberFragment = (SignupStepPhoneNumberFragment) getSupportFragmentManager().a(savedInstanceState, SIGN_UP_PHONE_NUMBER_FRAGMENT);
            this.mSignupStepPhoneNumberFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(SIGN_UP_PHONE_CODE_VERIFY_FRAGMENT)) {
            this.mSignupStepPhoneCodeVerifyFragment = (SignupStepPhoneCodeVerifyFragment) getSupportFragmentManager().a(savedInstanceState, SIGN_UP_PHONE_CODE_VERIFY_FRAGMENT);
            this.mSignupStepPhoneCodeVerifyFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(SIGN_UP_FIRST_NAME_FRAGMENT)) {
            this.mSignupStepFirstNameUserFragment = (SignupStepFirstNameUserFragment) getSupportFragmentManager().a(savedInstanceState, SIGN_UP_FIRST_NAME_FRAGMENT);
            this.mSignupStepFirstNameUserFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(SIGN_UP_AGE_FRAGMENT)) {
            this.mSignupStepAgeUserFragment = (SignupStepAgeUserFragment) getSupportFragmentManager().a(savedInstanceState, SIGN_UP_AGE_FRAGMENT);
            this.mSignupStepAgeUserFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(SIGN_UP_GENDER_FRAGMENT)) {
            this.mSignupStepGenderUserFragment = (SignupStepGenderUserFragment) getSupportFragmentManager().a(savedInstanceState, SIGN_UP_GENDER_FRAGMENT);
            this.mSignupStepGenderUserFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(SIGN_UP_SEXUALITY_FRAGMENT)) {
            this.mSignupStepSexualityUserFragment = (SignupStepSexualityUserFragment) getSupportFragmentManager().a(savedInstanceState, SIGN_UP_SEXUALITY_FRAGMENT);
            this.mSignupStepSexualityUserFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(PERMISSION_LOCATION_DIALOG_FRAGMENT)) {
            this.mPermissionLocationDialogFragment = (PermissionLocationDialogFragment) getSupportFragmentManager().a(savedInstanceState, PERMISSION_LOCATION_DIALOG_FRAGMENT);
            this.mPermissionLocationDialogFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(SIGN_UP_PICTURE_FRAGMENT)) {
            this.mSignupStepPictureUserFragment = (SignupStepPictureUserFragment) getSupportFragmentManager().a(savedInstanceState, SIGN_UP_PICTURE_FRAGMENT);
            this.mSignupStepPictureUserFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(SIGN_UP_MATCH_FRAGMENT)) {
            this.mSignupStepMatchFragment = (SignupStepMatchFragment) getSupportFragmentManager().a(savedInstanceState, SIGN_UP_MATCH_FRAGMENT);
            this.mSignupStepMatchFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(SIGN_UP_EMAIL_FRAGMENT)) {
            this.mSignupStepEmailUserFragment = (SignupStepEmailUserFragment) getSupportFragmentManager().a(savedInstanceState, SIGN_UP_EMAIL_FRAGMENT);
            this.mSignupStepEmailUserFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(SIGN_UP_CROWN_FRAGMENT)) {
            this.mSignupStepCrownFragment = (SignupStepCrownFragment) getSupportFragmentManager().a(savedInstanceState, SIGN_UP_CROWN_FRAGMENT);
            this.mSignupStepCrownFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(LOGIN_FLOW_CHOOSER_FRAGMENT)) {
            this.mLoginStepFlowChooserFragment = (LoginStepFlowChooserFragment) getSupportFragmentManager().a(savedInstanceState, LOGIN_FLOW_CHOOSER_FRAGMENT);
            this.mLoginStepFlowChooserFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(LOGIN_PHONE_NUMBER_FRAGMENT)) {
            this.mLoginStepPhoneNumberFragment = (LoginStepPhoneNumberFragment) getSupportFragmentManager().a(savedInstanceState, LOGIN_PHONE_NUMBER_FRAGMENT);
            this.mLoginStepPhoneNumberFragment.setDelegate(this.viewModel.inputs);
        }

        if (savedInstanceState.containsKey(LOGIN_PHONE_CODE_VERIFY_FRAGMENT)) {
            this.mLoginStepPhoneCodeVerifyFragment = (LoginStepPhoneCodeVerifyFragment) getSupportFragmentManager().a(savedInstanceState, LOGIN_PHONE_CODE_VERIFY_FRAGMENT);
            this.mLoginStepPhoneCodeVerifyFragment.setDelegate(this.viewModel.inputs);
        }
    }

    private void initAnim() {
        // Each view in this list gets its own random target, so their order does not change the
        // outcome.
        this.mAnimatedViews.add(this.mAnimatedView1);
        this.mAnimatedViews.add(this.mAnimatedView2);
        this.mAnimatedViews.add(this.mAnimatedView3);
        this.mAnimatedViews.add(this.mAnimatedView4);
        this.mAnimatedViews.add(this.mAnimatedView5);
        this.mAnimatedViews.add(this.mManThumbView);
        this.mAnimatedViews.add(this.mWomanThumbView);
        this.mAnimatedViews.add(this.mWoman2ThumbView);

        // The three thumb views are in both the rotate and hide lists, so playBackgroundAnimation
        // rotates and fades them, while the five animated views only move and stay opaque.
        this.mViewsToRotate.add(this.mManThumbView);
        this.mViewsToRotate.add(this.mWomanThumbView);
        this.mViewsToRotate.add(this.mWoman2ThumbView);

        this.mViewsToHide.add(this.mManThumbView);
        this.mViewsToHide.add(this.mWomanThumbView);
        this.mViewsToHide.add(this.mWoman2ThumbView);

        // Fires on every layout pass. The first pass plays the opening animation, by which time
        // the views have real sizes; getWidth and getHeight return 0 before layout.
        this.mBackgroundContainerFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (this.mFirstLaunch) {
                this.mFirstLaunch = false;
                playBackgroundAnimation(true, false);
            } else {
                // a large height difference means the soft keyboard is open
                int heightDiff = this.mBackgroundContainerFrameLayout.getRootView().getHeight() - this.mMainLayout.getHeight();
                // Thumbs hide when visible, when the gap exceeds 200 dp converted to pixels, and
                // when index 1 of f()'s list is a verify, name, sexuality, age or phone-number
                // step. With a 600 px threshold, a 1920 px root and a 1100 px main layout leave
                // 820 px, so they hide. showViews is the mirror case for a gap at or below the
                // threshold.
                if (mViewsShown && heightDiff > UiUtils.convertDpToPx(this, 200.0F) &&
                        (isFragmentWithoutPicturesBehindWhenYouGetIn(this.getSupportFragmentManager().f().get(1)) ||
                                isFragmentWithoutPictureWhenYouOpenKeyboard(this.getSupportFragmentManager().f().get(1)))) {
                    hideViews();
                } else if (!mViewsShown && heightDiff <= UiUtils.convertDpToPx(this, 200.0F) &&
                        (isFragmentWithoutPicturesBehindWhenYouGetIn(this.getSupportFragmentManager().f().get(1)) ||
                                isFragmentWithoutPictureWhenYouOpenKeyboard(this.getSupportFragmentManager().f().get(1)))) {
                    showViews();
                }
            }
        });

        // Registered through the fragment manager's a(...). After the first layout, each resumed
        // fragment restarts the background. Welcome, choosers, gender, picture, location, match,
        // crown, match dialog and the verify, name, sexuality and age steps use true, the two
        // phone-number steps use false, and any other fragment changes nothing.
        this.getSupportFragmentManager().a(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                super.onFragmentResumed(fm, f);
                if (!mFirstLaunch) {
                    if (isFragmentWithoutPicturesBehind(f) || isFragmentWithoutPicturesBehindWhenYouGetIn(f)) {
                        playBackgroundAnimation(true, false);
                    } else if (isFragmentWithoutPictureWhenYouOpenKeyboard(f)) {
                        playBackgroundAnimation(false, false);
                    }
                }
            }
        });
    }

    /**
     * Both code-verify steps plus first name, sexuality and age: on resume they play the animation
     * with true, and they also take part in the keyboard check in the layout listener.
     */
    private boolean isFragmentWithoutPicturesBehindWhenYouGetIn(Fragment fragment) {
        return (fragment instanceof SignupStepPhoneCodeVerifyFragment || fragment instanceof LoginStepPhoneCodeVerifyFragment ||
                fragment instanceof SignupStepFirstNameUserFragment || fragment instanceof SignupStepSexualityUserFragment
                || fragment instanceof SignupStepAgeUserFragment);
    }

    /**
     * The two phone-number steps: on resume they play the animation with false, which brings the
     * thumbs back, and the layout listener hides or shows them with the keyboard.
     */
    private boolean isFragmentWithoutPictureWhenYouOpenKeyboard(Fragment fragment) {
        return (fragment instanceof LoginStepPhoneNumberFragment || fragment instanceof SignupStepPhoneNumberFragment);
    }

    /**
     * Fragments that only trigger the animation with true on resume and are not part of the
     * keyboard check.
     */
    private boolean isFragmentWithoutPicturesBehind(Fragment fragment) {
        return (fragment instanceof WelcomeFragment || fragment instanceof SignupStepFlowChooserFragment ||
                fragment instanceof SignupStepGenderUserFragment || fragment instanceof SignupStepPictureUserFragment
                || fragment instanceof PermissionLocationDialogFragment || fragment instanceof SignupStepMatchFragment ||
                fragment instanceof SignupStepCrownFragment || fragment instanceof LoginStepFlowChooserFragment || fragment instanceof MatchDialogFragment);
    }

    /**
     * Gives each view in mAnimatedViews a random translation target and animates it there with
     * deceleration. playOverLayout picks between targets far outside mMainLayout and targets
     * inside a space band. viewsShown, with list membership, sets each view's alpha and rotation
     * and the value mViewsShown takes when its animation ends.
     */
    private void playBackgroundAnimation(boolean viewsShown, boolean playOverLayout) {
        int absoluteXAxisValue;
        int absoluteYAxisValue;

        for (View view : this.mAnimatedViews) {
            //compute randomly where to move images :
            if (playOverLayout) {
                // Math.round(Math.random() * 3) gives 0 to 3, and % 3 folds 3 into 0. The value 0
                // comes from [0, 0.5) and [2.5, 3), 1 from [0.5, 1.5) and 2 from [1.5, 2.5). Left,
                // right and top/bottom each get a one-in-three chance.
                int negativePositionAxisValue = 3;
                int modulo = 3;
                int randomAxisSelect = (int) Math.round(Math.random() * negativePositionAxisValue) % modulo;
                if (randomAxisSelect == 0) {
                    // Left side: X is five view widths left of zero, and Y runs from three view
                    // heights above the layout to three below it. A 100 px view in a 1000 px
                    // layout gets X = -500 and Y in [-300, 1300).
                    absoluteXAxisValue = view.getWidth() * -5;
                    absoluteYAxisValue = (int) (Math.random() * (this.mMainLayout.getHeight() + view.getHeight() * 6) - view.getHeight() * 3);
                } else if (randomAxisSelect == 1) {
                    // Right side: five view widths past the layout's right edge, with the same Y
                    // range as the left case.
                    absoluteXAxisValue = this.mMainLayout.getWidth() + view.getWidth() * 5;
                    absoluteYAxisValue = (int) (Math.random() * (this.mMainLayout.getHeight() + view.getHeight() * 6) - view.getHeight() * 3);
                } else {
                    int offset = 5;
                    // Top or bottom: X spans three widths beyond each side. Math.round of a value
                    // in [0, 1) is 1 about half the time, so Y lands five heights above the top or
                    // five below the bottom with even odds.
                    absoluteXAxisValue = (int) (Math.random() * (this.mMainLayout.getWidth() + view.getWidth() * 6) - view.getWidth() * 3);
                    if ((int) Math.round(Math.random()) % 2 == 1) {
                        absoluteYAxisValue = view.getHeight() * -offset;
                    } else {
                        absoluteYAxisValue = this.mMainLayout.getHeight() + view.getHeight() * offset;
                    }
                }
            } else {
                float maxYAxisPosition = 0;
                float heightBackgroundCell;
                // Otherwise a coin flip picks band 1 or band 2, and that band's Y and height are
                // cached on first use.
                if ((int) Math.round(Math.random()) == 0) {
                    if (this.mSpace1Y == 0) {
                        this.mSpace1Y = this.mSpace1View.getY();
                        this.mSpace1Height = this.mSpace1View.getHeight();
                    }

                    maxYAxisPosition = this.mSpace1Y;
                    heightBackgroundCell = this.mSpace1Height;
                } else {
                    if (this.mSpace2Y == 0) {
                        this.mSpace2Y = this.mSpace2View.getY();
                        this.mSpace2Height = this.mSpace2View.getHeight();
                    }

                    maxYAxisPosition = this.mSpace2Y;
                    heightBackgroundCell = this.mSpace2Height;
                }

                // X lies in [0, container width - view width] and Y in [band Y, band Y + band
                // height - view height]. A 100 px view in a band at Y 400 that is 300 px high
                // lands between 400 and 600.
                absoluteXAxisValue = (int) Math.round(Math.random() * (this.mBackgroundContainerFrameLayout.getWidth() - view.getWidth()));
                absoluteYAxisValue = (int) (maxYAxisPosition + (int) Math.round(Math.random() * (heightBackgroundCell - view.getHeight())));
            }

            //check if is a man or a woman picture :
            boolean shouldRotate, shouldHide;

            shouldRotate = this.mViewsToRotate.contains(view);
            shouldHide = this.mViewsToHide.contains(view);

            if (shouldRotate && viewsShown && shouldHide) {
                // Views in both lists, with viewsShown true, fade to alpha 0. Their rotation is a
                // random fraction in [0, 1) of a fixed negative product, so it is zero or
                // negative. mViewsShown becomes false when each fade ends.
                ViewCompat.animate(view)
                        .translationX(absoluteXAxisValue)
                        .translationY(absoluteYAxisValue)
                        .alpha(0.0F)
                        .rotation((float) (Math.random() * -0.4825467074800567 * 60))
                        .setDuration(ANIMATION_DURATION)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new ViewPropertyAnimatorListener() {
                            @Override
                            public void onAnimationStart(View v) {
                            }

                            @Override
                            public void onAnimationEnd(View v) {
                                mViewsShown = false;
                            }

                            @Override
                            public void onAnimationCancel(View v) {
                            }
                        })
                        .start();
            } else if (shouldRotate && viewsShown) {
                // Rotated views outside the hide list, with viewsShown true, fade to 1 and set
                // mViewsShown to true on end.
                ViewCompat.animate(view)
                        .translationX(absoluteXAxisValue)
                        .translationY(absoluteYAxisValue)
                        .alpha(1.0F)
                        .rotation((float) (Math.random() * -0.4825467074800567 * 60))
                        .setDuration(ANIMATION_DURATION)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new ViewPropertyAnimatorListener() {
                            @Override
                            public void onAnimationStart(View v) {
                            }

                            @Override
                            public void onAnimationEnd(View v) {
                                mViewsShown = true;
                            }

                            @Override
                            public void onAnimationCancel(View v) {
                            }
                        })
                        .start();
            } else if (viewsShown && shouldHide) {
                // Hideable views outside the rotate list, with viewsShown true, fade to 0 and set
                // mViewsShown to false on end.
                ViewCompat.animate(view)
                        .translationX(absoluteXAxisValue)
                        .translationY(absoluteYAxisValue)
                        .alpha(0.0F)
                        .rotation((float) (Math.random() * -0.4825467074800567 * 60))
                        .setDuration(ANIMATION_DURATION)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new ViewPropertyAnimatorListener() {
                            @Override
                            public void onAnimationStart(View v) {
                            }

                            @Override
                            public void onAnimationEnd(View v) {
                                mViewsShown = false;
                            }

                            @Override
                            public void onAnimationCancel(View v) {
                            }
                        })
                        .start();
            } else if (shouldHide) {
                // With viewsShown false, hideable views fade back to 1 and set mViewsShown to true
                // on end; the phone-number steps reach this case on resume.
                ViewCompat.animate(view)
                        .translationX(absoluteXAxisValue)
                        .translationY(absoluteYAxisValue)
                        .alpha(1.0F)
                        .rotation((float) (Math.random() * -0.4825467074800567 * 60))
                        .setDuration(ANIMATION_DURATION)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new ViewPropertyAnimatorListener() {
                            @Override
                            public void onAnimationStart(View v) {
                            }

                            @Override
                            public void onAnimationEnd(View v) {
                                mViewsShown = true;
                            }

                            @Override
                            public void onAnimationCancel(View v) {
                            }
                        })
                        .start();
            } else {
                // Views in neither list, here the five animated views, only move and stay opaque.
                // They get no rotation and no listener, so they never touch mViewsShown.
                ViewCompat.animate(view)
                        .translationX(absoluteXAxisValue)
                        .translationY(absoluteYAxisValue)
                        .alpha(1.0F)
                        .setDuration(ANIMATION_DURATION)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
            }
        }

    }

    /**
     * Fades only the thumb views, without moving them. mViewsShown flips to false in
     * onAnimationEnd, so layout passes during the 500 ms fade still read true and can start the
     * same fade again.
     */
    private void hideViews() {
        for (View view : this.mViewsToHide) {
            ViewCompat.animate(view)
                    .alpha(0.0F)
                    .setDuration(ANIMATION_DURATION)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View v) {
                        }

                        @Override
                        public void onAnimationEnd(View v) {
                            mViewsShown = false;
                        }

                        @Override
                        public void onAnimationCancel(View v) {
                        }
                    })
                    .start();
        }
    }

    /**
     * Mirror of hideViews: fades the thumbs back to 1, and mViewsShown becomes true only as each
     * fade ends.
     */
    private void showViews() {
        for (View view : this.mViewsToHide) {
            ViewCompat.animate(view)
                    .alpha(1.0F)
                    .setDuration(ANIMATION_DURATION)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View v) {
                        }

                        @Override
                        public void onAnimationEnd(View v) {
                            mViewsShown = true;
                        }

                        @Override
                        public void onAnimationCancel(View v) {
                        }
                    })
                    .start();
        }
    }

    /**
     * Moves all background views to random spots outside mMainLayout and fades the thumb views
     * out.
     */
    private void clearBackgroundAnimation() {
        playBackgroundAnimation(true, true);
    }

    //sign up methods
    private void launchSignUpFlow() {
        // The delegate comes first, then the fragment and the STACK_SIGN_UP tag go through the
        // fragment manager call chain. The later launch methods follow this pattern with their own
        // fragment and tag.
        this.mSignupStepFlowChooserFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepFlowChooserFragment)
                .a(STACK_SIGN_UP)
                .d();
    }


    private void launchSignupPhoneNumberFlow() {
        this.mSignupStepPhoneNumberFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepPhoneNumberFragment)
                .a(STACK_SIGN_UP)
                .d();
    }

    private void accountKitPhoneLogin(final int requestCode) {
        final Intent intent = new Intent(this, AccountKitActivity.class);
        // Configures Account Kit for phone login that returns an authorization code rather than a
        // token, using the contemporary skin with the blue color and a background drawable.
        final AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder = new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE, AccountKitActivity.ResponseType.CODE);
        final SkinManager skinManager = new SkinManager(SkinManager.Skin.CONTEMPORARY, this.getResources().getColor(R.color.blue), R.drawable.bg_account_kit, SkinManager.Tint.WHITE, 0);
        configurationBuilder.setUIManager(skinManager);
        // The SMS blacklist comes from the current app config's Account Kit feature. getBlacklist
        // is read once to size the array and once to fill it, and an empty list gives an empty
        // array.
        final String[] blacklist = new String[this.environment().getCurrentAppConfig().features().getFeatureAccountKit().getBlacklist().size()];
        this.environment().getCurrentAppConfig().features().getFeatureAccountKit().getBlacklist().toArray(blacklist);
        configurationBuilder.setSMSBlacklist(blacklist);
        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build());
        // The caller's request code comes back with the result, which tells which flow started the
        // screen.
        this.startActivityForResult(intent, requestCode);
    }


    /**
     * Shows the same signup phone-number fragment, under the same tag, as
     * launchSignupPhoneNumberFlow.
     */
    private void launchFacebookPhoneVerification() {
        this.mSignupStepPhoneNumberFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepPhoneNumberFragment)
                .a(STACK_SIGN_UP)
                .d();
    }

    //login flow method :
    private void launchLoginFlow() {
        // The login chooser and login phone-number steps are handed over with the STACK_LOGIN tag.
        this.mLoginStepFlowChooserFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mLoginStepFlowChooserFragment)
                .a(STACK_LOGIN)
                .d();
    }

    private void launchLoginPhoneNumberFlow() {
        this.mLoginStepPhoneNumberFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mLoginStepPhoneNumberFragment)
                .a(STACK_LOGIN)
                .d();
    }

    private void launchSignupPhoneCodeVerify() {
        this.mSignupStepPhoneCodeVerifyFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepPhoneCodeVerifyFragment)
                .a(STACK_SIGN_UP)
                .d();
    }

    private void launchLoginPhoneCodeVerify() {
        this.mLoginStepPhoneCodeVerifyFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mLoginStepPhoneCodeVerifyFragment)
                .a(STACK_SIGN_UP)
                .d();
    }

    private void launchFirstName() {
        this.mSignupStepFirstNameUserFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepFirstNameUserFragment)
                .a(STACK_SIGN_UP)
                .d();
    }

    private void launchEmail() {
        this.mSignupStepEmailUserFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepEmailUserFragment)
                .a(STACK_SIGN_UP)
                .d();
    }

    private void launchAge() {
        this.mSignupStepAgeUserFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepAgeUserFragment)
                .a(STACK_SIGN_UP)
                .d();
    }

    private void launchGender() {
        this.mSignupStepGenderUserFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepGenderUserFragment)
                .a(STACK_SIGN_UP)
                .d();
    }

    private void launchSexuality() {
        this.mSignupStepSexualityUserFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepSexualityUserFragment)
                .a(STACK_SIGN_UP)
                .d();
    }

    private void launchSignupLocationDialog() {
        // A new dialog is created on each launch and kept in the field, so the close stream and
        // onSaveInstanceState act on the one now shown. It is shown with the tag LOCATION_DIALOG,
        // which differs from its bundle key.
        this.mPermissionLocationDialogFragment = PermissionLocationDialogFragment.newInstance();
        this.mPermissionLocationDialogFragment.setDelegate(this.viewModel.inputs);
        this.mPermissionLocationDialogFragment.show(getSupportFragmentManager(), "LOCATION_DIALOG");
    }

    private void launchPicture() {
        this.mSignupStepPictureUserFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepPictureUserFragment)
                .a(STACK_SIGN_UP)
                .d();
    }

    private void launchCrown() {
        // The back stack is cleared first, only in the foreground. Unlike the numbered signup
        // steps, this chain passes no stack tag.
        this.clearBackStack();
        this.mSignupStepCrownFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepCrownFragment)
                .d();
    }

    private void launchMatch() {
        // Same pattern as launchCrown: clear first, then hand over the match fragment without a
        // stack tag.
        this.clearBackStack();
        this.mSignupStepMatchFragment.setDelegate(this.viewModel.inputs);
        getSupportFragmentManager().a().a()
                .b(this.mSignupStepMatchFragment)
                .d();
    }

    private void clearBackStack() {
        // Does nothing outside the foreground. Otherwise it calls fm.c() once for each i below
        // fm.e(), and fm.e() is re-read on every pass.
        if (this.isOnForeground()) {
            FragmentManager fm = this.getSupportFragmentManager();
            for (int i = 0; i < fm.e(); i++) {
                fm.c();
            }
        }
    }

    private void checkLocationPermission() {
        // Only reports the current fine-location status and never prompts; askLocationPermission
        // is the path that asks.
        if (AndroidUtils.getPermissionStatus(this, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionStatus.GRANTED) {
            this.viewModel.inputs.locationPermissionPreviouslyGranted();
        } else {
            this.viewModel.inputs.locationPermissionNotYetGranted();
        }
    }

    private void askLocationPermission() {
        // Asks for fine location through Dexter and forwards granted or denied to the view model.
        // When a rationale would be due, the request simply continues without showing one.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        viewModel.inputs.locationPermissionGranted();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        viewModel.inputs.locationPermissionDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void checkGalleryPermission() {
        // Same status check as for location, but for READ_EXTERNAL_STORAGE, feeding the gallery
        // branch of the view model.
        if (AndroidUtils.getPermissionStatus(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionStatus.GRANTED) {
            this.viewModel.inputs.galleryPermissionPreviouslyGranted();
        } else {
            this.viewModel.inputs.galleryPermissionNotYetGranted();
        }
    }

    private void askGalleryPermission() {
        // Same Dexter flow as askLocationPermission, for READ_EXTERNAL_STORAGE, with the rationale
        // step skipped the same way.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        viewModel.inputs.galleryPermissionGranted();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        viewModel.inputs.galleryPermissionDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Lint's missing-permission warning is suppressed, and the method itself checks no permission.
     */
    @SuppressLint("MissingPermission")
    public void fetchCurrentLocation() {
        // getLastLocation can deliver a null location, for example when the device has no recent
        // fix. That case is reported as a failure, just like a failed task; otherwise latitude and
        // longitude go to the view model.
        this.mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, (Location location) -> {
                    if (ObjectUtils.isNotNull(location)) {
                        this.viewModel.inputs.fetchLocationSuccess(location.getLatitude(), location.getLongitude());
                    } else {
                        this.viewModel.inputs.fetchLocationFailure();
                    }
                }).addOnFailureListener(this, __ -> this.viewModel.inputs.fetchLocationFailure());
    }


    private void launchLocationMap(String name) {
        // Opens the map picker with a LocationExtra built from true and the name the view model
        // emitted.
        this.mRouter.goToPickLocationMap(this, new LocationExtra(true, name));
    }

    private void showToastError(ErrorEnvelope errorEnvelope) {
        // Unwraps the envelope's message and shows it in a short toast.
        this.showToastError(errorEnvelope.getError());
    }

    private void showToastError(String error) {
        ToastUtils.showToastShort(this, error);
    }

    private void launchGalleryIntent() {
        Intent intent;

        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        intent.setType("image/*");

        this.startActivityForResult(
                Intent.createChooser(intent, getString(R.string.com_valrelor_strings_label_pictures_selectpicture)),
                3);
    }

    /**
     * Crops the given image to a square JPEG in the cache file, with toolbar and widgets in app
     * colors. Starting it with the picture fragment sends the crop result to that fragment, not to
     * this activity.
     */
    private void launchUCrop(Uri source) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // scale, rotate, none
        options.setAllowedGestures(1, 2, 0);
        options.setToolbarColor(androidx.core.content.ContextCompat.getColor(this, R.color.com_valrelor_color_white));
        options.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.com_valrelor_color_dark_blue));
        options.setActiveWidgetColor(androidx.core.content.ContextCompat.getColor(this, R.color.com_valrelor_color_dark_blue));
        options.setToolbarWidgetColor(androidx.core.content.ContextCompat.getColor(this, R.color.com_valrelor_color_dark_blue));
        options.setToolbarTitle(getString(R.string.com_valrelor_strings_label_navbar_crop_picture));

        // The destination is always the same cache file, so a new crop overwrites the previous
        // one.
        UCrop.of(source, Uri.fromFile(new File(getApplicationContext().getCacheDir(), CROPPED_IMAGE_FILE_NAME)))
                .withAspectRatio(ASPECT_RATIO_OF_CROP, ASPECT_RATIO_OF_CROP)
                .withOptions(options)
                .start(this, this.mSignupStepPictureUserFragment);
    }

    private void askFacebookAlbumsConnection() {
        // Splits the comma-separated permission string and trims whitespace around each comma, so
        // "a , b,c" becomes [a, b, c]. It then asks the view model to connect Facebook for albums.
        this.viewModel.inputs.onClickFacebookSignupButton(
                this, Arrays.asList(getString(R.string.fb_permissions_list).split("\\s*,\\s*")), FacebookConnect.ALBUMS);
    }

    private void launchFacebookAlbums(AccessToken accessToken) {
        // Opens the Facebook picture picker with the token the view model delivered.
        this.mRouter.goToPickFacebookPicture(this, accessToken);
    }

    private void launchMainActivity(boolean shouldShowCrownTuto) {
        // The activity finishes right after navigating, so this screen is not left on the activity
        // back stack.
        this.mRouter.goToMainActivity(this, shouldShowCrownTuto);
        this.finish();
    }

    @SuppressLint("MissingPermission")
    private void checkLocationSetting() {
        // Describes a high-accuracy request with a 30 s interval and a 5 s fastest interval. It is
        // used only to check whether device settings can meet it; no updates are requested here.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000L);
        locationRequest.setFastestInterval(5000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        LocationServices
                .getSettingsClient(this)
                .checkLocationSettings(builder.build()).addOnCompleteListener(task -> {
            try {
                // getResult rethrows the task's ApiException, so the next line runs only when the
                // check succeeded.
                task.getResult(ApiException.class);
                // All location settings are satisfied.
                this.viewModel.inputs.locationSettingsSatisfied();
            } catch (ApiException exception) {
                // RESOLUTION_REQUIRED starts the system dialog with request code 44 and reports
                // nothing now; send or cast errors there are swallowed.
                // SETTINGS_CHANGE_UNAVAILABLE counts as a location failure. Any other status code
                // leaves the view model without a callback.
                switch (exception.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Cast to a resolvable exception.
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // Show the dialog by calling startResolutionForResult().
                            resolvable.startResolutionForResult(
                                    LoginSignupActivity.this,
                                    44);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        } catch (ClassCastException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        this.viewModel.inputs.fetchLocationFailure();
                        break;
                }
            }
        });
    }

    private void displayLoaderView(boolean isVisible) {
        // A true flag shows the base class loading dialog with argument false; a false flag
        // dismisses it.
        if (isVisible) {
            this.showLoadingDialog(false);
        } else {
            this.dismissLoadingDialog();
        }
    }

    private void showDialogAccountReactivated() {
        // The OK label is upper-cased in the default locale. The dialog's listener is
        // viewModel.inputs, so its button result goes to the view model.
        final InfoDialogFragment infoDialogFragment =
                InfoDialogFragment
                        .newInstance(InfoDialogFragment.TYPE.ACCOUNT_REACTIVATED,
                                getString(R.string.com_valrelor_strings_label_login_account_reactivated),
                                getString(R.string.com_valrelor_strings_word_ok).toUpperCase(Locale.getDefault()),
                                R.drawable.ic_frog_blue_gradient);
        infoDialogFragment.setInfoDialogFragmentListener(this.viewModel.inputs);
        infoDialogFragment.show(getSupportFragmentManager(), KEY_REACTIVATED_ACCOUNT_DIALOG);
    }
}
