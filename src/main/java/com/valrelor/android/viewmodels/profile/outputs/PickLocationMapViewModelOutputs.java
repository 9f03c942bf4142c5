package com.valrelor.android.viewmodels.profile.outputs;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.valrelor.android.libs.rx.Irrelevant;

import io.reactivex.i;

/**
 * Outputs of the map picker; Irrelevant values carry no data.
 */
public interface PickLocationMapViewModelOutputs {

    i<Irrelevant> back();

    i<LatLng> updateGoogleMapMarker();

    i<Irrelevant> displaySnackbarWithSettingRedirect();

    i<Irrelevant> showDeviceSettings();

    i<Irrelevant> hideSnackbarPermissionDenied();

    /**
     * The first marker has its own stream, apart from later marker updates.
     */
    i<LatLng> initFirstGoogleMapMarker();

    i<Irrelevant> displayAskPermissionDialog();

    i<Irrelevant> displaySnackbarWithAskPermissionDialog();

    i<Irrelevant> locationSavedSuccessfully();

    /**
     * The same success as locationSavedSuccessfully, for the case where a result is also
     * delivered.
     */
    i<Irrelevant> locationSavedSuccessfullyWithResult();

    /**
     * Emits the map once it is ready, so the view can work on it.
     */
    i<GoogleMap> mapReady();

    i<Irrelevant> hideInfosWindow();

    i<Boolean> displayLoadingDialog();

    i<Irrelevant> moveToCurrentLocation();

}
