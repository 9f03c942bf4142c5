package com.valrelor.android.viewmodels.profile.outputs;

import com.valrelor.android.libs.rx.Irrelevant;

import io.reactivex.i;

/**
 * Outputs of the location dialog; Irrelevant values only signal that an event happened.
 */
public interface PickLocationDialogViewModelOutputs {

    i<Irrelevant> initViewsIsCurrentLocationSelected();

    i<Irrelevant> initViewsIsForcedLocationSelected();

    i<Irrelevant> checkForLocationPermission();

    i<Irrelevant> displayAskPermissionDialog();

    i<Irrelevant> onShowPickLocationMap();

    i<Irrelevant> fetchCurrentLocationFromGoogle();

}
