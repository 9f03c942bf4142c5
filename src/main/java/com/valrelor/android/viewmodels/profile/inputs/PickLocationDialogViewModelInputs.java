/*
 * Declares the pick-location dialog's events: showing the location choices, choosing the current
 * location or picking one on a map, reporting each location permission state, and handing over the
 * last known coordinates as a LatLng.
 */
package com.valrelor.android.viewmodels.profile.inputs;

import com.google.android.gms.maps.model.LatLng;

public interface PickLocationDialogViewModelInputs {

    void initLocationMethodsChoose();

    void onPickCurrentLocationClicked();

    void onLocationPermissionGranted();

    void onLocationPermissionDenied();

    void onPickLocationMyselfClicked();

    void saveLastKnowLocation(LatLng lastKnownLatLng);

    void onLocationPermissionAlreadyGranted();

    void onLocationPermissionPermanentlyDenied();
}
