package com.valrelor.android.viewmodels.payment;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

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

import io.reactivex.h.a_2;
import io.reactivex.h.b_2;
import io.reactivex.i;

import kotlin.h;

public class InAppPickPlanViewModel extends ActivityViewModel
    implements InAppPickPlanViewModelInputs, InAppPickPlanViewModelOutputs, InAppPickPlanViewModelErrors {

  private final b_2<Tuple<Activity, String, String>> mBuyInAppClick = b_2.c();
  private final b_2<Boolean> mCloseClick = b_2.c();
  private final b_2<h<String, String>> mShareInviteClick = b_2.c();

  private final b_2<InAppExtras> mBillingResultSuccessfully = b_2.c();
  private final b_2<Boolean> mShowErrorBillingToast = b_2.c();
  private final b_2<Boolean> mInProgress = b_2.c();
  private final b_2<Boolean> mSubscriptionClick = b_2.c();
  private final b_2<Irrelevant> mUserRewardedWithCrowns = b_2.c();

  private final a_2<InAppExtras> mInAppExtras = a_2.c();

  private final BillingType mBilling;
  private final i<Boolean> mClose;
  private final i<h<String, String>> mSharedInvite;
  private final i<Boolean> mShowSubscription;

  public final InAppPickPlanViewModelInputs inputs = this;
  public final InAppPickPlanViewModelOutputs outputs = this;
  public final InAppPickPlanViewModelErrors errors = this;

  public InAppPickPlanViewModel(final @NonNull Environment environment, final com.uber.autodispose.android.lifecycle.a_2 lifecycle) {

    mBilling = environment.getBilling();

    intent().a((@NonNull Intent i) -> {
      return i.getExtras() != null;
    }).a((@NonNull Intent i) -> {
      return i.getParcelableExtra("KEY_EXTRAS") != null;
    }).b((@NonNull Intent i) -> {
      return (InAppExtras) i.getParcelableExtra("KEY_EXTRAS");
    }).a(com.uber.autodispose.c.a(lifecycle)).a((@NonNull InAppExtras extras) -> {
      mInAppExtras.onNext(extras);
    });

    mClose = mCloseClick;
    mSharedInvite = mShareInviteClick;
    mShowSubscription = mSubscriptionClick;

    mBuyInAppClick.a(com.uber.autodispose.c.a(lifecycle)).a(
        (@NonNull Tuple<Activity, String, String> it) -> {
          mBilling.launchInAppProductFlow(it.first, it.second, it.third);
        }
    );

    mBilling.inProgress().a(com.uber.autodispose.c.a(lifecycle)).a(
        (@NonNull Boolean it) -> {
          mInProgress.onNext(it);
        }
    );

    mBilling.onFlowFinished().a((@NonNull Either<PurchaseError, PurchaseSuccess> either) -> {
      return either.isLeft();
    } ).a(
        com.uber.autodispose.c.a(lifecycle)
    ).a(
        (@NonNull Either<PurchaseError, PurchaseSuccess> either) -> {
          mShowErrorBillingToast.onNext(true);
        }
    );

    mBilling.onFlowFinished().a((@NonNull Either<PurchaseError, PurchaseSuccess> either) -> {
      return either.isRight();
    } ).b((@NonNull Either<PurchaseError, PurchaseSuccess> either) -> {
      return either.right();
    } ).a((@NonNull PurchaseSuccess purchase) -> {
      return purchase instanceof InAppPurchaseSuccess;
    } ).b((@NonNull PurchaseSuccess i) -> {
      return mInAppExtras.d();
    }).a(
        com.uber.autodispose.c.a(lifecycle)
    ).a(
        (@NonNull InAppExtras extras) -> {
          mBillingResultSuccessfully.onNext(extras);
        }
    );

    mUserRewardedWithCrowns.b((Irrelevant irrelevant) -> {
      return (InAppExtras) mInAppExtras.d();
    }).a(
        com.uber.autodispose.c.a(lifecycle)
    ).a(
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
  public void onShareInvite(h<String, String> messageLink) {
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
  public i<Boolean> close() {
    return mClose;
  }

  @Override
  public i<h<String, String>> shareInvite() {
    return mSharedInvite;
  }

  @Override
  public i<InAppExtras> billingResultSuccessfully() {
    return mBillingResultSuccessfully;
  }

  @Override
  public i<Boolean> inProgress() {
    return mInProgress;
  }

  @Override
  public i<Boolean> showSubscription() {
    return mShowSubscription;
  }

  @Override
  public i<Boolean> showErrorBillingToast() {
    return mShowErrorBillingToast;
  }
}
