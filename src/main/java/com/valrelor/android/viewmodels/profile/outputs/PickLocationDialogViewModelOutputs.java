/*
 * Declares the pick-location dialog's rxjava3 streams of Irrelevant values. They mark which option
 * is shown selected, trigger checking or asking for the location permission, and open the map
 * picker or fetch the current location.
 */
package com.valrelor.android.viewmodels.profile.outputs;

import com.valrelor.android.libs.rx.Irrelevant;

import io.reactivex.rxjava3.core.Observable;

public interface PickLocationDialogViewModelOutputs {

    Observable<Irrelevant> initViewsIsCurrentLocationSelected();

    Observable<Irrelevant> initViewsIsForcedLocationSelected();

    Observable<Irrelevant> checkForLocationPermission();

    Observable<Irrelevant> displayAskPermissionDialog();

    Observable<Irrelevant> onShowPickLocationMap();

    Observable<Irrelevant> fetchCurrentLocationFromGoogle();

}
