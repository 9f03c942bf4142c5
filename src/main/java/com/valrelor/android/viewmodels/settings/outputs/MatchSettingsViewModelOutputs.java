package com.valrelor.android.viewmodels.settings.outputs;

import com.valrelor.android.libs.Tuple;

import io.reactivex.i;

import java.util.List;

import kotlin.h;

/**
 * Streams the match settings screen observes; the tuple, pair and list contents are set by the
 * implementing view model.
 */
public interface MatchSettingsViewModelOutputs {
  i<Boolean> back();

  i<h<Integer, Integer>> showEditAgeActivity();

  i<Boolean> showEditProfileDetails();

  i<Boolean> showSubscriptionDescriptionActivity();

  i<Tuple<Integer, Integer, Integer>> showEditMaxDistanceActivity();

  i<List<String>> showEditEthnicityActivity();

  i<Boolean> showAlertUpdateEthnicity();

  i<List<String>> showEditReligionActivity();

  i<Boolean> showAlertUpdateReligion();

  i<Boolean> enableReligion();

  i<Boolean> enableEthnicity();

  i<Boolean> showLoaderView();

  i<Boolean> hideLoaderView();

  i<String> initAge();

  i<String> initDistance();

  i<String> initReligion();

  i<String> initEthnicity();

  i<Boolean> showSettingsVIP();

  i<Boolean> enableSettingsVIP();
}
