/*
 * Declares the profile tab's events: loading the profile, taps on pictures, location, match
 * settings, information and description, and activity results. It also serves as delegate for the
 * unlock-feature dialog and the pick-location dialog.
 */
package com.valrelor.android.viewmodels.profile.inputs;

import com.valrelor.android.libs.ActivityResult;
import com.valrelor.android.ui.fragments.dialogs.UnlockFeatureDialogFragment;
import com.valrelor.android.ui.fragments.profile.PickLocationDialogFragment;

public interface ProfileFragmentViewModelInputs extends
        UnlockFeatureDialogFragment.Delegate,
        PickLocationDialogFragment.Delegate {

    void shouldInitProfile();

    void onProfilePicturesEditClicked();

    void onProfileLocationClicked();

    void onMatchSettingsClicked();

    void onActivityResult(ActivityResult activityResult);

    void onMyInformationClicked();

    void onMyDescriptionClicked();
}
