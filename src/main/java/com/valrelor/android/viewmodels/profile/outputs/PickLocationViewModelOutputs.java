/*
 * Declares the saved-locations screen's streams as RxJava 2 Observables from io.reactivex: current
 * and previous locations, navigation, permission steps carrying Dexter tokens, loading state, the
 * map screen launch, and delete confirmation for a UserLocation.
 */
package com.valrelor.android.viewmodels.profile.outputs;

import com.karumi.dexter.PermissionToken;
import com.valrelor.android.models.user.UserLocation;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;

public interface PickLocationViewModelOutputs {

    /**
     * Uses kotlin.Pair, which Java code reads with getFirst and getSecond; here the pair holds a
     * String and an Integer.
     */
    Observable<Pair<String, Integer>> initCurrentLocation();

    Observable<Boolean> initEmptyPreviousLocations();

    Observable<Pair<List<UserLocation>, String>> initPreviousLocations();

    Observable<Boolean> back();

    Observable<Boolean> checkPermissions();

    Observable<PermissionToken> showPermissionRationaleDialog();

    Observable<PermissionToken> continuePermissionRequest();

    Observable<PermissionToken> cancelPermissionRequest();

    Observable<Boolean> displayLoadingDialog();

    Observable<Boolean> showPickLocationMapActivity();

    Observable<UserLocation> showDeleteLocationDialog();
}
