/*
 * Outputs for the signup match step, built on RxJava 2 io.reactivex Observables rather than
 * rxjava3. They signal clearing the activity background, deliver the fetched List of Match, and
 * trigger the next step, a video and three title animations. Streams carrying a single Match show
 * pass or like help for that match or start a like-message flow.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import com.valrelor.android.models.match.Match;

import io.reactivex.Observable;

import java.util.List;

public interface SignupStepMatchFragmentViewModelOutputs {
  Observable<Boolean> clearBackgroundActivity();
  Observable<List<Match>> fetchMatchSuccessfully();
  Observable<Boolean> launchNextStep();
  Observable<Boolean> launchVideo();
  Observable<Boolean> launchTitleAnimationChangePosition();
  Observable<Boolean> launchTitleAnimationChangeAlpha();
  Observable<Boolean> launchTitleAnimationChangeTextAndAlpha();
  Observable<Match>  showPassHelp();
  Observable<Match> showLikHelp();
  Observable<Match> startLikeMessageFlow();
}
