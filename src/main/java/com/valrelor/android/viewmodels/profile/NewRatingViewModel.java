/*
 * Turns screen events into output streams for a new-rating screen. Close and try-other-pictures
 * clicks are passed straight through to close() and tryOtherPictures(). The rating info carried in
 * the launching intent is emitted on initViews(), gated by the couldInitViews() signal. The
 * constructor builds every stream and logs one analytics event.
 */
package com.valrelor.android.viewmodels.profile;

import android.content.Intent;
import android.os.Bundle;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.models.chat.NewRatingPushInfo;
import com.valrelor.android.viewmodels.profile.inputs.NewRatingViewModelInputs;
import com.valrelor.android.viewmodels.profile.outputs.NewRatingViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class NewRatingViewModel extends ActivityViewModel
  implements NewRatingViewModelInputs, NewRatingViewModelOutputs {
  /**
   * Each click pushes true, so the value marks the event and carries no data.
   */
  private final PublishSubject<Boolean> mCloseClick = PublishSubject.create();
  /**
   * Set to the click subject itself, so close() subscribers see every click live; a PublishSubject
   * does not replay, so clicks before subscribing are lost.
   */
  private final Observable<Boolean> mClose;
  private final Analytics mAnalytics;
  private final PublishSubject<Boolean> mTryOtherPicturesClick = PublishSubject.create();
  private final Observable<Boolean> mTryOtherPictures;
  private final PublishSubject<Boolean> mCouldInitViews = PublishSubject.create();
  /**
   * Only the intent pipeline in the constructor feeds this subject, and a late subscriber to
   * initViews() misses earlier info.
   */
  private final PublishSubject<NewRatingPushInfo> mInitViews = PublishSubject.create();

  /**
   * Both fields point to this same object, so callers can reach either interface by field.
   */
  public final NewRatingViewModelInputs inputs = this;
  public final NewRatingViewModelOutputs outputs = this;

  @Override
  public void onClickClose() {
    this.mCloseClick.onNext(true);
  }

  @Override
  public void onClickTryOtherPictures() {
    this.mTryOtherPicturesClick.onNext(true);
  }

  @Override
  public void couldInitViews() {
    this.mCouldInitViews.onNext(true);
  }

  @Override
  public Observable<Boolean> close() {
    return this.mClose;
  }

  @Override
  public Observable<Boolean> tryOtherPictures() {
    return this.mTryOtherPictures;
  }

  @Override
  public Observable<NewRatingPushInfo> initViews() {
    return this.mInitViews;
  }

  /**
   * The intent subscription is scoped to the given lifecycle through AutoDispose, so it is
   * disposed when that scope ends.
   */
  public NewRatingViewModel(Environment environment, AndroidLifecycleScopeProvider lifecycle) {
    this.mAnalytics = environment.getAnalytics();
    this.mClose = this.mCloseClick;
    this.mTryOtherPictures = this.mTryOtherPicturesClick;
    // Once the views are ready, publish the rating info carried by the launching intent.
    this.intent()
        .filter(intent -> intent.getExtras() != null)
        .compose(Transformers.takeWhen(this.mCouldInitViews))
        .map(Intent::getExtras)
        .filter(bundle -> bundle.containsKey("KEY_NEW_RATING_INFO"))
        .map(bundle -> getDialogInfos(bundle))
        .to(AutoDispose.autoDisposable(lifecycle))
        .subscribe(this.mInitViews::onNext);
    // Fires once per view model, at construction, and not on each screen display.
    this.mAnalytics.track(Events.REVIEWS_SCREEN_NEW_PICTURES_RATING);
  }

  private NewRatingPushInfo getDialogInfos(Bundle bundle) {
    // The filter in the constructor ensures the key exists; a stored value of another type would
    // throw ClassCastException here.
    return (NewRatingPushInfo)bundle.getSerializable("KEY_NEW_RATING_INFO");
  }
}
