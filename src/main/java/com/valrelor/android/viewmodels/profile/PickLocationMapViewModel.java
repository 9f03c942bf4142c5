/*
 * View model for a map screen where a position is picked and saved, either to the user's profile
 * or to a signup in progress. Screen events arrive through the public on… input methods, each
 * pushing into its own subject. The constructor wires those subjects into streams that emit on the
 * output subjects the screen observes, and every subscription is bound to scopeProvider through
 * AutoDispose. Positions come from the last known location, a user's forced coordinates, or a
 * fallback looked up from the device locale. The latest picked position waits in mFreshLocation
 * until an info-window click saves it, and mLocationExtra, read from the launching intent, chooses
 * the profile or the signup save path.
 */
package com.valrelor.android.viewmodels.profile;

import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentLoginSignupType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.CapitalLocation;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.signup.LocationExtra;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.profile.errors.PickLocationMapViewModelErrors;
import com.valrelor.android.viewmodels.profile.inputs.PickLocationMapViewModelInputs;
import com.valrelor.android.viewmodels.profile.outputs.PickLocationMapViewModelOutputs;
import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as its own inputs, outputs and errors objects. The constructor sets all three fields to
 * this instance, so the getters hand the screen this same object.
 */
public final class PickLocationMapViewModel extends ActivityViewModel implements
        PickLocationMapViewModelErrors, PickLocationMapViewModelInputs, PickLocationMapViewModelOutputs {

    /**
     * Input subjects. Each is fed by one public method and does not replay, so an event sent while
     * nothing is subscribed is lost. Several of them are also exposed directly as outputs.
     */
    @NotNull
    private final PublishSubject<Irrelevant> mBackClick;
    @NotNull
    private final PublishSubject<GoogleMap> mOnMapReady;
    @NotNull
    private final PublishSubject<Irrelevant> mOnMapFailure;
    /**
     * Receives positions from mFreshLocation after the 500 ms debounce, and is exposed unchanged
     * by updateGoogleMapMarker().
     */
    @NotNull
    private final PublishSubject<LatLng> mUpdateGoogleMapMarker;
    /**
     * Fed both by a fresh permission grant and by an already-granted permission for a user without
     * a forced location.
     */
    @NotNull
    private final PublishSubject<Irrelevant> mMoveToCurrentLocation;
    @NotNull
    private final PublishSubject<Irrelevant> mLocationPermissionGranted;
    @NotNull
    private final PublishSubject<Irrelevant> mLocationPermissionDenied;
    @NotNull
    private final PublishSubject<Irrelevant> mCameraMoveStarted;
    @NotNull
    private final PublishSubject<Irrelevant> mInfosWindowClick;
    /**
     * One subject behind every source of the first marker: initLastKnowLocation, a forced user's
     * stored coordinates, and the locale fallback after map failure or permission denial. It is
     * exposed as initFirstGoogleMapMarker().
     */
    @NotNull
    private final PublishSubject<LatLng> mInitLastKnowLocation;
    /**
     * Receives true when a profile or signup save starts. It receives false after a successful
     * save, after an update API error, or when fetching the user fails.
     */
    @NotNull
    private final PublishSubject<Boolean> mDisplayLoadingDialog;
    /**
     * Receives API errors from the profile update request. Its handler hides the loading dialog
     * and forwards each error to mApiErrorOccur.
     */
    @NotNull
    private final PublishSubject<ErrorEnvelope> mUpdateUserLocationError;
    /**
     * Receives API errors from the signup update request. Its handler hides the loading dialog,
     * tracks a KO result with the flow, and forwards the error to mApiErrorOccur.
     */
    @NotNull
    private final PublishSubject<ErrorEnvelope> mUpdateSignupLocationError;
    @NotNull
    private final PublishSubject<Irrelevant> mLocationSavedSuccessfullyWithResult;
    @NotNull
    private final PublishSubject<Irrelevant> mLocationSavedSuccessfully;
    /**
     * Carries the permanently-denied flag sent on resume. True selects the settings-redirect
     * snackbar and false the ask-permission snackbar.
     */
    @NotNull
    private final PublishSubject<Boolean> mResumePermissionLocationDenied;
    @NotNull
    private final PublishSubject<Irrelevant> mDisplaySnackbarWithSettingRedirect;
    @NotNull
    private final PublishSubject<Irrelevant> mDisplaySnackbarWithAskPermissionDialog;
    @NotNull
    private final PublishSubject<Irrelevant> mDeviceSettingsClicked;
    @NotNull
    private final PublishSubject<Irrelevant> mAskForPermissionClicked;
    @NotNull
    private final PublishSubject<Irrelevant> mHideSnackbarPermissionDenied;
    /**
     * Shared output for errors from both the profile and the signup update requests.
     */
    @NotNull
    private final PublishSubject<ErrorEnvelope> mApiErrorOccur;
    /**
     * Trigger for reading the current user. A forced-location user gets a marker at the stored
     * coordinates, and any other user gets a move to the current location.
     */
    @NotNull
    private final PublishSubject<Irrelevant> mLocationPermissionAlreadyGranted;

    /**
     * Holds the latest non-zero position given to refreshLatLng. As a BehaviorSubject it keeps
     * that last value; the debounced marker updates and both save paths read it.
     */
    @NotNull
    private final BehaviorSubject<LatLng> mFreshLocation;
    private final ApiOnceType mApiOnce;
    private final CurrentLoginSignupType mCurrentLoginSignup;
    private final CurrentUserType mCurrentUser;
    private final Analytics mAnalytics;
    /**
     * Set when intent extras arrive. It stays null if no intent carries extras, and then
     * isUpdateLocationFromSignup returns false, so saves take the profile path.
     */
    private LocationExtra mLocationExtra;
    @NotNull
    private final Environment environment;
    @NotNull
    private final AndroidLifecycleScopeProvider scopeProvider;
    @NotNull
    private final PickLocationMapViewModelInputs inputs;
    @NotNull
    private final PickLocationMapViewModelOutputs outputs;
    @NotNull
    private final PickLocationMapViewModelErrors errors;

    /**
     * Output aliases, assigned in the constructor to the same instances as input subjects, so each
     * re-emits its input with no operator in between.
     */
    @NotNull
    private final Observable<Irrelevant> mBack;
    @NotNull
    private final Observable<GoogleMap> mMapReady;
    @NotNull
    private final Observable<LatLng> mInitFirstGoogleMapMarker;
    @NotNull
    private final Observable<Irrelevant> mHideInfosWindow;
    @NotNull
    private final Observable<Irrelevant> mShowDeviceSettings;
    @NotNull
    private final Observable<Irrelevant> mDisplayAskPermissionDialog;

    @NotNull
    public final Environment getEnvironment() {
        return environment;
    }

    @NotNull
    public final AndroidLifecycleScopeProvider getScopeProvider() {
        return scopeProvider;
    }

    @NotNull
    public final PickLocationMapViewModelInputs getInputs() {
        return inputs;
    }

    @NotNull
    public final PickLocationMapViewModelOutputs getOutputs() {
        return outputs;
    }

    @NotNull
    public final PickLocationMapViewModelErrors getErrors() {
        return errors;
    }

    /**
     * Creates every subject before wiring any stream, because the wiring below subscribes to those
     * fields and would see nulls otherwise.
     */
    public PickLocationMapViewModel(@NotNull Environment environment, @NotNull AndroidLifecycleScopeProvider scopeProvider) {
        super();
        this.environment = environment;
        this.scopeProvider = scopeProvider;
        PublishSubject<Irrelevant> backClick = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(backClick, "PublishSubject.create<Irrelevant>()");
        this.mBackClick = backClick;
        PublishSubject<GoogleMap> onMapReady = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(onMapReady, "PublishSubject.create<GoogleMap>()");
        this.mOnMapReady = onMapReady;
        PublishSubject<Irrelevant> onMapFailure = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(onMapFailure, "PublishSubject.create<Irrelevant>()");
        this.mOnMapFailure = onMapFailure;
        PublishSubject<LatLng> updateGoogleMapMarker = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(updateGoogleMapMarker, "PublishSubject.create<LatLng>()");
        this.mUpdateGoogleMapMarker = updateGoogleMapMarker;
        PublishSubject<Irrelevant> moveToCurrentLocation = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(moveToCurrentLocation, "PublishSubject.create<Irrelevant>()");
        this.mMoveToCurrentLocation = moveToCurrentLocation;
        PublishSubject<Irrelevant> locationPermissionGranted = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(locationPermissionGranted, "PublishSubject.create<Irrelevant>()");
        this.mLocationPermissionGranted = locationPermissionGranted;
        PublishSubject<Irrelevant> locationPermissionDenied = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(locationPermissionDenied, "PublishSubject.create<Irrelevant>()");
        this.mLocationPermissionDenied = locationPermissionDenied;
        PublishSubject<Irrelevant> cameraMoveStarted = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(cameraMoveStarted, "PublishSubject.create<Irrelevant>()");
        this.mCameraMoveStarted = cameraMoveStarted;
        PublishSubject<Irrelevant> infosWindowClick = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(infosWindowClick, "PublishSubject.create<Irrelevant>()");
        this.mInfosWindowClick = infosWindowClick;
        PublishSubject<LatLng> initLastKnowLocation = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(initLastKnowLocation, "PublishSubject.create<LatLng>()");
        this.mInitLastKnowLocation = initLastKnowLocation;
        PublishSubject<Boolean> displayLoadingDialog = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(displayLoadingDialog, "PublishSubject.create<Boolean>()");
        this.mDisplayLoadingDialog = displayLoadingDialog;
        PublishSubject<ErrorEnvelope> updateUserLocationError = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(updateUserLocationError, "PublishSubject.create<ErrorEnvelope>()");
        this.mUpdateUserLocationError = updateUserLocationError;
        PublishSubject<ErrorEnvelope> updateSignupLocationError = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(updateSignupLocationError, "PublishSubject.create<ErrorEnvelope>()");
        this.mUpdateSignupLocationError = updateSignupLocationError;
        PublishSubject<Irrelevant> locationSavedSuccessfullyWithResult = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(locationSavedSuccessfullyWithResult, "PublishSubject.create<Irrelevant>()");
        this.mLocationSavedSuccessfullyWithResult = locationSavedSuccessfullyWithResult;
        PublishSubject<Irrelevant> locationSavedSuccessfully = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(locationSavedSuccessfully, "PublishSubject.create<Irrelevant>()");
        this.mLocationSavedSuccessfully = locationSavedSuccessfully;
        PublishSubject<Boolean> resumePermissionLocationDenied = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(resumePermissionLocationDenied, "PublishSubject.create<Boolean>()");
        this.mResumePermissionLocationDenied = resumePermissionLocationDenied;
        PublishSubject<Irrelevant> displaySnackbarWithSettingRedirect = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(displaySnackbarWithSettingRedirect, "PublishSubject.create<Irrelevant>()");
        this.mDisplaySnackbarWithSettingRedirect = displaySnackbarWithSettingRedirect;
        PublishSubject<Irrelevant> displaySnackbarWithAskPermissionDialog = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(displaySnackbarWithAskPermissionDialog, "PublishSubject.create<Irrelevant>()");
        this.mDisplaySnackbarWithAskPermissionDialog = displaySnackbarWithAskPermissionDialog;
        PublishSubject<Irrelevant> deviceSettingsClicked = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(deviceSettingsClicked, "PublishSubject.create<Irrelevant>()");
        this.mDeviceSettingsClicked = deviceSettingsClicked;
        PublishSubject<Irrelevant> askForPermissionClicked = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(askForPermissionClicked, "PublishSubject.create<Irrelevant>()");
        this.mAskForPermissionClicked = askForPermissionClicked;
        PublishSubject<Irrelevant> hideSnackbarPermissionDenied = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(hideSnackbarPermissionDenied, "PublishSubject.create<Irrelevant>()");
        this.mHideSnackbarPermissionDenied = hideSnackbarPermissionDenied;
        PublishSubject<ErrorEnvelope> apiErrorOccur = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(apiErrorOccur, "PublishSubject.create<ErrorEnvelope>()");
        this.mApiErrorOccur = apiErrorOccur;
        PublishSubject<Irrelevant> locationPermissionAlreadyGranted = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(locationPermissionAlreadyGranted, "PublishSubject.create<Irrelevant>()");
        this.mLocationPermissionAlreadyGranted = locationPermissionAlreadyGranted;
        BehaviorSubject<LatLng> freshLocation = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(freshLocation, "BehaviorSubject.create<LatLng>()");
        this.mFreshLocation = freshLocation;

        // Services are read once from environment and kept for the view model's lifetime. The
        // scheduler and locale are instead read from environment each time they are used.
        this.mApiOnce = this.environment.getApiOnce();
        this.mCurrentLoginSignup = this.environment.getCurrentLoginSignup();
        this.mCurrentUser = this.environment.getCurrentUser();
        this.mAnalytics = this.environment.getAnalytics();
        this.inputs = this;
        this.outputs = this;
        this.errors = this;
        // A camera move reaches hideInfosWindow() as the same event, and the last-known-location
        // input becomes the first-marker output. Device-settings and ask-permission clicks
        // likewise pass straight through to their outputs.
        this.mBack = this.mBackClick;
        this.mMapReady = this.mOnMapReady;
        this.mHideInfosWindow = this.mCameraMoveStarted;
        this.mInitFirstGoogleMapMarker = this.mInitLastKnowLocation;
        this.mShowDeviceSettings = this.mDeviceSettingsClicked;
        this.mDisplayAskPermissionDialog = this.mAskForPermissionClicked;
        // Sent once for each view model built, before any stream is wired.
        mAnalytics.track(Events.USER_PROFILE_SCREEN_ADD_LOCATION);
        // Intents whose getExtras() is null are dropped here, so such an intent leaves
        // mLocationExtra unchanged, null at first.
        Observable<Intent> intentObservable = this.intent().filter(new Predicate<Intent>() {
            @Override
            public final boolean test(Intent intent) {
                Intrinsics.checkParameterIsNotNull(intent, "intent");
                return ObjectUtils.isNotNull(intent.getExtras());
            }
        });
        // Maps each remaining intent through getExtras, which reads the LocationExtra stored under
        // KEY_PICK_MAP_LOCATION_EXTRAS.
        Observable<LocationExtra> locationExtras = intentObservable.map((Function<Intent, LocationExtra>) (new FunctionAdapter(new GetExtrasReference(this))));
        Intrinsics.checkExpressionValueIsNotNull(locationExtras, "intent()\n               \u2026    .map(this::getExtras)");
        // Converts the stream with AutoDispose on scopeProvider, so the subscription ends with
        // that lifecycle scope. Every stream below uses the same pattern.
        Object extrasProxy = locationExtras.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(extrasProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) extrasProxy).subscribe(new Consumer<LocationExtra>() {
            @Override
            public final void accept(LocationExtra locationExtra) {
                PickLocationMapViewModel.this.mLocationExtra = locationExtra;
            }
        });
        // Path for forced-location users. takeWhen ties the filtered current user to the
        // already-granted signal, and the user's stored coordinates are then emitted as the first
        // marker through InitFirstMarkerFunction.
        Observable<UserMe> forcedLocationUser = this.mCurrentUser.toObservable().filter(new Predicate<UserMe>() {
            public final boolean test(@NotNull UserMe user) {
                Intrinsics.checkParameterIsNotNull(user, "user");
                return user.isForcedLocation();
            }
        }).compose(Transformers.takeWhen((Observable) this.mLocationPermissionAlreadyGranted));
        Observable<LatLng> forcedLocation = forcedLocationUser.map((Function<UserMe, LatLng>) (new FunctionAdapter(
                new LatLngFromForcedLocationReference(this))));
        Object forcedLocationProxy = forcedLocation.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(forcedLocationProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) forcedLocationProxy).subscribe(new ConsumerAdapter(new InitFirstMarkerFunction(this.mInitFirstGoogleMapMarker)));
        // The complementary filter, on the same already-granted signal. A user without a forced
        // location gets a move to the current location instead of a fixed marker.
        Observable<UserMe> currentLocationUser = this.mCurrentUser.toObservable().filter(new Predicate<UserMe>() {
            public final boolean test(@NotNull UserMe user) {
                Intrinsics.checkParameterIsNotNull(user, "user");
                return !user.isForcedLocation();
            }
        }).compose(Transformers.takeWhen((Observable) this.mLocationPermissionAlreadyGranted));
        Intrinsics.checkExpressionValueIsNotNull(currentLocationUser, "mCurrentUser.toObservabl\u2026ermissionAlreadyGranted))");
        Object currentLocationProxy = currentLocationUser.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(currentLocationProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) currentLocationProxy).subscribe(new Consumer<UserMe>() {
            public final void accept(UserMe userMe) {
                PickLocationMapViewModel.this.mMoveToCurrentLocation.onNext(Irrelevant.INSTANCE);
            }
        });
        // On a fresh permission grant, doOnNext hides the permission-denied snackbar first. Only
        // then does the subscriber send the move to the current location.
        Observable permissionGranted = this.mLocationPermissionGranted.doOnNext((Consumer) (new Consumer<Irrelevant>() {
            public final void accept(Irrelevant irrelevant) {
                PickLocationMapViewModel.this.mHideSnackbarPermissionDenied.onNext(Irrelevant.INSTANCE);
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(permissionGranted, "mLocationPermissionGrant\u2026xt(Irrelevant.INSTANCE) }");
        Object permissionGrantedProxy = permissionGranted.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(permissionGrantedProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) permissionGrantedProxy).subscribe(new Consumer<Irrelevant>() {
            public final void accept(Irrelevant irrelevant) {
                PickLocationMapViewModel.this.mMoveToCurrentLocation.onNext(Irrelevant.INSTANCE);
            }
        });
        // Map failure falls back to a position from the device locale; refreshLatLng also sends
        // this failure for a (0, 0) position. For example, refreshLatLng with (0.0, 0.0) goes to
        // mOnMapFailure, then getLocale(), then a country pair, then LatLng(first, second), which
        // FailedMapMarkerFunction emits as the first marker.
        Observable mapFailureLocation = this.mOnMapFailure.map(new Function<Irrelevant, Locale>() {
            public final Locale apply(@NotNull Irrelevant it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return PickLocationMapViewModel.this.getEnvironment().getLocale();
            }
        }).map((Function<Locale, Pair<Double, Double>>) (new FunctionAdapter(
                new FallbackLocationFunction(this)))).map((Function<Pair<Double, Double>, LatLng>) (new FunctionAdapter(
                new GoogleMapLatLngFunction(this))));
        Object mapFailureProxy = mapFailureLocation.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(mapFailureProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) mapFailureProxy).subscribe(new ConsumerAdapter(new FailedMapMarkerFunction(this.mInitFirstGoogleMapMarker)));
        // Same locale fallback chain as for map failure, run when location permission is denied.
        // Its own reference objects point at the same two helpers.
        Observable deniedLocation = this.mLocationPermissionDenied.map(new Function<Irrelevant, Locale>() {
            public final Locale apply(@NotNull Irrelevant it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return PickLocationMapViewModel.this.getEnvironment().getLocale();
            }
        }).map((Function<Locale, Pair<Double, Double>>) (new FunctionAdapter(
                new DeniedFallbackLocationFunction(this)))).map((Function<Pair<Double, Double>, LatLng>) (new FunctionAdapter(
                new DeniedGoogleMapLatLngFunction(this))));
        Object deniedLocationProxy = deniedLocation.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(deniedLocationProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) deniedLocationProxy).subscribe(new ConsumerAdapter(new DeniedMarkerFunction(this.mInitFirstGoogleMapMarker)));
        // Uses environment's scheduler, and a position reaches updateGoogleMapMarker only after
        // 500 ms with no newer one. For example, positions at 0, 200 and 900 ms emit the 200 ms
        // one at 700 ms and the 900 ms one at 1400 ms. The 0 ms one is dropped.
        Observable<LatLng> debouncedLocation = this.mFreshLocation.debounce(500L, TimeUnit.MILLISECONDS, this.environment.getScheduler());
        Intrinsics.checkExpressionValueIsNotNull(debouncedLocation, "mFreshLocation\n         \u2026S, environment.scheduler)");
        Object debouncedLocationProxy = debouncedLocation.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(debouncedLocationProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) debouncedLocationProxy).subscribe(new ConsumerAdapter(new FreshLocationFunction(this.mUpdateGoogleMapMarker)));
        // Profile save path, taken when mLocationExtra is null or not a new user. The filter is
        // evaluated as each position arrives, not at click time, and takeWhen links info-window
        // clicks to the positions that passed. The loading dialog is shown before the request
        // starts.
        Observable<LatLng> userLocationClick = this.mFreshLocation.filter(new Predicate<LatLng>() {
            public final boolean test(@NotNull LatLng it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return isNotUpdateLocationFromSignup();
            }
        }).compose(Transformers.takeWhen((Observable) this.mInfosWindowClick)).doOnNext((Consumer) (new Consumer<LatLng>() {
            public final void accept(LatLng latLng) {
                PickLocationMapViewModel.this.mDisplayLoadingDialog.onNext(true);
            }
        }));
        // flatMap starts one updateLocation request per click, and a new click does not cancel an
        // earlier request still running. A failed request reports through mUpdateUserLocationError
        // and produces no item here.
        Observable<ResponseBody> updatedLocation = userLocationClick.flatMap((Function<LatLng, Observable<ResponseBody>>) (new FunctionAdapter(new UpdateLocationFunction(this))));
        // The user profile is fetched one second after each update response, on environment's
        // scheduler.
        Observable<ResponseBody> delayedUpdate = updatedLocation.delay(1L, TimeUnit.SECONDS, this.environment.getScheduler());
        Observable<UserMe> refreshedUser = delayedUpdate.flatMap(new Function<ResponseBody, Observable<UserMe>>() {
            public final Observable<UserMe> apply(@NotNull ResponseBody it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return fetchUserMe();
            }
        });
        // Runs in order: refresh the current-user holder with the fetched user, hide the loading
        // dialog, track the added-location event. The subscriber then signals
        // locationSavedSuccessfully.
        Observable<UserMe> savedUser = refreshedUser.doOnNext(new Consumer<UserMe>() {
            public final void accept(UserMe user) {
                Intrinsics.checkExpressionValueIsNotNull(user, "user");
                PickLocationMapViewModel.this.mCurrentUser.refresh(user);
                PickLocationMapViewModel.this.mDisplayLoadingDialog.onNext(false);
                PickLocationMapViewModel.this.mAnalytics.track(Events.USER_PROFILE_TRACK_NEW_LOCATION_ADDED);
            }
        });
        Object savedUserProxy = savedUser.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(savedUserProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) savedUserProxy).subscribe(new Consumer<UserMe>() {
            @Override
            public final void accept(UserMe userMe) {
                PickLocationMapViewModel.this.mLocationSavedSuccessfully.onNext(Irrelevant.INSTANCE);
            }
        });
        // Signup save path, the mirror of the profile path, taken when mLocationExtra marks a new
        // user. Its request needs a non-null signup id from mCurrentLoginSignup.
        Observable<LatLng> signupLocationClick = this.mFreshLocation.filter(new Predicate<LatLng>() {
            public final boolean test(@NotNull LatLng it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return isUpdateLocationFromSignup();
            }
        }).compose(Transformers.takeWhen((Observable) this.mInfosWindowClick)).doOnNext(new Consumer<LatLng>() {
            public final void accept(LatLng latLng) {
                PickLocationMapViewModel.this.mDisplayLoadingDialog.onNext(true);
            }
        });
        Observable<ConnectEnvelope> signupLocationUpdate = signupLocationClick.flatMap(new FunctionAdapter(new UpdateSignupLocationFunction(this)));
        Observable<ConnectEnvelope> signupLocationSent = signupLocationUpdate.doOnNext(new Consumer<ConnectEnvelope>() {
            @Override
            public final void accept(ConnectEnvelope connectEnvelope) {
                // mLocationExtra was non-null when the filter passed. It is read again here, and
                // null throws IllegalArgumentException inside the stream.
                LocationExtra locationExtra = PickLocationMapViewModel.this.mLocationExtra;
                if (locationExtra == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                } else {
                    // Tracks an OK result with the flow from the extras and hides the loading
                    // dialog. The subscriber below then emits locationSavedSuccessfullyWithResult.
                    PickLocationMapViewModel.this.mAnalytics.track(Events.SIGNUP_V2_TRACK_FORCED_LOCATION_SENT_RESULT, new String[] { "result", "OK", "flow", locationExtra.getFlow() });
                    PickLocationMapViewModel.this.mDisplayLoadingDialog.onNext(false);
                }
            }
        });
        Object signupLocationProxy = signupLocationSent.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(signupLocationProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) signupLocationProxy).subscribe(new Consumer<ConnectEnvelope>() {
            public final void accept(ConnectEnvelope connectEnvelope) {
                PickLocationMapViewModel.this.mLocationSavedSuccessfullyWithResult.onNext(Irrelevant.INSTANCE);
            }
        });
        // The denied flag picks one of two snackbars. This filter passes true, which leads to the
        // settings-redirect snackbar.
        Observable permanentlyDenied = this.mResumePermissionLocationDenied
                .filter(new PredicateAdapter(new IsPermanentlyDeniedFunction(this)));
        Intrinsics.checkExpressionValueIsNotNull(permanentlyDenied, "mResumePermissionLocatio\u2026his::isPermanentlyDenied)");
        Object permanentlyDeniedProxy = permanentlyDenied.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(permanentlyDeniedProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) permanentlyDeniedProxy).subscribe(new Consumer<Boolean>() {
            public final void accept(Boolean denied) {
                PickLocationMapViewModel.this.mDisplaySnackbarWithSettingRedirect.onNext(Irrelevant.INSTANCE);
            }
        });
        // This filter passes false, which leads to the ask-permission snackbar. Because
        // isNotPermanentlyDenied negates isPermanentlyDenied, each flag value passes exactly one
        // of the two filters.
        Observable notPermanentlyDenied = this.mResumePermissionLocationDenied
                .filter(new PredicateAdapter(new IsNotPermanentlyDeniedFunction(this)));
        Intrinsics.checkExpressionValueIsNotNull(notPermanentlyDenied, "mResumePermissionLocatio\u2026::isNotPermanentlyDenied)");
        Object notPermanentlyDeniedProxy = notPermanentlyDenied.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(notPermanentlyDeniedProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) notPermanentlyDeniedProxy).subscribe(new Consumer<Boolean>() {
            public final void accept(Boolean denied) {
                PickLocationMapViewModel.this.mDisplaySnackbarWithAskPermissionDialog.onNext(Irrelevant.INSTANCE);
                return;
            }
        });
        // Profile update errors first hide the loading dialog, then ApiErrorFunction re-emits them
        // on mApiErrorOccur.
        Observable userLocationError = this.mUpdateUserLocationError.doOnNext(new Consumer<ErrorEnvelope>() {
            public final void accept(ErrorEnvelope errorEnvelope) {
                PickLocationMapViewModel.this.mDisplayLoadingDialog.onNext(false);
                return;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(userLocationError, "mUpdateUserLocationError\u2026ingDialog.onNext(false) }");
        Object userLocationErrorProxy = userLocationError.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(userLocationErrorProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) userLocationErrorProxy).subscribe(new ConsumerAdapter(new ApiErrorFunction(this.mApiErrorOccur)));
        // Signup errors hide the dialog, then track a KO result with the flow, before
        // SignupErrorFunction forwards them to mApiErrorOccur. A null mLocationExtra throws here,
        // so such an error is not forwarded.
        Observable signupLocationError = this.mUpdateSignupLocationError.doOnNext(new Consumer<ErrorEnvelope>() {
            public final void accept(ErrorEnvelope errorEnvelope) {
                PickLocationMapViewModel.this.mDisplayLoadingDialog.onNext(false);
                LocationExtra locationExtra = PickLocationMapViewModel.this.mLocationExtra;
                if (locationExtra == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                } else {
                    PickLocationMapViewModel.this.mAnalytics.track(Events.SIGNUP_V2_TRACK_FORCED_LOCATION_SENT_RESULT, new String[] { "result", "KO", "flow", locationExtra.getFlow() });
                    return;
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(signupLocationError, "mUpdateSignupLocationErr\u2026).flow)\n                }");
        Object signupLocationErrorProxy = signupLocationError.to((ObservableConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(signupLocationErrorProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) signupLocationErrorProxy).subscribe(new ConsumerAdapter(new SignupErrorFunction(this.mApiErrorOccur)));
    }

    /**
     * Looks up a coordinate pair from the locale's country code through CapitalLocation.
     * buildGoogleMapLatLng uses the first value as latitude and the second as longitude.
     */
    private final Pair<Double, Double> fetchFallbackLocationFromLocaleDevice(Locale locale) {
        String country = locale.getCountry();
        Intrinsics.checkExpressionValueIsNotNull(country, "locale.country");
        return CapitalLocation.getLocationByCountryCode(country);
    }

    /**
     * Unboxes the pair in order: first is latitude, second is longitude.
     */
    @NotNull
    private final LatLng buildGoogleMapLatLng(Pair<Double, Double> location) {
        return new LatLng(((Number)location.getFirst()).doubleValue(), ((Number)location.getSecond()).doubleValue());
    }

    public final void onBackClicked() {
        this.mBackClick.onNext(Irrelevant.INSTANCE);
    }

    /**
     * A null map is ignored, so mapReady() emits only real map instances.
     */
    public final void onMapReady(@Nullable GoogleMap googleMap) {
        if (googleMap != null) {
            this.mOnMapReady.onNext(googleMap);
        }

    }

    /**
     * The exception is only null-checked and otherwise unused. Every failure leads to the same
     * locale fallback marker.
     */
    public final void onFailure(@NotNull Exception exception) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        this.mOnMapFailure.onNext(Irrelevant.INSTANCE);
    }

    /**
     * The reason code is ignored, so any camera move start hides the info window.
     */
    public final void onCameraMoveStarted(int reason) {
        this.mCameraMoveStarted.onNext(Irrelevant.INSTANCE);
    }

    /**
     * The marker argument is ignored. Any info-window click triggers a save of the latest position
     * held in mFreshLocation.
     */
    public final void onInfoWindowClick(@Nullable Marker marker) {
        this.mInfosWindowClick.onNext(Irrelevant.INSTANCE);
    }

    /**
     * Starts the current-user read that either places a forced marker or moves to the current
     * location.
     */
    public final void onLocationPermissionAlreadyGranted() {
        this.mLocationPermissionAlreadyGranted.onNext(Irrelevant.INSTANCE);
    }

    public final void onLocationPermissionGranted() {
        this.mLocationPermissionGranted.onNext(Irrelevant.INSTANCE);
    }

    public final void onLocationPermissionDenied() {
        this.mLocationPermissionDenied.onNext(Irrelevant.INSTANCE);
    }

    /**
     * Null is dropped. A non-null position becomes the first marker directly, with no debounce.
     */
    public final void initLastKnowLocation(@Nullable LatLng location) {
        if (location != null) {
            this.mInitLastKnowLocation.onNext(location);
        }

    }

    /**
     * Null is dropped. A position is treated as a failed fix only when both coordinates are zero,
     * and it is then routed to the locale fallback instead of mFreshLocation. For example, (0.0,
     * 0.0) triggers the fallback, while (0.0, 2.3) is kept as a fresh position.
     */
    public final void refreshLatLng(@Nullable LatLng location) {
        if (location != null) {
            if (location.latitude == (double)0 && location.longitude == (double)0) {
                this.mOnMapFailure.onNext(Irrelevant.INSTANCE);
            } else {
                this.mFreshLocation.onNext(location);
            }
        }
    }

    /**
     * Routed to one of the two snackbar filters by the flag value.
     */
    public final void onResumePermissionLocationDenied(boolean permanentlyDenied) {
        this.mResumePermissionLocationDenied.onNext(permanentlyDenied);
    }

    public final void onDeviceSettingsClicked() {
        this.mDeviceSettingsClicked.onNext(Irrelevant.INSTANCE);
    }

    public final void onAskForPermissionClicked() {
        this.mAskForPermissionClicked.onNext(Irrelevant.INSTANCE);
    }

    /**
     * Output accessors return fields set in the constructor. Those aliased to inputs emit exactly
     * what the matching input method sends.
     */
    @NotNull
    public final Observable<Irrelevant> back() {
        return this.mBack;
    }

    @NotNull
    public final Observable<GoogleMap> mapReady() {
        return this.mMapReady;
    }

    @NotNull
    public final Observable<LatLng> initFirstGoogleMapMarker() {
        return this.mInitFirstGoogleMapMarker;
    }

    @NotNull
    public final Observable<LatLng> updateGoogleMapMarker() {
        return this.mUpdateGoogleMapMarker;
    }

    @NotNull
    public final Observable<Irrelevant> hideInfosWindow() {
        return this.mHideInfosWindow;
    }

    @NotNull
    public final Observable<Irrelevant> moveToCurrentLocation() {
        return this.mMoveToCurrentLocation;
    }

    /**
     * Emits true when a save starts and false when it ends, through success, an update error, or a
     * failed user fetch.
     */
    @NotNull
    public final Observable<Boolean> displayLoadingDialog() {
        return this.mDisplayLoadingDialog;
    }

    @NotNull
    public final Observable<Irrelevant> displaySnackbarWithSettingRedirect() {
        return this.mDisplaySnackbarWithSettingRedirect;
    }

    @NotNull
    public final Observable<Irrelevant> displaySnackbarWithAskPermissionDialog() {
        return this.mDisplaySnackbarWithAskPermissionDialog;
    }

    @NotNull
    public final Observable<Irrelevant> showDeviceSettings() {
        return this.mShowDeviceSettings;
    }

    @NotNull
    public final Observable<Irrelevant> displayAskPermissionDialog() {
        return this.mDisplayAskPermissionDialog;
    }

    @NotNull
    public final Observable<Irrelevant> hideSnackbarPermissionDenied() {
        return this.mHideSnackbarPermissionDenied;
    }

    @NotNull
    public final Observable<Irrelevant> locationSavedSuccessfullyWithResult() {
        return this.mLocationSavedSuccessfullyWithResult;
    }

    @NotNull
    public final Observable<Irrelevant> locationSavedSuccessfully() {
        return this.mLocationSavedSuccessfully;
    }

    /**
     * Emits errors from both update requests, each only after its handler has hidden the loading
     * dialog.
     */
    @NotNull
    public final Observable<ErrorEnvelope> onApiErrorOccur() {
        return this.mApiErrorOccur;
    }

    /**
     * Called only after the intent filter found non-null extras. The extra under this key must be
     * present and a LocationExtra, or the null check or the cast fails.
     */
    private final LocationExtra getExtras(Intent intent) {
        Parcelable parcelableExtra = intent.getParcelableExtra("KEY_PICK_MAP_LOCATION_EXTRAS");
        Intrinsics.checkExpressionValueIsNotNull(parcelableExtra, "intent.getParcelableExtr\u2026PICK_MAP_LOCATION_EXTRAS)");
        return (LocationExtra)parcelableExtra;
    }

    /**
     * Errors are swallowed by neverError, so a failed fetch emits nothing and the success signal
     * never fires. The loading dialog is hidden first on any error.
     */
    private final Observable<UserMe> fetchUserMe() {
        Observable<UserMe> userObservable = this.mApiOnce.fetchUserMe().doOnError(new Consumer<Throwable>() {
            public final void accept(Throwable throwable) {
                PickLocationMapViewModel.this.mDisplayLoadingDialog.onNext(false);
            }
        }).compose(Transformers.neverError());
        Intrinsics.checkExpressionValueIsNotNull(userObservable, "mApiOnce.fetchUserMe()\n \u2026   .compose(neverError())");
        return userObservable;
    }

    /**
     * Sends the latitude and longitude with true as the third argument. API errors are piped to
     * mUpdateUserLocationError, and neverError keeps the returned stream from erroring.
     */
    private final Observable<ResponseBody> updateLocation(LatLng location) {
        Observable<ResponseBody> updateObservable = this.mApiOnce.updateUserLocation(location.latitude, location.longitude, true).compose(Transformers.pipeApiErrorsTo(this.mUpdateUserLocationError)).compose(Transformers.neverError());
        Intrinsics.checkExpressionValueIsNotNull(updateObservable, "mApiOnce.updateUserLocat\u2026   .compose(neverError())");
        return updateObservable;
    }

    /**
     * Requires a current signup id and throws IllegalArgumentException when it is null. API errors
     * are piped to mUpdateSignupLocationError.
     */
    private final Observable<ConnectEnvelope> updateSignupLocation(LatLng location) {
        String signupId = this.mCurrentLoginSignup.getId();
        if (signupId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            Observable updateObservable = this.mApiOnce.updateSignupLocation(signupId, location.latitude, location.longitude, true).compose(Transformers.pipeApiErrorsTo(this.mUpdateSignupLocationError)).compose(Transformers.neverError());
            Intrinsics.checkExpressionValueIsNotNull(updateObservable, "mApiOnce.updateSignupLoc\u2026   .compose(neverError())");
            return updateObservable;
        }
    }

    /**
     * Returns false when mLocationExtra is null, so a screen opened without extras saves to the
     * profile.
     */
    private final boolean isUpdateLocationFromSignup() {
        LocationExtra locationExtra = this.mLocationExtra;
        return locationExtra != null ? locationExtra.isNewUser() : false;
    }

    /**
     * Negation used by the profile save filter.
     */
    private final boolean isNotUpdateLocationFromSignup() {
        return !isUpdateLocationFromSignup();
    }

    /**
     * Negation used by the ask-permission snackbar filter.
     */
    private final boolean isNotPermanentlyDenied(boolean permanentlyDenied) {
        return !isPermanentlyDenied(permanentlyDenied);
    }

    /**
     * Builds the marker position from the coordinates stored on the user, latitude then longitude.
     */
    @NotNull
    private final LatLng buildLatLngFromPreviousForcedLocation(UserMe currentUser) {
        return new LatLng(currentUser.getCoordinates().getLatitude(), currentUser.getCoordinates().getLongitude());
    }

    /**
     * Returns the flag unchanged. IsPermanentlyDeniedFunction wraps it for the settings-redirect
     * filter.
     */
    private final boolean isPermanentlyDenied(boolean permanentlyDenied) {
        return permanentlyDenied;
    }

    // Bound references to the private helpers above, used as stream operators.

    private static final class GetExtrasReference extends FunctionReference implements Function1 {
        /**
         * Each nested reference holds this view model as its receiver and calls one private
         * helper. invoke(Object) casts its argument to the helper's parameter type, so a wrong
         * type fails with ClassCastException. getName, getOwner and getSignature describe the
         * target for Kotlin reflection.
         */
        GetExtrasReference(PickLocationMapViewModel viewModel) {
            super(1, viewModel);
        }

        public final Object invoke(Object p1) {
            return invoke((Intent) p1);
        }

        public final LocationExtra invoke(Intent p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return ((PickLocationMapViewModel) receiver).getExtras(p1);
        }

        public final String getName() {
            return "getExtras";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PickLocationMapViewModel.class);
        }

        public final String getSignature() {
            return "getExtras(Landroid/content/Intent;)Lcom/valrelor/android/models/signup/LocationExtra;";
        }
    }

    /**
     * Used by the forced-location stream to turn a UserMe into the first marker position.
     */
    private static final class LatLngFromForcedLocationReference extends FunctionReference implements Function1 {
        LatLngFromForcedLocationReference(PickLocationMapViewModel viewModel) {
            super(1, viewModel);
        }

        public final Object invoke(Object p1) {
            return invoke((UserMe) p1);
        }

        public final LatLng invoke(UserMe p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return ((PickLocationMapViewModel) receiver).buildLatLngFromPreviousForcedLocation(p1);
        }

        public final String getName() {
            return "buildLatLngFromPreviousForcedLocation";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PickLocationMapViewModel.class);
        }

        public final String getSignature() {
            return "buildLatLngFromPreviousForcedLocation(Lcom/valrelor/android/models/UserMe;)Lcom/google/android/gms/maps/model/LatLng;";
        }
    }

    /**
     * Map-failure step that turns a Locale into a coordinate pair.
     */
    private static final class FallbackLocationFunction extends FunctionReference implements Function1 {
        FallbackLocationFunction(PickLocationMapViewModel viewModel) {
            super(1, viewModel);
        }

        public final Object invoke(Object p1) {
            return invoke((Locale) p1);
        }

        public final Pair<Double, Double> invoke(Locale p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return ((PickLocationMapViewModel) receiver).fetchFallbackLocationFromLocaleDevice(p1);
        }

        public final String getName() {
            return "fetchFallbackLocationFromLocaleDevice";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PickLocationMapViewModel.class);
        }

        public final String getSignature() {
            return "fetchFallbackLocationFromLocaleDevice(Ljava/util/Locale;)Lkotlin/Pair;";
        }
    }

    /**
     * Map-failure step that turns the coordinate pair into a LatLng.
     */
    private static final class GoogleMapLatLngFunction extends FunctionReference implements Function1 {
        GoogleMapLatLngFunction(PickLocationMapViewModel viewModel) {
            super(1, viewModel);
        }

        public final Object invoke(Object p1) {
            return invoke((Pair<Double, Double>) p1);
        }

        public final LatLng invoke(Pair<Double, Double> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return ((PickLocationMapViewModel) receiver).buildGoogleMapLatLng(p1);
        }

        public final String getName() {
            return "buildGoogleMapLatLng";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PickLocationMapViewModel.class);
        }

        public final String getSignature() {
            return "buildGoogleMapLatLng(Lkotlin/Pair;)Lcom/google/android/gms/maps/model/LatLng;";
        }
    }

    /**
     * Same target as FallbackLocationFunction, used on the permission-denied stream.
     */
    private static final class DeniedFallbackLocationFunction extends FunctionReference implements Function1 {
        DeniedFallbackLocationFunction(PickLocationMapViewModel viewModel) {
            super(1, viewModel);
        }

        public final Object invoke(Object p1) {
            return invoke((Locale) p1);
        }

        public final Pair<Double, Double> invoke(Locale p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return ((PickLocationMapViewModel) receiver).fetchFallbackLocationFromLocaleDevice(p1);
        }

        public final String getName() {
            return "fetchFallbackLocationFromLocaleDevice";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PickLocationMapViewModel.class);
        }

        public final String getSignature() {
            return "fetchFallbackLocationFromLocaleDevice(Ljava/util/Locale;)Lkotlin/Pair;";
        }
    }

    /**
     * Same target as GoogleMapLatLngFunction, used on the permission-denied stream.
     */
    private static final class DeniedGoogleMapLatLngFunction extends FunctionReference implements Function1 {
        DeniedGoogleMapLatLngFunction(PickLocationMapViewModel viewModel) {
            super(1, viewModel);
        }

        public final Object invoke(Object p1) {
            return invoke((Pair<Double, Double>) p1);
        }

        public final LatLng invoke(Pair<Double, Double> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return ((PickLocationMapViewModel) receiver).buildGoogleMapLatLng(p1);
        }

        public final String getName() {
            return "buildGoogleMapLatLng";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PickLocationMapViewModel.class);
        }

        public final String getSignature() {
            return "buildGoogleMapLatLng(Lkotlin/Pair;)Lcom/google/android/gms/maps/model/LatLng;";
        }
    }

    /**
     * Used by flatMap to start one profile update request per click.
     */
    private static final class UpdateLocationFunction extends FunctionReference implements Function1 {
        UpdateLocationFunction(PickLocationMapViewModel viewModel) {
            super(1, viewModel);
        }

        public final Object invoke(Object p1) {
            return invoke((LatLng) p1);
        }

        public final Observable<ResponseBody> invoke(LatLng p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return ((PickLocationMapViewModel) receiver).updateLocation(p1);
        }

        public final String getName() {
            return "updateLocation";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PickLocationMapViewModel.class);
        }

        public final String getSignature() {
            return "updateLocation(Lcom/google/android/gms/maps/model/LatLng;)Lio/reactivex/Observable;";
        }
    }

    /**
     * Used by flatMap to start one signup update request per click. An exception from a null
     * signup id is thrown from this call.
     */
    private static final class UpdateSignupLocationFunction extends FunctionReference implements Function1 {
        UpdateSignupLocationFunction(PickLocationMapViewModel viewModel) {
            super(1, viewModel);
        }

        public final Object invoke(Object p1) {
            return invoke((LatLng) p1);
        }

        public final Observable<ConnectEnvelope> invoke(LatLng p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            return ((PickLocationMapViewModel) receiver).updateSignupLocation(p1);
        }

        public final String getName() {
            return "updateSignupLocation";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PickLocationMapViewModel.class);
        }

        public final String getSignature() {
            return "updateSignupLocation(Lcom/google/android/gms/maps/model/LatLng;)Lio/reactivex/Observable;";
        }
    }

    /**
     * Filter for the settings-redirect snackbar. Unboxing a null Boolean would throw here.
     */
    private static final class IsPermanentlyDeniedFunction extends FunctionReference implements Function1 {
        IsPermanentlyDeniedFunction(PickLocationMapViewModel viewModel) {
            super(1, viewModel);
        }

        public final Object invoke(Object value) {
            return invoke(((Boolean) value).booleanValue());
        }

        public final boolean invoke(boolean permanentlyDenied) {
            return ((PickLocationMapViewModel) receiver).isPermanentlyDenied(permanentlyDenied);
        }

        public final String getName() {
            return "isPermanentlyDenied";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PickLocationMapViewModel.class);
        }

        public final String getSignature() {
            return "isPermanentlyDenied(Z)Z";
        }
    }

    /**
     * Filter for the ask-permission snackbar, the complement of IsPermanentlyDeniedFunction.
     */
    private static final class IsNotPermanentlyDeniedFunction extends FunctionReference implements Function1 {
        IsNotPermanentlyDeniedFunction(PickLocationMapViewModel viewModel) {
            super(1, viewModel);
        }

        public final Object invoke(Object value) {
            return invoke(((Boolean) value).booleanValue());
        }

        public final boolean invoke(boolean permanentlyDenied) {
            return ((PickLocationMapViewModel) receiver).isNotPermanentlyDenied(permanentlyDenied);
        }

        public final String getName() {
            return "isNotPermanentlyDenied";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(PickLocationMapViewModel.class);
        }

        public final String getSignature() {
            return "isNotPermanentlyDenied(Z)Z";
        }
    }

}
