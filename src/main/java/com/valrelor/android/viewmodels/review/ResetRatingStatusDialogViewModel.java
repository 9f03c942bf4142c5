package com.valrelor.android.viewmodels.review;

import android.os.Bundle;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.FragmentViewModel;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.models.premium.ResetRatingEnvelope;
import com.valrelor.android.viewmodels.review.inputs.ResetRatingStatusDialogViewModelInputs;
import com.valrelor.android.viewmodels.review.outputs.ResetRatingStatusDialogViewModelOutputs;
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.c.k;
import io.reactivex.h.b_2;
import io.reactivex.i;

public class ResetRatingStatusDialogViewModel extends FragmentViewModel
  implements ResetRatingStatusDialogViewModelInputs, ResetRatingStatusDialogViewModelOutputs {

  /**
   * Subjects only reach current subscribers; an event pushed before the view subscribes is lost.
   */
  private final b_2<Boolean> mCloseClick = b_2.c();
  private final b_2<Boolean> mCouldInitViews = b_2.c();
  private final b_2<ResetRatingEnvelope> mInitViews = b_2.c();

  public final ResetRatingStatusDialogViewModelInputs inputs = this;
  public final ResetRatingStatusDialogViewModelOutputs outputs = this;

  private final i<Boolean> mClose = this.mCloseClick;

  public ResetRatingStatusDialogViewModel(
    Environment environment,
    a_2 lifecycle) {

    // The arguments bundle is read only once couldInitViews fires, so the view gets its envelope
    // after it is ready to draw it.
    arguments()
      .a(Transformers.takeWhen(this.mCouldInitViews))
      .a((k<Bundle>) bundle -> bundle.containsKey("ARG_RESET_RATING_STATUS"))
      .b(bundle -> {
        return bundle.getParcelable("ARG_RESET_RATING_STATUS");
      })
      .b(ResetRatingEnvelope::fromParcel)
      .a(c.a(lifecycle))
      .a(this.mInitViews::onNext);
  }

  @Override public void onClickClose() {
    this.mCloseClick.onNext(true);
  }

  @Override public void couldInitViews() {
    this.mCouldInitViews.onNext(true);
  }

  @Override public i<Boolean> close() {
    return this.mClose;
  }

  @Override public i<ResetRatingEnvelope> initViews() {
    return this.mInitViews;
  }
}
