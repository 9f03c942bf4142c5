package com.valrelor.android.viewmodels.signup.outputs;

import com.valrelor.android.models.match.Match;

import io.reactivex.i;

import java.util.List;

/**
 * Match step streams; the help and like streams carry the Match they concern.
 */
public interface SignupStepMatchFragmentViewModelOutputs {
  i<Boolean> clearBackgroundActivity();
  /**
   * Emits the fetched matches as one list per emission.
   */
  i<List<Match>> fetchMatchSuccessfully();
  i<Boolean> launchNextStep();
  i<Boolean> launchVideo();
  i<Boolean> launchTitleAnimationChangePosition();
  i<Boolean> launchTitleAnimationChangeAlpha();
  i<Boolean> launchTitleAnimationChangeTextAndAlpha();
  i<Match>  showPassHelp();
  i<Match> showLikHelp();
  i<Match> startLikeMessageFlow();
}
