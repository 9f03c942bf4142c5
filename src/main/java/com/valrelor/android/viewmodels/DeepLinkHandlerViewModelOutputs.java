/*
 * Lists the streams a deep-link handler view model emits, one for each screen or action it can
 * open, plus one for successful voucher results. Most carry a Boolean; the others carry a String,
 * an Integer, a string map or a UserVoucherResult.
 */
package com.valrelor.android.viewmodels;

import com.valrelor.android.models.user.UserVoucherResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

/**
 * Every stream declared below is already fully parameterized.
 */
@SuppressWarnings("rawtypes")
public interface DeepLinkHandlerViewModelOutputs {

  Observable<Boolean> open();

  Observable<Boolean> openAnother();

  Observable<String> openChat();

  Observable<String> openNewChat();

  Observable<String> openLikeMessage();

  Observable<Boolean> openChatConnections();

  Observable<String> openSettings();

  Observable<String> openChatRequest();

  Observable<Integer>  openCrownGift();

  Observable<Integer> openMainCrownsGift();

  Observable<Boolean> openProfile();

  Observable<Boolean> openRating();

  Observable<String> openEditPictures();

  Observable<String> openCuratedUsers();

  Observable<Boolean> openFavorites();

  Observable<Boolean> openLoveExperiment();

  Observable<Boolean> openDescription();

  Observable<Boolean> openInstant();

  Observable<Boolean> openInApp();

  Observable<Boolean> openSplashScreen();

  Observable<Boolean> openWelcome();

  Observable<Boolean> openProfileDetails();

  Observable<Boolean> openSubscription();

  Observable<Boolean> openSubscriptionTrial();

  Observable<Boolean> openPickLocation();

  Observable<Boolean> openPickLocationV2();

  Observable<Boolean> openPickTomorrow();

  Observable<Boolean> openContactUs();

  Observable<Boolean> openMatchPreferences();

  Observable<Boolean> openMatchHistory();

  Observable<Boolean> openMyPrompts();

  Observable<Boolean> openOurVision();

  /**
   * Emits a map of string pairs rather than a single value, so one event can carry several
   * parameters for the web view.
   */
  Observable<HashMap<String, String>> openWebView();

  Observable<String> openMatchDetails();

  Observable<Boolean> openOnlineManifesto();

  Observable<Boolean> openSlowDatingPicked();

  Observable<Boolean> openSlowDatingPresentation();

  /**
   * Carries the outcome of a successful voucher use; failures arrive on useVoucherError in the
   * errors interface instead.
   */
  Observable<UserVoucherResult> consumeVoucherSuccessfully();

  Observable<Boolean> openTopRating();

  Observable<Boolean> openProfileV2();
}
