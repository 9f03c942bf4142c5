/*
 * Activity-level view model for the plan screen that runs the billing flow and reports its result.
 * It stores the InAppExtras from the launching intent and launches in-app purchase flows on click.
 * It relays billing progress, turns billing failures into an error-toast signal, and turns in-app
 * purchase successes into billingResultSuccessfully with the stored extras. A crown reward from
 * the ad path emits the same success output, so observers treat both the same way.
 */
package com.valrelor.android.viewmodels.payment;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.Either;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.Tuple;
import com.valrelor.android.libs.payment.BillingType;
import com.valrelor.android.libs.payment.InAppExtras;
import com.valrelor.android.libs.payment.InAppPurchaseSuccess;
import com.valrelor.android.libs.payment.PurchaseError;
import com.valrelor.android.libs.payment.PurchaseSuccess;
import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.viewmodels.payment.errors.InAppPickPlanViewModelErrors;
import com.valrelor.android.viewmodels.payment.inputs.InAppPickPlanViewModelInputs;
import com.valrelor.android.viewmodels.payment.outputs.InAppPickPlanViewModelOutputs;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;

/**
 * Implements its own inputs, outputs and errors interfaces; the public fields expose this instance
 * under each type.
 */
public class InAppPickPlanViewModel extends ActivityViewModel
    implements InAppPickPlanViewModelInputs, InAppPickPlanViewModelOutputs, InAppPickPlanViewModelErrors {

  private final PublishSubject<Tuple<Activity, String, String>> mBuyInAppClick = PublishSubject.create();
  private final PublishSubject<Boolean> mCloseClick = PublishSubject.create();
  private final PublishSubject<Pair<String, String>> mShareInviteClick = PublishSubject.create();

  /**
   * Success and failure outputs; several sources feed mBillingResultSuccessfully.
   */
  private final PublishSubject<InAppExtras> mBillingResultSuccessfully = PublishSubject.create();
  private final PublishSubject<Boolean> mShowErrorBillingToast = PublishSubject.create();
  private final PublishSubject<Boolean> mInProgress = PublishSubject.create();
  private final PublishSubject<Boolean> mSubscriptionClick = PublishSubject.create();
  private final PublishSubject<Irrelevant> mUserRewardedWithCrowns = PublishSubject.create();

  /**
   * Holds the launching extras so later success events can read the latest value through
   * getValue().
   */
  private final BehaviorSubject<InAppExtras> mInAppExtras = BehaviorSubject.create();

  private final BillingType mBilling;
  private final Observable<Boolean> mClose;
  private final Observable<Pair<String, String>> mSharedInvite;
  private final Observable<Boolean> mShowSubscription;

  public final InAppPickPlanViewModelInputs inputs = this;
  public final InAppPickPlanViewModelOutputs outputs = this;
  public final InAppPickPlanViewModelErrors errors = this;

  public InAppPickPlanViewModel(final @NonNull Environment environment, final autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider lifecycle) {

    mBilling = environment.getBilling();

    // Extras are stored only when the intent has a bundle and a non-null "KEY_EXTRAS" parcelable;
    // otherwise mInAppExtras stays empty.
    intent().filter((@NonNull Intent i) -> {
      return i.getExtras() != null;
    }).filter((@NonNull Intent i) -> {
      return i.getParcelableExtra("KEY_EXTRAS") != null;
    }).map((@NonNull Intent i) -> {
      return (InAppExtras) i.getParcelableExtra("KEY_EXTRAS");
    }).to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe((@NonNull InAppExtras extras) -> {
      mInAppExtras.onNext(extras);
    });

    mClose = mCloseClick;
    mSharedInvite = mShareInviteClick;
    mShowSubscription = mSubscriptionClick;

    // Each buy click starts the billing flow with the activity, plan id and option id in the order
    // they were packed into the Tuple.
    mBuyInAppClick.to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe(
        (@NonNull Tuple<Activity, String, String> it) -> {
          mBilling.launchInAppProductFlow(it.first, it.second, it.third);
        }
    );

    mBilling.inProgress().to(autodispose2.AutoDispose.autoDisposable(lifecycle)).subscribe(
        (@NonNull Boolean it) -> {
          mInProgress.onNext(it);
        }
    );

    // Any Left result, a PurchaseError of any kind, maps to the same toast signal; the error
    // detail is dropped.
    mBilling.onFlowFinished().filter((@NonNull Either<PurchaseError, PurchaseSuccess> either) -> {
      return either.isLeft();
    } ).to(autodispose2.AutoDispose.autoDisposable(lifecycle)
    ).subscribe(
        (@NonNull Either<PurchaseError, PurchaseSuccess> either) -> {
          mShowErrorBillingToast.onNext(true);
        }
    );

    // Only in-app purchase successes pass; other PurchaseSuccess types are ignored here, and the
    // purchase itself is replaced by the stored extras.
    mBilling.onFlowFinished().filter((@NonNull Either<PurchaseError, PurchaseSuccess> either) -> {
      return either.isRight();
    } ).map((@NonNull Either<PurchaseError, PurchaseSuccess> either) -> {
      return either.right();
    } ).filter((@NonNull PurchaseSuccess purchase) -> {
      return purchase instanceof InAppPurchaseSuccess;
    } ).map((@NonNull PurchaseSuccess i) -> {
      return mInAppExtras.getValue();
    }).to(autodispose2.AutoDispose.autoDisposable(lifecycle)
    ).subscribe(
        (@NonNull InAppExtras extras) -> {
          mBillingResultSuccessfully.onNext(extras);
        }
    );

    // A crown reward reuses the purchase-success output with the same stored extras, so the screen
    // reacts as if a purchase had completed.
    mUserRewardedWithCrowns.map((Irrelevant irrelevant) -> {
      return (InAppExtras) mInAppExtras.getValue();
    }).to(autodispose2.AutoDispose.autoDisposable(lifecycle)
    ).subscribe(
        (@NonNull InAppExtras extras) -> {
          mBillingResultSuccessfully.onNext(extras);
        }
    );
  }

  @Override
  public void onClose() {
    mCloseClick.onNext(true);
  }

  @Override
  public void onClickBuyInApp(final @NonNull Activity activity, final @NonNull String planId, final @NonNull String optionId) {
    mBuyInAppClick.onNext(new Tuple<>(activity, planId, optionId));
  }

  @Override
  public void onShareInvite(Pair<String, String> messageLink) {
    mShareInviteClick.onNext(messageLink);
  }

  @Override
  public void onClickSubscription() {
    mSubscriptionClick.onNext(true);
  }

  @Override
  public void onUserRewardedWithCrowns() {
    mUserRewardedWithCrowns.onNext(Irrelevant.INSTANCE);
  }

  @Override
  public Observable<Boolean> close() {
    return mClose;
  }

  @Override
  public Observable<Pair<String, String>> shareInvite() {
    return mSharedInvite;
  }

  @Override
  public Observable<InAppExtras> billingResultSuccessfully() {
    return mBillingResultSuccessfully;
  }

  @Override
  public Observable<Boolean> inProgress() {
    return mInProgress;
  }

  @Override
  public Observable<Boolean> showSubscription() {
    return mShowSubscription;
  }

  @Override
  public Observable<Boolean> showErrorBillingToast() {
    return mShowErrorBillingToast;
  }
}
