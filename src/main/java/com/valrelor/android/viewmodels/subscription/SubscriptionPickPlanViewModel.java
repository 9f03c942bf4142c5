package com.valrelor.android.viewmodels.subscription;

import android.app.Activity;

import com.valrelor.android.libs.ActivityViewModel;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Either;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.EventStoreType;
import com.valrelor.android.libs.Tuple;
import com.valrelor.android.libs.payment.BillingType;
import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.payment.OncePurchaseError;
import com.valrelor.android.libs.payment.SubscriptionPurchaseSuccess;
import com.valrelor.android.libs.predicates.SubscriptionPredicate;
import com.valrelor.android.libs.rx.bus.RxEventUIBus;
import com.valrelor.android.libs.rx.bus.events.SubscriptionSuccessUIEvent;
import com.valrelor.android.libs.rx.transformers.Transformers;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.network.webservices.ApiOnceType;
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;
import com.valrelor.android.viewmodels.subscription.errors.SubscriptionPickPlanViewModelErrors;
import com.valrelor.android.viewmodels.subscription.inputs.SubscriptionPickPlanViewModelInputs;
import com.valrelor.android.viewmodels.subscription.outputs.SubscriptionPickPlanViewModelOutputs;
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c;

import io.reactivex.h.b_2;
import io.reactivex.i;

import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Activity-level view model for the plan picker. It runs the billing flow and decides whether the
 * free trial is offered when the user leaves the screen.
 */
