/*
 * Output streams of a match-settings view model: navigation to the age, distance, ethnicity,
 * religion, profile-details and subscription screens, update alerts, enable flags, loader
 * visibility, and the initial text for each criterion.
 */
package com.valrelor.android.viewmodels.settings.outputs;

import com.valrelor.android.libs.Tuple;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.Pair;

public interface MatchSettingsViewModelOutputs {
  Observable<Boolean> back();

  Observable<Pair<Integer, Integer>> showEditAgeActivity();

  Observable<Boolean> showEditProfileDetails();

  Observable<Boolean> showSubscriptionDescriptionActivity();

  Observable<Tuple<Integer, Integer, Integer>> showEditMaxDistanceActivity();

  Observable<List<String>> showEditEthnicityActivity();

  Observable<Boolean> showAlertUpdateEthnicity();

  Observable<List<String>> showEditReligionActivity();

  Observable<Boolean> showAlertUpdateReligion();

  Observable<Boolean> enableReligion();

  Observable<Boolean> enableEthnicity();

  /**
   * Loader visibility is split into two streams, so the view must subscribe to both
   * showLoaderView() and hideLoaderView() to keep the loader in sync.
   */
  Observable<Boolean> showLoaderView();

  Observable<Boolean> hideLoaderView();

  Observable<String> initAge();

  Observable<String> initDistance();

  Observable<String> initReligion();

  Observable<String> initEthnicity();

  Observable<Boolean> showSettingsVIP();

  Observable<Boolean> enableSettingsVIP();
}
