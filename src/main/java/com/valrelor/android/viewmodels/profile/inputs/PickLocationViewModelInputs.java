/*
 * Declares the events of the saved-locations screen: loading previous locations, using the current
 * location, adding one, taps and long taps on a saved UserLocation, the success or failure of a
 * device location lookup, and Dexter permission callbacks. It also takes toolbar back taps and
 * question-dialog answers through the extended interfaces.
 */
package com.valrelor.android.viewmodels.profile.inputs;

import android.location.Location;

import com.karumi.dexter.PermissionToken;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.models.user.UserLocation;
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment;

public interface PickLocationViewModelInputs extends ToolbarView.BackDelegate, QuestionDialogFragment.QuestionDialogFragmentListener {

    void shouldInitPreviousLocations();

    void onCurrentLocationClicked();

    void onAddLocationClicked();

    void onPreviousLocationItemLongClick(UserLocation userLocation);

    void getLocationFailure();

    void onPreviousLocationItemClick(UserLocation userLocation);

    void getLocationSuccess(Location locationResult);

    /**
     * Dexter waits until continuePermissionRequest or cancelPermissionRequest is called on this
     * token, so it has to be kept until the user answers the rationale.
     */
    void onPermissionRationaleShouldBeShown(PermissionToken permissionToken);

    void shouldContinuePermissionRequest(PermissionToken permissionToken);

    void shouldCancelPermissionRequest(PermissionToken permissionToken);

    void shouldUpdateLocation();
}
