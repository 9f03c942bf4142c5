/*
 * Declares the rxjava3 streams of the map location picker: LatLng values for placing the first
 * marker and later ones, snackbars and dialogs for a denied permission, a device-settings
 * redirect, two save outcomes, loading state, and the ready GoogleMap.
 */
package com.valrelor.android.viewmodels.profile.outputs;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.valrelor.android.libs.rx.Irrelevant;

import io.reactivex.rxjava3.core.Observable;

public interface PickLocationMapViewModelOutputs {

    Observable<Irrelevant> back();

    Observable<LatLng> updateGoogleMapMarker();

    Observable<Irrelevant> displaySnackbarWithSettingRedirect();

    Observable<Irrelevant> showDeviceSettings();

    Observable<Irrelevant> hideSnackbarPermissionDenied();

    Observable<LatLng> initFirstGoogleMapMarker();

    Observable<Irrelevant> displayAskPermissionDialog();

    Observable<Irrelevant> displaySnackbarWithAskPermissionDialog();

    Observable<Irrelevant> locationSavedSuccessfully();

    Observable<Irrelevant> locationSavedSuccessfullyWithResult();

    /**
     * Emits the GoogleMap instance itself, so the view can configure the map directly.
     */
    Observable<GoogleMap> mapReady();

    Observable<Irrelevant> hideInfosWindow();

    Observable<Boolean> displayLoadingDialog();

    Observable<Irrelevant> moveToCurrentLocation();

}
