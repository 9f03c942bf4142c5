/*
 * Declares the events of the map screen where the user picks a location: going back, opening
 * device settings, refreshing the chosen LatLng and reporting permission outcomes. It extends
 * Google Maps and Tasks listener interfaces, so the same object can serve as the map's camera-move
 * and info-window listener, as the getMapAsync callback and as a task's failure listener.
 */
package com.valrelor.android.viewmodels.profile.inputs;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;

public interface PickLocationMapViewModelInputs extends GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnInfoWindowClickListener,
        OnMapReadyCallback, OnFailureListener {

    void initLastKnowLocation(LatLng lastKnownLatLon);

    void onBackClicked();

    void refreshLatLng(LatLng latLng);

    void onDeviceSettingsClicked();

    /**
     * The flag separates a permanent denial from one that can still be asked again.
     */
    void onResumePermissionLocationDenied(boolean permanentlyDenied);

    void onAskForPermissionClicked();

    void onLocationPermissionAlreadyGranted();

    void onLocationPermissionDenied();

    void onLocationPermissionGranted();
}
