/*
 * Collects every input the login-and-signup host view model accepts: the Google API client
 * connection callbacks, each step fragment's Delegate, the location permission dialog's Delegate
 * and the info dialog listener, plus activity, location, permission and SMS retriever events.
 * Because it extends all these interfaces, a single implementing object receives callbacks from
 * every screen of the flow and from the Play services client, and the fragments can hand their
 * events to it directly.
 */
package com.valrelor.android.viewmodels.signup.inputs;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment;
import com.valrelor.android.ui.fragments.signup.LoginStepFlowChooserFragment;
import com.valrelor.android.ui.fragments.signup.LoginStepPhoneCodeVerifyFragment;
import com.valrelor.android.ui.fragments.signup.LoginStepPhoneNumberFragment;
import com.valrelor.android.ui.fragments.signup.PermissionLocationDialogFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepAgeUserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepCrownFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepEmailUserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepFirstNameUserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepFlowChooserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepGenderUserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepMatchFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepPhoneCodeVerifyFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepPhoneNumberFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepPictureUserFragment;
import com.valrelor.android.ui.fragments.signup.SignupStepSexualityUserFragment;
import com.valrelor.android.ui.fragments.signup.WelcomeFragment;

public interface LoginSignupViewModelInputs
        extends GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        WelcomeFragment.Delegate,
        LoginStepFlowChooserFragment.Delegate,
        SignupStepFlowChooserFragment.Delegate,
        SignupStepCrownFragment.Delegate,
        SignupStepFirstNameUserFragment.Delegate,
        SignupStepAgeUserFragment.Delegate,
        SignupStepGenderUserFragment.Delegate,
        SignupStepSexualityUserFragment.Delegate,
        SignupStepPhoneNumberFragment.Delegate,
        SignupStepPhoneCodeVerifyFragment.Delegate,
        SignupStepEmailUserFragment.Delegate,
        LoginStepPhoneNumberFragment.Delegate,
        LoginStepPhoneCodeVerifyFragment.Delegate,
        SignupStepPictureUserFragment.Delegate,
        PermissionLocationDialogFragment.Delegate,
        SignupStepMatchFragment.Delegate,
        InfoDialogFragment.InfoDialogFragmentListener {

    /**
     * Supplies the hosting activity's Context to the implementer.
     */
    void activityContext(Context activityContext);
    void locationSettingsSatisfied();
    /**
     * Reports a fetched position as a latitude and longitude pair; fetchLocationFailure is the
     * other outcome of the same fetch.
     */
    void fetchLocationSuccess(double latitude, double longitude);
    void fetchLocationFailure();

    /**
     * Four separate gallery permission outcomes, so not yet granted, just granted, denied and
     * previously granted can each be handled differently.
     */
    void galleryPermissionNotYetGranted();
    void galleryPermissionGranted();
    void galleryPermissionDenied();
    void galleryPermissionPreviouslyGranted();

    /**
     * The same four outcomes, reported for the location permission.
     */
    void locationPermissionNotYetGranted();
    void locationPermissionGranted();
    void locationPermissionDenied();
    void locationPermissionPreviouslyGranted();

    /**
     * Forwards the exception from a failed SMS retriever request to the view model.
     */
    void smsRetrieverOnFailure(Exception exception);
}
