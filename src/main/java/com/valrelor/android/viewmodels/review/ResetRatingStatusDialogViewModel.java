/*
 * Turns a parcelled ResetRatingEnvelope from the fragment's arguments into an initViews()
 * emission, and relays close clicks straight out through close(). The arguments stream is combined
 * through Transformers.takeWhen with the signal fired by couldInitViews(), so the view calls that
 * method once it is ready to draw. Every stream here is a PublishSubject, so the view must
 * subscribe to initViews() and close() before triggering them, or the values are dropped.
 */
package com.valrelor.android.viewmodels.review;

import android.os.Bundle;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.models.premium.ResetRatingEnvelope;
import com.valrelor.android.viewmodels.review.inputs.ResetRatingStatusDialogViewModelInputs;
import com.valrelor.android.viewmodels.review.outputs.ResetRatingStatusDialogViewModelOutputs;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

public class ResetRatingStatusDialogViewModel extends FragmentViewModel
  implements ResetRatingStatusDialogViewModelInputs, ResetRatingStatusDialogViewModelOutputs {

  private final PublishSubject<Boolean> mCloseClick = PublishSubject.create();
  private final PublishSubject<Boolean> mCouldInitViews = PublishSubject.create();
  private final PublishSubject<ResetRatingEnvelope> mInitViews = PublishSubject.create();

  /**
   * The view model hands itself out under both interface types, so callers see only inputs or only
   * outputs.
   */
  public final ResetRatingStatusDialogViewModelInputs inputs = this;
  public final ResetRatingStatusDialogViewModelOutputs outputs = this;

  /**
   * close() returns the click subject itself, so each onClickClose() reaches close() subscribers
   * unchanged.
   */
  private final Observable<Boolean> mClose = this.mCloseClick;

  public ResetRatingStatusDialogViewModel(
    Environment environment,
    AndroidLifecycleScopeProvider lifecycle) {

    // Bundles without ARG_RESET_RATING_STATUS are dropped by the filter, so initViews() stays
    // silent instead of emitting for them.
    arguments()
      .compose(Transformers.takeWhen(this.mCouldInitViews))
      .filter(bundle -> bundle.containsKey("ARG_RESET_RATING_STATUS"))
      .map(bundle -> {
        return bundle.<android.os.Parcelable>getParcelable("ARG_RESET_RATING_STATUS");
      })
      .map(ResetRatingEnvelope::fromParcel)
      .to(AutoDispose.autoDisposable(lifecycle))
      .subscribe(this.mInitViews::onNext);
  }

  @Override public void onClickClose() {
    this.mCloseClick.onNext(true);
  }

  @Override public void couldInitViews() {
    this.mCouldInitViews.onNext(true);
  }

  @Override public Observable<Boolean> close() {
    return this.mClose;
  }

  @Override public Observable<ResetRatingEnvelope> initViews() {
    return this.mInitViews;
  }
}
