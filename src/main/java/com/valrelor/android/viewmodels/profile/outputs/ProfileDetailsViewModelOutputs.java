package com.valrelor.android.viewmodels.profile.outputs;

import com.valrelor.android.models.Education;
import com.valrelor.android.models.Occupation;
import com.valrelor.android.models.appconfig.TemporaryOption;
import com.valrelor.android.models.appconfig.TemporaryProfileOption;
import com.valrelor.android.models.enums.Gender;
import com.valrelor.android.models.enums.InterestedIn;

import io.reactivex.i;

import java.util.Date;
import java.util.List;

import kotlin.h;

/**
 * Outputs of the profile details screen; each init stream fills a row and each show stream opens a
 * picker.
 */
public interface ProfileDetailsViewModelOutputs {

    i<List<TemporaryProfileOption>> initTemporaryProfileOptions();

    i<String> initAge();

    /**
     * The String and Integer are paired in an h value.
     */
    i<h<String, Integer>> initGender();

    i<Boolean> back();

    i<Integer> initSexuality();

    i<Boolean> showUnlockFeatureDialog();

    i<String> showPickReligionActivity();

    i<String> initReligion();

    i<String> showPickSmokingActivity();

    i<String> initSmoking();

    i<Boolean> enableReligionView();

    i<Boolean> enableEthnicityView();

    i<String> initEthnicities();

    /**
     * Emits the values the ethnicity picker starts with.
     */
    i<List<String>> showPickEthnicitiesActivity();

    i<String> showPickHeightActivity();

    i<String> initHeight();

    i<String> initEducation();

    i<List<Education>> showPickEducationActivity();

    i<Boolean> displayLoadingDialog();

    i<String> initKids();

    i<String> showPickKidsActivity();

    i<String> initPosition();

    /**
     * The position and employer pickers both take an Occupation.
     */
    i<Occupation> showPickPositionActivity();

    i<String> initEmployer();

    i<Occupation> showPickEmployerActivity();

    i<String> initDrinking();

    i<String> showPickDrinkingActivity();

    i<String> initPolitics();

    i<String> showPickPoliticsActivity();

    i<List<String>> showPickLanguagesActivity();

    i<String> initSpeaks();

    /**
     * Emits the Date the calendar dialog opens on.
     */
    i<Date> showCalendarDialog();

    /**
     * Gender and InterestedIn go to the sexuality picker together.
     */
    i<h<Gender, InterestedIn>> showPickSexualityActivity();

    i<Boolean> showGenderAlertDialog();

    /**
     * Emits the clicked option together with the choices offered for it.
     */
    i<h<TemporaryProfileOption, List<TemporaryOption>>> showPickTemporaryOptionActivity();

    i<Boolean> showGetAnotherMatch();
}
