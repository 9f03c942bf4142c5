/*
 * Takes title and countdown animation milestones, create and retry calls for the user, and match
 * dialog events through the inherited listener.
 */
package com.valrelor.android.viewmodels.signup.inputs;

import com.valrelor.android.ui.fragments.dialogs.MatchDialogFragment;

public interface SignupStepMatchFragmentViewModelInputs
        extends MatchDialogFragment.MatchDialogFragmentListener {

    void startTitleAnimationChangePosition();
    void endTitleAnimationChangePosition();
    void endTitleAnimationChangeTextAndAlpha();
    void endTitleAnimationChangeAlpha();
    void endCountdownAnimation();

    void createUser();
    void retryCreateUser();
}
