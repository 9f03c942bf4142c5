package com.valrelor.android.viewmodels.profile.outputs;

import com.karumi.dexter.PermissionToken;
import com.valrelor.android.models.user.UserLocation;

import io.reactivex.i;

import java.util.List;

import kotlin.h;

/**
 * Outputs of the location list screen.
 */
public interface PickLocationViewModelOutputs {

    /**
     * Each h value pairs a label with a number.
     */
    i<h<String, Integer>> initCurrentLocation();

    i<Boolean> initEmptyPreviousLocations();

    i<h<List<UserLocation>, String>> initPreviousLocations();

    i<Boolean> back();

    i<Boolean> checkPermissions();

    /**
     * These three streams give back the token received by the matching inputs.
     */
    i<PermissionToken> showPermissionRationaleDialog();

    i<PermissionToken> continuePermissionRequest();

    i<PermissionToken> cancelPermissionRequest();

    i<Boolean> displayLoadingDialog();

    i<Boolean> showPickLocationMapActivity();

    /**
     * Emits the location the delete dialog is shown for.
     */
    i<UserLocation> showDeleteLocationDialog();
}
