/*
 * Declares the profile tab's rxjava3 streams: the UserMe and description to display, loading and
 * unlock dialogs, and navigation to location picking, the map, match settings, profile details,
 * picture editing and description editing.
 */
package com.valrelor.android.viewmodels.profile.outputs;

import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.models.UserMe;

import io.reactivex.rxjava3.core.Observable;

public interface ProfileFragmentViewModelOutputs {

    Observable<UserMe> initProfile();

    /**
     * The map route emits Irrelevant while showPickLocation emits Boolean; they are separate
     * streams, so the view must subscribe to both.
     */
    Observable<Irrelevant> showPickLocationMap();

    Observable<Boolean> showPickLocation();

    Observable<String> initDescription();

    Observable<Boolean> showUnlockFeatureDialog();

    Observable<Boolean> showLoadingDialog();

    Observable<String> showMyDescription();

    Observable<Boolean> showPickTomorrow();

    Observable<Boolean> showMatchSettings();

    Observable<Boolean> showProfileDetails();

    Observable<Boolean> showEditMyPictures();
}