public class SubscriptionPickPlanViewModel extends ActivityViewModel implements SubscriptionPickPlanViewModelErrors,
        SubscriptionPickPlanViewModelInputs, SubscriptionPickPlanViewModelOutputs {

    private final b_2<String> mShowCongratzDialog = b_2.c();
    private final b_2<Boolean> mDisappearCongratzDialog = b_2.c();
    private final b_2<Tuple<Activity, String, String>> mBuySubscriptionClick = b_2.c();
    private final b_2<Boolean> mCloseClick = b_2.c();
    private final b_2<ErrorEnvelope> mShowErrorBillingToast = b_2.c();
    private final b_2<Boolean> mInProgress = b_2.c();
    private final b_2<Boolean> mGoBackClick = b_2.c();
    private final b_2<Boolean> mDisplayFreeTrial = b_2.c();

    private final BillingType mBilling;
    private final RxEventUIBus mRxEventUIBus;
    private final Locale mLocale;
    private final ApiOnceType mApiOnce;
    private final CurrentPricesType mCurrentPrices;
    private final CurrentUserType mCurrentUser;
    private final CurrentAppConfigType mCurrentAppConfig;
    private final EventStoreType mEventStore;
    private final i<Boolean> mClose;
    private final i<Boolean> mIsDisappearCongratzDialog;

    public final SubscriptionPickPlanViewModelInputs inputs = this;
    public final SubscriptionPickPlanViewModelOutputs outputs = this;
    public final SubscriptionPickPlanViewModelErrors errors = this;

    public SubscriptionPickPlanViewModel(final Environment environment,
                                         final a_2 lifecycle) {
        mBilling = environment.getBilling();
        mRxEventUIBus = environment.getRxEventUIBus();
        mLocale = environment.getLocale();
        mApiOnce = environment.getApiOnce();
        mCurrentPrices = environment.getCurrentPrices();
        mCurrentUser = environment.getCurrentUser();
        mCurrentAppConfig = environment.getCurrentAppConfig();
        mEventStore = environment.getEventStore();

        // Both outputs are the same objects as their input streams, so values pass through
        // unchanged.
        mClose = mCloseClick;
        mIsDisappearCongratzDialog = mDisappearCongratzDialog;

        // Closing and going back are checked separately, and each one emits whether the free trial
        // is still active. The view can then show the trial offer instead of leaving straight
        // away. Close clicks also emit on the close output.
        mCurrentPrices
                .toObservable()
                .a(Transformers.takeWhen(mCloseClick))
                .b((prices) -> SubscriptionPredicate.isSubscriptionFreeTrialActive(prices, mCurrentAppConfig.features(), mEventStore))
                .a(c.a(lifecycle))
                .a(mDisplayFreeTrial::onNext);

        mCurrentPrices
                .toObservable()
                .a(Transformers.takeWhen(mGoBackClick))
                .b((prices) -> SubscriptionPredicate.isSubscriptionFreeTrialActive(prices, mCurrentAppConfig.features(), mEventStore))
                .a(c.a(lifecycle))
                .a(mDisplayFreeTrial::onNext);

        mBilling.inProgress()
                .a(c.a(lifecycle))
                .a(mInProgress::onNext);

        // Only failures of type OncePurchaseError reach the error toast. Any other failure is
        // ignored here.
        mBilling
                .onFlowFinished()
                .a(Either::isLeft)
                .b(Either::left)
                .a((error) -> error instanceof OncePurchaseError)
                .b((error) -> ((OncePurchaseError) error).getErrorEnvelope())
                .a(c.a(lifecycle))
                .a(mShowErrorBillingToast::onNext);


        // After a successful purchase, the steps run in this order: fetch the user again, refresh
        // the cached user, store the next-match timestamp, notify other screens, then build the
        // dialog text. Refresh has to come before getNextMatchVIPDate, because that method reads
        // the cached user.
        mBilling
                .onFlowFinished()
                .a(Either::isRight)
                .b(Either::right)
                .a((success) -> success instanceof SubscriptionPurchaseSuccess)
                .d((success) -> fetchUserMe())
                .b(mCurrentUser::refresh)
                .b((userMe) -> mCurrentUser.updateNextMatchTimestamp(userMe.getNextMatchAtInSeconds()))
                .b((userMe) -> mRxEventUIBus.subscription().send(new SubscriptionSuccessUIEvent()))
                .b((userMe) -> getNextMatchVIPDate())
                .a(c.a(lifecycle))
                .a(mShowCongratzDialog::onNext);


        // The Activity, SKU and source label are passed through unchanged from
        // onClickBuySubscription.
        mBuySubscriptionClick
                .a(c.a(lifecycle))
                .a((tuple) -> mBilling.launchSubscriptionProductFlow(tuple.first, tuple.second,
                        tuple.third));
    }

    @Override
    public void onClose() {
        mCloseClick.onNext(true);
    }

    @Override
    public void onGoBack() {
        mGoBackClick.onNext(true);
    }

    @Override
    public void onClickBuySubscription(final Activity activity,
                                       final String sku, final String from) {
        // All three values are bundled together so that a single click gives the billing flow
        // everything it needs.
        mBuySubscriptionClick.onNext(new Tuple<>(activity, sku, from));
    }

    @Override
    public void onDialogDisappeared() {
        mDisappearCongratzDialog.onNext(true);
    }

    @Override
    public i<Boolean> close() {
        return mClose;
    }

    @Override
    public i<String> showCongratzDialog() {
        return mShowCongratzDialog;
    }

    @Override
    public i<Boolean> isDisappearCongratzDialog() {
        return mIsDisappearCongratzDialog;
    }

    @Override
    public i<Boolean> inProgress() {
        return mInProgress;
    }

    @Override
    public i<Boolean> displayFreeTrial() {
        return mDisplayFreeTrial;
    }

    @Override
    public i<ErrorEnvelope> showErrorBillingToast() {
        return mShowErrorBillingToast;
    }


    // privates

    private i<UserMe> fetchUserMe() {
        // The fetch goes through neverError so that a failure does not end the long-lived
        // purchase-success chain.
        return mApiOnce
                .fetchUserMe()
                .a(Transformers.neverError());
    }

    /**
     * The date is shown only before noon local time; otherwise the text is an empty string. The
     * seconds are multiplied by 1000L in long arithmetic, so 1500000000 becomes 1500000000000 ms.
     * The format includes a dot after the weekday, unlike the free-trial screen's format.
     */
    private String getNextMatchVIPDate() {
        if (DateTime.now().getHourOfDay() < 12) {
            return new DateTime(mCurrentUser.getUser().getNextMatchAtInSeconds() * 1000L)
                    .toString("EEE. dd YYYY", mLocale);
        } else {
            return "";
        }
    }
}
