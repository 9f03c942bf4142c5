/*
 * Declares the four trigger calls the crown tutorial view model accepts, alongside whatever it
 * inherits from the fragment's callback interface.
 */
package com.valrelor.android.viewmodels.misc.intputs;

import com.valrelor.android.ui.fragments.misc.HowToUseCrownsFragment;

public interface HowToUseCrownViewModelInputs extends HowToUseCrownsFragment.HowToUseCrownsInterface {

  void shouldDisplayChatRequestTutorial();

  void shouldDisplayFacebookCrownTutorial();

  void shouldDisplayLikeMessageWithExtras();

  void fetchInterestedIn();

}
