/*
 * Declares the profile details streams as RxJava 2 Observables from io.reactivex. Most rows have
 * two streams, an init stream that fills the row and a showPick or show stream that opens its
 * editor. Rows differ in payload: some pass plain Strings, while others pass model objects, lists,
 * a Date or kotlin.Pair values. The view has to subscribe to each stream separately.
 */
package com.valrelor.android.viewmodels.profile.outputs;

import com.valrelor.android.models.Education;
import com.valrelor.android.models.Occupation;
import com.valrelor.android.models.appconfig.TemporaryOption;
import com.valrelor.android.models.appconfig.TemporaryProfileOption;
import com.valrelor.android.models.enums.Gender;
import com.valrelor.android.models.enums.InterestedIn;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import kotlin.Pair;

public interface ProfileDetailsViewModelOutputs {

    Observable<List<TemporaryProfileOption>> initTemporaryProfileOptions();

    Observable<String> initAge();

    /**
     * A kotlin.Pair of String and Integer, read from Java with getFirst and getSecond.
     */
    Observable<Pair<String, Integer>> initGender();

    Observable<Boolean> back();

    Observable<Integer> initSexuality();

    Observable<Boolean> showUnlockFeatureDialog();

    Observable<String> showPickReligionActivity();

    Observable<String> initReligion();

    Observable<String> showPickSmokingActivity();

    Observable<String> initSmoking();

    Observable<Boolean> enableReligionView();

    Observable<Boolean> enableEthnicityView();

    Observable<String> initEthnicities();

    /**
     * Ethnicities go to their picker as a List of Strings, but the row itself receives a single
     * String from initEthnicities.
     */
    Observable<List<String>> showPickEthnicitiesActivity();

    Observable<String> showPickHeightActivity();

    Observable<String> initHeight();

    Observable<String> initEducation();

    /**
     * Education, position and employer pickers receive model objects, a List of Education or an
     * Occupation, rather than Strings.
     */
    Observable<List<Education>> showPickEducationActivity();

    Observable<Boolean> displayLoadingDialog();

    Observable<String> initKids();

    Observable<String> showPickKidsActivity();

    Observable<String> initPosition();

    Observable<Occupation> showPickPositionActivity();

    Observable<String> initEmployer();

    Observable<Occupation> showPickEmployerActivity();

    Observable<String> initDrinking();

    Observable<String> showPickDrinkingActivity();

    Observable<String> initPolitics();

    Observable<String> showPickPoliticsActivity();

    Observable<List<String>> showPickLanguagesActivity();

    Observable<String> initSpeaks();

    /**
     * Emits a java.util.Date for the calendar dialog; the chosen date reaches the view model
     * through the onDateSet callback the inputs inherit.
     */
    Observable<Date> showCalendarDialog();

    /**
     * Carries Gender and InterestedIn together as a kotlin.Pair for the sexuality picker.
     */
    Observable<Pair<Gender, InterestedIn>> showPickSexualityActivity();

    Observable<Boolean> showGenderAlertDialog();

    /**
     * Pairs the tapped TemporaryProfileOption with a list of TemporaryOption values for the
     * picker.
     */
    Observable<Pair<TemporaryProfileOption, List<TemporaryOption>>> showPickTemporaryOptionActivity();

    Observable<Boolean> showGetAnotherMatch();
}
