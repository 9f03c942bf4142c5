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
import com.uber.autodispose.c;

import io.reactivex.c.e;
import io.reactivex.h.b_2;
import io.reactivex.i;

import java.util.concurrent.TimeUnit;

import kotlin.c.b.h;

import okhttp3.ad;

import static com.valrelor.android.libs.rx.Irrelevant.INSTANCE;

/**
 * Fragment view model for the pick-location dialog; it is its own inputs and outputs, and every
 * subscription it opens is bound to the given scope provider so it ends with that lifecycle.
 */
public final class PickLocationDialogViewModel extends FragmentViewModel
    implements PickLocationDialogViewModelInputs, PickLocationDialogViewModelOutputs {

  //region inputs - Observer/Subject
  private final b_2<Irrelevant> mPickCurrentLocationClicked = b_2.c();
  /**
   * Clicking "pick myself" is passed straight through as the show-map output, with no permission
   * check.
   */
  private final b_2<Irrelevant> mPickLocationMyselfClicked = b_2.c();
  private final b_2<Irrelevant> mInitLocationMethodsChooser = b_2.c();
  private final b_2<Irrelevant> mInitViewsIsForcedLocationSelected = b_2.c();
  private final b_2<Irrelevant> mInitViewsIsCurrentLocationSelected = b_2.c();
  /**
   * Receives API errors from the location update; nothing in this class subscribes to it, so those
   * errors go no further here.
   */
  private final b_2<ErrorEnvelope> mUpdateUserLocationError = b_2.c();
  private final b_2<Irrelevant> mCheckForLocationPermission = b_2.c();
  private final b_2<Irrelevant> mDisplayAskPermissionDialog = b_2.c();
  private final b_2<Irrelevant> mFetchCurrentLocationFromGoogle = b_2.c();
  private final b_2<LatLng> mSaveLastKnowLocation = b_2.c();
  private final b_2<Irrelevant> mLocationPermissionGranted = b_2.c();
  private final b_2<Irrelevant> mLocationPermissionAlreadyGranted = b_2.c();
  private final b_2<Irrelevant> mLocationPermissionDenied = b_2.c();
  /**
   * Permanently denied permission is accepted as input but no chain reacts to it, so it produces
   * no output.
   */
  private final b_2<Irrelevant> mLocationPermissionPermanentlyDenied = b_2.c();
  //endregion

  //region outputs - Observable
  private final i<Irrelevant> mShowPickLocationMap;
  //endregion

  //region env
  private final Environment environment;
  //endregion

  private final Analytics mAnalytics;
  private final CurrentUserType mCurrentUser;
  private final ApiOnceType mApiOnce;

  private final PickLocationDialogViewModelInputs inputs;
  private final PickLocationDialogViewModelOutputs outputs;

  private final com.uber.autodispose.android.lifecycle.a_2 scopeProvider;

  public final Environment getEnvironment() {
    return environment;
  }

  public final com.uber.autodispose.android.lifecycle.a_2 getScopeProvider() {
    return scopeProvider;
  }

  public PickLocationDialogViewModel(Environment env,
      com.uber.autodispose.android.lifecycle.a_2 scopeProvider) {
    super();
    h.b(env, "environment");
    h.b(scopeProvider, "scopeProvider");
    this.environment = env;
    this.scopeProvider = scopeProvider;


    mAnalytics = environment.getAnalytics();
    mCurrentUser = environment.getCurrentUser();
    mApiOnce = environment.getApiOnce();

    //region inputs / outputs
    inputs = this;
    outputs = this;
    //endregion

    //region outputs
    mShowPickLocationMap = mPickLocationMyselfClicked;
    // Tracked once per view model construction, not per dialog show.
    mAnalytics.track(Events.USER_PROFILE_SCREEN_PICK_LOCATION);

    // Holds the forced-location flag for the current user so the two branches below can split on
    // true and false.
    final b_2<Boolean> isForcedLocation = b_2.c();

    /*
      init methods chooser :

      if user is forced location -> display forced location views
      else display current location views
     */
    mCurrentUser
        .toObservable()
        .a(Transformers.takeWhen(mInitLocationMethodsChooser))
        .b(this::isUserWithLocationForced)
        .a(c.a(scopeProvider))
        .a(isForcedLocation::onNext);

      // A forced-location user gets the forced-location views; a null flag matches neither this
      // branch nor the next.
      isForcedLocation
          .a(BooleanUtils::isTrue)
          .a(c.a(scopeProvider))
          .a(_ignore -> mInitViewsIsForcedLocationSelected.onNext(Irrelevant.INSTANCE));

      isForcedLocation
          .a(BooleanUtils::isFalse)
          .a(c.a(scopeProvider))
          .a(_ignore -> mInitViewsIsCurrentLocationSelected.onNext(Irrelevant.INSTANCE));

      /*
        check if location permission has been granted
       */
      mPickCurrentLocationClicked
          .a(c.a(scopeProvider))
          .a(iIgnore -> mCheckForLocationPermission.onNext(INSTANCE));

      // Already granted and newly granted permission lead to the same fetch from Google.
      mLocationPermissionAlreadyGranted
              .a(c.a(scopeProvider))
              .a(iIgnore -> mFetchCurrentLocationFromGoogle.onNext(INSTANCE));

      // A plain denial asks again through a dialog, unlike a permanent denial.
      mLocationPermissionDenied
          .a(c.a(scopeProvider))
          .a(iIgnore -> mDisplayAskPermissionDialog.onNext(INSTANCE));

      mLocationPermissionGranted
          .a(c.a(scopeProvider))
          .a(iIgnore -> mFetchCurrentLocationFromGoogle.onNext(INSTANCE));

    /*
      save user current location, then refresh current user
      and display the current location views
    */
    mSaveLastKnowLocation
        .d(this::updateLocation)
          // track
          .b((e<ad>) ad -> mAnalytics.track(Events.USER_PROFILE_TRACK_PICK_CURRENT_LOCATION))

          // wait one second before fetching the user again
          .b(1, TimeUnit.SECONDS, env.getScheduler())

          // query again server to retrieve last user informations
          .d(ad -> fetchUserMe())

          .b(mCurrentUser::refresh)
          .a(c.a(scopeProvider))

          .a(user -> mInitViewsIsCurrentLocationSelected.onNext(INSTANCE));
  }

  /**
   * Both getters return this same instance, typed by role.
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
    mInitLocationMethodsChooser.onNext(Irrelevant.INSTANCE);
  }

  /**
   * Null coordinates are rejected here before they reach the subject.
   */
  @Override
  public final void saveLastKnowLocation(LatLng latLng) {
    h.b(latLng, "latLng");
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
    mLocationPermissionPermanentlyDenied.onNext(INSTANCE);
  }
  //endregion

  //region outputs
  @Override
  public final i<Irrelevant> onShowPickLocationMap() { return mShowPickLocationMap; }

  @Override
  public final i<Irrelevant> initViewsIsForcedLocationSelected() {
    return mInitViewsIsForcedLocationSelected;
  }

  @Override
  public final i<Irrelevant> initViewsIsCurrentLocationSelected() {
    return mInitViewsIsCurrentLocationSelected;
  }

  @Override
  public final i<Irrelevant> checkForLocationPermission() {
    return mCheckForLocationPermission;
  }

  @Override
  public final i<Irrelevant> displayAskPermissionDialog() {
    return mDisplayAskPermissionDialog;
  }

  @Override
  public final i<Irrelevant> fetchCurrentLocationFromGoogle() {
    return mFetchCurrentLocationFromGoogle;
  }
  //endregion

  //region model
  private boolean isUserWithLocationForced(final UserMe user) {
    return user.isForcedLocation();
  }
  //endregion

  //region fetch
  private i<UserMe> fetchUserMe() {
    return mApiOnce.fetchUserMe()
                   .a(Transformers.neverError());
  }

  /**
   * Sends the coordinates with a false third flag; API errors go to the error subject and are then
   * swallowed, so a failed update emits nothing and the save chain stays alive for the next
   * location.
   */
  private i<ad> updateLocation(final LatLng latLng) {
    return mApiOnce.updateUserLocation(latLng.latitude, latLng.longitude, false)
                   .a(Transformers.pipeApiErrorsTo(
                       mUpdateUserLocationError))
                   .a(Transformers.neverError());
  }
  //endregion


}
