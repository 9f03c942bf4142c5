/*
 * View model for a dialog in which the user picks how the profile location is set. The view calls
 * the input methods, each of which pushes onto a PublishSubject. The constructor wires those
 * subjects into the output subjects the view observes, and binds every subscription to the given
 * scope provider. The flows are: the chooser step reads the current user and picks either the
 * forced-location views or the current-location views; a current-location click goes through the
 * permission result to a request to fetch the device location; saving a coordinate posts it, waits
 * one second, refetches the user, refreshes the current user and shows the current-location views
 * again.
 */
package com.valrelor.android.viewmodels.profile;

import com.google.android.gms.maps.model.LatLng;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.libs.utils.BooleanUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.profile.inputs.PickLocationDialogViewModelInputs;
import com.valrelor.android.viewmodels.profile.outputs.PickLocationDialogViewModelOutputs;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import static com.valrelor.android.libs.rx.Irrelevant.INSTANCE;

/**
 * Acts as both its own inputs and its own outputs, so getInputs and getOutputs return this same
 * instance seen through each interface.
 */
public final class PickLocationDialogViewModel extends FragmentViewModel
    implements PickLocationDialogViewModelInputs, PickLocationDialogViewModelOutputs {

  //region inputs - Observer/Subject
  private final PublishSubject<Irrelevant> mPickCurrentLocationClicked = PublishSubject.create();
  private final PublishSubject<Irrelevant> mPickLocationMyselfClicked = PublishSubject.create();
  /**
   * Starts the chooser decision: through takeWhen, the latest current user value is only read and
   * mapped when this subject emits.
   */
  private final PublishSubject<Irrelevant> mInitLocationMethodsChooser = PublishSubject.create();
  private final PublishSubject<Irrelevant> mInitViewsIsForcedLocationSelected = PublishSubject.create();
  private final PublishSubject<Irrelevant> mInitViewsIsCurrentLocationSelected = PublishSubject.create();
  private final PublishSubject<ErrorEnvelope> mUpdateUserLocationError = PublishSubject.create();
  private final PublishSubject<Irrelevant> mCheckForLocationPermission = PublishSubject.create();
  private final PublishSubject<Irrelevant> mDisplayAskPermissionDialog = PublishSubject.create();
  private final PublishSubject<Irrelevant> mFetchCurrentLocationFromGoogle = PublishSubject.create();
  /**
   * Entry to the save chain; because that chain starts with switchMap, a newer coordinate drops
   * the result of a save still in flight.
   */
  private final PublishSubject<LatLng> mSaveLastKnowLocation = PublishSubject.create();
  private final PublishSubject<Irrelevant> mLocationPermissionGranted = PublishSubject.create();
  private final PublishSubject<Irrelevant> mLocationPermissionAlreadyGranted = PublishSubject.create();
  private final PublishSubject<Irrelevant> mLocationPermissionDenied = PublishSubject.create();
  /**
   * Emits when the permanent-denial input is called.
   */
  private final PublishSubject<Irrelevant> mLocationPermissionPermanentlyDenied = PublishSubject.create();
  //endregion

  //region outputs - Observable
  private final Observable<Irrelevant> mShowPickLocationMap;
  //endregion

  //region env
  private final Environment environment;
  //endregion

  private final Analytics mAnalytics;
  private final CurrentUserType mCurrentUser;
  private final ApiOnceType mApiOnce;

  private final PickLocationDialogViewModelInputs inputs;
  private final PickLocationDialogViewModelOutputs outputs;

  /**
   * Lifecycle scope that AutoDispose uses to end every subscription made in the constructor.
   */
  private final autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider scopeProvider;

  public final Environment getEnvironment() {
    return environment;
  }

  public final autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider getScopeProvider() {
    return scopeProvider;
  }

  public PickLocationDialogViewModel(Environment env,
      autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider scopeProvider) {
    super();
    // Throws at construction if either argument is null, naming the parameter in the message.
    Intrinsics.checkParameterIsNotNull(env, "environment");
    Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");
    this.environment = env;
    this.scopeProvider = scopeProvider;


    // Read from the environment once and kept for the life of the view model; the subscriptions
    // below and the fetch helpers use these fields.
    mAnalytics = environment.getAnalytics();
    mCurrentUser = environment.getCurrentUser();
    mApiOnce = environment.getApiOnce();

    //region inputs / outputs
    inputs = this;
    outputs = this;
    //endregion

    //region outputs
    mShowPickLocationMap = mPickLocationMyselfClicked;
    // Tracked once each time a view model instance is built, not on each click.
    mAnalytics.track(Events.USER_PROFILE_SCREEN_PICK_LOCATION);

    // Splits one boolean into two outputs: a user whose isForcedLocation() is true reaches only
    // initViewsIsForcedLocationSelected, and a false value reaches only
    // initViewsIsCurrentLocationSelected.
    final PublishSubject<Boolean> isForcedLocation = PublishSubject.create();

    /*
      init methods chooser :

      if user is forced location -> display forced location views
      else display current location views
     */
    mCurrentUser
        .toObservable()
        .compose(Transformers.takeWhen(mInitLocationMethodsChooser))
        .map(this::isUserWithLocationForced)
        .to(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(isForcedLocation::onNext);

      isForcedLocation
          .filter(BooleanUtils::isTrue)
          .to(AutoDispose.autoDisposable(scopeProvider))
          .subscribe(_ignore -> mInitViewsIsForcedLocationSelected.onNext(Irrelevant.INSTANCE));

      isForcedLocation
          .filter(BooleanUtils::isFalse)
          .to(AutoDispose.autoDisposable(scopeProvider))
          .subscribe(_ignore -> mInitViewsIsCurrentLocationSelected.onNext(Irrelevant.INSTANCE));

      /*
        check if location permission has been granted
       */
      mPickCurrentLocationClicked
          .to(AutoDispose.autoDisposable(scopeProvider))
          .subscribe(iIgnore -> mCheckForLocationPermission.onNext(INSTANCE));

      // A permission that is already granted and one granted just now both lead straight to the
      // location fetch request.
      mLocationPermissionAlreadyGranted
              .to(AutoDispose.autoDisposable(scopeProvider))
              .subscribe(iIgnore -> mFetchCurrentLocationFromGoogle.onNext(INSTANCE));

      // A denial asks the view to show the permission explanation dialog instead of fetching.
      mLocationPermissionDenied
          .to(AutoDispose.autoDisposable(scopeProvider))
          .subscribe(iIgnore -> mDisplayAskPermissionDialog.onNext(INSTANCE));

      mLocationPermissionGranted
          .to(AutoDispose.autoDisposable(scopeProvider))
          .subscribe(iIgnore -> mFetchCurrentLocationFromGoogle.onNext(INSTANCE));

    /*
      save user current location, then refresh current user
      and display the current location views
    */
    mSaveLastKnowLocation
        .switchMap(this::updateLocation)
          // track
          .doOnNext((Consumer<ResponseBody>) ad -> mAnalytics.track(Events.USER_PROFILE_TRACK_PICK_CURRENT_LOCATION))

          // wait one second before fetching the user again
          .delay(1, TimeUnit.SECONDS, env.getScheduler())

          // query again server to retrieve last user informations
          .switchMap(ad -> fetchUserMe())

          .doOnNext(mCurrentUser::refresh)
          .to(AutoDispose.autoDisposable(scopeProvider))

          .subscribe(user -> mInitViewsIsCurrentLocationSelected.onNext(INSTANCE));
  }

  /**
   * Both accessors return this instance.
   */
  public final PickLocationDialogViewModelInputs getInputs() { return inputs; }
  public final PickLocationDialogViewModelOutputs getOutputs() { return outputs; }

  //region inputs
  @Override
  public final void onPickCurrentLocationClicked() {
    mPickCurrentLocationClicked.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public final void onPickLocationMyselfClicked() {
    mPickLocationMyselfClicked.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public final void initLocationMethodsChoose() {
    // Since PublishSubjects do not replay, the view must already observe the two initViews outputs
    // when it calls this, or the emission is lost.
    mInitLocationMethodsChooser.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public final void saveLastKnowLocation(LatLng latLng) {
    Intrinsics.checkParameterIsNotNull(latLng, "latLng");
    // Starts the save chain: the update is followed by a tracked event, a one-second delay on the
    // environment scheduler, a user refetch, a refresh of the current user and a new
    // current-location views emission.
    mSaveLastKnowLocation.onNext(latLng);
  }

  @Override
  public final void onLocationPermissionGranted() {
    mLocationPermissionGranted.onNext(INSTANCE);
  }

  @Override
  public final void onLocationPermissionAlreadyGranted() {
    mLocationPermissionAlreadyGranted.onNext(INSTANCE);
  }

  @Override
  public final void onLocationPermissionDenied() {
    mLocationPermissionDenied.onNext(INSTANCE);
  }

  @Override
  public final void onLocationPermissionPermanentlyDenied() {
    // Pushes the permanent denial onto its own subject.
    mLocationPermissionPermanentlyDenied.onNext(INSTANCE);
  }
  //endregion

  //region outputs
  @Override
  public final Observable<Irrelevant> onShowPickLocationMap() { return mShowPickLocationMap; }

  @Override
  public final Observable<Irrelevant> initViewsIsForcedLocationSelected() {
    return mInitViewsIsForcedLocationSelected;
  }

  @Override
  public final Observable<Irrelevant> initViewsIsCurrentLocationSelected() {
    return mInitViewsIsCurrentLocationSelected;
  }

  @Override
  public final Observable<Irrelevant> checkForLocationPermission() {
    // Emits once for each current-location click; the permission inputs then carry the flow on.
    return mCheckForLocationPermission;
  }

  @Override
  public final Observable<Irrelevant> displayAskPermissionDialog() {
    return mDisplayAskPermissionDialog;
  }

  @Override
  public final Observable<Irrelevant> fetchCurrentLocationFromGoogle() {
    // After this emits and the view obtains a coordinate, saveLastKnowLocation is the way back
    // into this view model.
    return mFetchCurrentLocationFromGoogle;
  }
  //endregion

  //region model
  private boolean isUserWithLocationForced(final UserMe user) {
    // Reads the forced flag from the user value that takeWhen supplies.
    return user.isForcedLocation();
  }
  //endregion

  //region fetch
  private Observable<UserMe> fetchUserMe() {
    // Runs inside the save chain's second switchMap, one second after an update response; the
    // UserMe it emits is passed to mCurrentUser.refresh before the views are updated.
    return mApiOnce.fetchUserMe()
                   .compose(Transformers.neverError());
  }

  private Observable<ResponseBody> updateLocation(final LatLng latLng) {
    // Sends latitude first, then longitude, so LatLng(48.85, 2.35) becomes
    // updateUserLocation(48.85, 2.35, false); API errors are piped to mUpdateUserLocationError
    // before neverError is applied.
    return mApiOnce.updateUserLocation(latLng.latitude, latLng.longitude, false)
                   .compose(Transformers.pipeApiErrorsTo(
                       mUpdateUserLocationError))
                   .compose(Transformers.neverError());
  }
  //endregion


}
