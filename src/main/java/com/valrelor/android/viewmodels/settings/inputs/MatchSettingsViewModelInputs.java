/*
 * Inputs of a match-settings screen: view set-up with a subId string, clicks for each editable
 * criterion, VIP triggers, plus back and alert-dialog delegates.
 */
package com.valrelor.android.viewmodels.settings.inputs;

import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.ui.fragments.dialogs.AlertDialogFragment;

public interface MatchSettingsViewModelInputs extends ToolbarView.BackDelegate,
    AlertDialogFragment.Delegate {
  void shouldInitViews(String subId);

  void ageClick();

  void distanceClick();

  void multiMatchClick();

  void religionClick();

  void ethnicityClick();

  void shouldEnableSettingsVIP();

  void shouldShowSettingsVIP();
}
