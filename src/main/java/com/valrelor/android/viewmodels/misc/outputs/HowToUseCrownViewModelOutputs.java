/*
 * Output streams a view model exposes to its view. Three are Boolean signals for showing tutorials
 * or cancelling. The other two carry extras objects for the like-message and chat-request screens.
 */
package com.valrelor.android.viewmodels.misc.outputs;

import com.valrelor.android.viewmodels.misc.datas.HowToUseCrownsExtras;
import com.valrelor.android.viewmodels.misc.datas.HowToUseCrownsLikeMessageExtras;

import io.reactivex.rxjava3.core.Observable;

public interface HowToUseCrownViewModelOutputs {
    Observable<Boolean> displayFacebookCrownTutorial();
    Observable<Boolean> displaySendChatRequestTutorial();
    Observable<HowToUseCrownsLikeMessageExtras> displayLikeMessageWithExtras();
    Observable<HowToUseCrownsExtras> displayChatRequestTutorial();
    Observable<Boolean> cancel();
}
