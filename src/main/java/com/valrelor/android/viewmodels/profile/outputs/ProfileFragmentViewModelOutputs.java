package com.valrelor.android.viewmodels.profile.outputs;

import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.models.UserMe;

import io.reactivex.i;

/**
 * Outputs of the profile tab.
 */
public interface ProfileFragmentViewModelOutputs {

    i<UserMe> initProfile();

    /**
     * Opening the map picker and opening the location picker are two separate streams.
     */
    i<Irrelevant> showPickLocationMap();

    i<Boolean> showPickLocation();

    i<String> initDescription();

    i<Boolean> showUnlockFeatureDialog();

    i<Boolean> showLoadingDialog();

    /**
     * Emits the text the description editor opens with.
     */
    i<String> showMyDescription();

    i<Boolean> showPickTomorrow();

    i<Boolean> showMatchSettings();

    i<Boolean> showProfileDetails();

    i<Boolean> showEditMyPictures();
}
