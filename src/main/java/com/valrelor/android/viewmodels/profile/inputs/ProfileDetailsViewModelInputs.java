/*
 * Declares taps on the profile detail rows, such as age, gender, sexuality, religion, languages,
 * ethnicity, height, education, kids, employer, position, drinking, smoking and politics. It also
 * declares a tap on a temporary profile option, a request to load the details, and requests to
 * decide whether the religion and ethnicity rows are shown.
 */
package com.valrelor.android.viewmodels.profile.inputs;

import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.models.appconfig.TemporaryProfileOption;
import com.valrelor.android.ui.fragments.dialogs.UnlockFeatureDialogFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Inputs of the profile details screen; it also takes unlock dialog events and the date picker
 * callback through the extended DatePickerDialog.OnDateSetListener.
 */
public interface ProfileDetailsViewModelInputs extends ToolbarView.BackDelegate, UnlockFeatureDialogFragment.Delegate, DatePickerDialog.OnDateSetListener {

    void shouldInitProfileDetails();

    /**
     * Takes the tapped option as an argument, so this one method serves every temporary option
     * row.
     */
    void onProfileTemporaryOptionClicked(TemporaryProfileOption option);

    void onProfileAgeClicked();

    void onGenderClicked();

    void onSexualityClicked();

    void onProfileReligionClicked();

    void onProfileSpeaksClicked();

    /**
     * Along with shouldDisplayEthnicityView, this is a request rather than a tap, so the view
     * calls it while setting up the screen instead of in response to a click.
     */
    void shouldDisplayReligionView();

    void shouldDisplayEthnicityView();

    void onProfileEthnicityClicked();

    void onProfileHeightClicked();

    void onProfileEducationClicked();

    void onProfileKidsClicked();

    void onProfileEmployerClicked();

    void onProfileDrinkingClicked();

    void onProfileSmokingClicked();

    void onProfilePoliticsClicked();

    void onProfilePositionClicked();

}
